/*
 * Starts a recording for a WordSpeakingActivity only once both the audio-recording and
 * external-storage permissions are held. startRecordWithPermissionCheck does one of three things:
 * records at once, asks the activity to explain the need through a PermissionRequest, or asks the
 * system directly. The activity must pass the system's answer to onRequestPermissionsResult. That
 * method then records, reports a denial or reports a permanent refusal. REQUEST_STARTRECORD links
 * the request to its answer.
 */
package com.lorrarex.shiquyingyu.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public class WordRecordActivityPermissionsDispatcher {
    private static final String[] PERMISSION_STARTRECORD = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    
    private static final int REQUEST_STARTRECORD = 0;

    private WordRecordActivityPermissionsDispatcher() {
    }

    /**
     * If both permissions are already granted, recording starts now. If the user refused before,
     * showWhy gets a request object that can resume or cancel. Otherwise the system prompt opens
     * right away.
     */
    static void startRecordWithPermissionCheck(WordSpeakingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTRECORD)) {
            target.startRecord();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRECORD)) {
            target.showWhy(new RecordActivityStartRecordPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTRECORD, REQUEST_STARTRECORD);
        }
    }

    /**
     * Only REQUEST_STARTRECORD is handled; other codes are ignored. After a refusal, if a
     * rationale may still be shown, the user can be asked again, so showDenied runs; otherwise
     * showNeverAskAgain runs.
     */
    static void onRequestPermissionsResult(WordSpeakingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTRECORD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startRecord();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRECORD)) {
                    target.showDenied();
                } else {
                    target.showNeverAskAgain();
                }
                break;
            default:
                break;
        }
    }

    private static final class RecordActivityStartRecordPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale dialog does not keep a finished activity alive. Once
         * the activity is collected, proceed and cancel do nothing.
         */
        private final WeakReference<WordSpeakingActivity> weakTarget;

        private RecordActivityStartRecordPermissionRequest(WordSpeakingActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            WordSpeakingActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_STARTRECORD, REQUEST_STARTRECORD);
        }

        @Override
        public void cancel() {
            WordSpeakingActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDenied();
        }
    }
}
