/*
 * Shows the user's recent reading history as a pull-to-refresh list and opens LevelActivity for a
 * tapped article. onCreate binds the views, reads a ReadFormBean from the intent and calls
 * initData, which sets up the RecyclerView and starts the first load. Every load, whether the
 * first one or a pulled refresh, goes through testStart. testStart cancels any earlier call,
 * fetches homePage/all and replaces the shared list only when the reply holds a non-empty history.
 * onDestroy cancels the pending reload and the in-flight call.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.lorrarex.shiquyingyu.bean.PBInfo;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.decorator.RecyclerViewSpacesItemDecoration;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryReadActivity extends AppCompatActivity {

  @BindView(R.id.btn_back)
  ImageView backBtn;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.listview)
  RecyclerView mListView;
  @BindView(R.id.pull_to_refresh)
  QMUIPullRefreshLayout mPullRefreshLayout;

  /**
   * Comes from the launching intent and is passed on unchanged to LevelActivity. testStart parses
   * replies into a separate local bean and never replaces this field.
   */
  private ReadFormBean readForm;

  private long startTime;

  /**
   * The latest request, kept so that a new load or onDestroy can cancel it.
   */
  private Call<JSONObject> mCall;

  /**
   * Posted with a delay on pull-to-refresh and removed in onDestroy, so a queued reload does not
   * run after the activity is gone.
   */
  private final Runnable mReloadRunnable = new Runnable() {
    @Override
    public void run() {
      testStart();
    }
  };

  /**
   * Shared by the adapter, the item click handler and testStart, which replaces its contents.
   * Click positions index into it.
   */
  private ArrayList<PBInfo> list = new ArrayList<>();
  private BaseRecyclerAdapter<PBInfo> mAdapter = new BaseRecyclerAdapter<PBInfo>(QDApplication.getContext(), list) {
    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int position, PBInfo item) {
      recyclerViewHolder.setText(R.id.tv, item.getTitle());
      recyclerViewHolder.setText(R.id.allword_tv, item.getWordNum() + " words");
      // Counts of 0 and 1 take the singular label: 1 gives "1 new word" and 0 gives "0 new word",
      // while 2 gives "2 new words".
      if (item.getNewWordNum() == 1 || item.getNewWordNum() == 0) {
        recyclerViewHolder.setText(R.id.word_tv, item.getNewWordNum() + " new word");
      } else {
        recyclerViewHolder.setText(R.id.word_tv, item.getNewWordNum() + " new words");
      }
      RatingBar ratingBar = (RatingBar) recyclerViewHolder.getView(R.id.start_rt);
      // The article level is shown directly as the star rating.
      ratingBar.setRating(item.getLevel());
      GlideLoadUtils.getInstance().glideLoad(HistoryReadActivity.this, item.getCover(), (ImageView) recyclerViewHolder.getView(R.id.iv));
    }

    @Override
    public int getItemLayoutId(int i) {
      return R.layout.item_more;
    }
  };
  private int pageSize = 16;
  private int currentPage = 1;
  private int totalPage = 63;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.activity_history_read);
    ButterKnife.bind(this);
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    readForm = (ReadFormBean) getIntent().getSerializableExtra("readForm");
    tvTitle.setText("最近阅读");
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });


    initData();
  }

  private void initData() {
    // Overriding generateDefaultLayoutParams makes each row span the full width while its height
    // wraps its content.
    mListView.setLayoutManager(new LinearLayoutManager(QDApplication.getContext()) {
      @Override
      public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT);
      }
    });
    mListView.addItemDecoration(new RecyclerViewSpacesItemDecoration(YUtils.dip2px(QDApplication.getContext(), 12)) {
    });
    
    mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, int pos) {
        // Reads the tapped item from list at pos, so the list must match what the adapter
        // displays.
        Intent intent = new Intent(QDApplication.getContext(), LevelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("readForm", readForm);
        intent.putExtras(bundle);
        intent.putExtra("articleId",list.get(pos).getId());
        intent.putExtra("title",list.get(pos).getTitle());
        intent.putExtra("cover",list.get(pos).getCover());
        // An empty importType is passed for articles opened from history.
        intent.putExtra("importType","");
        startActivity(intent);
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

      @Override
      public void onRefresh() {
        // The reload starts 2000 ms after the pull. finishRefresh is called only once testStart's
        // request answers.
        mPullRefreshLayout.postDelayed(mReloadRunnable, 2000);
      }
    });
  }

  private void testStart() {
    Map<String, String> map = new HashMap<String, String>();

    // Cancelling first keeps a slower earlier reply from overwriting a newer one. The cancelled
    // call's onFailure sees isCanceled and returns.
    if (mCall != null) {
      mCall.cancel();
    }
    mCall = ApiService.getInstance(HistoryReadActivity.this).getUid("homePage/all", map);
    mCall.enqueue(new Callback<JSONObject>() {
      @Override
      public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
        HttpResult result = new HttpResult(response.body());
        if (result.isSuccess()) {
          ReadFormBean readForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);
          List<PBInfo> history = readForm.getReadHistory();
          // A null or empty history leaves the current rows in place rather than clearing them.
          if (history != null && history.size() > 0) {
            list.clear();
            list.addAll(history);
            mAdapter.notifyDataSetChanged();
            startTime = System.currentTimeMillis();
          }
        } else {
          YUtils.showToast(result.getMsg());
        }
        // Runs for both successful and error replies, so the refresh indicator stops either way.
        mPullRefreshLayout.finishRefresh();
      }

      @Override
      public void onFailure(Call<JSONObject> call, Throwable t) {
        // A cancelled call was replaced or the screen is closing, so the refresh view is left
        // alone.
        if (call.isCanceled()) {
          return;
        }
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
    super.onDestroy();
    // Removes any reload still waiting from a pull, then cancels any request in flight so no
    // callback touches released views.
    mPullRefreshLayout.removeCallbacks(mReloadRunnable);
    if (mCall != null) {
      mCall.cancel();
    }

  }

}
