/*
 * Runs ReplyListActivity.startRecord only once audio recording and external storage write
 * permissions are granted. If both are already held it runs at once. Otherwise the activity's
 * showWhy receives a request object: its proceed() asks the system with request code 0, and its
 * cancel() calls showDenied. The activity must pass its permission result to
 * onRequestPermissionsResult. That starts recording when all are granted, calls showNeverAskAgain
 * when the rationale may no longer be shown, and calls showDenied otherwise.
 */
package com.lorrarex.shiquyingyu.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ReplyListActivityPermissionsDispatcher {
  private static final int REQUEST_STARTRECORD = 0;

  private static final String[] PERMISSION_STARTRECORD = new String[] {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ReplyListActivityPermissionsDispatcher() {
  }

  static void startRecordWithPermissionCheck(ReplyListActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTRECORD)) {
      target.startRecord();
    } else {
      target.showWhy(new ReplyListActivityStartRecordPermissionRequest(target));
    }
  }

  static void onRequestPermissionsResult(ReplyListActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTRECORD:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startRecord();
      } else {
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

  private static final class ReplyListActivityStartRecordPermissionRequest implements PermissionRequest {
    /**
     * Held weakly, so a pending request does not keep a finished activity alive; both methods do
     * nothing once the activity has been collected.
     */
    private final WeakReference<ReplyListActivity> weakTarget;

    private ReplyListActivityStartRecordPermissionRequest(ReplyListActivity target) {
      this.weakTarget = new WeakReference<ReplyListActivity>(target);
    }

    @Override
    public void proceed() {
      ReplyListActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_STARTRECORD, REQUEST_STARTRECORD);
    }

    @Override
    public void cancel() {
      ReplyListActivity target = weakTarget.get();
      if (target == null) return;
      target.showDenied();
    }
  }
}
