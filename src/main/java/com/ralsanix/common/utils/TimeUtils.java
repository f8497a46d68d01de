/*
 * Formats epoch milliseconds with a new SimpleDateFormat on each call, using the China locale and
 * the default time zone.
 */
package com.ralsanix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** 毫秒时间按 pattern 格式化 */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
