/*
 * Shows an account screen with the stored phone number, the app's version name, the device model,
 * the OS release and the current network type, and offers logout behind a confirmation dialog.
 * onCreate keeps the screen on, sets the layout, binds the views, styles the status bar, and then
 * calls init. init fills the text fields and hooks up the logout button. Confirming logout clears
 * cached user data and stored preferences, then restarts at the login screen in a fresh task.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.common.sp.SPManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;

public class AccountActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;

    @BindView(R.id.phoneText)
    TextView phoneText;
    @BindView(R.id.version_right)
    TextView versionText;
    @BindView(R.id.type_right)
    TextView typeText;
    @BindView(R.id.system_right)
    TextView systemText;
    @BindView(R.id.network_right)
    TextView networkText;

    @BindView(R.id.logout_btn)
    Button logout_btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this activity is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_account);
        // Must come after setContentView, because binding looks up required views in the window
        // and throws if any is missing.
        ButterKnife.bind(this);

        //沉浸式状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        tvTitle.setText("账号管理");

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // init reads the bound fields, so it has to run after ButterKnife.bind.
        init();
    }

    public void init(){
        phoneText.setText(SPManager.getPhone(this));
        versionText.setText(getVersionCode(this).toString());
        typeText.setText(android.os.Build.MODEL);
        systemText.setText(android.os.Build.VERSION.RELEASE);
        networkText.setText(getAPNType(this));

        logout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
    }

    /**
     * Reads versionName from the package info. String.valueOf turns a null versionName into
     * "null", and any failed lookup gives an empty string, so the result is never null.
     */
    public static String getVersionCode(Context context){
        String versionCode;
        try {
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
            versionCode = "";
        }
        return versionCode;
    }

    /**
     * Turns the active network into a label through an intermediate netType code from 0 to 5. No
     * active network, or a type other than mobile or Wi-Fi, keeps 0 and gives the no-network text;
     * Wi-Fi gives 1; mobile subtypes give 2 to 5.
     */
    public static String getAPNType(Context context){
        int netType = 0;
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();
        if (activeNetInfo == null){
            return "没有网络";
        }
        int nType = activeNetInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            int nSubType = activeNetInfo.getSubtype();
            TelephonyManager mTelephony = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // NR counts as 5G and LTE as 4G, roaming or not.
            if (nSubType == TelephonyManager.NETWORK_TYPE_NR) {
                netType = 5;
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_LTE) {
                netType = 4;
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSUPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSPA
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSPAP
                    || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    && !mTelephony.isNetworkRoaming()) {
                // && binds tighter than ||, so the roaming test applies only to EVDO_0. HSPA while
                // roaming still gives 3, but EVDO_0 while roaming falls through to the last branch
                // and gives 2.
                netType = 3;
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                    || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                    || nSubType == TelephonyManager.NETWORK_TYPE_CDMA
                    && !mTelephony.isNetworkRoaming()) {
                // In the same way, only CDMA is subject to the roaming test in this branch.
                netType = 2;
            } else {
                // Any other mobile subtype, including unknown ones, falls back to 2G.
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }

        // Any netType above 4 is reported as 5G, and only the NR branch sets 5.
        if(netType==0){
            return "没有网络";
        }else if (netType==1){
            return "WIFI";
        }else if(netType ==2){
            return "2G";
        }else if(netType ==3){
            return "3G";
        }else if(netType ==4){
            return "4G";
        }else{
            return "5G";
        }
    }


    private void logout() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("是否确认退出？")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        //清除账号缓存
                        MySelfInfo.getInstance().clearCache(AccountActivity.this);
                        // Account data is cleared before the login screen is started.
                        SPManager.logoutClean(AccountActivity.this);
                        dialog.dismiss();
                        // The intent clears the task, so nothing below the login screen stays
                        // on the back stack.
                        Intent intent = new Intent(AccountActivity.this, LoginIndexActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AccountActivity.this.finish();
                    }
                })
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Cancel only closes the dialog and clears nothing.
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
