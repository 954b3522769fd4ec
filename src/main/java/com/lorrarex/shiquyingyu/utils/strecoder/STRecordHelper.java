/*
 * Turns recording failures into toast text and warning log lines, and stops an active recording
 * when the user leaves a page. buildDisplayCode puts a scene tag in front of an error code.
 * buildRecordErrorToast wraps that code with an optional trimmed and shortened message, and
 * showRecordErrorToast displays the result. releaseOnLeave cancels the SkEgnManager session and
 * frees the microphone, logging any failure through logRecordError, and then resets the views,
 * timer and buttons the caller passes in.
 */
package com.lorrarex.shiquyingyu.utils.strecoder;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.view.CustomToast;
import com.ralrato.SkEgnManager;

import jaygoo.widget.wlv.WaveLineView;

public class STRecordHelper {
    public static final String SCENE_WORD = "WORD";
    public static final String SCENE_SPEAKING = "SPK";
    public static final String SCENE_RECORDING = "REC";

    public static final String ST_RECORD_START_FAIL_CODE = "ST-1001";
    public static final String ST_RECORD_START_EXCEPTION_CODE = "ST-1002";
    public static final String ST_MIC_UNAVAILABLE_CODE = "ST-1003";
    public static final String ST_RELEASE_ON_LEAVE_FAIL_CODE = "ST-1004";
    public static final String IDEAL_RECORD_ERROR_CODE = "IR-2001";

    /**
     * Longest error detail kept in a toast; longer messages are cut after trimming.
     */
    private static final int ERROR_DETAIL_MAX_LENGTH = 30;

    /**
     * Private, so the class serves only as a holder of static helpers.
     */
    private STRecordHelper() {
    }

    public static void showRecordErrorToast(Context context, String scene, String errorCode, String errorMsg) {
        CustomToast.showToast(context, buildRecordErrorToast(scene, errorCode, errorMsg));
    }

    /**
     * Appends the display code in full-width parentheses after the fixed prefix, then a full-width
     * colon and the detail when errorMsg is non-empty. A 45-character message is trimmed and then
     * cut to its first 30 characters. A null or empty message leaves only the bracketed code,
     * while a message of only spaces passes the empty check and leaves a bare colon.
     */
    public static String buildRecordErrorToast(String scene, String errorCode, String errorMsg) {
        StringBuilder builder = new StringBuilder("录音发生错误（")
                .append(buildDisplayCode(scene, errorCode))
                .append("）");
        if (!TextUtils.isEmpty(errorMsg)) {
            String normalizedMsg = errorMsg.trim();
            if (normalizedMsg.length() > ERROR_DETAIL_MAX_LENGTH) {
                normalizedMsg = normalizedMsg.substring(0, ERROR_DETAIL_MAX_LENGTH);
            }
            builder.append("：").append(normalizedMsg);
        }
        return builder.toString();
    }

    /**
     * For example, SCENE_WORD with ST_RECORD_START_FAIL_CODE gives WORD-ST-1001; a null or empty
     * scene returns errorCode unchanged.
     */
    public static String buildDisplayCode(String scene, String errorCode) {
        if (TextUtils.isEmpty(scene)) {
            return errorCode;
        }
        return scene + "-" + errorCode;
    }

    /**
     * Writes one warning line holding the code, stage, message and the caller's page and recording
     * flags; the stack trace is attached only when a throwable is given.
     */
    public static void logRecordError(String tag,
                                      String errorCode,
                                      String stage,
                                      String errorMsg,
                                      Throwable throwable,
                                      int currentPage,
                                      boolean isRecording,
                                      boolean isOperationInProgress,
                                      boolean isUseST) {
        String logMessage = "record error code=" + errorCode
                + ", stage=" + stage
                + ", msg=" + errorMsg
                + ", currentPage=" + currentPage
                + ", isRecording=" + isRecording
                + ", isOperationInProgress=" + isOperationInProgress
                + ", isUseST=" + isUseST;
        if (throwable == null) {
            Log.w(tag, logMessage);
            return;
        }
        Log.w(tag, logMessage, throwable);
    }

    /**
     * Returns true only when it acted, that is when ST mode is on and a recording or operation is
     * running; otherwise nothing is touched and false lets the caller take its own path. Each view
     * and the timer may be null and is then skipped.
     */
    public static boolean releaseOnLeave(Context context,
                                         String tag,
                                         int currentPage,
                                         boolean isUseST,
                                         boolean isRecording,
                                         boolean isOperationInProgress,
                                         WaveLineView lineView,
                                         TextView textView,
                                         CountDownTimer countDownTimer,
                                         ImageView ivMask,
                                         ImageView ivIcon) {
        if (!isUseST || (!isRecording && !isOperationInProgress)) {
            return false;
        }

        // Engine teardown failures are logged but not rethrown, so the UI below is still reset
        // when cancel or releaseMic throws.
        try {
            SkEgnManager.getInstance(context).cancel();
            SkEgnManager.getInstance(context).releaseMic();
        } catch (Exception e) {
            logRecordError(
                    tag,
                    ST_RELEASE_ON_LEAVE_FAIL_CODE,
                    "releaseSTRecordOnLeave",
                    e.getMessage(),
                    e,
                    currentPage,
                    isRecording,
                    isOperationInProgress,
                    isUseST
            );
        }

        if (lineView != null) {
            lineView.stopAnim();
            lineView.setVisibility(View.INVISIBLE);
        }
        if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
        }
        // onFinish is called by hand after cancel, since cancel alone does not run it, so the
        // caller's finish handling runs at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        // Re-enables the mask and icon so a new recording can be started.
        if (ivMask != null) {
            ivMask.setEnabled(true);
        }
        if (ivIcon != null) {
            ivIcon.setEnabled(true);
        }

        return true;
    }
}
