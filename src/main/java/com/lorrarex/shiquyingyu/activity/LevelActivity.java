/*
 * Shows the four-stage map for one article (listening, speaking, a new-word picture test and
 * recording) and sends a tap on a stage to the screen that runs it. Each time the screen resumes,
 * getResult fetches the article's progress level and repaints every stage's badge, card, icon,
 * label, text colour, speaker and start button to match, and syncs the like button with the
 * server. A tap is gated first by the level reached, then by the course end time saved in shared
 * preferences, then by a one-time free chance. When none of these lets the user in,
 * acceptancePeriodDialog asks the server whether to show an add-teacher prompt or, through
 * purchaseDialog, a lesson or membership dialog. Like taps post to the collection endpoint, and
 * confirming the no-new-words dialog reports level 3 as cleared and reloads the map.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.AddTeacherPopUpBean;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.ClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.dialog.NoNewWordAlertDialog;
import com.lorrarex.shiquyingyu.dialog.OneChanceAlertDialog;
import com.lorrarex.shiquyingyu.dialog.VipDueAlertDialog;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the article id and the last loaded progress in articleInfo. Most handlers return early
 * while articleInfo is null, which stays the case until the first successful getResult, so the map
 * is inert until the server answers.
 */
public class LevelActivity extends AppCompatActivity {

    public static LevelActivity instance;
    /**
     * Read once from the launching intent in onCreate, where -1 closes the screen. It is sent as
     * the article id with every progress and like request.
     */
    private int articleId;
    private long startTime;
    private boolean isFirst = true;
    private boolean isRecord = true;

    @BindView(R.id.read1)
    RelativeLayout read1;
    @BindView(R.id.read1_iv)
    ImageView read1Iv;
    @BindView(R.id.tip1_tv)
    TextView tip1Tv;
    @BindView(R.id.txt1_tv)
    TextView txt1Tv;
    @BindView(R.id.speaker1_iv)
    ImageView speaker1Iv;
    @BindView(R.id.start1_iv)
    ImageView start1Iv;

    @BindView(R.id.read2)
    RelativeLayout read2;
    @BindView(R.id.read2_iv)
    ImageView read2Iv;
    @BindView(R.id.tip2_tv)
    TextView tip2Tv;
    @BindView(R.id.txt2_tv)
    TextView txt2Tv;
    @BindView(R.id.speaker2_iv)
    ImageView speaker2Iv;
    @BindView(R.id.start2_iv)
    ImageView start2Iv;

    @BindView(R.id.read3)
    RelativeLayout read3;
    @BindView(R.id.read3_iv)
    ImageView read3Iv;
    @BindView(R.id.tip3_tv)
    TextView tip3Tv;
    @BindView(R.id.txt3_tv)
    TextView txt3Tv;
    @BindView(R.id.speaker3_iv)
    ImageView speaker3Iv;
    @BindView(R.id.start3_iv)
    ImageView start3Iv;

    @BindView(R.id.read4)
    RelativeLayout read4;
    @BindView(R.id.read4_iv)
    ImageView read4Iv;
    @BindView(R.id.tip4_tv)
    TextView tip4Tv;
    @BindView(R.id.txt4_tv)
    TextView txt4Tv;
    @BindView(R.id.speaker4_iv)
    ImageView speaker4Iv;
    @BindView(R.id.start4_iv)
    ImageView start4Iv;

