/*
 * The bar is made in the constructor rather than in onCreate, so getPb() returns a usable
 * ProgressBar before the dialog is shown; onCreate later places it under a title in a padded white
 * vertical layout.
 */
package cn.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 类说明：下载进度对话框，进度条范围 0..100，由下载工具更新；不可取消，下载结束时关闭
 */
public class DownLoadDialog extends Dialog {
    private final ProgressBar pb;

    public DownLoadDialog(Activity activity) {
        super(activity);
        pb = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        pb.setMax(100);
        // With cancel disabled, back presses and outside touches do nothing, so only dismiss()
        // closes it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp converted to pixels, e.g. 32 px on a screen of density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getContext().getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText("正在下载…");
        title.setTextColor(Color.DKGRAY);
        root.addView(title);
        root.addView(pb, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    public ProgressBar getPb() {
        return pb;
    }
}
