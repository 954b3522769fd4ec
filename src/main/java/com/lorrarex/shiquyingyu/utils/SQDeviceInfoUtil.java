/*
 * Answers whether the device counts as a tablet by passing the context on to DispUtil.isTablet.
 */
package com.lorrarex.shiquyingyu.utils;

import android.content.Context;

/**
 * 类说明：设备信息工具
 */
public class SQDeviceInfoUtil {

    public static boolean isTablet(Context context) {
        return DispUtil.isTablet(context);
    }
}
