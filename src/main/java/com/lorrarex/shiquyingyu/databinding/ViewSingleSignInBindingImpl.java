/*
 * Binds one WeekCheckInData entry to a LinearLayoutCompat row of three TextViews. setWeek stores
 * the entry, marks dirty bit 1 and requests a rebind; executeBindings later reads the entry,
 * formats its point value and applies text, enabled and activated state to the views. A view is
 * enabled only when state is 1, 2 or 12; the text views are activated when state is at least 10,
 * and the root when the entry reports today. Setters and executeBindings share mDirtyFlags under
 * the instance lock: bit 1 means a new entry and bit 2 means a full invalidation.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.WeekCheckInData;

/**
 * The Class ViewSingleSignInBindingImpl.
 */
public class ViewSingleSignInBindingImpl extends ViewSingleSignInBinding {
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
      // No included layouts and no id-only views, so mapBindings receives nulls for both.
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
  private final LinearLayoutCompat mboundView0;

  /**
   * Instantiates a new view single sign in binding impl.
   * @param bindingComponent the binding component
   * @param root the root
   */
  public ViewSingleSignInBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                     @NonNull final View root) {
    // Four binding slots: the root plus three tagged text views.
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * @param bindingComponent The binding component.
   * @param root The root view of the layout.
   * @param bindings The binding array.
   */
  private ViewSingleSignInBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                      @NonNull final View root, @NonNull final Object[] bindings) {
    // Slot order differs from name order: slot 2 becomes textView5, slot 1 textView7 and slot 3
    // textView8.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
            (TextView) bindings[3]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the layout tags that mapBindings used to locate each view.
    this.mboundView0.setTag(null);
    this.textView5.setTag(null);
    this.textView7.setTag(null);
    this.textView8.setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
    this.setRootTag(root);
    // Forces the first executeBindings to apply every view even if setWeek is never called.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns instead of ORing because bit 2 alone already passes the 3L mask in
        // executeBindings.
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
    // Only id 5 is handled; any other id returns false and leaves the binding unchanged.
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
        // ORs so a pending invalidation bit survives; views change only when the scheduled rebind
        // runs.
        this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
                                  final int fieldId) {
    // No observable fields are registered here, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        // Reads and clears the flags in one locked step, so a setWeek during binding schedules
        // another pass instead of being lost.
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
        // A null entry keeps the defaults: no text, point 0, state 0, not today, so every view
        // ends disabled and not activated.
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
        // Formatted even when week is null, so textView8 then shows the format filled with 0.
        intoText = textView8.getResources().getString(R.string.week_point_format, week_point);
        stateIsOne = week_state == 1;
        stateAtLeastTen = week_state >= 10;
        if (stateIsOne) {
            // Bits 0x20, 0x10, 8 and 4 live only in the local copy and record which branch this
            // pass took.
            dirtyFlags |= 0x20L;
        } else {
            dirtyFlags |= 0x10L;
        }
    }

    // enabled when state is 1, 2 or 12; activated when state >= 10
    boolean stateIsOneOrTwo = (dirtyFlags & 0x10L) != 0 && week_state == 2;
    // Example: state 2 sets 0x10 above, so stateIsOneOrTwo is true and bit 8 is set; state 12 also
    // sets 0x10 but fails the == 2 test, so bit 4 is set instead.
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
        // With neither bit 1 nor bit 2 set, no view is written, so this value goes unused.
        stateIsOneOrTwo = false;
    }
    final boolean stateIsTwelve = (dirtyFlags & 4L) != 0 && week_state == 12;

    if ((dirtyFlags & 3L) != 0) {
      // Worked: state 12 is enabled and activated, state 11 is disabled but activated, state 1 is
      // enabled but not activated.
      isEnabled = stateIsOneOrTwo ? true : stateIsTwelve;

      this.mboundView0.setEnabled(isEnabled);
      this.textView5.setEnabled(isEnabled);
      TextViewBindingAdapter.setText(this.textView7, week_week_);
      this.textView7.setEnabled(isEnabled);
      TextViewBindingAdapter.setText(this.textView8, intoText);
      this.textView8.setEnabled(isEnabled);
      // setActivated exists only from API 11, so older builds skip activation.
      if (getBuildSdkInt() >= 11) {
        this.mboundView0.setActivated(week_is_today);
        this.textView5.setActivated(stateAtLeastTen);
        this.textView7.setActivated(stateAtLeastTen);
        this.textView8.setActivated(stateAtLeastTen);
      }
    }
  }
}
