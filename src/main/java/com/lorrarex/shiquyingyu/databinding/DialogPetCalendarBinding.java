/*
 * Gives typed access to the calendar dialog's CalendarView, five ImageViews and a date TextView;
 * no data variables are declared, so nothing here is filled from data.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

/**
 * Typed views of the dialog_pet_calendar layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogPetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftDouble;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightDowble;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameters come in alphabetical field order rather than slot order, so the subclass must cast
   * each slot into the matching position.
   */
  protected DialogPetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivClose, ImageView ivLeft, ImageView ivLeftDouble,
      ImageView ivRight, ImageView ivRightDowble, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivLeftDouble = ivLeftDouble;
    this.ivRight = ivRight;
    this.ivRightDowble = ivRightDowble;
    this.tvDate = tvDate;
  }
}
