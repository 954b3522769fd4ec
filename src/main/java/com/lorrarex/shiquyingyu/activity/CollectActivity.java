/*
 * Shows the user's collected picture books in a pull-to-refresh list and opens LevelActivity for a
 * tapped book. testStart() requests homePage/recommend, parses the payload into readForm, replaces
 * the shared list with its collection and then refreshes the adapter. It runs on every onResume
 * and, after a 2 s delay, on each pull to refresh. When the collection comes back empty, the
 * screen shows a toast and closes itself 2 s later.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.listview)
    RecyclerView mListView;
    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the last successful response, which is passed whole to LevelActivity on each item tap;
     * it is null until the first load succeeds.
     */
    private ReadFormBean readForm;
    /**
     * Backing data for mAdapter: it is handed to the adapter at construction and later changed in
     * place, with notifyDataSetChanged after each change.
     */
    private ArrayList<PBInfo> list = new ArrayList<PBInfo>();
    private BaseRecyclerAdapter<PBInfo> mAdapter = new BaseRecyclerAdapter<PBInfo>(QDApplication.getContext(), list) {
        @Override
        public void bindData(RecyclerViewHolder holder, int position, PBInfo item) {
            holder.setText(R.id.tv, item.getTitle());

            holder.setText(R.id.allword_tv, item.getWordNum() + " words");
            // Both 0 and 1 take the singular, so 1 gives "1 new word" and 2 gives "2 new words".
            if (item.getNewWordNum() == 1 || item.getNewWordNum() == 0)
                holder.setText(R.id.word_tv, item.getNewWordNum() + " new word");
            else
                holder.setText(R.id.word_tv, item.getNewWordNum() + " new words");

            // The star count comes straight from the book's level value.
            RatingBar start_rt = holder.getView(R.id.start_rt);
            start_rt.setRating(item.getLevel());
            GlideLoadUtils.getInstance().glideLoad(CollectActivity.this, item.getCover(), (ImageView) holder.getView(R.id.iv));
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_more;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        // Makes the status bar translucent and switches it to dark icons so they stay visible over
        // a light header.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        tvTitle.setText("我的喜欢");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Overriding generateDefaultLayoutParams gives rows that have no layout params a full
        // width, instead of the manager's wrap-content default, so each row spans the list.
        mListView.setLayoutManager(new LinearLayoutManager(QDApplication.getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        mListView.addItemDecoration(new RecyclerViewSpacesItemDecoration(YUtils.dip2px(QDApplication.getContext(), 12)) {
        });
        // The tapped row's id, title and cover go to LevelActivity together with the full readForm
        // and an empty importType. position indexes list, the same list that was given to the
        // adapter.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(QDApplication.getContext(), LevelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("readForm", readForm);
                intent.putExtras(bundle);
                intent.putExtra("articleId", list.get(position).getId());
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("cover", list.get(position).getCover());
                intent.putExtra("importType", "");
                startActivity(intent);
            }
        });
        mListView.setAdapter(mAdapter);
        mPullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                // The reload starts 2 s after the pull. The indicator is stopped when it succeeds
                // or the network fails.
                mPullRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        testStart();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Loads the collection and rebuilds list from it. It is called from onResume and from the
     * delayed refresh, and each call issues a new request.
     */
    private void testStart() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "1");
        Call<JSONObject> call = ApiService.getInstance(QDApplication.getContext()).getUid("homePage/recommend", params);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    readForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);
                    // A non-empty collection replaces the list contents, so books no longer
                    // returned by the server disappear on the next load.
                    if (readForm.getUserCollectionArticle().size() != 0) {
                        list.clear();
                        list.addAll(readForm.getUserCollectionArticle());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        mAdapter.notifyDataSetChanged();
                        YUtils.showToast("你还没有添加喜欢的绘本");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }
                    // Stops the pull indicator after either branch above.
                    mPullRefreshLayout.finishRefresh();
                } else {
                    // The server's own message is shown when the result reports failure.
                    YUtils.showToast(result.getMsg());
                }
            }


            // A network failure leaves list and readForm unchanged.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
                mPullRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume keeps the list current after returning from LevelActivity or
        // from the background, and it also performs the first load after onCreate.
        testStart();
    }

}
