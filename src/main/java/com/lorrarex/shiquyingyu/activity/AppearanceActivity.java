/*
 * Lists appearance images in a two-column grid with a footer, loaded from the
 * userImage/getUserImage endpoint right after onCreate binds the views and wires the buttons. The
 * intent's id, pieces and isChou extras are read only after a successful response, and they shape
 * the adapter and the first scroll. The id passed to the adapter is reset to -1 three seconds
 * later. isChou makes the grid jump once to the first image that still lacks pieces. onResume
 * reapplies dark status bar text over the transparent, full-screen status bar.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.adapter.AppearanceAdapter;
import com.lorrarex.shiquyingyu.bean.UserImageBean;
import com.lorrarex.shiquyingyu.view.GridItemDecoration;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppearanceActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.read_image)
    ImageView readImage;
    @BindView(R.id.new_recyclerView)
    RecyclerView newRecyclerView;

    private AppearanceAdapter mAdapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Adapter id from the intent; -1 means none was passed, and the adapter is then not given one.
     */
    private int id= -1;
    /**
     * Pieces string from the intent; it stays "0" until a response arrives, and it is handed to
     * the adapter only when it is non-null and not "0".
     */
    private String pieces = "0";
    /**
     * One-shot flag. When the intent sets it, the first incomplete image is scrolled into view and
     * the flag is cleared.
     */
    private boolean isChou = false;

    //透明值，默认为1
    private float mAlpha = 1f;

    /**
     * Holds the parsed response. It is replaced on each successful response and is never null
     * after one.
     */
    private ArrayList<UserImageBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appearance);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw under the status bar, which is made transparent on API 21 and
            // later.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding must follow setContentView, because the generated binder looks the views up in
        // the window's decor view.
        ButterKnife.bind(this);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        readImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any playing sound before it opens the main screen; this activity stays on
                // the back stack.
                SoundUtils.getInstance().stop();
                Intent intent = new Intent(AppearanceActivity.this,QDMainActivity.class);
                startActivity(intent);
            }
        });
        getData();
    }

    public void getData(){
        HashMap<String, String> paramsMap = new HashMap<>();
        // Sends an empty imgId, unlike the detail screen, which sends one image's id.
        paramsMap.put("imgId","");
        ApiService.getInstance(this).getUid("userImage/getUserImage", paramsMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                JSONObject result = response.body();
                HttpResult httpResult = new HttpResult(result);
                if (httpResult.isSuccess()) {
                    if(dataList != null || dataList.size() > 0) {
                        dataList.clear();
                    }
                    // Extras are read here rather than in onCreate, so they only take effect once
                    // data has arrived.
                    id = getIntent().getIntExtra("id",-1);
                    pieces = getIntent().getStringExtra("pieces");
                    isChou = getIntent().getBooleanExtra("isChou",false);
                    dataList = (ArrayList<UserImageBean>) JSON.parseArray(httpResult.getResultStr(), UserImageBean.class);
                    // parseArray can give null, so an empty list keeps the loop and the adapter
                    // below working.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(AppearanceActivity.this,2);
                    newRecyclerView.setLayoutManager(layoutManager);
                    newRecyclerView.addItemDecoration(new GridItemDecoration(AppearanceActivity.this));
                    newRecyclerView.setHasFixedSize(true);
                    mAdapter = new AppearanceAdapter(AppearanceActivity.this,dataList);
                    if(id != -1){
                        mAdapter.setId(id);
                    }
                    // pieces is null when the extra is missing; "0" is treated the same as no
                    // value.
                    if(pieces != null && !pieces.equals("0")){
                        mAdapter.setPieces(pieces);
                    }
                    // The wrapper puts the footer after the data rows and adds no header, so
                    // adapter position i is dataList index i, which the scroll below relies on.
                    mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<AppearanceAdapter>(mAdapter);
                    View footerView = LayoutInflater.from(AppearanceActivity.this).inflate(R.layout.appearance_footer_view, newRecyclerView, false);
                    mHeaderAndFooterWrapper.addFootView(footerView);
                    newRecyclerView.setAdapter(mHeaderAndFooterWrapper);
                    mHeaderAndFooterWrapper.notifyDataSetChanged();
                    // After 3000 ms the adapter's id is reset to -1 and the grid is redrawn, so
                    // the intent's id only affects the first three seconds.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            mAdapter.setId(-1);
                            mHeaderAndFooterWrapper.notifyDataSetChanged();
                        }
                    }, 3000);
                    UserImageBean bean2 = dataList.isEmpty() ? null : dataList.get(dataList.size() - 1);
                    // When isChou is set, scrolls to the first item whose pieces is null or splits
                    // into fewer than 12 comma-separated entries. For example, with pieces
                    // "1,...,12" and then "3,4", it scrolls to position 1. Clearing isChou stops
                    // later matches from scrolling again.
                    for (int i = 0; i<dataList.size(); i++){
                        if(dataList.get(i).getPieces() == null){
                            if(isChou){
                                // GridLayoutManager extends LinearLayoutManager, so this cast
                                // holds for the manager set above.
                                LinearLayoutManager mLayoutManager =  (LinearLayoutManager) newRecyclerView.getLayoutManager();
                                mLayoutManager.scrollToPositionWithOffset(i,0);
                                isChou = false;
                            }
                        }else{
                            if(dataList.get(i).getPieces().split(",").length < 12 ){
                                if(isChou){
                                    LinearLayoutManager mLayoutManager =  (LinearLayoutManager) newRecyclerView.getLayoutManager();
                                    mLayoutManager.scrollToPositionWithOffset(i,0);
                                    isChou = false;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call,Throwable error) {
                // A failed call only shows the error message, and the grid stays empty.
                YUtils.showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the status bar text stays dark after other
        // screens change it.
        setStatusBarTextColor(true);
    }

    /**
     * 设置文字颜色
     *
     * @param intStatusTextColor
     */
    public void setStatusBarTextColor(boolean intStatusTextColor) {
        // On API 23 and later, the decor's flags are set to layout-fullscreen, plus the light
        // status bar flag when the argument is true, which draws the status bar icons dark. Older
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            if (decor != null) {
                int vis = decor.getSystemUiVisibility();
                decor.setSystemUiVisibility(intStatusTextColor ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }
}
