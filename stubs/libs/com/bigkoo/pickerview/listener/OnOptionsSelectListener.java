/*
 * Stand-in for Bigkoo Android-PickerView, written for this project: it is not served by Maven Central.
 * Receives the positions confirmed in an OptionsPickerView (0 for a wheel that is not shown).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
