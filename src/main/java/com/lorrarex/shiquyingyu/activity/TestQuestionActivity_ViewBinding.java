/*
 * Links the activity's annotated view fields to the views in its layout by id and clears those
 * fields on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any root it is given.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class TestQuestionActivity_ViewBinding implements Unbinder {
  private TestQuestionActivity target;

  public TestQuestionActivity_ViewBinding(TestQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has the
   * wrong type, so the layout and the fields must stay in step.
   */
  public TestQuestionActivity_ViewBinding(TestQuestionActivity target, View source) {
    this.target = target;

    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.first_image, "field 'firstImage'", ImageView.class);
    target.firstText = Utils.findRequiredViewAsType(source, R.id.first_text, "field 'firstText'", TextView.class);
    target.secondImage = Utils.findRequiredViewAsType(source, R.id.second_image, "field 'secondImage'", ImageView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.second_text, "field 'secondText'", TextView.class);
    target.thirdImage = Utils.findRequiredViewAsType(source, R.id.third_image, "field 'thirdImage'", ImageView.class);
    target.thirdText = Utils.findRequiredViewAsType(source, R.id.third_text, "field 'thirdText'", TextView.class);
    target.completeImage = Utils.findRequiredViewAsType(source, R.id.complete_image, "field 'completeImage'", ImageView.class);
  }

  /**
   * Works once per binding: target is cleared first, so a second call throws
   * IllegalStateException. Nulling the fields lets the activity drop its view references.
   */
  @Override
  public void unbind() {
    TestQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.goldNumText = null;
    target.firstImage = null;
    target.firstText = null;
    target.secondImage = null;
    target.secondText = null;
    target.thirdImage = null;
    target.thirdText = null;
    target.completeImage = null;
  }
}
