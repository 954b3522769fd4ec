package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.WeekCheckInData;

import java.util.List;

/**
 * The Class ViewWeekCheckInBindingImpl.
 */
public class ViewWeekCheckInBindingImpl extends ViewWeekCheckInBinding {
  /**
   * The views with ids
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * The s includes
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
      // 8 binding slots: the root at 0 and the seven cells at 1 to 7.
      sIncludes = new ViewDataBinding.IncludedLayouts(8);
      // All seven cells are included directly in the root (index 0), each inflating
      // view_single_sign_in.
      sIncludes.setIncludes(0
              , new String[] {"view_single_sign_in", "view_single_sign_in", "view_single_sign_in", "view_single_sign_in", "view_single_sign_in", "view_single_sign_in", "view_single_sign_in"}
              , new int[] {1, 2, 3, 4, 5, 6, 7}
              , new int[] {R.layout.view_single_sign_in,
            R.layout.view_single_sign_in, R.layout.view_single_sign_in, R.layout.view_single_sign_in, R.layout.view_single_sign_in, R.layout.view_single_sign_in, R.layout.view_single_sign_in});
      sViewsWithIds = null;
  }

  /**
   * The dirty flags
   */
  private long mDirtyFlags = -1L;
  /**
   * The root view
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Instantiates a new view week check in binding impl.
   * @param bindingComponent the binding component
   * @param root the root
   */
  public ViewWeekCheckInBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                    @NonNull final View root) {
    // The count 8 must match the slot count declared in sIncludes.
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * @param bindingComponent The binding component.
   * @param root The root view of the layout.
   * @param bindings The binding array.
   */
  private ViewWeekCheckInBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                     @NonNull final View root, @NonNull final Object[] bindings) {
    // 7 local fields, one per cell. Their ids do not follow cell order: 0 is cell 5, 1 is cell 4,
    // 2 is cell 7, 3 is cell 6, 4 is cell 1, 5 is cell 3 and 6 is cell 2.
    super(bindingComponent, root, 7, (ViewSingleSignInBinding) bindings[1],
            (ViewSingleSignInBinding) bindings[2], (ViewSingleSignInBinding) bindings[3],
            (ViewSingleSignInBinding) bindings[4], (ViewSingleSignInBinding) bindings[5],
            (ViewSingleSignInBinding) bindings[6], (ViewSingleSignInBinding) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Schedules the first pass, which binds the list (null until set) into every cell.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 256 is the rebind-everything bit. Each cell keeps its own flags, so each must be
        // invalidated as well.
        this.mDirtyFlags = 256L;
    }
      this.signInCell1.invalidateAll();
      this.signInCell2.invalidateAll();
      this.signInCell3.invalidateAll();
      this.signInCell4.invalidateAll();
      this.signInCell5.invalidateAll();
      this.signInCell6.invalidateAll();
      this.signInCell7.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work in any cell even when this binding is clean.
    if (this.signInCell1.hasPendingBindings()) {
      return true;
    }
    if (this.signInCell2.hasPendingBindings()) {
      return true;
    }
    if (this.signInCell3.hasPendingBindings()) {
      return true;
    }
    if (this.signInCell4.hasPendingBindings()) {
      return true;
    }
    if (this.signInCell5.hasPendingBindings()) {
      return true;
    }
    if (this.signInCell6.hasPendingBindings()) {
      return true;
    }
    if (this.signInCell7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // 6 is the id for weekList, the same one setWeekList reports. Other ids return false.
    if (6 == variableId) {
      this.setWeekList((List<WeekCheckInData>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWeekList(@Nullable final List<WeekCheckInData> weekList) {
    this.mWeekList = weekList;
    synchronized (this) {
        // 128 is the list bit. With 256 it forms the 384 mask that re-reads the list.
        this.mDirtyFlags |= 128L;
    }
    this.notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(
          @Nullable
          final LifecycleOwner lifecycleOwner) {
    // Each cell gets the same owner, so they all observe on the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.signInCell1.setLifecycleOwner(lifecycleOwner);
    this.signInCell2.setLifecycleOwner(lifecycleOwner);
    this.signInCell3.setLifecycleOwner(lifecycleOwner);
    this.signInCell4.setLifecycleOwner(lifecycleOwner);
    this.signInCell5.setLifecycleOwner(lifecycleOwner);
    this.signInCell6.setLifecycleOwner(lifecycleOwner);
    this.signInCell7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
                                  final int fieldId) {
    // The local field id maps to a cell in the shuffled order fixed by the constructor. Ids 7 and
    // above return false.
    switch (localFieldId) {
      case 0: {
        return this.onChangeSignInCell5((ViewSingleSignInBinding) object, fieldId);
      }
      case 1: {
        return this.onChangeSignInCell4((ViewSingleSignInBinding) object, fieldId);
      }
      case 2: {
        return this.onChangeSignInCell7((ViewSingleSignInBinding) object, fieldId);
      }
      case 3: {
        return this.onChangeSignInCell6((ViewSingleSignInBinding) object, fieldId);
      }
      case 4: {
        return this.onChangeSignInCell1((ViewSingleSignInBinding) object, fieldId);
      }
      case 5: {
        return this.onChangeSignInCell3((ViewSingleSignInBinding) object, fieldId);
      }
      case 6: {
        return this.onChangeSignInCell2((ViewSingleSignInBinding) object, fieldId);
      }
    }
    return false;
  }

  /**
   * On change sign in cell 5.
   * @param signInCell5 the sign in cell 5
   * @param fieldId the field id
   * @return true, if successful
   */
  private boolean onChangeSignInCell5(final ViewSingleSignInBinding signInCell5, final int fieldId) {
    // Only field id 0 marks a cell dirty. The cell bits (1 to 64) never match the 384 mask, so
    // they do not re-read the list.
    if (fieldId == 0) {
      synchronized (this) {
          this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * On change sign in cell 4.
   * @param signInCell4 the sign in cell 4
   * @param fieldId the field id
   * @return true, if successful
   */
  private boolean onChangeSignInCell4(final ViewSingleSignInBinding signInCell4, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  /**
   * On change sign in cell 7.
   * @param signInCell7 the sign in cell 7
   * @param fieldId the field id
   * @return true, if successful
   */
  private boolean onChangeSignInCell7(final ViewSingleSignInBinding signInCell7, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  /**
   * On change sign in cell 6.
   * @param signInCell6 the sign in cell 6
   * @param fieldId the field id
   * @return true, if successful
   */
  private boolean onChangeSignInCell6(final ViewSingleSignInBinding signInCell6, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  /**
   * On change sign in cell 1.
   * @param signInCell1 the sign in cell 1
   * @param fieldId the field id
   * @return true, if successful
   */
  private boolean onChangeSignInCell1(final ViewSingleSignInBinding signInCell1, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  /**
   * On change sign in cell 3.
   * @param signInCell3 the sign in cell 3
   * @param fieldId the field id
   * @return true, if successful
   */
  private boolean onChangeSignInCell3(final ViewSingleSignInBinding signInCell3, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  /**
   * On change sign in cell 2.
   * @param signInCell2 the sign in cell 2
   * @param fieldId the field id
   * @return true, if successful
   */
  private boolean onChangeSignInCell2(final ViewSingleSignInBinding signInCell2, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          this.mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0L;
    }
    final List<WeekCheckInData> weekList = this.mWeekList;
    WeekCheckInData weekCheckInData1 = null;
    WeekCheckInData weekCheckInData2 = null;
    WeekCheckInData weekCheckInData3 = null;
    WeekCheckInData weekCheckInData4 = null;
    WeekCheckInData weekCheckInData5 = null;
    WeekCheckInData weekCheckInData6 = null;
    WeekCheckInData weekCheckInData7 = null;

    // 384 = 128 | 256: the list was replaced or everything was invalidated.
    if ((dirtyFlags & 384) != 0) {
        // A null list leaves all seven entries null, which blanks every cell. getFromList gives
        // null for an index past the list's end, so a three-entry list blanks cells 4 to 7.
        if (weekList != null) {
          // read getFromList(weekList, 2)
          weekCheckInData2 = getFromList(weekList, 2);
          // read getFromList(weekList, 1)
          weekCheckInData5 = getFromList(weekList, 1);
          // read getFromList(weekList, 3)
          weekCheckInData1 = getFromList(weekList, 3);
          // read getFromList(weekList, 6)
          weekCheckInData3 = getFromList(weekList, 6);
          // read getFromList(weekList, 4)
          weekCheckInData6 = getFromList(weekList, 4);
          // read getFromList(weekList, 5)
          weekCheckInData4 = getFromList(weekList, 5);
          // read getFromList(weekList, 0)
          weekCheckInData7 = getFromList(weekList, 0);
      }
    }
    if ((dirtyFlags & 384) != 0) {
        // The variable names are shuffled, but the result is cell N getting list index N - 1, e.g.
        // cell 1 gets index 0 and cell 7 gets index 6.
        this.signInCell1.setWeek(weekCheckInData7);
        this.signInCell2.setWeek(weekCheckInData5);
        this.signInCell3.setWeek(weekCheckInData2);
        this.signInCell4.setWeek(weekCheckInData1);
        this.signInCell5.setWeek(weekCheckInData6);
        this.signInCell6.setWeek(weekCheckInData4);
        this.signInCell7.setWeek(weekCheckInData3);
    }
    // Runs on every pass, so a cell whose own week changed still rebinds when the list bits are
    // clear.
    executeBindingsOn(signInCell1);
    executeBindingsOn(signInCell2);
    executeBindingsOn(signInCell3);
    executeBindingsOn(signInCell4);
    executeBindingsOn(signInCell5);
    executeBindingsOn(signInCell6);
    executeBindingsOn(signInCell7);
  }
}
