/*
 * Finds nineteen views in a layout and stores them in fields of an AppearanceDeatilMainActivity,
 * then clears those fields when unbind is called. Binding happens once, in a constructor. Only one
 * unbind is allowed per binding, because it relies on the stored target that it then clears.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class AppearanceDeatilMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private AppearanceDeatilMainActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public AppearanceDeatilMainActivity_ViewBinding(AppearanceDeatilMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds all the listed ids.
   */
  public AppearanceDeatilMainActivity_ViewBinding(AppearanceDeatilMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field description names the culprit in the message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.loadBtn = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'loadBtn'", ImageView.class);
    target.toastText = Utils.findRequiredViewAsType(source, R.id.toast_text, "field 'toastText'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImage'", ImageView.class);
    target.lookImage = Utils.findRequiredViewAsType(source, R.id.look_image, "field 'lookImage'", ImageView.class);
    target.readImage = Utils.findRequiredViewAsType(source, R.id.read_image, "field 'readImage'", ImageView.class);
    // The twelve numbered images map one-to-one onto image_1 through image_12.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.image_4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.image_5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.image_6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.image_7, "field 'img7'", ImageView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.image_8, "field 'img8'", ImageView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.image_9, "field 'img9'", ImageView.class);
    target.img10 = Utils.findRequiredViewAsType(source, R.id.image_10, "field 'img10'", ImageView.class);
    target.img11 = Utils.findRequiredViewAsType(source, R.id.image_11, "field 'img11'", ImageView.class);
    target.img12 = Utils.findRequiredViewAsType(source, R.id.image_12, "field 'img12'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is nulled.
    AppearanceDeatilMainActivity target = this.target;
    // A second unbind, or one after a failed clear, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.backBtn = null;
    target.loadBtn = null;
    target.toastText = null;
    target.iconImage = null;
    target.lookImage = null;
    target.readImage = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img8 = null;
    target.img9 = null;
    target.img10 = null;
    target.img11 = null;
    target.img12 = null;
    target.imageLayout = null;
  }
}
