/*
 * Stand-in for MPAndroidChart, written for this project: MPAndroidChart is not served by Maven Central.
 * The chart's description label. Its text cannot be set in this stand-in, so it is never drawn; only
 * the enabled flag the callers switch off is kept.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
