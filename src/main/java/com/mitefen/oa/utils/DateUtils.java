/*
 * Formats millisecond timestamps as Chinese-locale date strings and relative descriptions, and
 * finds local midnight and the weekday name. Every pattern goes through the private format helper.
 * formatRelativeTime uses getStartOfDay to decide what counts as today and yesterday.
 */
package com.mitefen.oa.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，时间参数均为毫秒
 */
public class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** yyyy-MM-dd */
    public static String formatDate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 相对 now 的时间描述：刚刚、N分钟前、N小时前（当天）、昨天、MM-dd（当年）、yyyy-MM-dd；
     * withTime 为 true 时后三种附带 HH:mm
     */
    public static String formatRelativeTime(long now, long time, boolean withTime) {
        // diff is negative for a future time, so the three branches that need diff >= 0 skip it,
        // and a future time falls through to the date formats.
        long diff = now - time;
        long todayStart = getStartOfDay(now).getTime();
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        }
        if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        // This covers times earlier today that are at least an hour ago. Hours are truncated, so a
        // diff of 150 minutes gives 2小时前.
        if (diff >= 0 && time >= todayStart) {
            return diff / HOUR + "小时前";
        }
        String suffix = withTime ? " HH:mm" : "";
        // Yesterday means the 24 hours before today's midnight. With now at 10:00 and time at
        // 23:30 the day before, the result is 昨天, or 昨天 23:30 when withTime is true.
        if (time < todayStart && time >= todayStart - 24 * HOUR) {
            return withTime ? "昨天 " + format(time, "HH:mm") : "昨天";
        }
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(now);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time);
        // Years are compared in the default time zone. A time from last December, shown in
        // January, therefore gets the full yyyy-MM-dd form.
        if (a.get(Calendar.YEAR) == b.get(Calendar.YEAR)) {
            return format(time, "MM-dd" + suffix);
        }
        return format(time, "yyyy-MM-dd" + suffix);
    }

    /** 所在日 0 点 */
    public static Date getStartOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** 毫秒时间戳 */
    public static long getTimestamp(Date date) {
        return date.getTime();
    }

    /** 今天是星期几，如"星期一" */
    public static String getWeek() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting 1 indexes WEEKS, which
        // starts at 星期日.
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekday() {
        return getWeek();
    }

    private static String format(long time, String pattern) {
        // A new formatter is built on each call, so no formatter state is shared between calls or
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
