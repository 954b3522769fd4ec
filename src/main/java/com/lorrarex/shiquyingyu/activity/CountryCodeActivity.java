/*
 * Fetches the list of countries and regions, orders it, and shows it in a RecyclerView. Tapping a
 * row saves that row's country code to the MySelfInfo cache and closes the screen. getCountryList
 * parses the reply into AreaCode objects. It passes them through DataSource.getAreaCodeList and
 * then getAreaCodeItemList to build adapter items. The click listener unwraps each item's data
 * back to its AreaCode for chooseCode.
 */
package com.lorrarex.shiquyingyu.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.httpframe.httpapi.API;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.adapter.AreaCodeAdapter;
import com.lorrarex.shiquyingyu.bean.AreaCode;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.view.AreaCodeDividerDecoration;
import com.lorrarex.shiquyingyu.view.DataSource;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Country code list, sorted by name (Chinese names by pinyin). The picked code is written to the
 * MySelfInfo cache, which LoginPhoneActivity reads back in onResume.
 */
public class CountryCodeActivity extends AppCompatActivity {

    /**
     * Held as a field because the network callback fills it after onCreate has returned. Until
     * then the list is empty.
     */
    private AreaCodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_country_code);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        ((TextView) findViewById(R.id.tv_title)).setText("选择国家和地区");
        ImageView backBtn = findViewById(R.id.btn_back);
        backBtn.setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.rv_area_code);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An opaque light-grey divider. Both 16 dp values are converted to pixels for the device's
        // density.
        recyclerView.addItemDecoration(new AreaCodeDividerDecoration(
                new ColorDrawable(0xFFE5E5E5), YUtils.dip2px(this, 16), YUtils.dip2px(this, 16)));
        adapter = new AreaCodeAdapter();
        // item.data is the AreaCode the row was built from.
        adapter.setOnItemClickListener((view, item, position) -> chooseCode(item.data));
        recyclerView.setAdapter(adapter);

        getCountryList();
    }

    /**
     * Asked before login, so it goes without the session cookie.
     */
    private void getCountryList() {
        ApiService.getInstance(this)
                .get(API.CONFIG.GET_COUNTRYLIST, new HashMap<>())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Ignores a reply that lands after the screen has begun closing, so the
                        // adapter of a dead screen is not filled.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        HttpResult result = new HttpResult(response.body());
                        // Reads resultStr rather than dataStr. When it is missing or the status
                        // fails, the server message is toasted and the list stays empty.
                        if (!result.isSuccess() || result.getResultStr() == null) {
                            YUtils.showToast(result.getMsg());
                            return;
                        }
                        List<AreaCode> list = JSON.parseArray(result.getResultStr(), AreaCode.class);
                        List<AreaCode> sorted = DataSource.getAreaCodeList(CountryCodeActivity.this, list);
                        adapter.setData(DataSource.getAreaCodeItemList(sorted));
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        YUtils.showToast(t);
                    }
                });
    }

    private void chooseCode(AreaCode areaCode) {
        // Loads the stored info before the change, so writeToCache saves the existing fields
        // together with the new code.
        MySelfInfo.getInstance().getCache(this);
        // Stored as the string form of whatever getCountryCode returns.
        MySelfInfo.getInstance().setCountryCode(String.valueOf(areaCode.getCountryCode()));
        MySelfInfo.getInstance().writeToCache(this);
        // Returning to the previous screen is what lets it pick up the new code from the cache.
        finish();
    }
}
