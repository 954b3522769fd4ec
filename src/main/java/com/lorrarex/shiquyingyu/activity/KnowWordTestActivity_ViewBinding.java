/*
 * Looks up KnowWordTestActivity's seventeen view fields by id under a root view and routes clicks
 * on thirteen of them into the activity's single onClick(View): the eight numbered buttons,
 * complete, reset, previous, next and tvAll. Each clickable view is also kept in its own field, so
 * unbind can detach its listener. The title, back button, section text and tip text are bound here
 * without a listener.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class KnowWordTestActivity_ViewBinding implements Unbinder {
  private KnowWordTestActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other view fields below serve the
   * same purpose for their own buttons.
   */
  private View view7f0901df;

  private View view7f0904dc;

  private View view7f0905b8;

  private View view7f0901f8;

  private View view7f0901ea;

  private View view7f09050c;

  private View view7f0904f3;

  private View view7f0901a4;

  private View view7f0902a1;

  private View view7f0902cc;

  private View view7f090420;

  private View view7f0903d0;

  private View view7f0905f9;

  /**
   * Binds against the decor view, so the activity's content view must already be set.
   */
  public KnowWordTestActivity_ViewBinding(KnowWordTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every listener below captures it and calls target.onClick(v).
   */
  public KnowWordTestActivity_ViewBinding(final KnowWordTestActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    // Looked up and cast in two steps so one reference can be typed into the field, stored and
    // given the listener; findRequiredView throws if the id is absent, and castView throws if the
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.first_btn, "field 'first_btn' and method 'onClick'");
    target.first_btn = Utils.castView(view, R.id.first_btn, "field 'first_btn'", Button.class);
    view7f0901df = view;
    // ButterKnife's debouncing uses one flag for all such listeners, so a click that arrives while
    // an earlier one is still pending is dropped, even on a different button. doClick passes the
    // clicked view through, so onClick must tell the buttons apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_btn, "field 'second_btn' and method 'onClick'");
    target.second_btn = Utils.castView(view, R.id.second_btn, "field 'second_btn'", Button.class);
    view7f0904dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_btn, "field 'three_btn' and method 'onClick'");
    target.three_btn = Utils.castView(view, R.id.three_btn, "field 'three_btn'", Button.class);
    view7f0905b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_btn, "field 'four_btn' and method 'onClick'");
    target.four_btn = Utils.castView(view, R.id.four_btn, "field 'four_btn'", Button.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_btn, "field 'five_btn' and method 'onClick'");
    target.five_btn = Utils.castView(view, R.id.five_btn, "field 'five_btn'", Button.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.six_btn, "field 'six_btn' and method 'onClick'");
    target.six_btn = Utils.castView(view, R.id.six_btn, "field 'six_btn'", Button.class);
    view7f09050c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_btn, "field 'seven_btn' and method 'onClick'");
    target.seven_btn = Utils.castView(view, R.id.seven_btn, "field 'seven_btn'", Button.class);
    view7f0904f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight_btn, "field 'eight_btn' and method 'onClick'");
    target.eight_btn = Utils.castView(view, R.id.eight_btn, "field 'eight_btn'", Button.class);
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names differ from the ids here: completeBtn is bound to ivComplete and retestBtn to
    // ivReset; the lookup goes by id only.
    view = Utils.findRequiredView(source, R.id.ivComplete, "field 'completeBtn' and method 'onClick'");
    target.completeBtn = Utils.castView(view, R.id.ivComplete, "field 'completeBtn'", ImageView.class);
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReset, "field 'retestBtn' and method 'onClick'");
    target.retestBtn = Utils.castView(view, R.id.ivReset, "field 'retestBtn'", ImageView.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'onClick'");
    target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", ImageView.class);
    view7f090420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // sectionTv is bound to word_page_text and gets no listener.
    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.word_page_text, "field 'sectionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onClick'");
    // tvAll is cast to ImageView, so the layout view with this id must be one, or castView throws.
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", ImageView.class);
    view7f0905f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTipContent = Utils.findRequiredViewAsType(source, R.id.tvTipContent, "field 'tvTipContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one clears target.
    KnowWordTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.first_btn = null;
    target.second_btn = null;
    target.three_btn = null;
    target.four_btn = null;
    target.five_btn = null;
    target.six_btn = null;
    target.seven_btn = null;
    target.eight_btn = null;
    target.completeBtn = null;
    target.retestBtn = null;
    target.preBtn = null;
    target.nextBtn = null;
    target.sectionTv = null;
    target.tvAll = null;
    target.tvTipContent = null;

    // Each listener captured target, so removing it drops that reference to the activity; the
    // stored view fields are still set here because only the activity's fields were nulled above.
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f09050c.setOnClickListener(null);
    view7f09050c = null;
    view7f0904f3.setOnClickListener(null);
    view7f0904f3 = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
  }
}
