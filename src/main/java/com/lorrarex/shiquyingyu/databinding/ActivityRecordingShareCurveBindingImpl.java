/*
 * Builds the recording share curve binding. mapBindings collects the layout's eighteen views;
 * seventeen go to the superclass as typed fields, and the LinearLayout root stays in mboundView0.
 * No variables or observable fields exist, so the dirty-flag methods only track whether a rebind
 * is pending. invalidateAll sets mDirtyFlags to 0x1L and requests a rebind, hasPendingBindings
 * reports any nonzero value, and executeBindings resets it to zero, all under the object's lock.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

public class ActivityRecordingShareCurveBindingImpl extends ActivityRecordingShareCurveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 17; slot 0 belongs to the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvNickAge, 3);
        sViewsWithIds.put(R.id.tvTotalReadTime, 4);
        sViewsWithIds.put(R.id.tvTotalReadWord, 5);
        sViewsWithIds.put(R.id.tvTotalKnownWord, 6);
        sViewsWithIds.put(R.id.tabAll, 7);
        sViewsWithIds.put(R.id.tvTabAll, 8);
        sViewsWithIds.put(R.id.lineTabAll, 9);
        sViewsWithIds.put(R.id.tabMonth, 10);
        sViewsWithIds.put(R.id.tvTabMonth, 11);
        sViewsWithIds.put(R.id.lineTabMonth, 12);
        sViewsWithIds.put(R.id.tabWeek, 13);
        sViewsWithIds.put(R.id.tvTabWeek, 14);
        sViewsWithIds.put(R.id.lineTabWeek, 15);
        sViewsWithIds.put(R.id.chart, 16);
        sViewsWithIds.put(R.id.tvWatermarkRight, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecordingShareCurveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus 17 ids; the count must exceed the largest slot number, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRecordingShareCurveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass. chart comes first, from slot 16.
        // The three totals come from slots 6, 4 and 5, because tvTotalKnownWord, tvTotalReadTime
        // and tvTotalReadWord are parameters in that order.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is cast to LinearLayout, so a different root type in the layout would fail this
        // cast during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind request follows all field assignments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag in the mapping; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true, since there are no variable ids to reject.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work done; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
