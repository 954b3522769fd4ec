/*
 * Binds activity_invite by mapping 30 slots from the view tree in one pass: the root FrameLayout
 * at slot 0, kept as mboundView0, and 29 identified views handed to ActivityInviteBinding. After
 * storing them, it clears the root's marker tag, records itself on the root and calls
 * invalidateAll. The layout declares no variables, so the only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPosters, 1);
        sViewsWithIds.put(R.id.ivQrcode, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivRule, 4);
        sViewsWithIds.put(R.id.ivTopImage, 5);
        sViewsWithIds.put(R.id.lyMyAward, 6);
        sViewsWithIds.put(R.id.tvTotalRevenue, 7);
        sViewsWithIds.put(R.id.lyInvitationRcord, 8);
        sViewsWithIds.put(R.id.tvTotalGift, 9);
        sViewsWithIds.put(R.id.vpTop, 10);
        sViewsWithIds.put(R.id.tvShareTitle, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.ivGiftCheck1, 13);
        sViewsWithIds.put(R.id.ivGiftCheck2, 14);
        sViewsWithIds.put(R.id.ivGiftCheck3, 15);
        sViewsWithIds.put(R.id.ivGift1, 16);
        sViewsWithIds.put(R.id.lockGift1, 17);
        sViewsWithIds.put(R.id.tvGiftTitle1, 18);
        sViewsWithIds.put(R.id.tvGiftCheck1Title, 19);
        sViewsWithIds.put(R.id.ivGift2, 20);
        sViewsWithIds.put(R.id.lockGift2, 21);
        sViewsWithIds.put(R.id.tvGiftTitle2, 22);
        sViewsWithIds.put(R.id.tvGiftCheck2Title, 23);
        sViewsWithIds.put(R.id.ivGift3, 24);
        sViewsWithIds.put(R.id.lockGift3, 25);
        sViewsWithIds.put(R.id.tvGiftTitle3, 26);
        sViewsWithIds.put(R.id.tvGiftCheck3Title, 27);
        sViewsWithIds.put(R.id.ivPendant, 28);
        // Slots 1 to 29 follow the order listed here, not the order of the constructor parameters.
        // The cast list below must use these same numbers, for instance lockGift2 at 21 and
        // tvGiftCheck2Title at 23.
        sViewsWithIds.put(R.id.giftCollectionFloatView, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 equals the root slot plus the 29 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the map: the first argument, clPosters, is slot 1,
        // ivTopImage is slot 5, and vpTop, the last argument, is slot 10. The root at slot 0 is
        // not passed up because the parent class has no field for it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lorrarex.shiquyingyu.view.GiftCollectionFloatView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // The root is a FrameLayout, a type that appears only here and not among the parent's
        // fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removing the root's tag and then calling setRootTag leaves the root carrying this
        // binding, which DataBindingUtil.getBinding returns for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the single flag listed in the mapping comment at the end.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running the bindings on the calling thread right
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers, so a concurrent invalidateAll is
            // seen consistently.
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
        // With zero local fields, no observable is ever registered here, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, since no view property is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
