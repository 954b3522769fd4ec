package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.WeekCheckInData;

/**
 * The Class ViewSingleSignInBinding.
 */
public abstract class ViewSingleSignInBinding extends ViewDataBinding {
  /**
   * The Text view 5.
   */
  @NonNull
  public final TextView textView5;
  /**
   * The Text view 7.
   */
  @NonNull
  public final TextView textView7;
  /**
   * The Text view 8.
   */
  @NonNull
  public final TextView textView8;
  /**
   * The M week.
   */
  @Bindable
  protected WeekCheckInData mWeek;

  /**
   * Instantiates a new view single sign in binding.
   * @param _bindingComponent the _binding component
   * @param _root the _root
   * @param _localFieldCount the _local field count
   * @param textView5 the text view 5
   * @param textView7 the text view 7
   * @param textView8 the text view 8
   */
  protected ViewSingleSignInBinding(final Object _bindingComponent, final View _root,
                                    final int _localFieldCount, final TextView textView5,
                                    final TextView textView7, final TextView textView8) {
    // The local field count is 0 in every subclass shown, so onFieldChange never has an observed
    // field to handle.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Gets the week.
   * @return the week
   */
  @Nullable
  public WeekCheckInData getWeek() {
    // Returns whatever setWeek last stored, or null before the first call. The views may not
    // reflect it until the next binding pass.
    return mWeek;
  }

  /**
   * Sets the week.
   * @param week the new week
   */
  public abstract void setWeek(@Nullable WeekCheckInData week);

  /**
   * Inflate.
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the view single sign in binding
   */
  @NonNull
  public static ViewSingleSignInBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot) {
    // Uses the app-wide default binding component. The deprecated overload below does the same
    // work with an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate.
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the view single sign in binding
   */
  @NonNull
  @Deprecated
  public static ViewSingleSignInBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot,
                                                @Nullable final Object component) {
    // The cast succeeds only when the layout is bound to a subclass of this type. Each subclass
    // shown here inflates the same layout name with a different root view type.
    return ((ViewSingleSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_single_sign_in, root, attachToRoot, component));
  }

  /**
   * Inflate.
   * @param inflater the inflater
   * @return the view single sign in binding
   */
  @NonNull
  public static ViewSingleSignInBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate.
   * @param inflater the inflater
   * @param component the component
   * @return the view single sign in binding
   */
  @NonNull
  @Deprecated
  public static ViewSingleSignInBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ((ViewSingleSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_single_sign_in, null, false, component));
  }

  /**
   * Bind.
   * @param view the view
   * @return the view single sign in binding
   */
  @NonNull
  public static ViewSingleSignInBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * View single sign in binding.
   * @param view the view
   * @param component the component
   * @return the view single sign in binding
   */
  @NonNull
  @Deprecated
  public static ViewSingleSignInBinding bind(@NonNull final View view,
                                             @Nullable final Object component) {
    // The view must be the root of view_single_sign_in. The inherited bind looks the binding up by
    // that layout id.
    return ((ViewSingleSignInBinding)bind(component, view, R.layout.view_single_sign_in));
  }
}
