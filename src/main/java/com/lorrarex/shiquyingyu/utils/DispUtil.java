/*
 * Static display helpers: one reads the configuration's smallest width, the other rewrites a
 * Resources object's density to the device's stable density.
 */
package com.lorrarex.shiquyingyu.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 类说明：显示相关工具
 */
public class DispUtil {

    /**
     * 最小宽度不小于600dp即视为平板（与 layout-sw600dp 布局一致）
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * 忽略系统“显示大小”设置：把密度恢复为设备出厂的默认密度，界面不随用户调整缩放
     */
    public static void disabledDisplayDpiChange(Resources res) {
        // DENSITY_DEVICE_STABLE exists only from API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        int stable = DisplayMetrics.DENSITY_DEVICE_STABLE;
        Configuration config = res.getConfiguration();
        if (stable <= 0 || config.densityDpi == stable) {
            return;
        }
        config.densityDpi = stable;
        DisplayMetrics metrics = res.getDisplayMetrics();
        metrics.densityDpi = stable;
        // Density is dpi over 160, so a stable 480 dpi gives 3.0.
        metrics.density = stable / (float) DisplayMetrics.DENSITY_DEFAULT;
        // scaledDensity keeps the user's font scale on top of the reset density.
        metrics.scaledDensity = metrics.density * config.fontScale;
        res.updateConfiguration(config, metrics);
    }
}
