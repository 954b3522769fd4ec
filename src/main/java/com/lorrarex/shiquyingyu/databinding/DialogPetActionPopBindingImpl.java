/*
 * Fills one pet-action row from a PetActionInfo: an icon, a description and two counts turned into
 * signed strings. The constructor pulls the views out of the inflated tree with mapBindings, then
 * invalidateAll marks everything dirty; setData stores a new item and raises its own flag. Both
 * end in requestRebind, after which the base class runs executeBindings. That pass takes and
 * clears mDirtyFlags under the object lock and rewrites all four views if either flag was set.
 * mDirtyFlags is the only state the setters and the bind pass share.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

public class DialogPetActionPopBindingImpl extends DialogPetActionPopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the views bound by expressions; they are found by their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        // itemView goes to slot 5, the slot passed to the base constructor; mapBindings below
        // sizes the array at six, covering slots 0 to 5.
        sViewsWithIds.put(R.id.itemView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogPetActionPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPetActionPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings matched once the view is held in a
        // field; the next four views get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, so the first pass finds all views in
        // place; that pass binds while mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value; 0x2 alone is enough
                // because executeBindings rewrites every view whenever 0x3 matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays nonzero from construction until the first pass, and becomes nonzero again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: data
        if (2 == variableId) {
            // An object of another type throws ClassCastException here; null is allowed and binds
            // as an empty row.
            setData((com.lorrarex.shiquyingyu.dialog.PetActionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorrarex.shiquyingyu.dialog.PetActionInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable maps to data.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked; the base constructor was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setData that lands during the pass sets
            // a fresh bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrarex.shiquyingyu.dialog.PetActionInfo data = mData;
        int dataIcon = 0;
        java.lang.String dataDesc = null;
        int dataIncreaseTime = 0;
        int dataDecreaseCoin = 0;
        java.lang.String javaLangStringDataIncreaseTimeJavaLangString = null;
        java.lang.String javaLangStringDataDecreaseCoinJavaLangString = null;

        // Either bit recomputes every value; there is no per-property tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves no icon, no name and both counts at 0.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.increaseTime
                    dataIncreaseTime = data.getIncreaseTime();
                    // read data.decreaseCoin
                    dataDecreaseCoin = data.getDecreaseCoin();
                }


                // read ("+") + (data.increaseTime) + ("小时")
                javaLangStringDataIncreaseTimeJavaLangString = (("+") + (dataIncreaseTime)) + ("小时");
                // read ("-") + (data.decreaseCoin) + ("猫币")
                javaLangStringDataDecreaseCoinJavaLangString = (("-") + (dataDecreaseCoin)) + ("猫币");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDesc);
            // Worked example: increaseTime 3 and decreaseCoin 20 show "+3小时" here and "-20猫币" on
            // the next line; a null item shows "+0小时" and "-0猫币".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDataIncreaseTimeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDataDecreaseCoinJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
