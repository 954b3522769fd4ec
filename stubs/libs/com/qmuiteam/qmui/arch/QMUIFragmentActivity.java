/*
 * Stand-in for QMUI's "arch" module (com.qmuiteam.qmui.arch.QMUIFragmentActivity), written for this
 * project: the arch module is not served by Maven Central. The activity type that hosts QMUIFragments;
 * it adds nothing to QMUIActivity because no caller uses more.
 */
package com.qmuiteam.qmui.arch;

public abstract class QMUIFragmentActivity extends QMUIActivity {
}
