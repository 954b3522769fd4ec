/*
 * Converts dp values to pixels using a density read once from the application context, and reads
 * the screen size from a Context that the caller supplies.
 */
package com.lorrarex.shiquyingyu.utils.juzheng;

import android.content.Context;

import com.lorrarex.shiquyingyu.QDApplication;

public class ZKDpUtil {

    /**
     * This is read once when the class initialises, so the application context must exist before
     * first use, and later density changes are not picked up.
     */
    private static float scale = QDApplication.getContext().getResources().getDisplayMetrics().density;

    /**
     * 将dp转换为px
     */
    public static int dp2px(final float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: at density
        // 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) (scale * dpValue + 0.5F);
    }

    public static int dp2px(int value){
        return (int) (value* scale + 0.5F);
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕的density scale
     */
    public static float getScale() {
        return scale;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
