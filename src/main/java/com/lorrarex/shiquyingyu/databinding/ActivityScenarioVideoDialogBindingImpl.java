/*
 * Creates the scenario video dialog binding from an inflated view. mapBindings fills twelve slots;
 * eleven views go to the superclass fields, and the FrameLayout root is kept in mboundView0. With
 * no variables, the remaining methods only manage mDirtyFlags under the object's lock, to report
 * and clear a pending rebind.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

public class ActivityScenarioVideoDialogBindingImpl extends ActivityScenarioVideoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots place each group before its views; for example, clTip is at 1, followed by
        // iv20minSpeaker at 2 and iv20minBtn at 3.
        sViewsWithIds.put(R.id.clTip, 1);
        sViewsWithIds.put(R.id.iv20minSpeaker, 2);
        sViewsWithIds.put(R.id.iv20minBtn, 3);
        sViewsWithIds.put(R.id.clByVip, 4);
        sViewsWithIds.put(R.id.ivByVipSpeaker, 5);
        sViewsWithIds.put(R.id.ivByVipBtn, 6);
        sViewsWithIds.put(R.id.clLimit, 7);
        sViewsWithIds.put(R.id.ivLimitSpeaker, 8);
        sViewsWithIds.put(R.id.ivLimitBtn, 9);
        sViewsWithIds.put(R.id.clInfoDescribe, 10);
        sViewsWithIds.put(R.id.ivInfoDescribeBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityScenarioVideoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and eleven ids up to slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScenarioVideoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters run in alphabetical order of name, so clByVip is passed first
        // from slot 4, while clTip, at slot 1, comes fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // The superclass does not expose the FrameLayout root, so it is kept here and its tag is
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1L; the mapping below has no variable bits.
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
        // Accepts every id and reports it as set, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
