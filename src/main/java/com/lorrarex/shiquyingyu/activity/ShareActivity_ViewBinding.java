/*
 * Fills the eight view fields of a ShareActivity from their resource ids and clears them on
 * unbind. The one-argument constructor searches from the window's decor view, so the activity's
 * layout must already be set. Each lookup throws when its id is missing or the view is not of the
 * named class. unbind nulls its own target before the fields, so it can run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message if this lookup fails.
    target.reading_image = Utils.findRequiredViewAsType(source, R.id.reading_image, "field 'reading_image'", ImageView.class);
    target.publishImage = Utils.findRequiredViewAsType(source, R.id.publish_image, "field 'publishImage'", ImageView.class);
    target.recordImage = Utils.findRequiredViewAsType(source, R.id.record_image, "field 'recordImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.reading_image2 = Utils.findRequiredViewAsType(source, R.id.reading_image2, "field 'reading_image2'", ImageView.class);
    target.publish_image2 = Utils.findRequiredViewAsType(source, R.id.publish_image2, "field 'publish_image2'", ImageView.class);
    target.save_read_layout = Utils.findRequiredViewAsType(source, R.id.save_read_layout, "field 'save_read_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A repeated unbind lands here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on its views after unbinding.
    target.reading_image = null;
    target.publishImage = null;
    target.recordImage = null;
    target.tvTitle = null;
    target.backBtn = null;
    target.reading_image2 = null;
    target.publish_image2 = null;
    target.save_read_layout = null;
  }
}
