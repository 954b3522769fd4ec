/*
 * Binds one WeekCheckInData entry to the same view_single_sign_in layout, but with a
 * ConstraintLayout root holding the three TextViews. setWeek saves the entry, sets dirty bit 1 and
 * asks for a rebind; executeBindings reads the entry once, derives enabled (state 1, 2 or 12) and
 * activated (text views at state 10 or more, root when today), then writes them along with the
 * week text and the formatted point. Bit 2 of mDirtyFlags marks a full invalidation. Views receive
 * activated state before enabled state and text.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.WeekCheckInData;

/**
 * The Class ViewSingleSignInBindingSw600dpImpl.
 */
public class ViewSingleSignInBindingSw600dpImpl extends ViewSingleSignInBinding {
  /**
   * The included layouts
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The views with ids
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
      // No includes and no id-only views exist in this layout.
      sIncludes = null;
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
   * Instantiates a new view single sign in binding sw 600dp impl.
   * @param bindingComponent the binding component
   * @param root the root
   */
  public ViewSingleSignInBindingSw600dpImpl(@Nullable final DataBindingComponent bindingComponent,
                                            @NonNull final View root) {
    // Four slots are mapped: the root and three tagged text views.
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * @param bindingComponent The binding component.
   * @param root The root view of the layout.
   * @param bindings The binding array.
   */
  private ViewSingleSignInBindingSw600dpImpl(@Nullable final DataBindingComponent bindingComponent,
                                             @NonNull final View root,
                                             @NonNull final Object[] bindings) {
    // Slots map out of name order: 2 to textView5, 1 to textView7, 3 to textView8.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
            (TextView) bindings[3]);
    // The cast requires the layout root to be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView5.setTag(null);
    this.textView7.setTag(null);
    this.textView8.setTag(null);
    // Links this binding to its root view for later lookup.
    this.setRootTag(root);
    // Guarantees a complete first binding pass before any entry is set.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Plain assignment; bit 2 alone satisfies the 3L check, so earlier bits add nothing.
        this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return this.mDirtyFlags != 0;
      }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Any id other than 5 returns false without touching state.
    if (5 == variableId) {
      this.setWeek((WeekCheckInData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWeek(@Nullable final WeekCheckInData week) {
    this.mWeek = week;
    synchronized (this) {
        // OR keeps a pending bit 2; the views update later, on the scheduled rebind.
        this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
                                  final int fieldId) {
    // Nothing is observed field by field, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        // Taking and zeroing the flags together lets a concurrent setWeek set them again for the
        // next pass.
        this.mDirtyFlags = 0L;
    }
    final WeekCheckInData week = this.mWeek;
    String week_week_ = null;
    String intoText = null;
    boolean week_is_today = false;
    int week_state = 0;
    boolean stateIsOne = false;
    boolean stateAtLeastTen = false;
    boolean isEnabled = false;

    if ((dirtyFlags & 3L) != 0) {
      int week_point = 0;
      // With no entry, state and point stay 0 and text stays null, so nothing is enabled or
      // activated.
      if (week != null) {
        // read week.isToday()
        week_is_today = week.isToday();
        // read week.week
        week_week_ = week.getWeek();
        // read week.point
        week_point = week.getPoint();
        // read week.state
        week_state = week.getState();
      }
      // Uses textView8's resources and runs even for a null entry, producing the format with 0.
      intoText = textView8.getResources().getString(R.string.week_point_format, week_point);
      stateIsOne = week_state == 1;
      stateAtLeastTen = week_state >= 10;
      if (stateIsOne) {
        // These branch bits stay in the local copy and never return to mDirtyFlags.
        dirtyFlags |= 0x20L;
      } else {
        dirtyFlags |= 0x10L;
      }
    }

    // enabled when state is 1, 2 or 12; activated when state >= 10
    boolean stateIsOneOrTwo = (dirtyFlags & 0x10L) != 0 && week_state == 2;
    // Example: state 1 sets 0x20, then stateIsOne forces stateIsOneOrTwo true and bit 8; state 5
    // sets 0x10, fails == 2 and sets bit 4, then fails == 12.
    if ((dirtyFlags & 3L) != 0) {
      if (stateIsOne) {
        stateIsOneOrTwo = true;
      }
      if (stateIsOneOrTwo) {
        dirtyFlags |= 8L;
      } else {
        dirtyFlags |= 4L;
      }
    } else {
      // Nothing is written in this case, so the value is discarded.
      stateIsOneOrTwo = false;
    }
    final boolean stateIsTwelve = (dirtyFlags & 4L) != 0 && week_state == 12;

    if ((dirtyFlags & 3L) != 0) {
      // Worked: states 1, 2 and 12 enable; state 12 is also activated because it is at least 10.
      isEnabled = stateIsOneOrTwo ? true : stateIsTwelve;

      // Activation needs API 11 or newer, so earlier builds skip it.
      if (getBuildSdkInt() >= 11) {
        this.mboundView0.setActivated(week_is_today);
        this.textView5.setActivated(stateAtLeastTen);
        this.textView7.setActivated(stateAtLeastTen);
        this.textView8.setActivated(stateAtLeastTen);
      }
      this.mboundView0.setEnabled(isEnabled);
      this.textView5.setEnabled(isEnabled);
      this.textView7.setEnabled(isEnabled);
      TextViewBindingAdapter.setText(this.textView7, week_week_);
      this.textView8.setEnabled(isEnabled);
      TextViewBindingAdapter.setText(this.textView8, intoText);
    }
  }
}
