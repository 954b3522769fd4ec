/*
 * Binds QDMainActivity's pager and tab views from a root view and clears them on unbind; the
 * one-argument constructor uses the window's decor view as that root.
 */
package com.lorrarex.shiquyingyu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class QDMainActivity_ViewBinding implements Unbinder {
  private QDMainActivity target;

  public QDMainActivity_ViewBinding(QDMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QDMainActivity_ViewBinding(QDMainActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view has the wrong type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    QDMainActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabSegment = null;
  }
}
