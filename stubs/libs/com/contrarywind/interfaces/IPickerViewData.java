/*
 * Stand-in for Bigkoo Android-PickerView, written for this project: it is not served by Maven Central. (This interface lives in its wheel-view part.)
 * An option that gives its own text for the picker wheels; other options show String.valueOf(option).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
