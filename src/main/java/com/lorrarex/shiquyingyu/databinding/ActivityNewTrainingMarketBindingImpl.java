/*
 * Fills the training market layout's views from the inflated tree, keeps the FrameLayout root
 * locally, and holds one bindable viewModel. Dirty state lives in mDirtyFlags under the object's
 * lock: bit 0x1L is reserved for viewModel and bit 0x2L for a full invalidate. setViewModel only
 * stores the reference, and executeBindings clears the flags without updating any view. Other code
 * can read the model back through getViewModel.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

public class ActivityNewTrainingMarketBindingImpl extends ActivityNewTrainingMarketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map, not the order of the superclass parameters; the ids fill
        // slots 1 to 12.
        sViewsWithIds.put(R.id.ivImage1, 1);
        sViewsWithIds.put(R.id.ivBuyBtn1, 2);
        sViewsWithIds.put(R.id.tvBuyText1, 3);
        sViewsWithIds.put(R.id.ivImage2, 4);
        sViewsWithIds.put(R.id.ivImage3, 5);
        sViewsWithIds.put(R.id.ivBuyBtn2, 6);
        sViewsWithIds.put(R.id.tvBuyText2, 7);
        sViewsWithIds.put(R.id.rvFaq, 8);
        sViewsWithIds.put(R.id.ivBottom, 9);
        sViewsWithIds.put(R.id.ivBuyBtn3, 10);
        sViewsWithIds.put(R.id.tvBuyText3, 11);
        sViewsWithIds.put(R.id.btnBack, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewTrainingMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root at 0 and twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewTrainingMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[12], is btnBack because R.id.btnBack maps to 12; every
        // later cast is looked up the same way.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit; bit 0x1L, kept for viewModel, is never set
                // here.
                mDirtyFlags = 0x2L;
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
        // Reports false for any id; the view model can be set only through setViewModel.
        boolean variableSet = false;
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrarex.shiquyingyu.viewmodel.NewTrainingMarketViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing both bits ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
