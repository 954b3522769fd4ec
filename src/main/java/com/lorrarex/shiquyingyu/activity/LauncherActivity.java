/*
 * Entry screen that routes either to the privacy-consent dialogs or straight to the phone-login
 * screen. When SPManager reports the stored flag as set, directAct opens LoginPhoneActivity and
 * finishes. Otherwise a non-cancelable dialog is shown, and its two links open AppWebViewActivity
 * with an address read from the "协议" preferences. Its onNegtiveClick callback stores the flag,
 * starts push through PushHelper and PushAgent, then calls directAct. Its onPositiveClick callback
 * opens a second dialog, which either returns to the first or finishes the activity without
 * storing anything. Both dialogs are created lazily and reused, and analytics session time is
 * reported from onResume and onPause.
 */
package com.lorrarex.shiquyingyu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.drarolix.common.sp.SPManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.dialog.PrivateCommitDialog;
import com.lorrarex.shiquyingyu.dialog.PrivateDialog;
import com.lorrarex.shiquyingyu.view.PushHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends Activity {
    private Context mContext;
    private PrivateDialog privateDialog;
    private PrivateCommitDialog privateCommitDialog;
    private HashMap<String, String> mInstall_params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent and switched to light mode (dark icons) before any
        // dialog or redirect.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // A launch that only brings an existing task to the front ends at once, so the consent
        // check and the login screen are not started again on top of the running task.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // finish结束当前Activity
            finish();
            return;
        }
        doAfterPermissionsGranted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);// 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);// 统计时长
    }

    /**
     * Routes only on the flag kept by SPManager: set goes straight to login, unset shows the first
     * dialog. The flag is written in that dialog's onNegtiveClick callback.
     */
    private void doAfterPermissionsGranted() {
        //判断是否同意隐私政策
        if (SPManager.isPrivate(this)) {
            directAct();
        } else {
            privateDialog();
        }
    }

    /**
     * 跳转
     */
    private void directAct() {
        // Calling finish after startActivity removes the launcher from the back stack, so Back
        // from the login screen does not return here.
        Intent intent = new Intent(this, LoginPhoneActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 关闭时不使用切换动画
     */
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the zero-animation override applies to this closing
        // transition.
        overridePendingTransition(0, 0);
    }

    /**
     * 首次隐私弹窗
     */
    private void privateDialog() {
        // The dialog is built and wired once. Later calls, such as the return from the second
        // dialog, show the same instance again with its listeners intact.
        if (null == privateDialog) {

            privateDialog = new PrivateDialog(this);
            // Neither Back nor an outside touch can close the dialog, so one of its buttons has to
            // be used.
            privateDialog.setCancelable(false);
            privateDialog.setCanceledOnTouchOutside(false);
            privateDialog.setPrivateClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address comes from the "协议" preferences under privacyAgreement. When
                    // nothing non-empty is stored there, the built-in privacy page is opened
                    // instead. The dialog stays open underneath the web page.
                    SharedPreferences sharedPreferences = getSharedPreferences("协议", MODE_PRIVATE);
                    String urlString = sharedPreferences.getString("privacyAgreement", "");
                    if (urlString.equals("") && urlString.length() == 0) {
                        startActivity(new Intent(LauncherActivity.this, AppWebViewActivity.class).putExtra("url", "https://assets.example/web/html/privacy_policy.html").putExtra("title", "隐私政策"));
                    } else {
                        startActivity(new Intent(LauncherActivity.this, AppWebViewActivity.class).putExtra("url", urlString).putExtra("title", "隐私政策"));

                    }

                }
            });
            privateDialog.setProtocolClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences sharedPreferences = getSharedPreferences("协议", MODE_PRIVATE);
                    // Same lookup as the privacy link, but using the userAgreement key and the
                    // built-in user-agreement page as the fallback.
                    String urlString = sharedPreferences.getString("userAgreement", "");
                    if (urlString.equals("") && urlString.length() == 0) {
                        startActivity(new Intent(LauncherActivity.this, AppWebViewActivity.class).putExtra("url", "https://assets.example/web/html/user_agreement.html").putExtra("title", "用户协议"));
                    } else {
                        startActivity(new Intent(LauncherActivity.this, AppWebViewActivity.class).putExtra("url", urlString).putExtra("title", "用户协议"));
                    }
                }
            });
            privateDialog.setOnClickBottomListener(new PrivateDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    // This path stores nothing; it closes the first dialog and hands over to the
                    // second.
                    privateDialog.dismiss();
                    privateCommitDialog();
                }

                @Override
                public void onNegtiveClick() {
                    privateDialog.dismiss();
                    // The flag is saved before push starts, so the next launch skips both dialogs
                    // and goes straight to directAct.
                    SPManager.setPrivate(LauncherActivity.this, true);
                    //初始化相关业务
                    PushHelper.init(getApplicationContext());
                    PushAgent.getInstance(LauncherActivity.this).onAppStart();
                    UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {

                        @Override
                        public void launchApp(Context context, UMessage msg) {
                            Log.e("umenguuu", "helper launchApp extra:" + msg.extra.toString());
                            super.launchApp(context, msg);
                        }

                        @Override
                        public void openUrl(Context context, UMessage msg) {
                            Log.e("umenguuu", "helper openUrl extra:" + msg.extra.toString());
                            super.openUrl(context, msg);
                        }

                        @Override
                        public void openActivity(Context context, UMessage msg) {
                            Log.e("umenguuu", "helper openActivity extra:" + msg.extra.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(msg.extra);
                                int type = jsonObject.getInt("type");
                                long id = jsonObject.getLong("id");
                                String title = jsonObject.getString("title");
                                Intent intent = new Intent(LauncherActivity.this, QDMainActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("type", type);
                                intent.putExtra("title", title);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void dealWithCustomAction(Context context, UMessage msg) {
                            Log.e("umenguuu", "helper dealWithCustomAction extra:" + msg.extra.toString());
                        }
                    };
                    // The login screen opens last, after push setup has been started.
                    directAct();
                }
            });
        }
        privateDialog.show();

    }

    /**
     * 隐私提示
     */
    private void privateCommitDialog() {

        // Created once, like the first dialog. Its onPositiveClick reopens the first dialog. Its
        // onNegtiveClick finishes the launcher without saving the flag, so the dialogs appear
        // again on the next launch.
        if (null == privateCommitDialog) {
            privateCommitDialog = new PrivateCommitDialog(this);
            privateCommitDialog.setCancelable(false);
            privateCommitDialog.setCanceledOnTouchOutside(false);
            privateCommitDialog.setOnClickBottomListener(new PrivateCommitDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    privateCommitDialog.dismiss();
                    privateDialog();
                }

                @Override
                public void onNegtiveClick() {
                    privateCommitDialog.dismiss();
                    finish();
                }
            });
        }
        privateCommitDialog.show();
    }

}
