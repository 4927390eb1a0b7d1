/*
 * Input checks.
 */
package com.hn.library.utils.match;

import java.util.regex.Pattern;

public class TxRegexUtils {
    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isMobileExactLogin(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
