/*
 * Shows the user's voice-message threads in two lists, works and teacher, each filled from its own
 * request to the same endpoint. Each row can record, play, delete or send a voice reply. Row
 * adapters report the chosen row through setSelectedNum and post action codes to MyHandler, which
 * calls back into this activity. Recording goes through the IdealRecorder singleton into a per-row
 * WAV file under the app's files directory, which is then converted to MP3. Playback and upload
 * both prefer the MP3 and fall back to the WAV. Leaving the screen first asks the server whether
 * new messages remain, and may show a dialog before finishing.
 */
package com.lorrarex.shiquyingyu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cafe.adriel.androidaudioconverter.AndroidAudioConverter;
import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;
import cn.drarolix.util.sys.NetworkUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.adapter.ReplyItemRvAdapter;
import com.lorrarex.shiquyingyu.base.BaseResponse;
import com.lorrarex.shiquyingyu.base.SqBaseActivity;
import com.lorrarex.shiquyingyu.bean.SingleVoiceMessage;
import com.lorrarex.shiquyingyu.bean.UserGetMsg;
import com.lorrarex.shiquyingyu.bean.VoiceMessageList;
import com.lorrarex.shiquyingyu.bean.VoiceMessageListBean;
import com.lorrarex.shiquyingyu.dialog.MsgExitDialog;
import com.lorrarex.shiquyingyu.utils.SQJSONUtils;
import com.lorrarex.shiquyingyu.utils.UploadRecordUtils;
import com.lorrarex.shiquyingyu.utils.idealrecorder.IdealRecorder;
import com.lorrarex.shiquyingyu.utils.idealrecorder.StatusListener;
import com.lorrarex.shiquyingyu.view.CustomToast;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The annotation lets PermissionsDispatcher build the ReplyListActivityPermissionsDispatcher
 * helper that checkRecordPermission and onRequestPermissionsResult call; the annotated methods
 * below are the grant, rationale, denied and never-ask-again hooks.
 */
