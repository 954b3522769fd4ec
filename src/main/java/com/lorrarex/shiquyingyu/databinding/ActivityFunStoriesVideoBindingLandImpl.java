/*
 * Binds the same twelve views as ActivityFunStoriesVideoBindingImpl with identical slot numbers,
 * so either subclass points the shared fields of ActivityFunStoriesVideoBinding at the same kinds
 * of view. Construction maps the view tree, stores the root ConstraintLayout, tags the root with
 * this binding and calls invalidateAll. There are no variables, so executeBindings afterwards just
 * zeroes mDirtyFlags.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

public class ActivityFunStoriesVideoBindingLandImpl extends ActivityFunStoriesVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must stay in step with the casts in the private constructor; slot 0
        // is left for the root.
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.lyTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivRecordingPlayback, 5);
        sViewsWithIds.put(R.id.clFollowAlong, 6);
        sViewsWithIds.put(R.id.ivSpeaker, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.ivDialogClose, 9);
        sViewsWithIds.put(R.id.ivMicrophone, 10);
        sViewsWithIds.put(R.id.viewWave, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFunStoriesVideoBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 12 as the slot count: the eleven ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFunStoriesVideoBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivMicrophone is read from slot 10 and ivDialogClose from slot 9, matching
        // the put calls for those ids. A wrong index fails with ClassCastException when the types
        // differ, or silently swaps two ImageViews when they match.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (jaygoo.widget.wlv.WaveLineView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's marker tag from the root and records this binding on it instead, so
        // DataBindingUtil.getBinding on the root finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag this class defines; writing it replaces the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it inline.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable object is ever registered to
        // report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
