/*
 * Runs the screen shown after a reading recording. It uploads the recorded files with their
 * scores, then offers to share the result to WeChat. onCreate reads the article, coins, format,
 * scores, file paths and session id from the Intent, and uploadRecords uses those values later. If
 * the upload call fails, the article's score list is saved in preferences under recoverHashMap,
 * keyed by article id. If the server accepts the upload, that entry is removed and the returned id
 * is stored in recordId, which publishing and sharing require to be non-zero. isSuccessPublish
 * decides whether Back asks for confirmation or goes straight to the main screen.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.Result;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.dialog.RecordingDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.SQShareToWxUtils;
import com.lorrarex.shiquyingyu.utils.UploadRecordUtils;
import com.lorrarex.shiquyingyu.view.CustomToast;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RecordingActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.save_publish_image)
    ImageView savePublishImage;
    @BindView(R.id.publish_image)
    ImageView publishImage;
    @BindView(R.id.save_publish_layout)
    LinearLayout savePublishLayout;
    @BindView(R.id.reading_image)
    ImageView reading_image;
    @BindView(R.id.save_read_layout)
    LinearLayout saveReadLayout;
    private ArticleInfo articleInfo;

    private IWXAPI api;

    private Article article;
    private String nickName;

    /**
     * The Intent extra defaults to -1 when missing, and that value is shown as is.
     */
    private int currentCoins;
    /**
     * scoreList is the string sent in the upload query; scoreArrayList is the list saved locally
     * for later recovery.
     */
    private String scoreList;
    private int gavScore;
    private int articleId;
    private String format;
    private String filePaths;
    private String sid;
    private List<Integer> scoreArrayList;

    /**
     * Set once either upload callback runs, even after a failure. From then on Back skips the
     * discard prompt.
     */
    private boolean isSuccessPublish;
    /**
     * Stays 0 until the server accepts the upload; 0 blocks the publish button and is never used
     * in share links.
     */
    private int recordId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_recording);
        // Must run before any bound field is used below.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        // The caller must pass an ArticleInfo under "data" whose article list is not empty; only
        // the first article is used.
        article= (Article) this.articleInfo.getArticle().get(0);
        currentCoins=getIntent().getIntExtra("coins",-1);
        format = getIntent().getStringExtra("format");
        articleId = getIntent().getIntExtra("articleId",-1);
        scoreList = getIntent().getStringExtra("scoreList");
        gavScore = getIntent().getIntExtra("gavScore",-1);
        filePaths = getIntent().getStringExtra("filePaths");
        sid = getIntent().getStringExtra("sid");
        // Unchecked cast: the extra is assumed to be a serializable list of Integer.
        scoreArrayList= (List<Integer>) getIntent().getSerializableExtra("scoreArrayList");
        Log.d("TAG", "onCreate12: "+format);
        Log.d("TAG", "onCreate12: "+articleId);
        Log.d("TAG", "onCreate12: "+scoreList);
        Log.d("TAG", "onCreate12: "+gavScore);
        Log.d("TAG", "onCreate12: "+filePaths);
        tvTitle.setText(""+article.getTitle());
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any upload result, Back offers to discard the recording instead of
                // leaving.
                if (!isSuccessPublish){
                    recodingDialogBack();
                }else {
                    startQDMainActivity();
                }
            }
        });
        goldNumText.setText(""+String.valueOf(currentCoins));
        savePublishImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops clicks within 1000 ms of the last accepted one. For example, with a click
                // accepted at 5000 ms, one at 5800 is ignored and one at 6000 runs. The layout is
                // hidden once the upload starts.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < CLICK_DELAY){
                    return;
                }
                uploadRecords();
                savePublishLayout.setVisibility(View.INVISIBLE);
                lastClickTime = currentTime;
            }
        });

        reading_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored import type defaults to the normal value; only the picture-book
                // library value sends the user back to LevelActivity.
                String importType = QDApplication.getContext().getSharedPreferences("importType", Context.MODE_PRIVATE).getString("importType", "正常");
                if (importType.equals("绘本库")){
                    // commit writes synchronously, so the isBack flag is stored before
                    // LevelActivity starts.
                    SharedPreferences.Editor editor = QDApplication.getContext().getSharedPreferences("isBack", Context.MODE_PRIVATE).edit();
                    editor.putString("isBack", "1");
                    editor.commit();
                    Intent intent=new Intent(RecordingActivity.this, LevelActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses a LevelActivity already in the
                    // stack and closes the activities above it, instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("articleId",article.getId());
                    intent.putExtra("title",article.getTitle());
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(RecordingActivity.this, QDMainActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so the main screen becomes
                    // its only activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

        publishImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-zero only after a successful upload, so there is an id to share.
                if (recordId!=0){
                    showSimpleBottomSheetGrid();
                }else {
                    YUtils.showToast("录音上传失败,无法进行分享");
                }
            }
        });
    }

    ////监听返回键
    private long lastClickTime = 0L;
    private static final long CLICK_DELAY = 1000L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Returning true consumes the key; any other key returns false
        // without reaching the default handling.
        if (keyCode == 4) {
           if (!isSuccessPublish){
               recodingDialogBack();
           }else {
               startQDMainActivity();
           }
            return true;
        }
        return false;
    }


    /**
     * A non-cancelable confirmation. The positive button, labelled cancel, only closes it; the
     * negative button, labelled exit, returns to the main screen.
     */
    private void recodingDialogBack() {
        final RecordingDialog recordingDialog = new RecordingDialog(RecordingActivity.this);
        recordingDialog.setCancelable(false);
        recordingDialog.setCanceledOnTouchOutside(false);
        recordingDialog.setPositiveBtnVisible(true)
                .setNegtiveBtnVisible(true)
                .setTitle("温馨提示")
                .setMessage("确定退出后，将会放弃当前录制的内容哦!")
                .setPositiveMessage("取消")
                .setNegtiveMessage("退出")
                .setOnClickBottomListener(new RecordingDialog.OnClickBottomListener() {

                    @Override
                    public void onCancelClick() {

                    }
                    //退出
                    @Override
                    public void onNegtiveClick() {
                        recordingDialog.dismiss();
                        startQDMainActivity();
                    }
                    //取消
                    @Override
                    public void onPositiveClick() {
                        recordingDialog.dismiss();
                    }
                })
                .show();
    }

    private void startQDMainActivity() {
        Intent startQDMainActivityIntent=new  Intent(RecordingActivity.this,QDMainActivity.class);
        startQDMainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startQDMainActivityIntent);
    }

    private void uploadRecords() {
        List<String> listFilePath=new ArrayList<>();
        // Each comma-separated entry becomes one path; for example, "a.mp3,b.mp3" gives two
        // entries. Trailing empty entries are dropped by split.
        String[] split=filePaths.split(",");

        for (int i=0;i<split.length;i++){
            String url=split[i];
            listFilePath.add(url);
        }
        Log.d("TAG", "onCreate12: "+listFilePath);
        // The session id is passed to the upload helper in the form sid=<value>.
        String mSid = "sid=" + sid;
        //上传音频文件
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        // format, articleId, scoreList and the average score go into the query string. The
        // callbacks may arrive off the main thread, so view changes are posted with runOnUiThread.
        UploadRecordUtils.upLoadFile("https://api.app-server.example/api/english/recording/uploadRecording?format="+format+"&articleId="+articleId+"&scoreList="+scoreList+"&score="+gavScore,mSid,listFilePath, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // If the activity is closing, nothing is done, and no scores are saved.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dialog.dismiss();
                isSuccessPublish=true;
                // Stored as JSON mapping article id to score list, such as {"12":[80,95]}. Gson
                // writes Integer keys as strings, and the TypeToken reads them back as Integer.
                String reCoverScoreList = SPUtil.getStringValue(RecordingActivity.this, "recoverHashMap");
                Gson gson;
                // With no stored map, a new one starts with this entry. Otherwise the stored map
                // is read, and any earlier entry for the same article is replaced.
                if (reCoverScoreList==null){
                    HashMap<Integer,List<Integer>> hashMap=new HashMap<>();


                    hashMap.put(articleId,scoreArrayList);
                    gson = new Gson();
                    String s = gson.toJson(hashMap);
                    SPUtil.setStringValue(RecordingActivity.this,"recoverHashMap",s);
                }else {

                    gson = new Gson();
                    HashMap<Integer,List<Integer>> hashMap =
                            gson.
                                    fromJson(reCoverScoreList, new TypeToken<HashMap<Integer,List<Integer>>>() {
                                    }.getType());

                    hashMap.put(articleId,scoreArrayList);
                    String s = gson.toJson(hashMap);
                    SPUtil.setStringValue(RecordingActivity.this,"recoverHashMap",s);
                }

                // Shows the saved-locally dialog and brings back the button for returning to
                // reading.
                runOnUiThread(() -> {
                    recodingDialog();
                    reading_image.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                dialog.dismiss();
                isSuccessPublish=true;
                // The body can be read only once. Only the exact message "请求成功" counts as success.
                Result result;
                try {
                    // The body can be read once. If fastjson cannot parse it, result stays null
                    // and the upload counts as failed.
                    result= JSONObject.parseObject(response.body().string(),Result.class);
                } catch (JSONException e) {
                    result = null;
                }
                boolean success = result != null && result.getMsg() != null && result.getMsg().toString().equals("请求成功");
                String reCoverScoreList = SPUtil.getStringValue(RecordingActivity.this, "recoverHashMap");
                // Clears this article's pending entry only when the upload succeeded. For example,
                // {"12":[..],"30":[..]} after uploading article 12 becomes {"30":[..]}.
                if (success && reCoverScoreList!=null){
                    Gson gson = new Gson();
                    HashMap<Integer,List<Integer>> hashMap =
                            gson.
                                    fromJson(reCoverScoreList, new TypeToken<HashMap<Integer,List<Integer>>>() {
                                    }.getType());

                    hashMap.remove(articleId);
                    if (hashMap.size()==0){
                        // When no entries remain, the key is given null instead of an empty JSON
                        // object.
                        SPUtil.setStringValue(RecordingActivity.this,"recoverHashMap",null);
                    }else{
                        String s = gson.toJson(hashMap);
                        SPUtil.setStringValue(RecordingActivity.this,"recoverHashMap",s);
                    }
                }
                // Anything else keeps the pending scores and recordId at 0, and tells the user.
                if (success) {
                    Log.d("TAG", "onResponse msg: " + result.getMsg()+ "code:"+result.getCode()+"data:"+result.getData());
                    // The returned id is used both by the publish check and in the share link.
                    recordId = result.getData();
                    // Runs the level-completion call, shows the publish and reading buttons, and
                    // opens the share sheet immediately.
                    runOnUiThread(() -> {
                        // 发布成功调等级结算
                        levelClear(4);
                        reading_image.setVisibility(View.VISIBLE);
                        publishImage.setVisibility(View.VISIBLE);
                        showSimpleBottomSheetGrid();
                    });
                } else {
                    runOnUiThread(() -> YUtils.showToast("录音上传失败"));
                }
            }
        });
    }

    /**
     * A non-cancelable notice that the upload failed and the recording was kept; both OK and close
     * only dismiss it.
     */
    private void recodingDialog() {
        final RecordingDialog recordingDialog = new RecordingDialog(RecordingActivity.this);
        recordingDialog.setCancelable(false);
        recordingDialog.setCanceledOnTouchOutside(false);
        recordingDialog.setCloseBtnVisible(true)
                .setPositiveBtnVisible(true)
                .setTitle("作品上传失败")
                .setMessage("已将录音文件暂存在当前设备，请您在网络状态较好时回到当前绘本的第四关重新上传")
                .setPositiveMessage("ok")
                .setOnClickBottomListener(new RecordingDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        recordingDialog.dismiss();
                    }
                    @Override
                    public void onNegtiveClick() {
                    }
                    @Override
                    public void onCancelClick() {
                        recordingDialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    //发布通关调接口
    public void levelClear(int level){
        // Form fields for read/levelClear: articleId and stage both carry the article id, and
        // level is sent as the string 4.
        Map<String, String> map = new HashMap<>();
        map.put("articleId",""+article.getId());
        map.put("level",""+4);
        map.put("stage",""+article.getId());
        // The loading dialog is dismissed in both callbacks, except when the activity is already
        // closing.
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();

        ApiService.getInstance(this).getUid("read/levelClear", map)
                .enqueue(new retrofit2.Callback<JSONObject>() {
                    @Override
                    public void onResponse(retrofit2.Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // HttpResult wraps the JSON body. Success shows the published toast;
                        // otherwise the server's message is shown.
                        HttpResult httpResult = new HttpResult(response.body());
                        if (httpResult.isSuccess()) {
                            CustomToast.showToast(RecordingActivity.this,"发布成功");

                        } else {
                            CustomToast.showToast(RecordingActivity.this,httpResult.getMsg());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(retrofit2.Call<JSONObject> call, Throwable t) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        dialog.dismiss();
                    }
                });
    }

    private void showSimpleBottomSheetGrid() {
        // This can be reached from posted network callbacks, so it returns early once the activity
        // is closing instead of showing a dialog on it.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Item tags 0 (chat) and 1 (moments) are read back from the clicked view and passed to
        // shareToWeChat as the share target.
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", 1,QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag is unboxed from the Integer set by addItem.
                        int tag = (int) itemView.getTag();
                        shareToWeChat(tag);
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

    private void shareToWeChat(int iconRes) {
        // Loads the cached profile, whose nickname is used below in the share title.
        MySelfInfo.getInstance().getCache(this);

        // The shared link embeds recordId; a second request, recording/getShareMsg, supplies the
        // icon.
        String Url="https://api.app-server.example/api/english/page/recording.html?recordingId="+recordId;
        Map<String,String> map = new HashMap<>();
        map.put("recordingId",String.valueOf(recordId));
        ApiService.getInstance(this).getUid("recording/getShareMsg",map).enqueue(new retrofit2.Callback<JSONObject>() {
            @Override
            public void onResponse(retrofit2.Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                if ( result.isSuccess()){
                    // The share uses the server's icon, a title built from the nickname and
                    // article title, and a fixed description.
                    String shareIcon = result.getData().getString("shareIcon");
                    SQShareToWxUtils.shareWebToWx(RecordingActivity.this,iconRes,Url,shareIcon,"这是"+MySelfInfo.getInstance().getNickname()+"录制的英语绘本《"+ article.getTitle()+"》，快来听一听吧！","适趣英语，因为适合所以有趣，真正做到因材施教！");
                }else {
                    YUtils.showToast(result.getMsg());
                }

            }

            @Override
            public void onFailure(retrofit2.Call<JSONObject> call, Throwable t) {

            }
        });


    }

    private String buildTransaction( String type) {
        // Appends the current time in milliseconds to the type, or returns the time alone when the
        // type is null; for example, "img" gives "img" followed by the millisecond count.
        return type == null ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }





}
