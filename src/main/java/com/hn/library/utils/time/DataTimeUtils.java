/*
 * Relative times for lists: chat lists, call lists, community posts and broadcasts. Times are
 * server times (Unix seconds as text, or dates; see TxDateUtils), or epoch milliseconds as long.
 */
package com.hn.library.utils.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataTimeUtils {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Message and call lists: "刚刚", "5分钟前", today "HH:mm", "昨天", this year "MM-dd", else "yyyy-MM-dd". */
    public static String timecha(String time) {
        return timecha(TxDateUtils.toMillis(time));
    }

    public static String timecha(long millis) {
        if (millis <= 0) return "";
        long now = System.currentTimeMillis();
        long diff = now - millis;
        if (diff >= 0 && diff < MINUTE) return "刚刚";
        if (diff >= 0 && diff < HOUR) return diff / MINUTE + "分钟前";
        int days = daysBefore(millis, now);
        if (days == 0) return format(millis, "HH:mm");
        if (days == 1) return "昨天";
        return sameYear(millis, now) ? format(millis, "MM-dd") : format(millis, "yyyy-MM-dd");
    }

    /** Posts and comments: "刚刚", "5分钟前", "3小时前", "2天前" up to a week, then "MM-dd" / "yyyy-MM-dd". */
    public static String timeCommunity(String time) {
        return timeCommunity(TxDateUtils.toMillis(time));
    }

    public static String timeCommunity(long millis) {
        if (millis <= 0) return "";
        long now = System.currentTimeMillis();
        long diff = now - millis;
        if (diff < MINUTE) return "刚刚";
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        if (diff < DAY) return diff / HOUR + "小时前";
        int days = daysBefore(millis, now);
        if (days < 7) return Math.max(1, days) + "天前";
        return sameYear(millis, now) ? format(millis, "MM-dd") : format(millis, "yyyy-MM-dd");
    }

    /** Broadcasts and air drops: today "HH:mm", otherwise "MM-dd HH:mm". */
    public static String timeBroadCast(String time) {
        return timeBroadCast(TxDateUtils.toMillis(time));
    }

    public static String timeBroadCast(long millis) {
        if (millis <= 0) return "";
        return daysBefore(millis, System.currentTimeMillis()) == 0 ? format(millis, "HH:mm") : format(millis, "MM-dd HH:mm");
    }

    /** Chat lists: today "HH:mm", "昨天 HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd HH:mm". */
    public static String chatTime(String time) {
        return chatTime(TxDateUtils.toMillis(time));
    }

    public static String chatTime(long millis) {
        if (millis <= 0) return "";
        long now = System.currentTimeMillis();
        int days = daysBefore(millis, now);
        if (days == 0) return format(millis, "HH:mm");
        if (days == 1) return "昨天 " + format(millis, "HH:mm");
        return sameYear(millis, now) ? format(millis, "MM-dd HH:mm") : format(millis, "yyyy-MM-dd HH:mm");
    }

    private static int daysBefore(long millis, long now) {
        return (int) Math.round((TxDateUtils.startOfDay(now) - TxDateUtils.startOfDay(millis)) / (double) DAY);
    }

    private static boolean sameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
