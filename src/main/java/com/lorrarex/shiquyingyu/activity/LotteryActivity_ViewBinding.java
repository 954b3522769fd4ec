/*
 * Connects a LotteryActivity to its layout by looking up fourteen views by resource id and storing
 * each in the matching activity field. No listeners are attached here. unbind nulls all fourteen
 * fields and may run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class LotteryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private LotteryActivity target;

  /**
   * The search starts from the window's decor view, so the layout must already be in the window
   * when this runs.
   */
  public LotteryActivity_ViewBinding(LotteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LotteryActivity_ViewBinding(LotteryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and names the field in the message. Binding stops at the first such view, leaving the fields
    // before it already set.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.coinText = Utils.findRequiredViewAsType(source, R.id.text_coin, "field 'coinText'", TextView.class);
    target.questionImage = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'questionImage'", ImageView.class);
    target.startMusicImage = Utils.findRequiredViewAsType(source, R.id.music_image, "field 'startMusicImage'", ImageView.class);
    target.appearanceImage = Utils.findRequiredViewAsType(source, R.id.appearance_image, "field 'appearanceImage'", ImageView.class);
    target.prizeDrawImage = Utils.findRequiredViewAsType(source, R.id.prizedraw_image, "field 'prizeDrawImage'", ImageView.class);
    target.prizeDrawDisableImage = Utils.findRequiredViewAsType(source, R.id.prizedraw_disable_image, "field 'prizeDrawDisableImage'", ImageView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
    target.haveLayout = Utils.findRequiredViewAsType(source, R.id.have_layout, "field 'haveLayout'", LinearLayout.class);
    target.haveNoLayout = Utils.findRequiredViewAsType(source, R.id.have_no_layout, "field 'haveNoLayout'", LinearLayout.class);
    target.defaultImage = Utils.findRequiredViewAsType(source, R.id.default_image, "field 'defaultImage'", ImageView.class);
    target.gifImage = Utils.findRequiredViewAsType(source, R.id.gif_image, "field 'gifImage'", ImageView.class);
    target.limitImage = Utils.findRequiredViewAsType(source, R.id.limit_image, "field 'limitImage'", ImageView.class);
    target.limitGifImage = Utils.findRequiredViewAsType(source, R.id.limit_gif_image, "field 'limitGifImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LotteryActivity target = this.target;
    // The first call nulls target just below, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.coinText = null;
    target.questionImage = null;
    target.startMusicImage = null;
    target.appearanceImage = null;
    target.prizeDrawImage = null;
    target.prizeDrawDisableImage = null;
    target.numText = null;
    target.haveLayout = null;
    target.haveNoLayout = null;
    target.defaultImage = null;
    target.gifImage = null;
    target.limitImage = null;
    target.limitGifImage = null;
  }
}
