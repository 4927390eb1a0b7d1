/*
 * Input checks.
 */
package com.hn.library.utils.match;

import java.util.regex.Pattern;

public class TxRegexUtils {
    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /** The login form's grouped text ("138 1234 5678", see TxPhoneEditText) passes too. */
    public static boolean isMobileExactLogin(CharSequence input) {
        return input != null && MOBILE.matcher(input.toString().replace(" ", "")).matches();
    }
}
