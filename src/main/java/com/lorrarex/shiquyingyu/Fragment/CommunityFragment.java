/*
 * Shows a community screen inside a pull-to-refresh scroll area, with a short top list and a grid
 * below it, both filled from the paged recording/communityList endpoint. A refresh restarts at
 * page 1 and load-more asks for page + 1. Each successful response updates the shared page and
 * hasNextPage fields and the two lists that the adapters wrap. loadData replays pages in order,
 * because each response requests the next page until reloadUntil is reached. Tapping a grid entry
 * fetches that recording and opens it in BookActivity, or shows a limit dialog when the server
 * answers with code 403.
 */
package com.lorrarex.shiquyingyu.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;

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
import com.lorrarex.shiquyingyu.activity.BookActivity;
import com.lorrarex.shiquyingyu.activity.NewVideoPlayActivity;
import com.lorrarex.shiquyingyu.adapter.CommunityFirstAdapter;
import com.lorrarex.shiquyingyu.adapter.CommunityGVAdapter;
import com.lorrarex.shiquyingyu.adapter.CommunitySecondAdapter;
import com.lorrarex.shiquyingyu.base.BaseFragment;
import com.lorrarex.shiquyingyu.bean.BookBean;
import com.lorrarex.shiquyingyu.bean.CommunityList;
import com.lorrarex.shiquyingyu.bean.CommunityProgresserList;
import com.lorrarex.shiquyingyu.dialog.GameReviewAlertDialog;
import com.lorrarex.shiquyingyu.dialog.IntroduceDialog;
import com.lorrarex.shiquyingyu.view.NoScrollGridView;
import com.lorrarex.shiquyingyu.view.NoScrollListView;
import com.lorrarex.shiquyingyu.view.PullToRefresh.PullToRefreshLayout;
import com.lorrarex.shiquyingyu.view.PullToRefresh.view.PullableScrollView;
import com.lorrarex.shiquyingyu.view.SwitchReformedView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunityFragment extends BaseFragment {
    @BindView(R.id.gv_community)
    NoScrollGridView gvCommunity;
    @BindView(R.id.lv_community_first)
    NoScrollListView lv_community_first;
    @BindView(R.id.gv_community_second)
    NoScrollGridView gvCommunity_second;
    @BindView(R.id.scrollView)
    PullableScrollView scrollView;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.cm_dialog)
    Button cm_dialog;
    @BindView(R.id.left_mark)
    ImageView leftmark;
    @BindView(R.id.right_mark)
    ImageView rightmark;
    @BindView(R.id.community_switch)
    SwitchReformedView community_switch;
    private CommunityGVAdapter adapter;
    private CommunityFirstAdapter adapter1;
    private CommunitySecondAdapter adapter2;
    /**
     * Highest page loaded so far, starting at 1. A loaded next page raises it and refresh resets it
     * to 1.
     */
    private int page = 1;
    /**
     * Last page that loadData re-requests, one page after another.
     */
    private int reloadUntil = 1;
    /**
     * Set from every successful list response, even a page with no entries. It is false until the
     * first answer arrives, so a load-more before that finishes at once.
     */
    private boolean hasNextPage = false;
    private Call call;
    private PullToRefreshLayout pullToRefreshLayout;
    private ArrayList<CommunityList.Community> communityList = new ArrayList<>();
    /**
     * Backs the top list, which holds at most the first three entries of page 1.
     */
    private ArrayList<CommunityProgresserList.Community> communityHotList1 = new ArrayList<>();
    /**
     * Backs the lower grid: the entries after the first three of page 1, then every entry of each
     * later page in the order they arrive.
     */
    private ArrayList<CommunityProgresserList.Community> communityHotList2 = new ArrayList<>();
    private int selectPosition = 0;
    private int type = -1;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_community_fragment, null);
        // Binding must come before the listener setup below, because cm_dialog, ivBanner and the
        // list views stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        //拿到下拉刷新页面
        pullToRefreshLayout = view.findViewById(R.id.refresh_view);
        // A pull-down restarts from page 1. A pull-up asks for the next page only while
        // hasNextPage is true.
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                reloadV2Data();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // 加载操作
                loadMoreV2Data();
            }
        });
        cm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introbtnclick();
            }
        });
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), NewVideoPlayActivity.class));
            }
        });
        adapter = new CommunityGVAdapter(communityList, getLayoutInflater());
        adapter1 = new CommunityFirstAdapter(communityHotList1, getLayoutInflater());
        adapter2 = new CommunitySecondAdapter(communityHotList2, getLayoutInflater());
        // These adapters wrap the same list objects that loadV2Data fills, so after a response
        // they only need to be set again or notified.
        lv_community_first.setFocusable(false);
        lv_community_first.setAdapter(adapter1);
        gvCommunity_second.setFocusable(false);
        gvCommunity_second.setAdapter(adapter2);
        // The click position indexes communityHotList2 directly, because the grid shows that list
        // in order. The entry's id is sent as the recordingId.
        gvCommunity_second.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                getBookContent(communityHotList2.get(position).getId(),communityHotList2.get(position).getNickName(),communityHotList2.get(position).getArticleId(),communityHotList2.get(position).getUserId());
            }
        });
        return view;
    }

    @Override
    public void loadData() {
        // Re-requests every page loaded so far, from 1 to page, each after the previous one
        // answers. Page 1 resets both lists and each later page appends to the grid.
        reloadUntil = page;
        if (page == 1) {
            loadV2Data(page);
        } else {
            loadV2Data(1);
        }
    }

    /**
     * Fetches one recording by id. On success it opens BookActivity with the parsed BookBean, plus
     * the nick name, article id and user id taken from the tapped entry.
     */
    private void getBookContent(int recordingId,String nickName,int articleId,int userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("recordingId", recordingId + "");
        retrofit2.Call<JSONObject> call = ApiService.getInstance(getContext()).getUid("recording/get", params);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(retrofit2.Call<JSONObject> call, Response<JSONObject> response) {
                // Skips all work once the fragment is destroyed, because the response can arrive
                // after its views are gone.
                if (isDestroyed()) {
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                Log.d("=====cqxxx====", "onResponse: " + result.getCode());
                // A 403 code returns here, so it shows only the limit dialog: it neither opens the
                // book nor shows the message toast.
                if (result.getCode() == 403) {
                    initReadWorkLimitDialog();
                    return;
                }
                if (result.isSuccess()) {
                    BookBean bookData = JSON.parseObject(result.getResultStr(), BookBean.class);
                    Intent intent = new Intent(getContext(), BookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bookData", bookData);
                    intent.putExtras(bundle);
                    intent.putExtra("isBook", true);
                    intent.putExtra("nickName",nickName);
                    intent.putExtra("articleId",articleId);
                    intent.putExtra("userId",userId);
                    startActivity(intent);

                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JSONObject> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Large and extra-large screens swap in a separate banner image. Other sizes keep the
        // image set by the layout.
        if (CommunityFragment.isPad(getContext())) {
            ivBanner.setBackgroundResource(R.drawable.pad_community_top);
        }
    }


    /**
     * Masks out the size bits of screenLayout and compares them to LARGE. XLARGE (4) and LARGE (3)
     * give true, while NORMAL (2), SMALL (1) and UNDEFINED (0) give false.
     */
    public static boolean isPad(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        return ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    private void judgeWeatherPaidOrNot() {
        community_switch.setChecked(true);
        rightmark.setVisibility(View.VISIBLE);
        leftmark.setVisibility(View.INVISIBLE);
        gvCommunity.setVisibility(View.GONE);
        lv_community_first.setVisibility(View.VISIBLE);
        gvCommunity_second.setVisibility(View.VISIBLE);

    }

//    加载异步数据
    private void loadV2Data(int page) {
        // The page parameter shadows the field. The field is written only through
        // CommunityFragment.this.page, and only when a non-empty page arrives, so an empty or
        // failed page leaves it unchanged.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        call = ApiService.getInstance(getContext()).getUid("recording/communityList", params);
        call.enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(retrofit2.Call<JSONObject> call, Response<JSONObject> response) {
                if (isDestroyed()) {
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    CommunityProgresserList list = JSON.parseObject(result.getDataStr(), CommunityProgresserList.class);
                    // Updated before the emptiness check, so the flag from an empty page still
                    // decides whether load-more may continue.
                    hasNextPage = list.isHasNextPage();
                    List<CommunityProgresserList.Community> tmpV2List = list.getList();
                    // An empty or missing list finishes the refresh with status 0, shows a toast
                    // and ends any reload chain, because the next-page request below is never
                    // made.
                    if (tmpV2List != null && tmpV2List.size() > 0) {
                        List<CommunityProgresserList.Community> tmpV3List = new ArrayList<>();
                        tmpV3List.addAll(tmpV2List);
                        CommunityFragment.this.page = page;
                        // Page 1 rebuilds both lists from scratch. With 10 entries, indexes 0 to 2
                        // go to the top list and indexes 3 to 9 (seven entries) go to the grid.
                        // With 2 entries, both go to the top list and the grid stays empty.
                        if (page == 1) {
                            communityHotList1.clear();
                            communityHotList2.clear();
                            // 前三个放在顶部列表，第一页可能不足三个
                            for (int i = 0; i < 3 && i < tmpV3List.size(); i++) {
                                communityHotList1.add(tmpV3List.get(i));
                            }
                            adapter1 = new CommunityFirstAdapter(communityHotList1, getLayoutInflater());
                            lv_community_first.setFocusable(false);
                            lv_community_first.setAdapter(adapter1);
                            adapter1.notifyDataSetChanged();
                            for (int i = 3;i < tmpV3List.size();i++){
                                communityHotList2.add(tmpV3List.get(i));
                            }
                        } else {
                            // Each later page adds all of its entries to the grid, after the ones
                            // already shown.
                            communityHotList2.addAll(tmpV3List);
                        }
                        adapter2 = new CommunitySecondAdapter(communityHotList2, getLayoutInflater());
                        gvCommunity_second.setFocusable(false);
                        gvCommunity_second.setAdapter(adapter2);
                        adapter2.notifyDataSetChanged();
                        // Status 0 is passed on success; the error paths below pass 1.
                        pullToRefreshLayout.refreshFinish(0);
                        // Continues a loadData replay. With reloadUntil 3, page 1 requests page 2,
                        // and page 2 requests page 3, where the chain stops. A refresh sets
                        // reloadUntil to 1, and load-more leaves it at or below the current page,
                        // so neither of those chains further.
                        if (page < reloadUntil) {
                            loadV2Data(page + 1);
                        }
                    } else {
                        pullToRefreshLayout.refreshFinish(0);
                        YUtils.showToast("暂无作品");
                    }
                } else {
                    pullToRefreshLayout.refreshFinish(1);
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<JSONObject> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                pullToRefreshLayout.refreshFinish(1);
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }

    /**
     * 重新加载页面
     */
    private void reloadV2Data() {
        // Resetting reloadUntil as well stops any loadData replay still in flight from continuing
        // past page 1.
        page = 1;
        reloadUntil = 1;
        loadV2Data(page);
    }

    /**
     * 加载更多
     */
    private void loadMoreV2Data() {
        // Requests the next page; the field advances only once that page arrives.
        if (!hasNextPage) {
            // Status 2 ends the load-more gesture without a request when the last response
            // reported no further page.
            pullToRefreshLayout.loadmoreFinish(2);
            return;
        }
        loadV2Data(page + 1);
    }

//    无权限
    private void initReadWorkLimitDialog() {
        // Shown when a recording request returns 403. Back presses and outside taps cannot cancel
        // it, so only its own controls close it.
        final GameReviewAlertDialog gameReviewAlertDialog = new GameReviewAlertDialog(getContext());
        gameReviewAlertDialog.setCancelable(false);
        gameReviewAlertDialog.setCanceledOnTouchOutside(false);
        // Stops any SoundUtils playback whenever the dialog is dismissed, whichever path dismissed
        // it.
        gameReviewAlertDialog.setOnDismissListener(di -> {
            gameReviewAlertDialog.dismiss();
            SoundUtils.getInstance().stop();
        });
        gameReviewAlertDialog
                .setTitle("温馨提示")
                .setNegtive("是")
                .setPositive("否")
                .setSoundStr(R.raw.record_alert_video)
                .setOkStr("去阅读")
                .setShowClose(true)
                .setMsgAlgin(true)
                .setMessage("糟糕~作品播放次数用完了,快快阅读文章解锁更多次数吧!")
                .setSingle(true)
                .setOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //去阅读文章
                        if (QDMainActivity.instance != null && !QDMainActivity.instance.isDestroyed()) {
                            QDMainActivity.instance.showRead();
                        }
                        gameReviewAlertDialog.dismiss();
                    }
                }).show();
    }
//    弹窗对event的处理
    private void introbtnclick() {
        // Both buttons only dismiss the dialog; it shows fixed text and has no other effect.
        IntroduceDialog.Builder builder = new IntroduceDialog.Builder(getContext());
        builder.setMessage("这个就是自定义的提示框");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
