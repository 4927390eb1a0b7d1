/*
 * Age and star sign from a birth date ("yyyy-MM-dd", or Unix seconds as the server may send).
 */
package com.hn.library.utils.time;

import java.util.Calendar;

public class DateUtils {
    private static final String[] STARS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** The day of each month on which the next sign starts. */
    private static final int[] STAR_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** Age in whole years as shown on cards; 0 when the birth date can't be read. */
    public static int getAge(String birth) {
        return Math.max(0, getRealAge(birth));
    }

    /** Age in whole years counted to today's date; -1 when the birth date can't be read. */
    public static int getRealAge(String birth) {
        long millis = TxDateUtils.toMillis(birth);
        if (millis < 0) return -1;
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /** The star sign, e.g. "白羊座"; "" when the birth date can't be read. */
    public static String getUserStar(String birth) {
        long millis = TxDateUtils.toMillis(birth);
        if (millis < 0) return "";
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return day < STAR_START[month] ? STARS[month] : STARS[month + 1];
    }
}
