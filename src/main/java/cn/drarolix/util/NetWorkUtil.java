/*
 * Delegates straight to NetworkUtil.isNetAvailable, so both checks always give the same answer.
 */
package cn.drarolix.util;

import android.content.Context;

import cn.drarolix.util.sys.NetworkUtil;

/**
 * 类说明：网络是否可用（同 NetworkUtil.isNetAvailable）
 */
public class NetWorkUtil {

    public static boolean IsNetWorkEnable(Context context) {
        return NetworkUtil.isNetAvailable(context);
    }
}
