/*
 * Shows recordings fetched from recording/list in a RecyclerView whose single adapter draws the
 * shared dataList, which every network callback rewrites before calling notifyDataSetChanged.
 * onCreate binds views, builds the adapter in setView and then calls loadData. Tapping a row
 * either opens it through getBookContent, which starts BookActivity with the parsed book, or,
 * while isDeleteStatus is on, asks before delete removes it. The header text alternates between
 * edit and save modes, and each switch flips isDeleteStatus and redraws the rows so their delete
 * icons appear or vanish. Row buttons send a like or open a share sheet, and a group picker can
 * replace dataList with recordings from recording/shareGet.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.adapter.InnerShareGroupAdapter;
import com.lorrarex.shiquyingyu.base.BaseRecyclerAdapter;
import com.lorrarex.shiquyingyu.base.RecyclerViewHolder;
import com.lorrarex.shiquyingyu.bean.BookBean;
import com.lorrarex.shiquyingyu.bean.InnerSelectGroup;
import com.lorrarex.shiquyingyu.bean.Record;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.utils.SQShareToWxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordsActivity extends AppCompatActivity {
    @BindView(R.id.lv_records)
    RecyclerView lvRecords;
    @BindView(R.id.no_record_bg)
    ImageView noRecordBg;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.save_text)
    TextView saveText;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.sp_select_group)
    AutoCompleteTextView tvSelectGroup;
    @BindView(R.id.ly_inner_shard)
    LinearLayout lyInnerShard;
    // 适配器
    private BaseRecyclerAdapter<Record> adapter;
    /**
     * Holds the latest request started by loadData, getBookContent or delete, so onPause can
     * cancel it; the like, share and group requests are not stored here.
     */
    private Call call;
    // 数据集合
    private ArrayList<Record> dataList = new ArrayList<>();
    /**
     * Read by bindData to show or hide each row's delete icon, and by the item click listener to
     * choose between deleting and opening.
     */
    private boolean isDeleteStatus = false;
    /**
     * Counts taps on the title and goes back to zero once it reaches MAX_CLICKS.
     */
    private Integer clickCnt = 0;
    private final int MAX_CLICKS = 7;

    /**
     * Set to true when the title taps reveal the group view.
     */
    private boolean showInnerShard = false;
    /**
     * Encrypted ID of the chosen group, sent as the sg parameter; loadInnerShardGroup empties it
     * each time it runs.
     */
    private String innerGroupSG = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is in the foreground.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_records);
        // Fills the @BindView fields; they are null until this runs, so every view access must
        // come after it.
        ButterKnife.bind(this);
        //设置状态栏透明
        QMUIStatusBarHelper.translucent(this);
        //设置状态栏为浅色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        tvTitle.setText("我的作品");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setView must run before loadData, because the load callback calls
        // adapter.notifyDataSetChanged and adapter is only assigned here.
        setView();
        loadData();
        // Stops whatever the shared SoundUtils instance is playing when the list opens.
        SoundUtils.getInstance().stop();
    }

    //设置列表和点击事件
    private void setView() {
        (adapter = new BaseRecyclerAdapter<Record>(QDApplication.getContext(), dataList) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_record;
            }

            @Override
            public void bindData(RecyclerViewHolder holder, int position, Record item) {
                // Reads isDeleteStatus at bind time, so a change only shows after the adapter is
                // notified.
                holder.setViewVisibility(R.id.iv_item_record_delete, isDeleteStatus ? View.VISIBLE : View.GONE);
                holder.setImage(R.id.iv_item_record_delete, R.drawable.record_delete);
                holder.setText(R.id.tv_item_record_title, item.getTitle());
                holder.setText(R.id.tv_item_record_date, item.getCreateTime());
                GlideLoadUtils.getInstance().glideLoad(RecordsActivity.this, item.getCover(), holder.getImageView(R.id.iv_item_record_cover));
                holder.setImage(R.id.iv_yes, R.drawable.ic_no_yes);
                holder.setText(R.id.tv_yes_num, String.valueOf(item.getPraiseTotal()));
                holder.setImage(R.id.iv_share, R.drawable.ic_share);
                // The listener captures this row's item, so the share sheet gets that recording's
                // id and title.
                holder.getImageView(R.id.iv_share).setOnClickListener(v -> {
                    showShareDialog(item.getId(), item.getTitle());

                });
                // Replaces the icon set above: it is drawn filled when praiseCount is nonzero and
                // hollow when it is zero.
                if (item.getPraiseCount() == 0) {
                    holder.setImage(R.id.iv_yes, R.drawable.ic_no_yes);
                } else {
                    holder.setImage(R.id.iv_yes, R.drawable.ic_yes);
                }

                holder.getImageView(R.id.iv_yes)
                        .setOnClickListener(v -> {
                            // Caps likes at three: with praiseCount 3 a toast is shown and no
                            // request is sent, while 0 to 2 call likePraise with the bound
                            // position.
                            if (item.getPraiseCount() >= 3) {
                                YUtils.showToast("点赞已超过最大限制");
                            } else {
                                likePraise(position, item.getId());
                            }
                        });
            }
        }).setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 设置Item点击监听
                if (isDeleteStatus) {
                    showDeleteView(position);
                } else {
                    Record item = dataList.get(position);
                    getBookContent(item.getId());
                }
            }
        });
        // Overrides the default params so each row fills the width and wraps its height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(QDApplication.getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        // 设置布局管理器
        lvRecords.setLayoutManager(layoutManager);
        // 设置adapter
        lvRecords.setAdapter(adapter);
    }

    /**
     * Installs a title listener that reveals the group picker on the seventh tap; with MAX_CLICKS
     * at 7, taps one to six only raise clickCnt.
     */
    private void enterWaterShare() {
        tvTitle.setOnClickListener(v -> {
            clickCnt++;
            if (clickCnt >= MAX_CLICKS) {
                clickCnt = 0;
                lyInnerShard.setVisibility(View.VISIBLE);
                showInnerShard = true;
                // Empties the current list at once, so the earlier rows are gone before any group
                // is picked.
                dataList.clear();
                adapter.notifyDataSetChanged();
                loadInnerShardGroup();
            }
        });
    }

    /**
     * Fetches the group map and turns it into suggestions for the autocomplete field; the dialog
     * is dismissed on every response and on failure.
     */
    private void loadInnerShardGroup() {
        innerGroupSG = "";
        tvSelectGroup.setHint("输入群名");
        LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        ApiService.getInstance(this).getUid("robotUserInfo/getUserGroup", null).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    // The data string is parsed as a string-to-string map, and each entry becomes
                    // one InnerSelectGroup built from its key and value.
                    Map<String, String> groups = JSON.parseObject(result.getDataStr(), new TypeReference<Map<String, String>>() {
                    });
                    List<InnerSelectGroup> list = new ArrayList<>();
                    for (Map.Entry<String, String> entry : groups.entrySet()) {
                        InnerSelectGroup selectGroup = new InnerSelectGroup(entry.getKey().toString(), entry.getValue().toString());
                        list.add(selectGroup);
                    }
                    // Picking a suggestion stores its encrypted ID in innerGroupSG, shows the
                    // group name in the field and then loads that group's recordings.
                    tvSelectGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            InnerSelectGroup selectGroup = (InnerSelectGroup)parent.getItemAtPosition(position);
                            innerGroupSG = selectGroup.getEncryptID();
                            tvSelectGroup.setText(selectGroup.getGroupName());
                            loadInnerShareData();
                        }
                    });
                    tvSelectGroup.setAdapter(new InnerShareGroupAdapter(RecordsActivity.this,R.layout.item_inner_group,list));
                }

                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载异常");
                dialog.dismiss();
            }
        });
    }

    /**
     * The record is looked up by position before the request is sent, so the callback updates that
     * same object.
     */
    private void likePraise(int position, int recordingId) {
        Record record = dataList.get(position);
        Map<String, String> param = new HashMap<>();
        param.put("recordingId", recordingId + "");
        ApiService.getInstance(this).getUid("recording/parise", param).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    // Counts are raised locally instead of reloading: praiseCount 2 and
                    // praiseTotal 10 become 3 and 11, after which the click check blocks further
                    // likes.
                    record.setPraise(true);
                    record.setPraiseCount(record.getPraiseCount() + 1);
                    record.setPraiseTotal(record.getPraiseTotal() + 1);
                    adapter.notifyDataSetChanged();
                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }

    /**
     * Fetches one recording and opens BookActivity with it; this request is stored in call, so
     * onPause can cancel it.
     */
    private void getBookContent(int recordingId) {
        Map<String, String> param = new HashMap<>();
        param.put("recordingId", recordingId + "");
        LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        call = ApiService.getInstance(this).getUid("recording/get", param);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The dialog is only dismissed while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    dialog.dismiss();
                }
                // 网络请求成功
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    // The book is parsed from getResultStr, while the list loaders read
                    // getDataArray or getData.
                    BookBean record = JSON.parseObject(result.getResultStr(), BookBean.class);
                    Intent intent = new Intent(RecordsActivity.this, BookActivity.class);
                    Bundle bundle = new Bundle();
                    // BookActivity receives the BookBean as a Serializable under the key bookData.
                    bundle.putSerializable("bookData", record);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    YUtils.showToast("网络错误，加载失败");
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * addEditBtn and addSaveBtn each install the other's listener, so one header view alternates
     * between entering and leaving delete mode.
     */
    private void addEditBtn() {
        // 添加编辑按钮
        saveText.setText("编辑");
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeleteStatus(true);
                adapter.notifyDataSetChanged();
                addSaveBtn();
            }

        });
    }

    /**
     * Leaving delete mode only hides the icons again; deletions have already been sent one by one
     * through delete.
     */
    private void addSaveBtn() {
        saveText.setText("保存");
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeleteStatus(false);
                adapter.notifyDataSetChanged();
                addEditBtn();
            }
        });

    }

    private void showShareDialog(int shard, String title) {
        // An id of -1 means nothing can be shared, so no sheet is shown.
        if (shard != -1) {
            showSimpleBottomSheetGrid(shard, title);
        }
    }

    private void showSimpleBottomSheetGrid(int shareID, String title) {
        // The third addItem argument is each item's tag, 0 or 1, which the click listener reads
        // back as the share target.
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", 0, 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", 1, 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag set in addItem is passed on as the position argument of
                        // shareToWeChat.
                        int tag = (Integer) itemView.getTag();
                        shareToWeChat(tag, shareID, title);
                    }
                })
                .build();
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        bottomSheet.show();
    }

    private void shareToWeChat(int position, int shareID, String title) {
        // Refreshes the cached profile before the nickname is read into the share title.
        MySelfInfo.getInstance().getCache(this);
        String finalUrl = "https://app.example/api/english/page/recording.html?recordingId=" + shareID;
        String shareTitle = "这是" + MySelfInfo.getInstance().getNickname() + "录制的英语绘本《" + title + "》，快来听一听吧！";
        Map<String, String> param = new HashMap<>();
        param.put("recordingId", String.valueOf(shareID));
        // Sharing waits for this response, because the icon URL comes from the shareIcon field of
        // its data.
        ApiService.getInstance(this).getUid("recording/getShareMsg", param).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (!isFinishing() && !isDestroyed()) {
                    // 网络请求成功
                    HttpResult result = new HttpResult(response.body());
                    if (result.isSuccess()) {
                        String iconUrl = result.getData().getString("shareIcon");
                        SQShareToWxUtils.shareWebToWx(RecordsActivity.this, position, finalUrl, iconUrl, shareTitle, "适趣英语，因为适合所以有趣，真正做到因材施教！");
                    } else {
                        YUtils.showToast(result.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    YUtils.showToast("网络错误，分享失败");
                }
            }
        });


    }

    /**
     * Only the confirm action calls delete; cancel just closes the dialog.
     */
    private void showDeleteView(int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("提示")
                .setMessage("你确定要删除你的作品吗？")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        delete(position);
                    }
                })
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    // 数据加载
    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        // Sends no parameters; the request is kept in call so onPause can cancel it.
        call = ApiService.getInstance(this).getUid("recording/list", params);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // 网络请求成功
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    // Each array element is cast to JSONObject; praiseTotal and praiseCount fall
                    // back to 0 when the field is absent.
                    JSONArray arr = new JSONArray(result.getDataArray());
                    List<Record> list = new ArrayList<>();
                    for (int i = 0; i < arr.size(); i++) {
                        JSONObject obj = (JSONObject) arr.get(i);
                        Record temp = new Record();
                        int id = obj.getInteger("id");
                        String title = obj.getString("title");
                        String cover = obj.getString("cover");
                        String createTime = obj.getString("createTime");
                        temp.setPraiseTotal(obj.getInteger("praiseTotal") == null ? 0 : obj.getInteger("praiseTotal"));
                        temp.setPraiseCount(obj.getInteger("praiseCount") == null ? 0 : obj.getInteger("praiseCount"));
                        temp.setId(id);
                        temp.setTitle(title);
                        temp.setCover(cover);
                        temp.setCreateTime(createTime);
                        list.add(temp);
                    }
                    // A non-empty result replaces dataList and enables the edit button, while an
                    // empty one only shows the placeholder and leaves dataList as it was.
                    if (list.size() > 0) {
                        for (Record r : list) {
                        }
                        noRecordBg.setVisibility(View.GONE);
                        addEditBtn();
                        dataList.clear();
                        dataList.addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        noRecordBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    YUtils.showToast(result.getMsg());
                }
                // Dismissed whether the result succeeded or not.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
                dialog.dismiss();
            }
        });
    }
    /**
     * Loads recordings shared to the group in innerGroupSG into the same dataList and adapter as
     * the user's own list.
     */
    private void loadInnerShareData() {
        LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("sg",innerGroupSG);
        ApiService.getInstance(this).getUid("recording/shareGet", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // 网络请求成功
                HttpResult result = new HttpResult(response.body());
                // Needs both a success result and a non-null data object before it reads
                // recordingList.
                if (result.isSuccess() && result.getData() != null) {
                    JSONArray arr = result.getData().getJSONArray("recordingList");
                    // Dismisses the dialog before returning early, because the dismiss at the end
                    // is skipped on this path.
                    if (arr == null) {
                        YUtils.showToast("分享数据加载失败");
                        dialog.dismiss();
                        return;
                    }
                    List<Record> list = new ArrayList<>();
                    for (int i = 0; i < arr.size(); i++) {
                        JSONObject obj = (JSONObject) arr.get(i);
                        Record temp = new Record();
                        int id = obj.getInteger("id");
                        String title = obj.getString("title");
                        String cover = obj.getString("cover");
                        String createTime = obj.getString("createTime");
                        temp.setPraiseTotal(obj.getInteger("praiseTotal") == null ? 0 : obj.getInteger("praiseTotal"));
                        temp.setPraiseCount(obj.getInteger("praiseCount") == null ? 0 : obj.getInteger("praiseCount"));
                        temp.setId(id);
                        temp.setTitle(title);
                        temp.setCover(cover);
                        temp.setCreateTime(createTime);
                        list.add(temp);
                    }
                    if (list.size() > 0) {
                        addEditBtn();
                        dataList.clear();
                        dataList.addAll(list);
                        noRecordBg.setVisibility(View.GONE);
                    } else {
                        // Unlike loadData, an empty group result clears the list, so no rows from
                        // before stay visible.
                        dataList.clear();
                        noRecordBg.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    dataList.clear();
                    YUtils.showToast(result.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，加载失败");
                dialog.dismiss();
            }
        });
    }


    /**
     * The id is read from the row when the request is sent, and the same position is removed from
     * dataList only after the server reports success.
     */
    private void delete(int position) {
        Map<String, String> param = new HashMap<>();
        param.put("recordingId", dataList.get(position).getId() + "");
        LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        call = ApiService.getInstance(this).getUid("recording/delete", param);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // 网络请求成功
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    dataList.remove(position);
                    adapter.notifyDataSetChanged();
                    // The placeholder comes back once the last row is deleted.
                    if (dataList.isEmpty()) {
                        noRecordBg.setVisibility(View.VISIBLE);
                    }
                } else {
                    YUtils.showToast(result.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast("网络错误，删除失败");
                dialog.dismiss();
            }
        });
    }

    /**
     * Only sets the flag; callers must notify the adapter so the rows redraw.
     */
    public void setDeleteStatus(boolean deleteStatus) {
        isDeleteStatus = deleteStatus;
        for (int i = 0; i < dataList.size(); i++) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Cancels only the request held in call; the like, share and group requests keep running, and
     * their callbacks still fire.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 取消网络请求
        if (call != null){
            call.cancel();
        }

    }
}
