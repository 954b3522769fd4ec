/*
 * Shows the current uid's orders in a pull-to-refresh list, with a status label on each row.
 * onCreate sends a user-detail request whose reply can set isFreeze. It then calls initData, which
 * builds the adapter and calls testStart to fetch the order list and replace the rows. bindData
 * decides each row's label from the buy time and from the order's start and expiry times compared
 * with currentTime.
 */
package com.lorrarex.shiquyingyu.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.base.BaseRecyclerAdapter;
import com.lorrarex.shiquyingyu.base.RecyclerViewHolder;
import com.lorrarex.shiquyingyu.bean.BabyUserInfoBean;
import com.lorrarex.shiquyingyu.bean.Order;
import com.lorrarex.shiquyingyu.decorator.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listview)
    RecyclerView mListView;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.no_order_bg)
    ImageView noOrderBg;

    /**
     * This backing list is shared with mAdapter. testStart clears and refills it in place, so the
     * adapter shows the new rows after notifyDataSetChanged.
     */
    private ArrayList<Order> list = new ArrayList<>();
    private BaseRecyclerAdapter<Order> mAdapter;
    /**
     * Holds only the latest order-list request, because each testStart call overwrites it.
     */
    private Call<JSONObject> call;
    private int pageSize = 16;
    private int currentPage = 1, totalPage = 63;
    /**
     * Set once in onCreate and not updated on refresh. An order that expires while the screen
     * stays open still shows as current until the activity is recreated.
     */
    private long currentTime = 0;

    private BabyUserInfoBean babyUserInfoBean = null;
    /**
     * Set to true when the user detail reports a pause value of 1. It changes only the label of
     * orders that are bought and within their validity window.
     */
    private boolean isFreeze = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        currentTime = System.currentTimeMillis();

        tv.setText(SPManager.getUid(QDApplication.getContext()));
        tvTitle.setText("订单列表");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        HashMap<String, String> map = new HashMap<>();
        // This request runs alongside the order list. Rows bound before its reply arrives use
        // isFreeze as false and are bound again when it turns true; it never goes back to false.
        ApiService.getInstance(OrderActivity.this).getUid("user/getDetail", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The reply can arrive after the user has left, so it is ignored once the activity
                // is finishing or destroyed, before it touches mAdapter or shows a toast.
                if (!OrderActivity.this.isFinishing() && !OrderActivity.this.isDestroyed()) {
                    HttpResult result = new HttpResult(response.body());
                    if (result.isSuccess()) {
                        babyUserInfoBean = JSON.parseObject(result.getDataStr(), BabyUserInfoBean.class);
                        if (null != babyUserInfoBean) {
                            if (babyUserInfoBean.getPause() == 1) {
                                isFreeze = true;
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        YUtils.showToast(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (!OrderActivity.this.isFinishing() && !OrderActivity.this.isDestroyed()) {
                    YUtils.showToast("网络请求失败");
                }
            }
        });
        initData();
    }

    private void initData() {
        // Rows created without layout params fill the list's width and wrap their height.
        mListView.setLayoutManager(new LinearLayoutManager(QDApplication.getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        mListView.addItemDecoration(new RecyclerViewSpacesItemDecoration(0, YUtils.dip2px(QDApplication.getContext(), 20.0F), 0, YUtils.dip2px(QDApplication.getContext(), 20.0F)));
        mAdapter = new BaseRecyclerAdapter<Order>(QDApplication.getContext(), list) {
            @Override
            public void bindData(RecyclerViewHolder holder, final int position, Order order) {
                holder.setText(R.id.num_tv, order.getUserOrderNo());
                holder.setText(R.id.name_tv, order.getGoodsTitle());
                holder.setText(R.id.date_tv, order.getBuyTime());
                TextView studyTv = holder.getTextView(R.id.study_tv);
                String buyTime = order.getBuyTime();
                // An empty or null buy time marks the order as failed here and as unpaid below.
                // The date fields are still parsed.
                holder.setText(R.id.order_status_tv, !TextUtils.isEmpty(buyTime) ? "购买成功" : "购买失败");
                // Both dates are parsed with the pattern yyyy-MM-dd HH:mm:ss into long values that
                // are compared with currentTime.
                long startTimeLong = YUtils.strDateTolong(order.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                long expireTimeLong = YUtils.strDateTolong(order.getExpireTime(), "yyyy-MM-dd HH:mm:ss");
                if (TextUtils.isEmpty(buyTime)) {
                    studyTv.setText("未支付");
                    studyTv.setTextColor(Color.parseColor("#CCCCCC"));
                } else {
                    // The checks run in order. Before the start the order is pending, after expiry
                    // it is expired, and only inside the window does isFreeze choose frozen over
                    // reading. Example: with start 10:00 and expiry 12:00 on the same day, a
                    // screen opened at 11:00 shows reading, or frozen once isFreeze is true.
                    // Opened at 09:00, it shows pending whatever isFreeze is.
                    if (currentTime < startTimeLong) {
                        studyTv.setText("待阅读");
                        studyTv.setTextColor(Color.parseColor("#FF7448"));
                    } else if (currentTime > expireTimeLong) {
                        studyTv.setText("已过期");
                        studyTv.setTextColor(Color.parseColor("#CCCCCC"));
                    } else {
                        if (isFreeze) {
                            studyTv.setText("已冻结");
                            studyTv.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            studyTv.setText("阅读中");
                            studyTv.setTextColor(Color.parseColor("#008AF9"));
                        }
                    }
                }

                // The validity text joins the raw start and expiry strings with a dash, whatever
                // their format.
                holder.setText(R.id.expired_tv, "有效期：" + order.getStartTime() + "-" + order.getExpireTime());
                holder.setText(R.id.money_tv, order.getOrderAmount() + "元");
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_order;
            }
        };
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mListView.setAdapter(mAdapter);
        testStart();
        mPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            // The refresh waits 500 ms before requesting. testStart then ends the refresh on
            // success, on an error reply and on failure alike.
            @Override
            public void onRefresh() {
                mPullRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        testStart();
                    }
                }, 500);
            }
        });
    }

    private void testStart() {
        HashMap<String, String> map = new HashMap<>();
        call = ApiService.getInstance(this).getUid("order/list", map);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    List<Order> orderList = JSON.parseArray(httpResult.getDataListStr(), Order.class);
                    // A null or empty result leaves the old rows in list and only shows the
                    // empty-state image. Rows are replaced only when at least one order arrives.
                    if (null != orderList && orderList.size() > 0) {
                        list.clear();
                        list.addAll(orderList);
                        noOrderBg.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        noOrderBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
                mPullRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                mPullRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Only the latest order-list request is cancelled. The user-detail callback instead checks
        // isFinishing and isDestroyed itself.
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }
}
