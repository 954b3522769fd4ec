/*
 * Looks up the recording screen's views in a view tree by resource id and stores each one in a
 * field of the given RecordingActivity, then clears those fields on unbind. The one-argument
 * constructor passes the window's decor view to the two-argument one, and a binding can be unbound
 * only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class RecordingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the binding as cleared.
   */
  private RecordingActivity target;

  public RecordingActivity_ViewBinding(RecordingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public RecordingActivity_ViewBinding(RecordingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message. The fields are assigned directly, so they cannot be
    // private in the activity.
    target.savePublishLayout = Utils.findRequiredViewAsType(source, R.id.save_publish_layout, "field 'savePublishLayout'", LinearLayout.class);
    target.saveReadLayout = Utils.findRequiredViewAsType(source, R.id.save_read_layout, "field 'saveReadLayout'", LinearLayout.class);
    target.savePublishImage = Utils.findRequiredViewAsType(source, R.id.save_publish_image, "field 'savePublishImage'", ImageView.class);
    target.reading_image = Utils.findRequiredViewAsType(source, R.id.reading_image, "field 'reading_image'", ImageView.class);
    target.publishImage = Utils.findRequiredViewAsType(source, R.id.publish_image, "field 'publishImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordingActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the activity.
    this.target = null;

    target.savePublishLayout = null;
    target.saveReadLayout = null;
    target.savePublishImage = null;
    target.reading_image = null;
    target.publishImage = null;
    target.tvTitle = null;
    target.goldNumText = null;
    target.backBtn = null;
  }
}
