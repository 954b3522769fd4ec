/*
 * Converts dp sizes to pixels with the context's display density and writes them into the view's
 * layout params.
 */
package com.lorrarex.shiquyingyu.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类说明：View尺寸工具
 */
public class SQViewUtils {

    /**
     * 把 view 的宽高设为给定的dp值
     */
    public static void setViewSizeInDp(View view, int widthDp, int heightDp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Rounded to the nearest pixel: 10 dp at density 2.625 is 26.25, which becomes 26 px.
        int width = Math.round(widthDp * density);
        int height = Math.round(heightDp * density);
        // A view that has no params yet gets plain ViewGroup.LayoutParams; setLayoutParams below
        // then requests a new layout.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
