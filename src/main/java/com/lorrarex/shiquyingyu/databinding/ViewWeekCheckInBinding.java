/*
 * Declares the binding for the view_week_check_in layout: seven nested ViewSingleSignInBinding
 * cells as public final fields and a bindable list of WeekCheckInData whose setter a subclass
 * implements. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout; those without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.WeekCheckInData;

import java.util.List;

/**
 * Abstract so a concrete class supplies setWeekList and the binding pass.
 */
public abstract class ViewWeekCheckInBinding extends ViewDataBinding {
  protected ViewWeekCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSingleSignInBinding signInCell1, ViewSingleSignInBinding signInCell2,
      ViewSingleSignInBinding signInCell3, ViewSingleSignInBinding signInCell4,
      ViewSingleSignInBinding signInCell5, ViewSingleSignInBinding signInCell6,
      ViewSingleSignInBinding signInCell7) {
    // _localFieldCount sizes the library's slots for observed fields; the shown subclass passes 7,
    // one per cell.
    super(_bindingComponent, _root, _localFieldCount);
    this.signInCell1 = signInCell1;
    // Each cell is registered as contained right after assignment, so the library treats it as a
    // child of this binding rather than a standalone one.
    setContainedBinding(this.signInCell1);
    this.signInCell2 = signInCell2;
    setContainedBinding(this.signInCell2);
    this.signInCell3 = signInCell3;
    setContainedBinding(this.signInCell3);
    this.signInCell4 = signInCell4;
    setContainedBinding(this.signInCell4);
    this.signInCell5 = signInCell5;
    setContainedBinding(this.signInCell5);
    this.signInCell6 = signInCell6;
    setContainedBinding(this.signInCell6);
    this.signInCell7 = signInCell7;
    setContainedBinding(this.signInCell7);
  }

  public final ViewSingleSignInBinding signInCell1;

  public final ViewSingleSignInBinding signInCell2;

  public final ViewSingleSignInBinding signInCell3;

  public final ViewSingleSignInBinding signInCell4;

  public final ViewSingleSignInBinding signInCell5;

  public final ViewSingleSignInBinding signInCell6;

  public final ViewSingleSignInBinding signInCell7;

  /**
   * Bindable so the getter can be observed; within the shown code, only setWeekList in the
   * subclass assigns it.
   */
  @Bindable
  protected List<WeekCheckInData> mWeekList;

  public abstract void setWeekList(@Nullable List<WeekCheckInData> weekList);

  /**
   * Returns the last list given to setWeekList, or null before any call.
   */
  @Nullable
  public List<WeekCheckInData> getWeekList() {
    return mWeekList;
  }

  @NonNull
  public static ViewWeekCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the inflated view is not
    // added to it.
    return (ViewWeekCheckInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_week_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeekCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout params are applied.
    return (ViewWeekCheckInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_week_check_in, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ViewWeekCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeekCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWeekCheckInBinding)bind(component, view, R.layout.view_week_check_in);
  }
}
