/*
 * Fills a read-only information screen once in onCreate and refreshes only the cache size in
 * onResume. Values come from AccountActivity's static helpers, android.os.Build and
 * LoginAccountManager. ButterKnife.bind must follow setContentView, since the annotated fields are
 * found in that layout and are written right after.
 */
package com.lorrarex.shiquyingyu.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.LoginAccount;
import com.lorrarex.shiquyingyu.manager.CacheDataManager;
import com.lorrarex.shiquyingyu.manager.LoginAccountManager;

/**
 * 设备信息: app version, device model, system version, network type, cache size and the id of
 * the logged-in account (for customer service).
 */
public class DeviceInfoActivity extends AppCompatActivity {
    @BindView(R.id.version_right)
    TextView versionText;
    @BindView(R.id.type_right)
    TextView typeText;
    @BindView(R.id.system_right)
    TextView systemText;
    @BindView(R.id.network_right)
    TextView networkText;
    @BindView(R.id.cache_right)
    TextView cacheText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.tvAppIDText)
    TextView tvAppID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_device_info);
        // Must come after setContentView. Before it, the annotated fields are still null and the
        // setText calls below would fail.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        tvTitle.setText("设备信息");
        backBtn.setOnClickListener(v -> finish());

        versionText.setText(AccountActivity.getVersionCode(this));
        typeText.setText(android.os.Build.MODEL);
        systemText.setText(android.os.Build.VERSION.RELEASE);
        networkText.setText(AccountActivity.getAPNType(this));
        LoginAccount account = LoginAccountManager.getCurrentAccount(this);
        // With no logged-in account or a null id, the field shows empty text rather than "null".
        tvAppID.setText(account != null && account.getId() != null ? account.getId() : "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, since the settings screen can clear the cache in between.
        try {
            // onResume also runs right after onCreate, so this is the first display of the size as
            // well.
            cacheText.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            // Any failure while measuring the cache leaves the field blank instead of crashing the
            // screen.
            cacheText.setText("");
        }
    }
}