@RuntimePermissions
public class ReplyListActivity extends SqBaseActivity implements ReplyItemRvAdapter.OnClickListener {

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.iv_empty)
    View ivWorksEmpty;
    @BindView(R.id.rv_works)
    RecyclerView rvWorks;
    @BindView(R.id.rv_teacher)
    RecyclerView rvTeacher;
    @BindView(R.id.tab_layout)
    View tabLayout;
    @BindView(R.id.tv_works)
    TextView tvWorks;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.ll_works)
    View llWorks;
    @BindView(R.id.ll_teacher)
    View llTeacher;
    @BindView(R.id.tv_works_red)
    TextView tvWorksRed;
    @BindView(R.id.tv_teacher_red)
    TextView tvTeacherRed;
    @BindView(R.id.refresh_image)
    ImageView refreshImage;
    @BindView(R.id.item_layout)
    ConstraintLayout itemLayout;

    /**
     * Backing list for mWorksAdapter; getData swaps its contents in place, so the adapter keeps
     * the same list reference and only needs notifying.
     */
    private ArrayList<VoiceMessageListBean> worksList = new ArrayList<>();
    /**
     * Backing list for mTeacherAdapter, filled from the request sent with msgType 2.
     */
    private ArrayList<VoiceMessageListBean> teacherList = new ArrayList<>();
    private ReplyItemRvAdapter mWorksAdapter;
    private ReplyItemRvAdapter mTeacherAdapter;
    /**
     * Adapter position of the row being acted on, set through setSelectedNum; it names the row's
     * audio files (for example, 3 maps to Audio/3.wav and Audio/3.mp3) and indexes worksList or
     * teacherList on upload and jump.
     */
    private int selectPos = 0;
    private MsgExitDialog exitDialog;

    public static final int TAB_WORKS = 0x001;
    public static final int TAB_TEACHER = 0x002;
    /**
     * Decides which adapter gets record-end, stop-play and send-success updates; getData
     * overwrites it once both lists have loaded.
     */
    private int currentTab = TAB_TEACHER;
    /**
     * Unread counts shown in the tab badges; they are set from the server's unread total and
     * lowered by onClickPlay.
     */
    private int worksUnReadNum = 0;
    private int teacherUnReadNum = 0;

    /**
     * Holds only the most recent getData call, which is the one onPause cancels.
     */
    private Call<JSONObject> call;
    /**
     * Message codes (msg.what) that the adapters post to mHandler; MyHandler dispatches on them.
     */
    public static final int DEFAULT = -1;
    public static final int RECORD_START = 0;
    public static final int RECORD_END = 1;
    public static final int PLAY = 2;
    public static final int DELETE = 3;
    public static final int SEND = 4;
    public static final int STOP_PLAY = 5;
    public static final int JUMP_DETAIL = 6;

    /**
     * The handler holds the activity only weakly, so messages queued by the adapters do not keep a
     * finished activity reachable through it.
     */
    MyHandler mHandler = new MyHandler(this);

    private IdealRecorder idealRecorder;
    private IdealRecorder.RecordConfig recordConfig;
    /**
     * A 60-second countdown with one-second ticks, started when recording starts and cancelled
     * when it stops.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_list);
        // The views must be bound before any listener below is attached or any adapter is built,
        // because all of them reach the @BindView fields.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The on-screen back button takes the same unread-check path as the hardware back key.
        backBtn.setOnClickListener((v) -> {
            checkUnReadMsg();
        });

        initTab();

        initRvWorks();
        initRvTeacher();

        // Both tabs are requested at once; getData's shared requestCount delays the tab decision
        // and loading dismissal until the second response arrives.
        getData(TAB_WORKS);
        getData(TAB_TEACHER);
        setRecord();

        // A refresh reloads only the visible tab; without a network it just shows the error layout
        // and a toast.
        refreshImage.setOnClickListener((v -> {
            if (NetworkUtil.isNetAvailable(this)) {
                getData(currentTab);
            } else {
                itemLayout.setVisibility(View.VISIBLE);
                CustomToast.showToast(QDApplication.getContext(), "网络错误，加载失败", 2000);
            }
        }));
    }

    /**
     * Tab taps are ignored while recording, so the recorder's target row and the adapter told
     * about record end stay on one tab.
     */
    private void initTab() {
        llWorks.setOnClickListener((v) -> {
            if (currentTab == TAB_WORKS || idealRecorder.isRecording()) {
                return;
            }
            switchTabStatus();
        });

        llTeacher.setOnClickListener((v) -> {
            if (currentTab == TAB_TEACHER || idealRecorder.isRecording()) {
                return;
            }
            switchTabStatus();
        });
    }

    /**
     * Paints the selected tab with the gradient and white text and the other tab transparent with
     * grey text; only the teacher branch also toggles the list visibility.
     */
    private void setTabBg() {
        if (currentTab == TAB_WORKS) {
            llWorks.setBackgroundResource(R.drawable.gradient_73d1ff_to_478aff_corner20);
            tvWorks.setTextColor(ContextCompat.getColor(ReplyListActivity.this, R.color.white));
            llTeacher.setBackgroundResource(R.color.transparent);
            tvTeacher.setTextColor(ContextCompat.getColor(ReplyListActivity.this, R.color.color_AEAEB2));
        } else {
            llWorks.setBackgroundResource(R.color.transparent);
            tvWorks.setTextColor(ContextCompat.getColor(ReplyListActivity.this, R.color.color_AEAEB2));
            llTeacher.setBackgroundResource(R.drawable.gradient_73d1ff_to_478aff_corner20);
            tvTeacher.setTextColor(ContextCompat.getColor(ReplyListActivity.this, R.color.white));
            rvTeacher.setVisibility(View.VISIBLE);
            rvWorks.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles to the other tab, stopping playback first so the adapter of the tab being left
     * clears its play state.
     */
    private void switchTabStatus() {
        if (currentTab == TAB_TEACHER) {//作品
            rvTeacher.setVisibility(View.GONE);
            rvWorks.setVisibility(View.VISIBLE);
            if (worksList.isEmpty()) {
                ivWorksEmpty.setVisibility(View.VISIBLE);
            }
            // These stop calls run while currentTab still names the old tab, and both read
            // currentTab to pick their target list and adapter.
            stopPlayGif();
            stopPlay();
            currentTab = TAB_WORKS;
        } else {//老师
            rvTeacher.setVisibility(View.VISIBLE);
            rvWorks.setVisibility(View.GONE);
            // The works placeholder is only ever made visible when worksList is empty, so the same
            // check decides whether it needs hiding here.
            if (worksList.isEmpty()) {
                ivWorksEmpty.setVisibility(View.GONE);
            }
            stopPlayGif();
            stopPlay();
            currentTab = TAB_TEACHER;
        }
        setTabBg();
    }

    private void goBack() {
        SoundUtils.getInstance().stop();
        finish();
    }

    /**
     * Shows a non-cancellable MsgExitDialog with the teacher's name; with no user message in the
     * response it finishes at once instead.
     */
    private void showExitDialog(UserGetMsg userGetMsg) {
        if (userGetMsg == null || userGetMsg.getUserMsg() == null) {
            goBack();
            return;
        }
        if (exitDialog == null) {
            exitDialog = new MsgExitDialog(this);
        }
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setTeacherName(userGetMsg.getUserMsg().getTeacherName())
                .setClickListener(new MsgExitDialog.ClickListener() {
                    @Override
                    public void continueClick() {
                    }

                    @Override
                    public void laterClick() {
                        MobclickAgent.onEvent(ReplyListActivity.this, "Click_MessageListenlater");
                        goBack();
                    }
                });
        exitDialog.show();
    }

    /**
     * Runs on every back action: asks the voiceMessageRecordCfg endpoint, sending
     * resetUserPraiseLevel=1, whether new messages are waiting. A positive newMsgCount shows the
     * exit dialog. A zero count, an unparsed body, a failed result or a network failure all finish
     * the activity.
     */
    private void checkUnReadMsg() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("resetUserPraiseLevel", "1");
        ApiService.getInstance(this).getUid("voiceMessageRecord/voiceMessageRecordCfg", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // A response can arrive after the activity is gone; returning early avoids
                // touching dialogs or views of a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                dismissLoading();
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    UserGetMsg userGetMsg = SQJSONUtils.parseObject(httpResult.getDataStr(), UserGetMsg.class);
                    if (userGetMsg == null || userGetMsg.getNewMsgCount() <= 0) {
                        goBack();
                    } else {
                        showExitDialog(userGetMsg);
                    }
                } else {
                    goBack();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dismissLoading();
                goBack();
            }
        });
    }


    /**
     * Consumes the back key so the unread check decides when to finish; every other key returns
     * false without reaching the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkUnReadMsg();
            return true;
        }
        return false;
    }

    /**
     * Builds the works adapter on first call and only refreshes it on later calls, so getData can
     * call this after each load.
     */
    private void initRvWorks() {
        if (mWorksAdapter == null) {
            mWorksAdapter = new ReplyItemRvAdapter(worksList, this, mHandler, false);
            rvWorks.setAdapter(mWorksAdapter);
            // Turning off change animations keeps notifyItemChanged, used when play state changes,
            // from cross-fading the row.
            if (rvWorks.getItemAnimator() != null) {
                ((SimpleItemAnimator) rvWorks.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        } else {
            mWorksAdapter.notifyDataSetChanged();
        }
    }

    private void initRvTeacher() {
        if (mTeacherAdapter == null) {
            mTeacherAdapter = new ReplyItemRvAdapter(teacherList, this, mHandler, true);
            rvTeacher.setAdapter(mTeacherAdapter);
            if (rvTeacher.getItemAnimator() != null) {
                ((SimpleItemAnimator) rvTeacher.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        } else {
            mTeacherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts successful getData responses across both tabs and refreshes; it is never reset, so
     * after the first two every later response also runs the layout decision.
     */
    private int requestCount = 0;

    /**
     * Fetches one tab's thread list; only the teacher tab sends msgType=2. A non-empty result
     * replaces that tab's list and unread count and updates its badge. An empty result leaves the
     * previous list and badge untouched.
     */
    private void getData(int tabIndex) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        if (TAB_TEACHER == tabIndex) {
            map.put("msgType", String.valueOf(2));
        }
        call = ApiService.getInstance(this).getUid("voiceMessageRecord/userGetV2", map);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Incremented before checking success, so failed-result responses also count
                // towards the two needed to finish the initial load.
                requestCount++;
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    itemLayout.setVisibility(View.INVISIBLE);
                    VoiceMessageList voiceMessageList = JSON.parseObject(httpResult.getDataStr(), VoiceMessageList.class);
                    List<VoiceMessageListBean> getList = voiceMessageList.getUserGet();
                    if (getList != null && !getList.isEmpty()) {
                        if (tabIndex == TAB_TEACHER) {
                            teacherUnReadNum = voiceMessageList.getUnReadNumAll();
                            teacherList.clear();
                            teacherList.addAll(getList);
                        } else {
                            worksUnReadNum = voiceMessageList.getUnReadNumAll();
                            worksList.clear();
                            worksList.addAll(getList);
                        }
                        setTabMsgRed(tabIndex);
                    }
                } else {
                    itemLayout.setVisibility(View.VISIBLE);
                    CustomToast.showToast(QDApplication.getContext(), "网络错误，加载失败", 2000);
                }
                // Example: teacher list non-empty with 0 unread and works list of 3 selects the
                // works tab; rvWorks is shown and rvTeacher hidden by the works branch below.
                if (requestCount >= 2) {
                    dismissLoading();
                    // With no teacher threads the tab bar is hidden and only the works list can be
                    // shown.
                    if (teacherList.isEmpty()) {
                        currentTab = TAB_WORKS;
                        tabLayout.setVisibility(View.GONE);
                        rvTeacher.setVisibility(View.GONE);
                    } else {
                        // The teacher tab opens first only when it has unread messages; otherwise
                        // the works tab is selected even though teacher threads exist.
                        if (teacherUnReadNum > 0) {
                            currentTab = TAB_TEACHER;
                            setTabBg();
                        } else {
                            currentTab = TAB_WORKS;
                            setTabBg();
                        }
                        tabLayout.setVisibility(View.VISIBLE);
                        rvTeacher.setVisibility(View.VISIBLE);
                        rvWorks.setVisibility(View.GONE);
                        initRvTeacher();
                    }
                    // Runs after the teacher decision and can override its list visibility when
                    // the works tab was chosen.
                    if (worksList.isEmpty()) {
                        rvWorks.setVisibility(View.GONE);
                        if (currentTab == TAB_WORKS) {
                            ivWorksEmpty.setVisibility(View.VISIBLE);
                            rvTeacher.setVisibility(View.GONE);
                        }
                    } else {
                        if (currentTab == TAB_WORKS) {
                            rvWorks.setVisibility(View.VISIBLE);
                            rvTeacher.setVisibility(View.GONE);
                        }
                        initRvWorks();
                    }
                }
            }

            // A transport failure dismisses loading but does not count towards requestCount.
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dismissLoading();
                itemLayout.setVisibility(View.VISIBLE);
                CustomToast.showToast(QDApplication.getContext(), "网络错误，加载失败", 2000);
            }
        });
    }

    /**
     * The badge shows the raw count and is hidden whenever the count is zero or below, which
     * includes counts driven negative by onClickPlay.
     */
    private void setTabMsgRed(int tabIndex) {
        if (TAB_WORKS == tabIndex) {
            tvWorksRed.setText(String.valueOf(worksUnReadNum));
            tvWorksRed.setVisibility(worksUnReadNum > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvTeacherRed.setText(String.valueOf(teacherUnReadNum));
            tvTeacherRed.setVisibility(teacherUnReadNum > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens BookActivity for the row's soundRecordId, always indexing worksList whatever tab is
     * current.
     */
    private void jumpToDetail(int position) {
        startActivity(new Intent(this, BookActivity.class).putExtra("recordId", worksList.get(position).getSoundRecordId()).putExtra("isBook", true));
    }

    private void setRecord() {
        (idealRecorder = IdealRecorder.getInstance()).init(this);
        // Records from the microphone at 16000 Hz, mono, 16-bit PCM.
        recordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 16000,
                android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT);
        time = new TimeCount(60000, 1000);
        initAudioRecorder();
    }

    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startRecord() {
        SoundUtils.getInstance().stop();
        // The path is set again here because selectPos changes per row, while initAudioRecorder
        // set it only once at setup, using the selectPos of that moment.
        idealRecorder.setRecordFilePath(getSaveFilePath(selectPos));
        idealRecorder.start();
    }

    /**
     * Sets up the recorder once: WAV output, 60-second maximum length, volume callbacks every 100
     * ms, and the status listener that drives the adapters and conversion.
     */
    private void initAudioRecorder() {
        idealRecorder.setRecordFilePath(getSaveFilePath(selectPos));
        idealRecorder.setWavFormat(true);
        idealRecorder.setRecordConfig(recordConfig).setMaxRecordTime(60000).setVolumeInterval(100);
        idealRecorder.setStatusListener(new StatusListener() {
            @Override
            public void onStartRecording() {
                time.start();
            }

            @Override
            public void onStopRecording() {
                // Record end goes to the adapter of the current tab; tab switching is blocked
                // while recording, so this is the tab where recording started.
                if (currentTab == TAB_WORKS) {
                    mWorksAdapter.setRecordEnd();
                } else {
                    mTeacherAdapter.setRecordEnd();
                }
                // Cancels the countdown and then calls onFinish directly, since cancel does not
                // trigger it.
                time.cancel();
                time.onFinish();
            }

            @Override
            public void onRecordError(int code, String errorMsg) {
                CustomToast.showToast(QDApplication.getContext(), "录音发生错误", 2000);
            }

            @Override
            public void onRecordData(short[] data, int length) {
            }

            @Override
            public void onVoiceVolume(int volume) {
            }

            @Override
            public void onFileSaveFailed(String error) {
                CustomToast.showToast(QDApplication.getContext(), "录音文件保存失败", 2000);
            }

            // After the WAV is saved, converts it to MP3; the outcome is only logged, and playback
            // and upload pick the MP3 only if one exists at getMp3FilePath.
            @Override
            public void onFileSaveSuccess(String filePath) {
                File file = new File(filePath);
                AndroidAudioConverter.with(ReplyListActivity.this)
                        // Your current audio file
                        .setFile(file)

                        // Your desired audio format
                        .setFormat(AudioFormat.MP3)

                        // An callback to know when conversion is finished
                        .setCallback(new IConvertCallback() {
                            @Override
                            public void onSuccess(File convertedFile) {
                                Log.d("ReplyListActivity", "文件转码成功,路径是" + convertedFile.getAbsolutePath());
                            }

                            @Override
                            public void onFailure(Exception error) {
                                error.toString();
                                Log.d("ReplyListActivity", "convert failed:" + error.getMessage());
                            }
                        }).convert();
            }
        });
    }


    /**
     * Returns the WAV path for a row, normally filesDir/Audio/<pos>.wav and filesDir/<pos>.wav
     * only if the Audio folder is missing and cannot be created; the external-storage state it
     * reads does not affect the result.
     */
    private String getSaveFilePath(int pos) {
        boolean hasSDCard = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        File sdFile = new File(getFilesDir(), "Audio");
        if (!sdFile.exists()) {
            if (sdFile.mkdirs()) {
                return (new File(sdFile, pos + ".wav")).getAbsolutePath();
            } else {
                return (new File(getFilesDir(), pos + ".wav")).getAbsolutePath();
            }
        } else {
            return (new File(sdFile, pos + ".wav")).getAbsolutePath();
        }
    }

    /**
     * Same rules as getSaveFilePath but with the .mp3 extension, so both files for a row live side
     * by side.
     */
    private String getMp3FilePath(int pos) {
        File sdFile = new File(getFilesDir(), "Audio");
        if (!sdFile.exists()) {
            if (sdFile.mkdirs()) {
                return (new File(sdFile, pos + ".mp3")).getAbsolutePath();
            } else {
                return (new File(getFilesDir(), pos + ".mp3")).getAbsolutePath();
            }
        }
        return (new File(sdFile, pos + ".mp3")).getAbsolutePath();
    }

    /**
     * True if either format exists; each check may create the Audio directory as a side effect of
     * building the path.
     */
    private boolean isRecordFileExists(int selectPos) {
        return (isMp3RecordFileExists(selectPos) || isWavRecordFileExists(selectPos));
    }

    private boolean isWavRecordFileExists(int selectPos) {
        try {
            File file = new File(getSaveFilePath(selectPos));
            if (!file.exists()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isMp3RecordFileExists(int selectPos) {
        try {
            File file = new File(getMp3FilePath(selectPos));
            if (!file.exists()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stops any recording and current sound, then plays the row's MP3 or else its WAV; with
     * neither file present nothing plays and the adapter is not told.
     */
    public void playAudio(int position) {
        if (idealRecorder.isRecording()) {
            idealRecorder.stop();
        }
        SoundUtils.getInstance().stop();
        // On completion the current tab's adapter is told to clear its playing state.
        if (isRecordFileExists(position)) {
            SoundUtils.getInstance().playOnline(
                    isMp3RecordFileExists(position)
                            ? getMp3FilePath(position) : getSaveFilePath(position),
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (currentTab == TAB_WORKS) {
                                mWorksAdapter.setStopPlay();
                            } else {
                                mTeacherAdapter.setStopPlay();
                            }
                        }
                    });
        }
    }

    /**
     * Clears the playing flag on the list that is not current: teacherList while on works,
     * worksList while on teacher. Only the first playing message found is cleared and its row
     * refreshed, then both loops stop. Each thread's message list is iterated directly.
     */
    private void stopPlayGif() {
        if (currentTab == TAB_WORKS) {
            boolean isPlayed = false;
            for (int i = 0; i < teacherList.size(); i++) {
                VoiceMessageListBean voiceMessageListBean = teacherList.get(i);
                List<SingleVoiceMessage> voiceMessages = voiceMessageListBean.getVoiceMessageRecordV2List();
                for (SingleVoiceMessage voiceMessage : voiceMessages) {
                    if (voiceMessage.isPlaying()) {
                        voiceMessage.setPlaying(false);
                        isPlayed = true;
                        mTeacherAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                if (isPlayed) {
                    break;
                }
            }
        } else {
            boolean isPlayed = false;
            for (int i = 0; i < worksList.size(); i++) {
                VoiceMessageListBean voiceMessageListBean = worksList.get(i);
                List<SingleVoiceMessage> voiceMessages = voiceMessageListBean.getVoiceMessageRecordV2List();
                for (SingleVoiceMessage voiceMessage : voiceMessages) {
                    if (voiceMessage.isPlaying()) {
                        voiceMessage.setPlaying(false);
                        isPlayed = true;
                        mWorksAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                if (isPlayed) {
                    break;
                }
            }
        }
    }

    /**
     * Stops any sound and tells the current tab's adapter to reset its play controls.
     */
    private void stopPlay() {
        SoundUtils.getInstance().stop();
        if (currentTab == TAB_WORKS) {
            mWorksAdapter.setStopPlay();
        } else {
            mTeacherAdapter.setStopPlay();
        }
    }

    /**
     * Stops recording first, then removes both the MP3 and WAV for the row; a missing file is
     * skipped.
     */
    public void deleteRecordFile(int selectPos) {
        if (idealRecorder.isRecording()) {
            idealRecorder.stop();
        }
        File mp3File = new File(getMp3FilePath(selectPos));
        if (mp3File.isFile()) {
            mp3File.delete();
        }
        File wavFile = new File(getSaveFilePath(selectPos));
        if (wavFile.isFile()) {
            wavFile.delete();
        }
    }

    /**
     * Uploads the row's recording (MP3 if present, else WAV) with the session cookie, then deletes
     * the local files and updates the adapter.
     */
    public void uploadRecords(int pos) {
        if (idealRecorder.isRecording()) {
            idealRecorder.stop();
        }
        // The double-click guard runs after the recorder is stopped, so a repeated tap still stops
        // recording but sends only once.
        if (YUtils.isFastDoubleClick()) return;

        String sessionId = SPManager.getSessionId(ReplyListActivity.this);
        // The upload authenticates with the stored session id sent as the sid cookie.
        String cookie = "sid=" + sessionId;
        ArrayList<String> fileUrl = new ArrayList<>();

        if (!isRecordFileExists(pos)) {
            CustomToast.showToast(QDApplication.getContext(), "录音文件缺失，保存失败", 2000);
            return;
        }

        String audioFormat = "wav";
        if (isMp3RecordFileExists(pos)) {
            fileUrl.add(getMp3FilePath(pos));
            audioFormat = "mp3";
        } else {
            fileUrl.add(getSaveFilePath(pos));
            audioFormat = "wav";
        }

        int id = 0;
        int soundRecordId = 0;
        // The tab is captured now because the response arrives later on another thread, after the
        // user may have switched tabs.
        final int uploadTab = currentTab;
        if (currentTab == TAB_WORKS) {
            id = worksList.get(pos).getId();
            soundRecordId = worksList.get(pos).getSoundRecordId();
        } else {
            id = teacherList.get(pos).getId();
            soundRecordId = teacherList.get(pos).getSoundRecordId();
        }
        // The upload URL carries format, id and soundRecordId as query parameters; for a works row
        // with an MP3, format=mp3 and the row's id and soundRecordId.
        String filePath = "https://app.example/api/english/voiceMessageRecord/appUploadVoice?format="
                + audioFormat + "&id=" + id + "&soundRecordId=" + soundRecordId;

        // The okhttp callbacks run off the main thread, so every view or adapter change inside
        // them is posted back with runOnUiThread.
        UploadRecordUtils.upLoadFile(filePath,
                cookie, fileUrl, new okhttp3.Callback() {

                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        ReplyListActivity.this.runOnUiThread(() -> {
                            CustomToast.showToast(QDApplication.getContext(), "网络错误，加载失败", 2000);
                        });
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        // Only a 200 whose body has data counts as sent: its local files are then
                        // deleted and it reaches sendSuccess.
                        if (response.code() == 200) {
                            try {
                                // Reading the body as a string consumes it; an unparsed body or
                                // missing data returns without deleting files or updating the
                                // list.
                                BaseResponse baseResponse = SQJSONUtils.parseObject(response.body().string(), BaseResponse.class);
                                if (baseResponse == null) {
                                    return;
                                }
                                JSONObject data = (JSONObject) baseResponse.getData();
                                if (data == null) {
                                    return;
                                }
                                // Deleting here runs on the network thread, before the UI update
                                // is posted.
                                deleteRecordFile(pos);
                                SingleVoiceMessage voiceMessage = SQJSONUtils.parseObject(data.toString(), SingleVoiceMessage.class);
                                ReplyListActivity.this.runOnUiThread(() -> {
                                    if (uploadTab == TAB_WORKS) {
                                        mWorksAdapter.sendSuccess(voiceMessage);
                                    } else {
                                        mTeacherAdapter.sendSuccess(voiceMessage);
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Non-200 responses are closed so the connection is released; the user
                            // sees no message.
                            response.close();
                        }
                    }
                });
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskAgain() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限设置提示");
        builder.setMessage("为了不影响您录制语音，请在\"设置\"中开启录音和保存文件的权限");
        builder.setPositiveButton("进入设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showWhy(final PermissionRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("适趣英语请求麦克风权限与存储权限，麦克风权限用于录制语音留言，存储权限用于保存录音。");
        builder.setPositiveButton("授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDenied() {
        CustomToast.showToast(QDApplication.getContext(), "无法获得权限", 2000);
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // NOTE: delegate the permission handling to generated function
        ReplyListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Cancels only the last getData request; the unread check and uploads are not affected.
        call.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setSelectedNum(int num) {
        selectPos = num;
    }

    @Override
    public void onClickPlay(boolean isTeacher) {
        if (isTeacher) {
            teacherUnReadNum--;
        } else {
            worksUnReadNum--;
        }
        setTabMsgRed(isTeacher ? TAB_TEACHER : TAB_WORKS);
    }


    /**
     * Turns adapter messages into activity calls; the row used in every case is the activity's
     * current selectPos, not anything carried in the message.
     */
    static class MyHandler extends Handler {

        WeakReference<ReplyListActivity> weakReference;

        MyHandler(ReplyListActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // PLAY, DELETE and SEND each check for the row's files first; DELETE and SEND show a
            // toast when no recording exists.
            switch (msg.what) {
                case RECORD_START:
                    weakReference.get().checkRecordPermission();
                    break;
                case STOP_PLAY:
                    weakReference.get().stopPlay();
                    break;
                case PLAY:
                    weakReference.get().playAudio(weakReference.get().selectPos);
                    break;
                case DELETE:
                    if (weakReference.get().isRecordFileExists(weakReference.get().selectPos)) {
                        weakReference.get().deleteRecordFile(weakReference.get().selectPos);
                    } else {
                        CustomToast.showToast(QDApplication.getContext(), "您暂未录音", 2000);
                    }
                    break;
                case SEND:
                    if (weakReference.get().isRecordFileExists(weakReference.get().selectPos)) {
                        weakReference.get().uploadRecords(weakReference.get().selectPos);
                        // Playback is stopped after the upload is started, so any sound playing
                        // during send ends.
                        weakReference.get().stopPlay();
                    } else {
                        CustomToast.showToast(QDApplication.getContext(), "录音文件缺失，上传失败", 2000);
                    }
                    break;
                case JUMP_DETAIL:
                // What code 7 is dispatched the same way as JUMP_DETAIL.
                case 7:
                    weakReference.get().jumpToDetail(weakReference.get().selectPos);
                    break;
            }
        }
    }


    /**
     * Countdown used only for its start and cancel calls; its tick and finish hooks do no work.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * A single record button toggles: when idle it goes through the permission check to
     * startRecord; when recording it stops and tells the current adapter that recording ended.
     */
    public void checkRecordPermission() {
        if (!idealRecorder.isRecording()) {
            ReplyListActivityPermissionsDispatcher.startRecordWithPermissionCheck(this);
        } else {
            idealRecorder.stop();
            if (currentTab == TAB_WORKS) {
                mWorksAdapter.setRecordEnd();
            } else {
                mTeacherAdapter.setRecordEnd();
            }
        }
    }
}
