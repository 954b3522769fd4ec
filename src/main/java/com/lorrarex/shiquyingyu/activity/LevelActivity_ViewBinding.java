/*
 * Connects a LevelActivity to its layout by looking up every view by id, casting it to the field's
 * type and storing it on the activity. The layout has four numbered rows built alike. Each row has
 * a status image, a read image, tip and text labels, a speaker image, a start image and a read
 * container. In each row the speaker image and the read container are clickable, and all eight
 * clickable views send clicks to the activity's single onClick, which tells them apart by view id.
 * unbind nulls every field and detaches the eight listeners, and it can run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class LevelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a repeated unbind is caught.
   */
  private LevelActivity target;

  /**
   * The eight clickable views are held so unbind can detach their listeners. The other bound views
   * need no such handle.
   */
  private View speaker1View;

  private View read1View;

  private View speaker2View;

  private View read2View;

  private View speaker3View;

  private View read3View;

  private View speaker4View;

  private View read4View;

  @UiThread
  public LevelActivity_ViewBinding(LevelActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelActivity_ViewBinding(final LevelActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the activity field, saved in its
    // own field and given a listener.
    View view;
    // Views that belong to no row. A missing id or a wrong type makes findRequiredViewAsType throw
    // IllegalStateException naming the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", CardView.class);
    // Row 1: status, read image, tip and text come first, then the clickable speaker image.
    target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", ImageView.class);
    target.read1Iv = Utils.findRequiredViewAsType(source, R.id.read1_iv, "field 'read1Iv'", ImageView.class);
    target.tip1Tv = Utils.findRequiredViewAsType(source, R.id.tip1_tv, "field 'tip1Tv'", TextView.class);
    target.txt1Tv = Utils.findRequiredViewAsType(source, R.id.txt1_tv, "field 'txt1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speaker1_iv, "field 'speaker1Iv' and method 'onClick'");
    target.speaker1Iv = Utils.castView(view, R.id.speaker1_iv, "field 'speaker1Iv'", ImageView.class);
    speaker1View = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one until the main thread
    // resets it, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.start1Iv = Utils.findRequiredViewAsType(source, R.id.start1_iv, "field 'start1Iv'", ImageView.class);
    // read1 is the row's RelativeLayout container and is clickable in its own right, separately
    // from the speaker image.
    view = Utils.findRequiredView(source, R.id.read1, "field 'read1' and method 'onClick'");
    target.read1 = Utils.castView(view, R.id.read1, "field 'read1'", RelativeLayout.class);
    read1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row 2 repeats row 1's order and types with its own ids, and rows 3 and 4 follow the same
    // pattern. A new row needs matching fields, ids and unbind entries.
    target.status2 = Utils.findRequiredViewAsType(source, R.id.status2, "field 'status2'", ImageView.class);
    target.read2Iv = Utils.findRequiredViewAsType(source, R.id.read2_iv, "field 'read2Iv'", ImageView.class);
    target.tip2Tv = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'tip2Tv'", TextView.class);
    target.txt2Tv = Utils.findRequiredViewAsType(source, R.id.txt2_tv, "field 'txt2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speaker2_iv, "field 'speaker2Iv' and method 'onClick'");
    target.speaker2Iv = Utils.castView(view, R.id.speaker2_iv, "field 'speaker2Iv'", ImageView.class);
    speaker2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.start2Iv = Utils.findRequiredViewAsType(source, R.id.start2_iv, "field 'start2Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.read2, "field 'read2' and method 'onClick'");
    target.read2 = Utils.castView(view, R.id.read2, "field 'read2'", RelativeLayout.class);
    read2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.status3 = Utils.findRequiredViewAsType(source, R.id.status3, "field 'status3'", ImageView.class);
    target.read3Iv = Utils.findRequiredViewAsType(source, R.id.read3_iv, "field 'read3Iv'", ImageView.class);
    target.tip3Tv = Utils.findRequiredViewAsType(source, R.id.tip3_tv, "field 'tip3Tv'", TextView.class);
    target.txt3Tv = Utils.findRequiredViewAsType(source, R.id.txt3_tv, "field 'txt3Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speaker3_iv, "field 'speaker3Iv' and method 'onClick'");
    target.speaker3Iv = Utils.castView(view, R.id.speaker3_iv, "field 'speaker3Iv'", ImageView.class);
    speaker3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.start3Iv = Utils.findRequiredViewAsType(source, R.id.start3_iv, "field 'start3Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.read3, "field 'read3' and method 'onClick'");
    target.read3 = Utils.castView(view, R.id.read3, "field 'read3'", RelativeLayout.class);
    read3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.status4 = Utils.findRequiredViewAsType(source, R.id.status4, "field 'status4'", ImageView.class);
    target.read4Iv = Utils.findRequiredViewAsType(source, R.id.read4_iv, "field 'read4Iv'", ImageView.class);
    target.tip4Tv = Utils.findRequiredViewAsType(source, R.id.tip4_tv, "field 'tip4Tv'", TextView.class);
    target.txt4Tv = Utils.findRequiredViewAsType(source, R.id.txt4_tv, "field 'txt4Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speaker4_iv, "field 'speaker4Iv' and method 'onClick'");
    target.speaker4Iv = Utils.castView(view, R.id.speaker4_iv, "field 'speaker4Iv'", ImageView.class);
    speaker4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.start4Iv = Utils.findRequiredViewAsType(source, R.id.start4_iv, "field 'start4Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.read4, "field 'read4' and method 'onClick'");
    target.read4 = Utils.castView(view, R.id.read4, "field 'read4'", RelativeLayout.class);
    read4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title-bar views and the root LinearLayout. backBtn and likeBtn get no listener from this
    // binding.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'likeBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelActivity target = this.target;
    // A second call throws instead of clearing an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound. Any field added to the constructor
    // needs a matching line here, or the activity keeps a stale view.
    target.iv = null;
    target.tv = null;
    target.ivCard = null;
    target.status1 = null;
    target.read1Iv = null;
    target.tip1Tv = null;
    target.txt1Tv = null;
    target.speaker1Iv = null;
    target.start1Iv = null;
    target.read1 = null;
    target.status2 = null;
    target.read2Iv = null;
    target.tip2Tv = null;
    target.txt2Tv = null;
    target.speaker2Iv = null;
    target.start2Iv = null;
    target.read2 = null;
    target.status3 = null;
    target.read3Iv = null;
    target.tip3Tv = null;
    target.txt3Tv = null;
    target.speaker3Iv = null;
    target.start3Iv = null;
    target.read3 = null;
    target.status4 = null;
    target.read4Iv = null;
    target.tip4Tv = null;
    target.txt4Tv = null;
    target.speaker4Iv = null;
    target.start4Iv = null;
    target.read4 = null;
    target.backBtn = null;
    target.likeBtn = null;
    target.titleTv = null;
    target.root = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, and each
    // handle is then nulled so the views can be collected.
    speaker1View.setOnClickListener(null);
    speaker1View = null;
    read1View.setOnClickListener(null);
    read1View = null;
    speaker2View.setOnClickListener(null);
    speaker2View = null;
    read2View.setOnClickListener(null);
    read2View = null;
    speaker3View.setOnClickListener(null);
    speaker3View = null;
    read3View.setOnClickListener(null);
    read3View = null;
    speaker4View.setOnClickListener(null);
    speaker4View = null;
    read4View.setOnClickListener(null);
    read4View = null;
  }
}
