/*
 * Date formatting for server times. The server sends times as Unix seconds in text; a text that is
 * already a date ("yyyy-MM-dd[ HH:mm[:ss]]") is accepted too.
 */
package com.hn.library.utils.time;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TxDateUtils {
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};

    /** The time formatted with the pattern; "" when it can't be read. */
    public static String dateFormat(String time, String pattern) {
        long millis = toMillis(time);
        if (millis == -1) return "";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Seconds left as "mm:ss" (minutes keep counting past 59). */
    public static String getMinute(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds left as "HH:mm:ss". */
    public static String getHour(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Calendar days from `earlier` to `later`; 0 when either can't be read. */
    public static int getDiffDay(String later, String earlier) {
        long a = toMillis(later);
        long b = toMillis(earlier);
        if (a < 0 || b < 0) return 0;
        return (int) Math.round((startOfDay(a) - startOfDay(b)) / (24d * 3600 * 1000));
    }

    /**
     * True when at least `seconds` have passed since the time stored under the Hawk key (or none
     * is stored); the current time is then stored for the next check.
     */
    public static boolean checkTimeDistance(String key, int seconds) {
        long now = System.currentTimeMillis();
        long last = Hawk.isBuilt() ? Hawk.get(key, 0L) : 0L;
        if (last > 0 && now - last < seconds * 1000L && now >= last) return false;
        if (Hawk.isBuilt()) Hawk.put(key, now);
        return true;
    }

    /**
     * Milliseconds of a server time: digits are Unix seconds (milliseconds when 13 digits or
     * more), other text is parsed as a date. -1 when unreadable.
     */
    static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) return -1;
        String t = time.trim();
        if (t.matches("\\d+(\\.\\d+)?")) {
            double value = Double.parseDouble(t);
            return (t.indexOf('.') < 0 ? t.length() : t.indexOf('.')) >= 13 ? (long) value : (long) (value * 1000);
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return format.parse(t).getTime();
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }

    static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
