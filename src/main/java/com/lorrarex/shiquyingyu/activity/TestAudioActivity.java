/*
 * Runs the entry screen of the vocabulary test: it plays a bundled intro video and offers two
 * choices, starting the word test or skipping it. Create first fetches the test word list in the
 * background into wordsAll. Then it either plays the video at once or, when launched with
 * fromRegister set, runs a chain of server-driven popups. That chain is exchange popup, then VIP
 * dialogs, then the add-teacher dialog, and it ends in playTestVideo on every branch. Skipping
 * sends every fetched word id as unknown, stores a flag and leaves for the home screen. onDestroy
 * dismisses the loading dialog that this submission opened.
 */
package com.lorrarex.shiquyingyu.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.AddTeacherPopUpBean;
import com.lorrarex.shiquyingyu.bean.ConvertVipPopupExchangeBean;
import com.lorrarex.shiquyingyu.bean.TestFormBean;
import com.lorrarex.shiquyingyu.bean.TestWordBean;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.ConvertVipDialog;
import com.lorrarex.shiquyingyu.dialog.ConvertVipTipDialog;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * CheckResult lint warnings are suppressed for the whole activity.
 */
@SuppressLint("CheckResult")
public class TestAudioActivity extends AppCompatActivity {
    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.video_player)
    VideoView video_player;
    @BindView(R.id.zero_study_image)
    ImageView zero_study_image;
    @BindView(R.id.start_test_image)
    ImageView start_test_image;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;

    /**
     * Set only when the wordTest/test request succeeds; stays null if it fails.
     */
    private TestFormBean testForm;
    /**
     * Filled asynchronously by getTest; stays empty until that response arrives, or for good if it
     * fails.
     */
    private ArrayList<TestWordBean> wordsAll = new ArrayList<>();
    // 所有的words的id合集
    private Integer[] knowWords, unknowWords;
    private ArrayList<Integer> knowwordsList = new ArrayList<>();
    /**
     * Collects word ids before they become the unknownWords array; submitTestWithoutStandard
     * appends to it.
     */
    private ArrayList<Integer> unknowwordsList = new ArrayList<>();
    /**
     * Held so onDestroy can dismiss the loading dialog if the submission callback skips that step.
     */
    private LoadingAlertDialog mSubmitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the intro video plays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_test_audio);
        // Must come after setContentView and before tvTitle is used on the next lines, because it
        // assigns the annotated view fields.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        MySelfInfo.getInstance().getCache(this);
        // The title is the cached nickname followed by a fixed Chinese suffix.
        tvTitle.setText(MySelfInfo.getInstance().getNickname() + "的词汇量测试");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        zero_study_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip flag is saved before anything else. The submission below runs
                // asynchronously, and finish() follows right away in the same click. Its callback
                // therefore finds the activity finishing and skips its own toast and dismiss, and
                // onDestroy closes the loading dialog instead.
                SPManager.setWithOutStandard(TestAudioActivity.this,true);
                submitTestWithoutStandard();
                //跳转首页
                Intent intent = new Intent(TestAudioActivity.this, QDMainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        start_test_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the actual word test and removes this screen from the back stack.
                startActivity(new Intent(TestAudioActivity.this, KnowWordTestActivity.class));
                finish();
            }
        });
        // Fires a background request; if the user skips before it returns, wordsAll is still empty
        // and the skip submission sends no word ids.
        getTest();
        // Defaults to false, so only callers that pass fromRegister as true get the popup chain
        // before the video plays.
        mFromRegister = getIntent().getBooleanExtra("fromRegister", false);
        if (mFromRegister){
            getIsNeededDialogResponse();
        }else {
            playTestVideo();
        }
    }

    /**
     * Requests the test word list with an empty parameter map. On success the response data is
     * parsed into testForm and its words are appended to wordsAll. A server-side failure shows the
     * returned message, and a network failure does nothing.
     */
    private void getTest() {
        final HashMap<String, String> map = new HashMap<>();
        ApiService
                .getInstance(TestAudioActivity.this)
                .getUid("wordTest/test", map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            testForm = JSON.parseObject(result.getDataStr(), TestFormBean.class);
                            List<TestWordBean> words = testForm.getWordTest().getWords();
                            // A null or empty word list leaves wordsAll unchanged.
                            if (words != null) {
                                if (words.size() > 0) {
                                    wordsAll.addAll(words);
                                }
                            }
                        } else {
                            YUtils.showToast(result.getMsg());
                        }
                    }

                    // No retry or message here, so wordsAll stays empty and a skip sends no ids.
                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
    }

    /**
     * Reports the test as skipped: every fetched word counts as unknown, nothing as known, and
     * progress and test time are zero. For example, with fetched ids 5 and 9 the body carries
     * knownWords [] and unknownWords [5, 9]. It is sent as a JSON POST to wordTest/testResult
     * while a loading dialog shows.
     */
    private void submitTestWithoutStandard() {
        final JSONObject object = new JSONObject();
        for (int i = 0; i < wordsAll.size(); i++) {
            unknowwordsList.add(wordsAll.get(i).getId());
        }
        knowWords = knowwordsList.toArray(new Integer[knowwordsList.size()]);
        unknowWords = unknowwordsList.toArray(new Integer[unknowwordsList.size()]);
        object.put("knownWords", knowWords);
        object.put("progress", 0);
        object.put("testTime", 0L);
        object.put("unknownWords", unknowWords);
        // Keeping the dialog in mSubmitDialog as well as in this local lets onDestroy close it
        // when the callback cannot.
        final LoadingAlertDialog dialog = new LoadingAlertDialog(TestAudioActivity.this);
        mSubmitDialog = dialog;
        dialog.show();
        ApiService
                .getInstance(TestAudioActivity.this)
                .jsonCookieUidPost("wordTest/testResult", object.toString())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Skips the toast and dismiss once the activity is finishing or destroyed;
                        // after the skip click this is normally the case, since finish() has
                        // already run.
                        if (!isFinishing() && !isDestroyed()) {
                            HttpResult result = new HttpResult(response.body());
                            if (!result.isSuccess()) {
                                YUtils.showToast(result.getMsg());
                            }
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        if (!isFinishing() && !isDestroyed()) {
                            YUtils.showToast(t.getMessage());
                            dialog.dismiss();
                        }
                    }
                });
    }

    // 从注册页面进入时才弹出该弹窗
    private boolean mFromRegister;
    /**
     * Asks the server whether to show the VIP exchange popup. When it says yes, the tip dialog's
     * confirm opens ConvertVipDialog and cancel goes straight to the add-teacher step. A no, a
     * failed result or a network error also go straight to acceptancePeriodDialog, so the intro
     * video still plays at the end.
     */
    private void getIsNeededDialogResponse() {
        // The application context is used for the request, and a null parameter map is passed.
        ApiService.getInstance(QDApplication.getContext()).getUid("popup/exchange", null).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    ConvertVipPopupExchangeBean bean = JSON.parseObject(result.getDataStr(), ConvertVipPopupExchangeBean.class);
                    boolean needed = bean.getExchangePopup();
                    if (needed) {
//        没有弹窗   走原逻辑
//        弹窗---1.免cost兑换体验vip   2.走原逻辑
                        ConvertVipTipDialog convertVipTipDialog = new ConvertVipTipDialog(TestAudioActivity.this, new ConvertVipTipDialog.ConvertVipTipEvent() {
                            @Override
                            public void onConfirm() {
                                showConvertVipDialog();
                            }

                            @Override
                            public void onCancel() {
                                acceptancePeriodDialog();
                            }
                        });
                        convertVipTipDialog.show();
                    } else {
//                        原始逻辑
                        acceptancePeriodDialog();
                    }
                }else {
                    acceptancePeriodDialog();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // On network failure a fixed error toast is shown and the chain continues instead
                // of stopping.
                YUtils.showToast("网络错误，加载失败", QDApplication.getContext());
                acceptancePeriodDialog();
            }
        });
    }

    private void showConvertVipDialog() {
        // The dialog's callback moves on to the add-teacher step, which keeps the chain ending in
        // playTestVideo.
        ConvertVipDialog convertVipTipDialog = new ConvertVipDialog(TestAudioActivity.this, () -> {
            acceptancePeriodDialog();
        });

        convertVipTipDialog.show();
    }



    //加老师弹窗
    private void acceptancePeriodDialog() {
        // Fetches the add-teacher popup data. Only a successful result with non-null data and
        // isAddTeacher equal to 0 shows the dialog, and then the video starts when the dialog is
        // dismissed. Every other outcome, including network failure, starts the video immediately.
        ApiService.getInstance(QDApplication.getContext()).getUid("getAddTeacherPopUp", null).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                Log.v("tag111", result.isSuccess()+"\t\t"+result.getData());
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        // The popup fields are read from the addTeacherPopUp object nested inside
                        // the response data.
                        AddTeacherPopUpBean popUpBean = JSON.parseObject(result.getData().getJSONObject("addTeacherPopUp").toString(), AddTeacherPopUpBean.class);
                        if (popUpBean.isAddTeacher == 0) {
                            AddTeacherDialog dialog = new AddTeacherDialog(TestAudioActivity.this, popUpBean.day, popUpBean.date, popUpBean.hoursToStart, popUpBean.teacherQrCode,"TestAudioActivity");
                            // Tapping the dialog's add-teacher action opens the customer link from
                            // the same popup data.
                            dialog.setOnAddTeacherClickListener(() -> addTeacher(popUpBean.customerLink));
                            // Starting the video on dismiss rather than at show keeps it from
                            // playing behind the open dialog.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    playTestVideo();
                                }
                            });
                            dialog.show();
                        } else {
                            playTestVideo();
                        }
                    } else {
                        playTestVideo();
                    }
                } else {
                    YUtils.showToast(result.getMsg(), TestAudioActivity.this);
                    playTestVideo();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("tag111", "error >>> " + t.getMessage());
                playTestVideo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Plays the raw test video bundled with the app. The background is cleared so the video
     * surface shows. On prepare the video is scaled to fit the view, and on completion the test_bg
     * drawable is set as the background over the finished video.
     */
    private void playTestVideo() {
        video_player.setBackgroundResource(R.color.transparent);
        String url = "android.resource://" + getPackageName() + "/" + R.raw.test;
        video_player.setVideoURI(Uri.parse(url));
        video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            }
        });
        video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                video_player.setBackgroundResource(R.drawable.test_bg);
            }
        });
        // VideoView accepts start before preparation finishes and begins playback once the media
        // is ready.
        video_player.start();
    }

    //点击按钮跳转微信,加老师
    private void addTeacher(String customerWeChatLink) {
        //判断是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(QDApplication.getContext(), "WECHAT_APP_ID_PLACEHOLDER");
        // When the WeChat app is missing, only a toast is shown: no intent is started and no
        // analytics event is recorded.
        if (!api.isWXAppInstalled()) {
            YUtils.showToast("您的设备未安装微信，将跳转应用商店下载微信！", QDApplication.getContext());
        } else {
            Uri _uri = null;
            if (!customerWeChatLink.startsWith("http://") && !customerWeChatLink.startsWith("https://")) {
                _uri = Uri.parse("http://" + customerWeChatLink);
            } else {
                _uri = Uri.parse(customerWeChatLink);
            }
            Intent intent = new Intent();
            // A plain VIEW intent lets the system pick whatever app handles the URI.
            intent.setAction("android.intent.action.VIEW");
            intent.setData(_uri);
            startActivity(intent);

            // 友盟: 点击加老师次数
            MobclickAgent.onEvent(QDApplication.getContext(), "Click_AddTeacher");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here prevents the loading dialog from outliving its window when the
        // submission callback has skipped its own dismiss because the activity was finishing.
        if (mSubmitDialog != null) {
            mSubmitDialog.dismiss();
            mSubmitDialog = null;
        }
        super.onDestroy();
    }

}
