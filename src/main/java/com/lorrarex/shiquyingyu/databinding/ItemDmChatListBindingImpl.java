/*
 * Concrete binding for item_dm_chat_list: one mapBindings pass over the inflated tree fills a
 * twelve-slot array, with the root in slot 0 and the eleven id'd views placed by sViewsWithIds,
 * and the private constructor casts those slots into the parent's typed fields. No variables or
 * observable fields are declared, so mDirtyFlags is the only mutable state; invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it, and executeBindings only clears it.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

public class ItemDmChatListBindingImpl extends ItemDmChatListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay in step with the casts below: tvName goes to slot 1 and is read
        // back as bindings[1] for the tvName parameter.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.cvPlayer, 3);
        sViewsWithIds.put(R.id.sp, 4);
        sViewsWithIds.put(R.id.ivVolume, 5);
        sViewsWithIds.put(R.id.ivAIAnimation, 6);
        sViewsWithIds.put(R.id.llLog, 7);
        sViewsWithIds.put(R.id.clRead, 8);
        sViewsWithIds.put(R.id.ivRead, 9);
        sViewsWithIds.put(R.id.tvRead, 10);
        sViewsWithIds.put(R.id.tvReadScore, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDmChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDmChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.lorrarex.shiquyingyu.view.ChatAvatarView) bindings[2]
            , (com.lorrarex.shiquyingyu.view.GifImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lorrarex.shiquyingyu.view.ChatContentView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.lorrarex.shiquyingyu.view.ReadStateTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings is done with the tree; setRootTag then
        // stores this binding on the root under its own key, where DataBindingUtil.getBinding can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
