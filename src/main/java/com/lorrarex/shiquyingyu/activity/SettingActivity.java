/*
 * Runs the settings screen. onCreate binds the views, styles the status bar and calls init, which
 * wires each button, restores the voice switch from shared preferences and reads a cached update
 * record. It then asks the server for the user's identity-verification info. The fields
 * updateInfo, isShowUpdate and idCard are filled in at different times: the first two during init,
 * idCard only when the network reply arrives. The click handlers read these fields at tap time, so
 * the version row and the account-safety button act on whatever state exists when tapped.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.util.ApkUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.activity.account.AccountSafetyActivity;
import com.lorrarex.shiquyingyu.bean.IDCardModel;
import com.lorrarex.shiquyingyu.bean.UpdateInfo;
import com.lorrarex.shiquyingyu.manager.CacheDataManager;
import com.lorrarex.shiquyingyu.view.CustomToast;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.info_btn)
    Button info_btn;

    @BindView(R.id.logout_btn)
    Button logout_btn;
    @BindView(R.id.account_safety_btn)
    Button account_safety_btn;

    @BindView(R.id.clear_btn)
    Button clear_btn;


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.btn_back)
    ImageView backBtn;

    @BindView(R.id.voice_right)
    Switch voiceSwitch;
    @BindView(R.id.account_safety_ly)
    LinearLayout accountSafetyLy;
    @BindView(R.id.clVersionUpdate)
    ConstraintLayout clVersionUpdate;
    @BindView(R.id.tvVersionTip)
    TextView tvVersionTip;
    @BindView(R.id.viewRedPoint)
    View viewRedPoint;

    /**
     * True only when a cached update exists and its version code is higher than the installed one.
     * It stays false when nothing is cached.
     */
    private boolean isShowUpdate;
    /**
     * Whatever SPUtil returns in setUpdate; null when no update record is cached.
     */
    private UpdateInfo updateInfo;

    /**
     * Set only by a successful verification reply. Until then, or if the request fails, it stays
     * null and the account-safety button does nothing.
     */
    private IDCardModel idCard;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_setting);
        // Must come before any use of the view fields, including tvTitle here and everything in
        // init.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        tvTitle.setText("设置");

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // init gives the switch and the update hint their state right away; the verification
        // request then adjusts the account-safety row when its reply arrives.
        init();
        getVerificationInfo();
    }

    public void init() {
        info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToDeviceInfo();
            }
        });
        logout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
        clear_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CacheDataManager.clearAllCache(getApplicationContext());
                YUtils.showToast("已清除缓存");
            }
        });
        // The switch state lives in the private preferences file "中文讲解" under key "isChecked". The
        // default true means a user who never toggled it sees the switch on.
        SharedPreferences sp = getSharedPreferences("中文讲解",MODE_PRIVATE);
        boolean isChecked = sp.getBoolean("isChecked",true);
        voiceSwitch.setChecked(isChecked);
        // The saved value is applied with setChecked before this listener is attached, so
        // restoring it shows no toast and rewrites nothing.
        voiceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    YUtils.showToast("中文讲解已打开");
                    SharedPreferences.Editor edit = getSharedPreferences("中文讲解", MODE_PRIVATE).edit();
                    edit.putBoolean("isChecked", true);
                    // commit writes synchronously before returning, so the new value is on disk
                    // when the toast is showing.
                    edit.commit();
                }else{
                    YUtils.showToast("中文讲解已关闭");
                    SharedPreferences.Editor edit = getSharedPreferences("中文讲解", MODE_PRIVATE).edit();
                    edit.putBoolean("isChecked", false);
                    edit.commit();
                }
            }
        });
        // The download starts only when both conditions hold. With no cached update, or one that
        // is not newer, the tap just shows the up-to-date toast.
        clVersionUpdate.setOnClickListener(view -> {
            if (updateInfo != null && isShowUpdate) {
                startUpdate(updateInfo);
            } else {
                CustomToast.showToast(this, "已经是最新版了~");
            }
        });
        account_safety_btn.setOnClickListener(view -> {
            // A tap before the verification reply arrives, or after it failed, is ignored because
            // idCard is still null.
            if (idCard != null) {
                Intent intent = new Intent(this, AccountSafetyActivity.class);
                intent.putExtra("idCard", idCard.getIdCard());
                intent.putExtra("idCardName", idCard.getName());
                startActivity(intent);
            }
        });
        setUpdate();
    }

    /**
     * Example: installed version code 12 and cached versionCode 13 give isShowUpdate true, so the
     * tip and red point are shown. A cached 12 gives false, and both views keep their layout
     * visibility.
     */
    private void setUpdate() {
        updateInfo = SPUtil.getUpdateInfo(this);
        if (updateInfo == null) {
            return;
        }
        isShowUpdate = ApkUtil.Companion.getVersionCode(this) < updateInfo.getVersionCode();
        if (isShowUpdate) {
            tvVersionTip.setVisibility(View.VISIBLE);
            viewRedPoint.setVisibility(View.VISIBLE);
        }
    }

    private void startUpdate(UpdateInfo info){
        // Hands the download to the update library. The apk file name is built from appVersion,
        // e.g. "1.2.0" gives "适趣英语v1.2.0.apk". The builder is set to show a notification and
        // background toast and to open the install page when the download is done.
        new DownloadManager.Builder(this)
                .apkUrl(info.getUpdateAppUrl())
                .apkName("适趣英语v" + info.getAppVersion() + ".apk")
                .smallIcon(R.mipmap.ic_launcher)
                .showNewerToast(true)
                .apkVersionCode(info.getVersionCode())
                .apkVersionName(info.getAppVersion())
                .apkDescription(info.getUpdateInfo())
                .enableLog(true)
                .jumpInstallPage(true)
                .dialogButtonTextColor(Color.WHITE)
                .showNotification(true)
                .showBgdToast(true)
                .dialogProgressBarColor(getResources().getColor(R.color.app_update_progress))
                .build()
                .download();
    }

    private void getVerificationInfo() {
        HashMap<String, String> params = new HashMap<>();
        ApiService.getInstance(this).getUid("userAuthentication/getUserAuthenticationInfo", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The reply can arrive after the user has left this screen; returning here avoids
                // touching views of a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                // A failed reply, or one without data, leaves idCard and the row's visibility as
                // they were.
                if (result.isSuccess() && result.getData() != null) {
                    idCard = JSON.parseObject(result.getDataStr(), IDCardModel.class);
                    // The row is shown only when the returned idCard string is non-empty; a null
                    // or empty value hides it even though idCard itself is now non-null.
                    if (idCard.getIdCard() == null || idCard.getIdCard().isEmpty()) {
                        accountSafetyLy.setVisibility(View.GONE);
                    } else {
                        accountSafetyLy.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }


    private void jumpToPrivatePage() {
        startActivity(new Intent(this, AppWebViewActivity.class)
                .putExtra("url", "https://static.example/web/html/privacy.html")
                .putExtra("title", "隐私声明")
        );
    }

    private void jumpToDeviceInfo() {
        startActivity(new Intent(this, DeviceInfoActivity.class));
    }

    private void logout() {
        startActivity(new Intent(this, LogOutActivity.class));
    }
}
