/*
 * Checks a mainland ID number: 18 characters (17 digits and a check character 0-9/X over the
 * GB 11643 weights) or the old 15 digits, with a real birth date in either.
 */
package com.chuanglan.alivedetected;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String idNum) {
        if (idNum == null) {
            return false;
        }
        String id = idNum.trim().toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            return isBirthday("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dX]") || !isBirthday(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    /**
     * yyyyMMdd that names a real day, not after today.
     */
    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date()) && yyyyMMdd.compareTo("1900") > 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
