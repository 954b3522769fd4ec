/*
 * Concrete binding for activity_cat_ai_chat that finds its views through an id-to-slot table and
 * binds no variables or expressions. The public constructor scans the hierarchy once with
 * mapBindings, filling an array in which slot 0 is the root and slots 1 to 20 follow the table,
 * then passes each slot to the base constructor. Rebinding only moves a dirty flag: invalidateAll
 * raises it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.CountdownProgressView;

public class ActivityCatAiChatBindingImpl extends ActivityCatAiChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; 21 slots in total, because slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView32, 1);
        sViewsWithIds.put(R.id.dm_chat_background, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.layoutArticle, 4);
        sViewsWithIds.put(R.id.picture_book_image, 5);
        sViewsWithIds.put(R.id.start_rt, 6);
        sViewsWithIds.put(R.id.tv_book_name, 7);
        sViewsWithIds.put(R.id.dm_chat_recycler, 8);
        sViewsWithIds.put(R.id.tvBottomHint, 9);
        sViewsWithIds.put(R.id.dm_chat_cancel, 10);
        sViewsWithIds.put(R.id.dm_chat_restart, 11);
        sViewsWithIds.put(R.id.dm_chat_restart_text, 12);
        sViewsWithIds.put(R.id.dm_chat_confirm, 13);
        sViewsWithIds.put(R.id.dm_chat_confirm_text, 14);
        sViewsWithIds.put(R.id.tvCountDown, 15);
        sViewsWithIds.put(R.id.btn_record, 16);
        sViewsWithIds.put(R.id.countdownView, 17);
        sViewsWithIds.put(R.id.ivPlayState, 18);
        sViewsWithIds.put(R.id.tv_chat_content, 19);
        sViewsWithIds.put(R.id.recordBtnGroup, 20);
    }

    public ActivityCatAiChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCatAiChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange returns false. Casts go by
        // slot, e.g. slot 16 (btn_record) becomes btnRecord and slot 0 becomes clMain.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (CountdownProgressView) bindings[17]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[4]
            , (ImageFilterView) bindings[5]
            , (Group) bindings[20]
            , (RatingBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            );
        // Clears the root's plain view tag; setRootTag then links this binding to the root view.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used; any nonzero value means a rebind is pending, which
                // hasPendingBindings reports.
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
        // No variables exist, so every id is accepted and nothing is stored.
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
            // Clearing the flag is the whole job: with no expressions nothing is written to the
            // views, but hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
