/*
 * Formats the current moment with a fresh SimpleDateFormat per call, one date-only and one
 * date-and-time pattern, in the default time zone.
 */
package com.lorrarex.shiquyingyu.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类说明：通用小工具
 */
public class CommonUtils {

    /**
     * 今天的日期，如 "2024-05-01"
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 当前时刻，作阅读开始时间上报，如 "2024-05-01 19:30:05"
     */
    public static String getReadTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
