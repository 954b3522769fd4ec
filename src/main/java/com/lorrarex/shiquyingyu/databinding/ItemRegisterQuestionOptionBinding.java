/*
 * Gives typed access to the option card and its two titles in the item_register_question_option
 * layout, and offers bind methods for a view that already exists. The one-argument bind uses the
 * default component. The other casts whatever binding the data binding library returns for
 * R.layout.item_register_question_option.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the item_register_question_option layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemRegisterQuestionOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView optionCard;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  protected ItemRegisterQuestionOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView optionCard, TextView tvMainTitle, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCard = optionCard;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  public static ItemRegisterQuestionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument is passed on unchanged and may be null.
   */
  @Deprecated
  public static ItemRegisterQuestionOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegisterQuestionOptionBinding)bind(component, view, R.layout.item_register_question_option);
  }
}
