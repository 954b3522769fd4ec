/*
 * Stand-in for QMUI's "arch" module (com.qmuiteam.qmui.arch.QMUIActivity), written for this project:
 * the arch module is not served by Maven Central. A plain AppCompatActivity that routes the back key
 * through doOnBackPressed() and, when the last activity of the task finishes, starts the Intent given by
 * onLastActivityFinish(). No swipe-back: backViewInitOffset() is kept as the hook subclasses override.
 */
package com.qmuiteam.qmui.arch;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    /** Start offset of the swipe-back view; this stand-in has no swipe-back, so it is only a hook. */
    protected int backViewInitOffset() {
        return 0;
    }

    /** Intent to start when this activity is the last one of its task and finishes; null starts nothing. */
    public Intent onLastActivityFinish() {
        return null;
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        if (isTaskRoot()) {
            Intent next = onLastActivityFinish();
            if (next != null) {
                startActivity(next);
            }
        }
        super.finish();
    }
}
