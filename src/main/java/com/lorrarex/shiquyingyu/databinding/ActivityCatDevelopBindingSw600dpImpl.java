/*
 * Data binding for one layout variant of the pet development screen, which shows the pet's coins,
 * experience and level as formatted texts. The public constructor collects the layout's views into
 * a 30-slot array, and the private one hands them to the ActivityCatDevelopBinding fields and
 * schedules a first bind. Setters store a variable and set bits in mDirtyFlags; executeBindings
 * later takes and clears those bits and rewrites the three texts when the petState bit or the
 * invalidate-all bit is set. Only petState feeds a text.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Binding for the sw600dp variant of activity_cat_develop. It fills the same fields and binds the
 * same texts as the default variant.
 */
public class ActivityCatDevelopBindingSw600dpImpl extends ActivityCatDevelopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 hold the root and the
        // three text views with bound text; mapBindings finds those by their binding tags rather
        // than by id, so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.ivPet, 5);
        sViewsWithIds.put(R.id.ivPetFake, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_coin, 8);
        sViewsWithIds.put(R.id.constraintLayout2, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.progress_level, 11);
        sViewsWithIds.put(R.id.ivQuest, 12);
        sViewsWithIds.put(R.id.ivSound, 13);
        sViewsWithIds.put(R.id.tvSelf, 14);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 15);
        sViewsWithIds.put(R.id.iv_feed, 16);
        sViewsWithIds.put(R.id.tv_feed, 17);
        sViewsWithIds.put(R.id.space3, 18);
        sViewsWithIds.put(R.id.linearLayoutCompat, 19);
        sViewsWithIds.put(R.id.ivShower, 20);
        sViewsWithIds.put(R.id.tvShower, 21);
        sViewsWithIds.put(R.id.space4, 22);
        sViewsWithIds.put(R.id.linearLayout2, 23);
        sViewsWithIds.put(R.id.tvReadHint, 24);
        sViewsWithIds.put(R.id.btnRead, 25);
        sViewsWithIds.put(R.id.ivFinish, 26);
        sViewsWithIds.put(R.id.constraintLayout3, 27);
        sViewsWithIds.put(R.id.btCalendar, 28);
        sViewsWithIds.put(R.id.weekCheckInView, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCatDevelopBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills one slot for each view this binding
        // keeps, 30 in all, matching the highest slot index 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCatDevelopBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the count of observable fields this binding tracks, so no field listeners
        // are ever registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[28]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.legacy.widget.Space) bindings[18]
            , (android.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.lorrarex.shiquyingyu.view.WeekCheckInView) bindings[29]
            );
        // Views found through their binding tags get that tag reset to null once a field holds
        // them.
        this.bgPet.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLevel.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings, so the texts are filled even before any variable is
        // set; with petState still null they show their formats with 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It replaces the all-ones start value and any
                // earlier bits, and executeBindings treats it like a petState change because it
                // tests 0x5, that is 0x1 or 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings has
            // not yet run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: petState, 3: petInitInfo
        if (4 == variableId) {
            setPetState((com.lorrarex.shiquyingyu.bean.PetStatusDTO) variable);
        }
        else if (3 == variableId) {
            setPetInitInfo((com.lorrarex.shiquyingyu.bean.PetInitInfoDTO) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, for
            // example BR.week (5).
            variableSet = false;
        }
            return variableSet;
    }

    public void setPetState(@Nullable com.lorrarex.shiquyingyu.bean.PetStatusDTO PetState) {
        this.mPetState = PetState;
        synchronized(this) {
            // The bit is set under the lock, so a bind running on another thread either picks it
            // up or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is BR.petState, so listeners on this binding learn that the variable changed;
        // requestRebind then schedules executeBindings instead of binding at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPetInitInfo(@Nullable com.lorrarex.shiquyingyu.bean.PetInitInfoDTO PetInitInfo) {
        // The value is only stored. None of the three texts read petInitInfo, so setting it marks
        // no bit and schedules no rebind.
        this.mPetInitInfo = PetInitInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter called during this
            // bind sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrarex.shiquyingyu.bean.PetStatusDTO petState = mPetState;
        java.lang.String petStateCumulativeScoreRemainCoinsLevelLevelRemainCoinsIntPetStateCumulativeScoreIntJavaLangObjectPetStateLevelPetStateRemainCoins = null;
        java.lang.String petStateCumulativePetStateCumulativeScoreMboundView3AndroidStringPetExperienceFormatJavaLangObjectPetStateCumulativeScore = null;
        java.lang.String petStateCumulativeScoreRemainCoinsLevelLevelRemainCoinsIntPetStateCumulativeScoreIntPetStateLevelPetStateRemainCoinsTvLevelAndroidStringPetLvFormatJavaLangObjectPetStateLevel = null;
        int petStateCumulativeScore = 0;
        int petStateRemainCoins = 0;
        int petStateLevel = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // When petState is null, the three ints keep 0, so the texts show level 0, 0
                // experience and 0 coins instead of failing.
                if (petState != null) {
                    // read petState.cumulativeScore
                    petStateCumulativeScore = petState.getCumulativeScore();
                    // read petState.remainCoins
                    petStateRemainCoins = petState.getRemainCoins();
                    // read petState.level
                    petStateLevel = petState.getLevel();
                }
        }
            if ((dirtyFlags & 0x5L) != 0) {

            // Each text comes from a format string resource given one int. For example, level 3
            // makes tvLevel show pet_lv_format with 3, and remainCoins 120 goes into
            // pet_coin_format for mboundView1.
            petStateCumulativeScoreRemainCoinsLevelLevelRemainCoinsIntPetStateCumulativeScoreIntPetStateLevelPetStateRemainCoinsTvLevelAndroidStringPetLvFormatJavaLangObjectPetStateLevel = tvLevel.getResources().getString(R.string.pet_lv_format, petStateLevel);
            petStateCumulativePetStateCumulativeScoreMboundView3AndroidStringPetExperienceFormatJavaLangObjectPetStateCumulativeScore = mboundView3.getResources().getString(R.string.pet_experience_format, petStateCumulativeScore);
            petStateCumulativeScoreRemainCoinsLevelLevelRemainCoinsIntPetStateCumulativeScoreIntJavaLangObjectPetStateLevelPetStateRemainCoins = mboundView1.getResources().getString(R.string.pet_coin_format, petStateRemainCoins);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The binding adapter's setText leaves a view untouched when the new text equals the
            // one it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, petStateCumulativeScoreRemainCoinsLevelLevelRemainCoinsIntPetStateCumulativeScoreIntJavaLangObjectPetStateLevelPetStateRemainCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, petStateCumulativePetStateCumulativeScoreMboundView3AndroidStringPetExperienceFormatJavaLangObjectPetStateCumulativeScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, petStateCumulativeScoreRemainCoinsLevelLevelRemainCoinsIntPetStateCumulativeScoreIntPetStateLevelPetStateRemainCoinsTvLevelAndroidStringPetLvFormatJavaLangObjectPetStateLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petState
        flag 1 (0x2L): petInitInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
