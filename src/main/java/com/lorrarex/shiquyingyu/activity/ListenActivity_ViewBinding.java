/*
 * Looks up ListenActivity's required views and keeps the three clickable ones in separate fields,
 * each given a debounced listener that calls back into the activity. The constructor throws if an
 * id is missing or holds a view of another type, so a broken layout fails at bind time. unbind
 * nulls the activity's fields and then detaches the listeners through the kept view fields, since
 * the activity's own fields are gone by then.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.view.CircleImageView;
import com.lorrarex.shiquyingyu.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds ListenActivity's view fields and its three click handlers: ivStart plays or pauses,
 * back leaves and ivTimer opens the timer sheet. unbind() clears both and may run once.
 */
public class ListenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private ListenActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View ivStartView;

  private View ivTimerView;

  private View backView;

  public ListenActivity_ViewBinding(ListenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each listener captures target through the final parameter, which is why unbind has to detach
   * them.
   */
  public ListenActivity_ViewBinding(final ListenActivity target, View source) {
    this.target = target;

    View view;
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvCurrentPlay = Utils.findRequiredViewAsType(source, R.id.tvCurrentPlay, "field 'tvCurrentPlay'", TextView.class);
    target.tvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tvTotalDuration, "field 'tvTotalDuration'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The error text names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.ivStart, "field 'ivStart' and method 'setStartOrPause'");
    // castView checks the type, so a view other than ImageView under this id throws here.
    target.ivStart = Utils.castView(view, R.id.ivStart, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first is
    // handled, so a quick double tap toggles playback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartOrPause();
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.consLayout = Utils.findRequiredViewAsType(source, R.id.consLayout, "field 'consLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivTimer, "field 'ivTimer' and method 'showTimerBottomSheet'");
    // The timer button is bound as a QMUIRoundLinearLayout, not an image, so the layout must use
    // that type for this id.
    target.ivTimer = Utils.castView(view, R.id.ivTimer, "field 'ivTimer'", QMUIRoundLinearLayout.class);
    ivTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimerBottomSheet();
      }
    });
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    // back has a method binding but no field, so the view lives only in backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ListenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above and throws.
    this.target = null;

    target.seekBar = null;
    target.tvCurrentPlay = null;
    target.tvTotalDuration = null;
    target.tvTitle = null;
    target.ivStart = null;
    target.ivBg = null;
    target.consLayout = null;
    target.ivTimer = null;
    target.circleImageView = null;

    // The listeners hold target. Detaching them stops the views from keeping the activity
    // reachable after unbind.
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    ivTimerView.setOnClickListener(null);
    ivTimerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
