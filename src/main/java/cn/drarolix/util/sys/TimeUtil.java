/*
 * Formats in the device time zone; a new SimpleDateFormat per call avoids sharing that
 * non-thread-safe class.
 */
package cn.drarolix.util.sys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类说明：时间工具
 */
public class TimeUtil {

    /**
     * 毫秒时间戳对应的本地日期，如 "2024-05-01"
     */
    public static String getDateString(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
