/*
 * Asks for audio-recording and external-storage permission before SpeakingActivity.startRecord
 * runs. startRecordWithPermissionCheck either records at once, hands a request object to showWhy
 * for a rationale, or asks the system. The activity must pass its permission result to
 * onRequestPermissionsResult, which matches request code 0 and chooses between recording,
 * showNeverAskAgain and showDenied.
 */
package com.lorrarex.shiquyingyu.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public class RecordActivityPermissionsDispatcher {
  /**
   * The request code sent with the system request; only this value is handled in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_STARTRECORD = 0;

  private static final String[] PERMISSION_STARTRECORD = new String[] {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private RecordActivityPermissionsDispatcher() {
  }

  static void startRecordWithPermissionCheck(SpeakingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTRECORD)) {
      target.startRecord();
    } else {
      // True when the user denied before without choosing not to be asked again. The activity then
      // calls proceed or cancel on the request object.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRECORD)) {
        target.showWhy(new RecordActivityStartRecordPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_STARTRECORD, REQUEST_STARTRECORD);
      }
    }
  }

  static void onRequestPermissionsResult(SpeakingActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTRECORD:
      // Recording starts only if every entry in grantResults is granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startRecord();
      } else {
        // After a denial, no rationale means the user blocked further prompts, so this path
        // reports never-ask-again instead of a plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTRECORD)) {
          target.showNeverAskAgain();
        } else {
          target.showDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class RecordActivityStartRecordPermissionRequest implements PermissionRequest {
    /**
     * Weak, so a pending rationale does not keep the activity alive; if it has been collected,
     * proceed and cancel do nothing.
     */
    private final WeakReference<SpeakingActivity> weakTarget;

    private RecordActivityStartRecordPermissionRequest(SpeakingActivity target) {
      this.weakTarget = new WeakReference<SpeakingActivity>(target);
    }

    @Override
    public void proceed() {
      SpeakingActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTRECORD, REQUEST_STARTRECORD);
    }

    @Override
    public void cancel() {
      SpeakingActivity target = weakTarget.get();
      if (target == null) return;
      target.showDenied();
    }
  }
}
