/*
 * AppCompat base activity that, in onCreate, locks portrait orientation except on API 26 and 27,
 * then makes the status bar translucent with light-mode icons. It keeps one lazily created loading
 * dialog shared by showLoading and dismissLoading, and offers helpers to show and hide the soft
 * keyboard.
 */
package com.lorrarex.shiquyingyu.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;

public class SqBaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused afterwards; null until then.
     */
    private LoadingAlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止横屏
        setOrientation();
        setStatusBar();
    }

    protected void setStatusBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    protected void showLoading() {
        // Skips showing once the activity is finishing or destroyed, since its window is going
        // away.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new LoadingAlertDialog(this);
        }
        mDialog.show();
    }

    public void dismissLoading() {
        // A null mDialog means no dialog was ever shown, so there is nothing to dismiss.
        if (mDialog == null || isFinishing() || isDestroyed()) {
            return;
        }
        mDialog.dismiss();
    }

    protected void setOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            //8.0 8.1 不锁定方向
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void hideKeyboard(Context mContext, View v) {
        if (mContext != null && v != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showKeyboard(Context mContext, View v) {
        if (mContext != null && v != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT makes this an implicit request for the keyboard rather than a forced
            // one.
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