    @BindView(R.id.status1)
    ImageView status1;
    @BindView(R.id.status2)
    ImageView status2;
    @BindView(R.id.status3)
    ImageView status3;
    @BindView(R.id.status4)
    ImageView status4;

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.btn_like)
    ImageView likeBtn;
    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_card)
    CardView ivCard;

    private static MediaPlayer player;
    private Handler handler = new Handler();
    private String titleStr;
    /**
     * Assigned only in the test-stage branch of onClick when the course is running, and read by
     * levelClear. getResult declares its own local variable with this name, so it never writes
     * this field.
     */
    private Article article;
    /**
     * The last progress loaded by getResult, replaced on each successful load and null before the
     * first one. Several dialogs call onBackPressed when they close while it is still null.
     */
    private ArticleInfo articleInfo;
    private ReadFormBean readForm;
    /**
     * Computed once in onCreate from checkOneChance and not recomputed on resume. It decides
     * whether a user with no stored course end time may still enter an unlocked stage.
     */
    private boolean hasOncChance = false;
    /**
     * Mirrors the server's like flag after each load and is flipped locally on each tap, before
     * the request is sent.
     */
    private Boolean userCollection = false;
    /**
     * Overwritten in onCreate with the intent extra, so this default lasts only until then.
     */
    private String importType = "正常";
    private String cover = null;
    /**
     * Becomes true once the user confirms the one-chance dialog; later stage taps in this screen
     * instance then start the stage directly. Cancelling the dialog leaves it false.
     */
    private boolean oneChanceDialogShowen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_level);
        // Binding has to follow setContentView, because the annotated view fields and the @OnClick
        // handler below look up views in the inflated layout; every view access after this line
        // depends on it.
        ButterKnife.bind(this);

        QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this); // 状态栏字体黑色

        //获取导入类型
        importType = getIntent().getStringExtra("importType");
        SharedPreferences sharedPreferences = QDApplication.getContext().getSharedPreferences("importType", QDApplication.getContext().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("importType", importType);
        editor.commit();

        // -1 is the default when the extra is absent. The screen then finishes and returns before
        // any listener is attached, so nothing below runs for that launch.
        articleId = getIntent().getIntExtra("articleId", -1);
        if (articleId == -1) {
            finish();
            YUtils.showToast("获取信息失败，请重新点击");
            return;
        }
        titleStr = getIntent().getStringExtra("title");
        cover = getIntent().getStringExtra("cover");
        if (null != titleStr) {
            titleTv.setText(titleStr);
        }
        if (null != cover) {
            GlideLoadUtils.getInstance().glideLoad(this, cover, iv);
        }
        readForm = (ReadFormBean) getIntent().getSerializableExtra("readForm");
        // 课程到期日存入SP
        if (readForm != null && readForm.getUser() != null && readForm.getUser().getCourseEndTime() != null) {
            SPManager.setCourseEndTime(QDApplication.getContext(), readForm.getUser().getCourseEndTime());
        }
        titleTv.setText("适趣英语");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audio is stopped before closing; onDestroy stops it again.
                stopPlay();
                finish();
            }
        });
        likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any tint on the current background before the drawable is swapped. The
                // flag and icon change before the request is sent, so a failed request only shows
                // a toast and the icon stays flipped until the next getResult repaints it from the
                // server's flag.
                likeBtn.getBackground().clearColorFilter();
                if (userCollection) { //已加入喜欢
                    //产生取消喜欢事件
                    userCollection = false;
                    likeBtn.setBackgroundResource(R.drawable.no_collect_img);
                    cancelLike();
                } else {
                    //产生添加喜欢事件
                    userCollection = true;
                    likeBtn.setBackgroundResource(R.drawable.collect_img);
                    addLike();
                }
            }
        });
        // Read only here; resuming the screen does not refresh it.
        hasOncChance = checkOneChance();
    }

    private void purchaseDialog() {
        // The parameter map is sent empty; the endpoint identifies the user by itself.
        HashMap<String, String> params = new HashMap<>();
        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show();
        // Asks for the user's experience-course count behind a loading dialog. A successful result
        // of exactly "0" shows the lesson dialog and any other result shows the membership dialog.
        // The string concatenation turns a null result into "null", so a missing result also takes
        // the membership branch. A failed call only closes the loading dialog.
        ApiService.getInstance(this).getUid("user/getExpCourseNum", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // A reply that arrives after the screen started closing is dropped, so no dialog
                // is attached to a finishing window.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    if (("" + httpResult.getResultStr()).equals("0")) {
                        showAlertDialogs();
                    } else {
                        newVIP();
                    }
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
                loadingAlertDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                loadingAlertDialog.dismiss();
            }
        });
    }

    /**跳转加老师链接
     *
     */
    private void addTeacher(String customerLink) {
        // Opens the teacher link only when WeChat is reported as installed; otherwise showing the
        // toast is all that happens. The analytics event fires only after the activity has been
        // started, so it counts actual opens.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(QDApplication.getContext(), "YOUR_WX_APP_ID");
        boolean iswxapi = wxapi.isWXAppInstalled();
        if (!iswxapi) {
            YUtils.showToast("您的设备未安装微信，将跳转应用商店下载微信！", QDApplication.getContext());
        } else {
            if(customerLink.startsWith("http://")||customerLink.startsWith("https://")){
            }else {
                customerLink = "http://"+customerLink;
            }
            Uri uri = Uri.parse(customerLink);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
            MobclickAgent.onEvent(QDApplication.getContext(), "Click_AddTeacher");
        }
    }
    /**
     * Every blocked stage tap and every unsuccessful progress load ends up here. A successful
     * reply with no data falls through to purchaseDialog. Data with a result of "0" only shows the
     * server's message. Otherwise the addTeacherPopUp object is parsed, and the add-teacher dialog
     * is shown only when its isAddTeacher is 0; any other value shows nothing. A network failure
     * is only logged.
     */
    private void acceptancePeriodDialog() {
        Log.v("hsy111","承接期弹窗");
        ApiService.getInstance(QDApplication.getContext()).getUid("getAddTeacherPopUp", null).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                HttpResult httpResult = new HttpResult(response.body());
                Log.v("hsy111",httpResult.isSuccess()+"\t\t"+httpResult.getData());
                if (httpResult.isSuccess()) {
                    if (httpResult.getData()==null){
                        purchaseDialog();
                    }else {
                        if("0".equals(httpResult.getResultStr())){
                            YUtils.showToast(httpResult.getMsg(),LevelActivity.this);
                        }else {
                            // The popup fields (day, date, hours to start, QR code and link) all
                            // come from this nested object. The last argument tells the dialog
                            // which screen opened it.
                            JSONObject jsonObject = httpResult.getData().getJSONObject("addTeacherPopUp");
                            AddTeacherPopUpBean addTeacherPopUp = JSON.parseObject(jsonObject.toString(), AddTeacherPopUpBean.class);
                            if (addTeacherPopUp.isAddTeacher==0){
                                AddTeacherDialog dialog = new AddTeacherDialog(LevelActivity.this,addTeacherPopUp.day,addTeacherPopUp.date,addTeacherPopUp.hoursToStart,addTeacherPopUp.teacherQrCode,"LevelActivity");
                                // Opening the link also dismisses the dialog, which triggers the
                                // dismiss listener below.
                                dialog.setOnAddTeacherClickListener(() -> {
                                    addTeacher(addTeacherPopUp.customerLink);
                                    dialog.dismiss();
                                });
                                // Runs on every dismissal, including the one after the add-teacher
                                // button. If no progress has loaded yet, the screen is left
                                // through onBackPressed.
                                dialog.setOnDismissListener(dialogInterface -> {
                                    if (articleInfo==null){
                                        onBackPressed();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                }else {
                    YUtils.showToast(httpResult.getMsg(),LevelActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("hsy111","error >>> " + t.getMessage());
            }
        });
    }
    // 添加到喜欢
    private void addLike() {
        HashMap<String, String> params = new HashMap<>();
        // Operation type 1 adds the article to the user's likes, and cancelLike sends 2 to remove
        // it. Both go to the same endpoint with the same id. The replies are not checked against
        // isFinishing, so the toast can still appear after the user has left.
        params.put("operateType", "1");
        params.put("id", articleId + "");
        ApiService.getInstance(this).getUid("article/userCollectionArticle", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    YUtils.showToast("已加入喜欢");
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t.getMessage());
            }
        });
    }

    // 取消喜欢
    private void cancelLike() {
        HashMap<String, String> params = new HashMap<>();
        // Operation type 2 removes the like. The local flag and icon have already been changed by
        // the click listener, whatever the reply.
        params.put("operateType", "2");
        params.put("id", articleId + "");
        ApiService.getInstance(this).getUid("article/userCollectionArticle", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    YUtils.showToast("已取消喜欢");
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Also runs on first display, because onResume follows onCreate, and again after returning
        // from any stage screen. That is how a stage cleared elsewhere shows as unlocked here.
        getResult(); //每次回到页面时刷新关卡状态
        // Another screen can ask this one to close on return by writing "1" under isBack. The
        // value is reset to "2" with commit before finishing, so each request is used only once
        // and the next visit stays open. A missing key reads as "2". getResult has already been
        // started, and its reply is dropped by the isFinishing check.
        SharedPreferences sharedPreferences = QDApplication.getContext().getSharedPreferences("isBack", QDApplication.getContext().MODE_PRIVATE);
        if (sharedPreferences.getString("isBack", "2").equals("1")) {
            SharedPreferences.Editor sharedPreferencesEditor = QDApplication.getContext().getSharedPreferences("isBack", QDApplication.getContext().MODE_PRIVATE).edit();
            sharedPreferencesEditor.putString("isBack", "2");
            sharedPreferencesEditor.commit();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Loads the article's progress behind a loading dialog and repaints the map. Each level branch
     * sets every badge, card, icon, label, text colour, speaker and start button, so a branch
     * fully replaces the previous state. Stages below the level show as done, and the stage at the
     * level shows as current, gets the animated start button and plays its audio prompt. Later
     * stages show as locked.
     */
    private void getResult() {
        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", articleId + "");
        ApiService.getInstance(this).getUid("article/level", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    // Parses the result string into a new object; only the first entry of its
                    // article list is used below.
                    articleInfo = null;
                    articleInfo = JSON.parseObject(httpResult.getResultStr(), ArticleInfo.class);
                    // Syncs the like icon with the server's flag, replacing any local toggle the
                    // server did not record.
                    userCollection = articleInfo.getUserCollection();
                    if (userCollection) {
                        likeBtn.setBackgroundResource(R.drawable.collect_img);
                    } else {
                        likeBtn.setBackgroundResource(R.drawable.no_collect_img);
                    }
                    // This local variable, not the field of the same name, supplies the cover,
                    // title and counts below.
                    Article article = articleInfo.getArticle().get(0);
                    GlideLoadUtils.getInstance().glideLoad(LevelActivity.this, article.getCover(), iv);
                    tv.setText(article.getTitle());
                    // Level 0: only listening is open. Its card, icon, label and speaker use the
                    // active drawables and it gets the GIF; the other three stay on the default
                    // stills with grey text.
                    if (articleInfo.getLevel() == 0) { // 完成关卡-0
                        SoundUtils.getInstance().playMp3(LevelActivity.this, R.raw.audio_answer_question); //回答问题
                        status1.setBackgroundResource(R.drawable.story_do_on);
                        status2.setBackgroundResource(R.drawable.story_unstart);
                        status3.setBackgroundResource(R.drawable.story_unstart);
                        status4.setBackgroundResource(R.drawable.story_unstart);
                        read1.setBackgroundResource(R.drawable.story_doing);
                        read2.setBackgroundResource(R.drawable.story_default);
                        read3.setBackgroundResource(R.drawable.story_default);
                        read4.setBackgroundResource(R.drawable.story_default);
                        read1Iv.setBackgroundResource(R.drawable.audio_on);
                        read2Iv.setBackgroundResource(R.drawable.pencil_default);
                        read3Iv.setBackgroundResource(R.drawable.play_default);
                        read4Iv.setBackgroundResource(R.drawable.recording_default);
                        tip1Tv.setBackgroundResource(R.drawable.audio_text_on);
                        tip2Tv.setBackgroundResource(R.drawable.speaking_text);
                        tip3Tv.setBackgroundResource(R.drawable.play_text);
                        tip4Tv.setBackgroundResource(R.drawable.recording_text);
                        txt1Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt2Tv.setTextColor(Color.parseColor("#8BA6BC"));
                        txt3Tv.setTextColor(Color.parseColor("#8BA6BC"));
                        txt4Tv.setTextColor(Color.parseColor("#8BA6BC"));
                        speaker1Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker2Iv.setBackgroundResource(R.drawable.speaker_default);
                        speaker3Iv.setBackgroundResource(R.drawable.speaker_default);
                        speaker4Iv.setBackgroundResource(R.drawable.speaker_default);
                        // The current stage's start button loads an animated GIF decoded as
                        // ARGB_8888, full 32-bit colour. Done stages load the "on" still and
                        // locked stages the default still.
                        Glide.with(LevelActivity.this)
                                .setDefaultRequestOptions(new RequestOptions()
                                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                                .load(R.drawable.story_start_gif)
                                .into(start1Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_default)
                                .into(start2Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_default)
                                .into(start3Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_default)
                                .into(start4Iv);
                    } else if (articleInfo.getLevel() == 1) { // 完成关卡-1
                        // Level 1: listening shows as done and speaking, opened through read2,
                        // becomes the current stage, with the speaking prompt played.
                        SoundUtils.getInstance().playMp3(LevelActivity.this, R.raw.audio_speaking); // 读出来
                        status1.setBackgroundResource(R.drawable.story_ok_on);
                        status2.setBackgroundResource(R.drawable.story_do_on);
                        status3.setBackgroundResource(R.drawable.story_unstart);
                        status4.setBackgroundResource(R.drawable.story_unstart);
                        read1.setBackgroundResource(R.drawable.story_ok);
                        read2.setBackgroundResource(R.drawable.story_doing);
                        read3.setBackgroundResource(R.drawable.story_default);
                        read4.setBackgroundResource(R.drawable.story_default);
                        read1Iv.setBackgroundResource(R.drawable.audio_on);
                        read2Iv.setBackgroundResource(R.drawable.pencil_on);
                        read3Iv.setBackgroundResource(R.drawable.play_default);
                        read4Iv.setBackgroundResource(R.drawable.recording_default);
                        tip1Tv.setBackgroundResource(R.drawable.audio_text_on);
                        tip2Tv.setBackgroundResource(R.drawable.speaking_text_on);
                        tip3Tv.setBackgroundResource(R.drawable.play_text);
                        tip4Tv.setBackgroundResource(R.drawable.recording_text);
                        txt1Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt2Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt3Tv.setTextColor(Color.parseColor("#8BA6BC"));
                        txt4Tv.setTextColor(Color.parseColor("#8BA6BC"));
                        speaker1Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker2Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker3Iv.setBackgroundResource(R.drawable.speaker_default);
                        speaker4Iv.setBackgroundResource(R.drawable.speaker_default);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start1Iv);
                        Glide.with(LevelActivity.this)
                                .setDefaultRequestOptions(new RequestOptions()
                                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                                .load(R.drawable.story_start_gif)
                                .into(start2Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_default)
                                .into(start3Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_default)
                                .into(start4Iv);
                    } else if (articleInfo.getLevel() == 2) { // 完成关卡-2
                        // Level 2: listening and speaking are done and the picture test, opened
                        // through read3, is current, with the test prompt played.
                        SoundUtils.getInstance().playMp3(LevelActivity.this, R.raw.audio_after_test); // 测试
                        status1.setBackgroundResource(R.drawable.story_ok_on);
                        status2.setBackgroundResource(R.drawable.story_ok_on);
                        status3.setBackgroundResource(R.drawable.story_do_on);
                        status4.setBackgroundResource(R.drawable.story_unstart);
                        read1.setBackgroundResource(R.drawable.story_ok);
                        read2.setBackgroundResource(R.drawable.story_ok);
                        read3.setBackgroundResource(R.drawable.story_doing);
                        read4.setBackgroundResource(R.drawable.story_default);
                        read1Iv.setBackgroundResource(R.drawable.audio_on);
                        read2Iv.setBackgroundResource(R.drawable.pencil_on);
                        read3Iv.setBackgroundResource(R.drawable.play_on);
                        read4Iv.setBackgroundResource(R.drawable.recording_default);
                        tip1Tv.setBackgroundResource(R.drawable.audio_text_on);
                        tip2Tv.setBackgroundResource(R.drawable.speaking_text_on);
                        tip3Tv.setBackgroundResource(R.drawable.play_text_on);
                        tip4Tv.setBackgroundResource(R.drawable.recording_text);
                        txt1Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt2Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt3Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt4Tv.setTextColor(Color.parseColor("#8BA6BC"));
                        speaker1Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker2Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker3Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker4Iv.setBackgroundResource(R.drawable.speaker_default);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start1Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start2Iv);
                        Glide.with(LevelActivity.this)
                                .setDefaultRequestOptions(new RequestOptions()
                                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                                .load(R.drawable.story_start_gif)
                                .into(start3Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_default)
                                .into(start4Iv);
                    } else if (articleInfo.getLevel() == 3) { // 完成关卡-3
                        // Level 3: the first three stages are done and recording, opened through
                        // read4, is current; from here on all four speakers are active.
                        SoundUtils.getInstance().playMp3(LevelActivity.this, R.raw.audio_recording); // 录音
                        status1.setBackgroundResource(R.drawable.story_ok_on);
                        status2.setBackgroundResource(R.drawable.story_ok_on);
                        status3.setBackgroundResource(R.drawable.story_ok_on);
                        status4.setBackgroundResource(R.drawable.story_do_on);
                        read1.setBackgroundResource(R.drawable.story_ok);
                        read2.setBackgroundResource(R.drawable.story_ok);
                        read3.setBackgroundResource(R.drawable.story_ok);
                        read4.setBackgroundResource(R.drawable.story_doing);
                        read1Iv.setBackgroundResource(R.drawable.audio_on);
                        read2Iv.setBackgroundResource(R.drawable.pencil_on);
                        read3Iv.setBackgroundResource(R.drawable.play_on);
                        read4Iv.setBackgroundResource(R.drawable.recording_on);
                        tip1Tv.setBackgroundResource(R.drawable.audio_text_on);
                        tip2Tv.setBackgroundResource(R.drawable.speaking_text_on);
                        tip3Tv.setBackgroundResource(R.drawable.play_text_on);
                        tip4Tv.setBackgroundResource(R.drawable.recording_text_on);
                        txt1Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt2Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt3Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt4Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        speaker1Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker2Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker3Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker4Iv.setBackgroundResource(R.drawable.speaker_on);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start1Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start2Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start3Iv);
                        Glide.with(LevelActivity.this)
                                .setDefaultRequestOptions(new RequestOptions()
                                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                                .load(R.drawable.story_start_gif)
                                .into(start4Iv);
                    } else if (articleInfo.getLevel() > 3) { // 完成关卡-4
                        // Above 3 every stage shows as done and every start button is still. This
                        // is the only branch that plays no prompt. A negative level matches no
                        // branch at all, which leaves the previous visuals in place.
                        status1.setBackgroundResource(R.drawable.story_ok_on);
                        status2.setBackgroundResource(R.drawable.story_ok_on);
                        status3.setBackgroundResource(R.drawable.story_ok_on);
                        status4.setBackgroundResource(R.drawable.story_ok_on);
                        read1.setBackgroundResource(R.drawable.story_ok);
                        read2.setBackgroundResource(R.drawable.story_ok);
                        read3.setBackgroundResource(R.drawable.story_ok);
                        read4.setBackgroundResource(R.drawable.story_ok);
                        read1Iv.setBackgroundResource(R.drawable.audio_on);
                        read2Iv.setBackgroundResource(R.drawable.pencil_on);
                        read3Iv.setBackgroundResource(R.drawable.play_on);
                        read4Iv.setBackgroundResource(R.drawable.recording_on);
                        tip1Tv.setBackgroundResource(R.drawable.audio_text_on);
                        tip2Tv.setBackgroundResource(R.drawable.speaking_text_on);
                        tip3Tv.setBackgroundResource(R.drawable.play_text_on);
                        tip4Tv.setBackgroundResource(R.drawable.recording_text_on);
                        txt1Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt2Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt3Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        txt4Tv.setTextColor(Color.parseColor("#FFFFFF"));
                        speaker1Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker2Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker3Iv.setBackgroundResource(R.drawable.speaker_on);
                        speaker4Iv.setBackgroundResource(R.drawable.speaker_on);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start1Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start2Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start3Iv);
                        Glide.with(LevelActivity.this)
                                .load(R.drawable.story_start_on)
                                .into(start4Iv);
                    }
                    // A count above 1 takes the plural, so 12 gives "12 words", while 1 or 0 takes
                    // the singular form. The total word count labels the listening and recording
                    // cards.
                    if (article.getWordNum() > 1) {
                        txt1Tv.setText(article.getWordNum() + " words");
                        txt4Tv.setText(article.getWordNum() + " words");
                    } else {
                        txt1Tv.setText(article.getWordNum() + " word");
                        txt4Tv.setText(article.getWordNum() + " word");
                    }
                    // The new-word count labels the speaking and test cards, with the same plural
                    // rule: 3 gives "3 new words".
                    if (article.getNewWordNum() > 1) {
                        txt2Tv.setText(article.getNewWordNum() + " new words");
                        txt3Tv.setText(article.getNewWordNum() + " new words");
                    } else {
                        txt2Tv.setText(article.getNewWordNum() + " new word");
                        txt3Tv.setText(article.getNewWordNum() + " new word");
                    }
                } else {
                    // Any unsuccessful reply leaves articleInfo unchanged and starts the
                    // add-teacher and purchase chain instead of repainting the map.
                    judgeWhetherBuyExperienceCourse(null);
                }
                // Reached after both the success and the unsuccessful-reply branches; it is
                // skipped only when the screen was already closing.
                loadingAlertDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A network failure only closes the loading dialog. The map keeps its last state,
                // and taps stay ignored while articleInfo is null.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                loadingAlertDialog.dismiss();
            }
        });
    }

    private void stopPlay() {
        // Called before each stage screen is started, from the back button, from the one-chance
        // confirm and from onDestroy.
        SoundUtils.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlay();
    }

    /**
     * Card taps enter a stage and speaker taps replay its prompt. Each card needs loaded progress
     * and, except the first, a minimum level: read2 needs 1, read3 needs 2 and read4 needs 3. A
     * locked card ignores the tap without feedback. After that check, access goes by the stored
     * course end time, then by the one-time chance, then to the add-teacher chain.
     */
    @OnClick({R.id.read1, R.id.read2, R.id.read3, R.id.read4, R.id.speaker1_iv, R.id.speaker2_iv, R.id.speaker3_iv, R.id.speaker4_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.read1: // learning
                if (articleInfo == null) {
                    return;
                }
                // Both strings use the fixed-width yyyy-MM-dd HH:mm:ss pattern with the largest
                // field first, so compareTo orders them the same way as the times. This ordering
                // holds only if the stored end time uses the same pattern. An end time equal to
                // now still counts as running, because only a negative result means expired.
                String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(System.currentTimeMillis()));
                if (SPManager.getCourseEndTime(QDApplication.getContext()) != null) {
                    if ((SPManager.getCourseEndTime(QDApplication.getContext())).compareTo(nowTime) < 0) {
                        // The course has ended. The formatted time is passed on, but
                        // judgeWhetherBuyExperienceCourse does not use it.
                        judgeWhetherBuyExperienceCourse(nowTime);
                    } else {
                        stopPlay();
                        Intent intent = new Intent(this, AudioActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", articleInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else if (hasOncChance) {
                    Intent intent = new Intent(this, AudioActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    intent.putExtras(bundle);
                    if (oneChanceDialogShowen) {
                        stopPlay();
                        startActivity(intent);
                    } else {
                        OneChanceAlert(intent);
                    }
                } else {
                    // No stored course and no free chance left, so the tap opens the add-teacher
                    // and purchase chain.
                    judgeWhetherBuyExperienceCourse(nowTime);
                }
                break;
            case R.id.read2: // speaking
                if (articleInfo == null) return;
                // Speaking unlocks at level 1; below that the tap is ignored.
                if (articleInfo.getLevel() < 1) return;
                String nowTime2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(System.currentTimeMillis()));
                if (SPManager.getCourseEndTime(QDApplication.getContext()) != null) {
                    if ((SPManager.getCourseEndTime(QDApplication.getContext())).compareTo(nowTime2) < 0) {
                        judgeWhetherBuyExperienceCourse(nowTime2);
                    } else {
                        stopPlay();
                        Intent intent = new Intent(this, SpeakingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", articleInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else if (hasOncChance) {
                    Intent intent = new Intent(this, SpeakingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    intent.putExtras(bundle);
                    if (oneChanceDialogShowen) {
                        stopPlay();
                        startActivity(intent);
                    } else {
                        OneChanceAlert(intent);
                    }
                } else {
                    judgeWhetherBuyExperienceCourse(nowTime2);
                }
                break;
            case R.id.read3: // test
                if (articleInfo == null) return;
                // The picture test unlocks at level 2.
                if (articleInfo.getLevel() < 2) return;
                String nowTime4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(System.currentTimeMillis()));
                if (SPManager.getCourseEndTime(QDApplication.getContext()) != null) {
                    if ((SPManager.getCourseEndTime(QDApplication.getContext())).compareTo(nowTime4) < 0) {
                        judgeWhetherBuyExperienceCourse(nowTime4);
                    } else {
                        // Sets the field that levelClear reads, so it must come before the dialog
                        // that can lead to that call.
                        article = articleInfo.getArticle().get(0);
                        // With zero new words the picture screen is not opened. The dialog and its
                        // spoken notice appear instead, and confirming asks the server to record
                        // level 3, which meets read4's gate after the reload.
                        if (article.getNewWordNum() == 0) {
                            showAlertDialog();
                            // 播放没有生词语音
                            SoundUtils.getInstance().playMp3(this, R.raw.audio_no_new_words);
                        } else {
                            stopPlay();
                            Intent intent = new Intent(this, PictureActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", articleInfo);
                            intent.putExtras(bundle);
                            // The coin count is passed as a string, and type 1 is passed as an int
                            // extra.
                            intent.putExtra("coins", "" + articleInfo.getCoin());
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    }
                } else if (hasOncChance) {
                    // In the one-chance path the picture screen is prepared without reading the
                    // new-word count.
                    Intent intent = new Intent(this, PictureActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    intent.putExtras(bundle);
                    intent.putExtra("coins", "" + articleInfo.getCoin());
                    intent.putExtra("type", 1);
                    if (oneChanceDialogShowen) {
                        stopPlay();
                        startActivity(intent);
                    } else {
                        OneChanceAlert(intent);
                    }
                } else {
                    judgeWhetherBuyExperienceCourse(nowTime4);
                }
                break;
            case R.id.read4: // speaking1
                if (articleInfo == null) return;
                // Recording unlocks at level 3.
                if (articleInfo.getLevel() < 3) return;
                String nowTime3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Long(System.currentTimeMillis()));
                if (SPManager.getCourseEndTime(QDApplication.getContext()) != null) {
                    if ((SPManager.getCourseEndTime(QDApplication.getContext())).compareTo(nowTime3) < 0) {
                        judgeWhetherBuyExperienceCourse(nowTime3);
                    } else {
                        stopPlay();
                        Intent intent = new Intent(this, RecordingSpeakActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", articleInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else if (hasOncChance) {
                    Intent intent = new Intent(this, RecordingSpeakActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", articleInfo);
                    intent.putExtras(bundle);
                    if (oneChanceDialogShowen) {
                        stopPlay();
                        startActivity(intent);
                    } else {
                        OneChanceAlert(intent);
                    }
                } else {
                    judgeWhetherBuyExperienceCourse(nowTime3);
                }
                break;
            // A speaker replays its stage's prompt only when the stage is unlocked, using the same
            // thresholds as the cards. For speaker1 the level check excludes only negative levels.
            case R.id.speaker1_iv: // learning
                if (articleInfo != null && articleInfo.getLevel() >= 0) {
                    SoundUtils.getInstance().playMp3(this, R.raw.audio_answer_question);
                }
                break;
            case R.id.speaker2_iv: // speaking
                if (articleInfo != null && articleInfo.getLevel() >= 1) {
                    SoundUtils.getInstance().playMp3(this, R.raw.audio_speaking);
                }
                break;
            case R.id.speaker3_iv: // test
                if (articleInfo != null && articleInfo.getLevel() >= 2) {
                    SoundUtils.getInstance().playMp3(this, R.raw.audio_after_test);
                }
                break;
            case R.id.speaker4_iv: // recording
                if (articleInfo != null && articleInfo.getLevel() >= 3) {
                    SoundUtils.getInstance().playMp3(this, R.raw.audio_recording);
                }
                break;
        }
    }

    private void showAlertDialog() {
        // The dialog cannot be cancelled, so OK is the only way to close it.
        NoNewWordAlertDialog dialog = new NoNewWordAlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new NoNewWordAlertDialog.OnClickBottomListener() {
            @Override
            public void onOkClick() {
                // 停止播放音频
                SoundUtils.getInstance().stop();
                // The clear is reported only while the level is below 3; at 3 or above, OK just
                // closes the dialog. articleInfo is non-null here because onClick checked it
                // before showing the dialog.
                if (articleInfo.getLevel() < 3) {
                    levelClear(3);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reports a cleared level for the current article; the article id is sent both as articleId
     * and as stage. The response is not inspected and the loading dialog is dismissed either way,
     * after which the map is reloaded while the screen is alive.
     */
    public void levelClear(int level) {
        HashMap<String, String> params = new HashMap<>();
        // Needs the article field to be set. In this screen only the test-stage tap assigns it,
        // just before the dialog that calls this method; a call before that tap would find it
        // null.
        params.put("articleId", article.getId() + "");
        // The level is sent as its decimal text, so 3 becomes "3".
        params.put("level", "" + String.valueOf(level));
        params.put("stage", article.getId() + "");
        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(this);
        loadingAlertDialog.show();
        ApiService.getInstance(this).getUid("read/levelClear", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                new HttpResult(response.body()).isSuccess();
                loadingAlertDialog.dismiss();
                if (!isFinishing() && !isDestroyed()) {
                    // The reload repaints the map with the level the server now holds, whether or
                    // not the report succeeded.
                    getResult();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                loadingAlertDialog.dismiss();
                if (!isFinishing() && !isDestroyed()) {
                    getResult();
                }
            }
        });
    }

    private void showAlertDialogs() {
        // Shown when the experience-course count is "0". It cannot be cancelled, so one of three
        // buttons must be chosen: the lesson button opens TrainingActivity, convert opens
        // ConvertVipActivity with a source extra naming this page, and cancel closes the dialog.
        ClassAlertDialog dialog = new ClassAlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new ClassAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                startActivity(new Intent(LevelActivity.this, TrainingActivity.class));
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
                // Only cancel leaves the screen when no progress has loaded; the other two buttons
                // keep it open underneath the started screen.
                if (articleInfo == null) {
                    onBackPressed();
                }
            }

            @Override
            public void onGoConvertClick() {
                startActivity(new Intent(QDApplication.getContext(), ConvertVipActivity.class).putExtra("source", "关卡页"));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void newVIP() {
        // Shown for any course count other than "0". Like the lesson dialog it cannot be
        // cancelled; its two buttons open VIPActivity or cancel, and cancel leaves the screen when
        // no progress has loaded.
        VipDueAlertDialog dialog = new VipDueAlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new VipDueAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                startActivity(new Intent(LevelActivity.this, VIPActivity.class));
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
                if (articleInfo == null) {
                    onBackPressed();
                }
            }
        });
        dialog.show();
    }

    /**
     * Ignores its argument and hands over to acceptancePeriodDialog. Every blocked tap and every
     * unsuccessful progress load passes through here, so the flow for users who may not enter
     * starts at this method.
     */
    private void judgeWhetherBuyExperienceCourse(String nowTime) {
        acceptancePeriodDialog();
    }

    /**
     * Confirming records the experience in SPManager, sets oneChanceDialogShowen, stops audio and
     * starts the prepared stage intent. Cancelling only closes the dialog, so the next tap asks
     * again. hasOncChance is not changed here; it is recomputed only when onCreate runs again.
     */
    private void OneChanceAlert(Intent intent) {
        OneChanceAlertDialog dialog = new OneChanceAlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new OneChanceAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                SPManager.setExperienced(LevelActivity.this, true);
                oneChanceDialogShowen = true;
                stopPlay();
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Inverts YUtils.isUseOncChance, so it is true while the one chance is reported as unused.
     */
    public boolean checkOneChance() {
        return !YUtils.isUseOncChance(this);
    }
}
