package com.lorrarex.shiquyingyu.utils.strecoder;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorrarex.shiquyingyu.bean.ArticleContentBean;
import com.lorrarex.shiquyingyu.bean.SentencesBean;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.manager.STConfig;
import com.lorrarex.shiquyingyu.utils.MicCheckUtils;
import com.ralrato.SkEgnManager;

import jaygoo.widget.wlv.WaveLineView;

/**
 * The record-and-score sequence of the scoring screens (SpeakingActivity, RecordingSpeakActivity,
 * WordSpeakingActivity): the microphone check, the engine recording the reference text with the wave and
 * a countdown, the stop after STConfig's delay (so the last word is not cut off), the result's weighted
 * score, the error toast, and letting the engine go when the screen is left.
 */
public class STRecordSession {
    /** What the screen does with one recording. */
    public interface Listener {
        void onScored(STSentenceBean.Result result, int score);

        /** The recording ended without a score: the screen shows its waiting state again. */
        void onIdle();
    }

    private final Activity activity;
    private final String tag;
    private final String scene;
    private final int seconds;
    private final Button recordButton;
    private final WaveLineView wave;
    private final TextView secondsText;
    private final TextView tip;
    private final Handler handler = new Handler();
    private Listener listener;
    private CountDownTimer countDownTimer;
    private boolean isRecording = false;
    /**
     * True between the end of a recording and the engine's answer.
     */
    private boolean isOperationInProgress = false;

    public STRecordSession(Activity activity, String tag, String scene, int seconds, Button recordButton,
                           WaveLineView wave, TextView secondsText, TextView tip) {
        this.activity = activity;
        this.tag = tag;
        this.scene = scene;
        this.seconds = seconds;
        this.recordButton = recordButton;
        this.wave = wave;
        this.secondsText = secondsText;
        this.tip = tip;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public boolean isBusy() {
        return isRecording || isOperationInProgress;
    }

    /**
     * Records refText into wavPath (coreType "word.eval" or "sent.eval"); false when it could not start.
     */
    public boolean start(String coreType, String refText, String wavPath, int page, Listener listener) {
        if (isBusy()) {
            return false;
        }
        if (!MicCheckUtils.INSTANCE.validateMicAvailability()) {
            STRecordHelper.showRecordErrorToast(activity, scene, STRecordHelper.ST_MIC_UNAVAILABLE_CODE, "请检查麦克风是否被占用");
            return false;
        }
        this.listener = listener;
        isRecording = true;
        try {
            SkEgnManager.getInstance(activity).startRecord(coreType, refText, wavPath, new SkEgnManager.OnRecordListener() {
                @Override
                public void onRecordStart() {
                }

                @Override
                public void onVolume(int volume) {
                    wave.setVolume(volume);
                }

                @Override
                public void onResult(String json) {
                    onScored(listener, json, page);
                }

                @Override
                public void onError(String msg) {
                    onFailed(STRecordHelper.ST_RECORD_START_FAIL_CODE, msg, page);
                }
            });
        } catch (Exception e) {
            isRecording = false;
            STRecordHelper.logRecordError(tag, STRecordHelper.ST_RECORD_START_EXCEPTION_CODE, "startRecord", e.getMessage(), e, page, isRecording, isOperationInProgress, true);
            STRecordHelper.showRecordErrorToast(activity, scene, STRecordHelper.ST_RECORD_START_EXCEPTION_CODE, e.getMessage());
            return false;
        }
        if (!isRecording) {
            // the engine refused at once (onError above)
            return false;
        }
        wave.setVisibility(View.VISIBLE);
        wave.startAnim();
        secondsText.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsText.setText((millisUntilFinished / 1000 + 1) + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
        return true;
    }

    public void stop() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        isOperationInProgress = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        wave.stopAnim();
        wave.setVisibility(View.INVISIBLE);
        secondsText.setVisibility(View.INVISIBLE);
        recordButton.setEnabled(false);
        tip.setText("正在打分…");
        handler.postDelayed(() -> SkEgnManager.getInstance(QDApplication.getContext()).stopRecord(),
                (long) (STConfig.INSTANCE.getDelay() * 1000));
    }

    private void onScored(Listener listener, String json, int page) {
        isOperationInProgress = false;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        recordButton.setEnabled(true);
        STSentenceBean bean;
        try {
            bean = new Gson().fromJson(json, STSentenceBean.class);
        } catch (Exception e) {
            bean = null;
        }
        if (bean == null || bean.getResult() == null) {
            onFailed(STRecordHelper.ST_RECORD_START_FAIL_CODE, "评分结果无效", page);
            return;
        }
        listener.onScored(bean.getResult(), weightedScore(bean.getResult()));
    }

    /**
     * The page's words, in order, without the punctuation entries (id -1): the reference text of a
     * page. The engine answers one word score per word of this text.
     */
    public static String pageText(ArticleContentBean bean) {
        StringBuilder text = new StringBuilder();
        for (SentencesBean sentence : bean.getSentences()) {
            if (sentence.getId() != -1) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(sentence.getWord().trim());
            }
        }
        return text.toString();
    }

    /**
     * Fluency, rhythm, integrity and pronunciation weighted by STConfig (sent by user/scoringSDK).
     */
    public static int weightedScore(STSentenceBean.Result r) {
        float score = r.getFluency() * STConfig.INSTANCE.getFluency()
                + r.getRhythm() * STConfig.INSTANCE.getRhythm()
                + r.getIntegrity() * STConfig.INSTANCE.getIntegrity()
                + r.getPronunciation() * STConfig.INSTANCE.getPronunciation();
        return Math.max(0, Math.min(100, Math.round(score)));
    }

    private void onFailed(String code, String msg, int page) {
        STRecordHelper.logRecordError(tag, code, "record", msg, null, page, isRecording, isOperationInProgress, true);
        isRecording = false;
        isOperationInProgress = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        wave.stopAnim();
        wave.setVisibility(View.INVISIBLE);
        secondsText.setVisibility(View.INVISIBLE);
        recordButton.setEnabled(true);
        listener.onIdle();
        STRecordHelper.showRecordErrorToast(activity, scene, code, msg);
    }

    /**
     * On leaving the screen an unfinished recording is dropped: the engine stops and the page can be
     * read again.
     */
    public void release(int page) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (STRecordHelper.releaseOnLeave(activity, tag, page, true, isRecording, isOperationInProgress,
                wave, secondsText, null, null, null)) {
            isRecording = false;
            isOperationInProgress = false;
            recordButton.setEnabled(true);
            listener.onIdle();
        }
    }
}
