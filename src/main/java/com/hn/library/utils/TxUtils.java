/*
 * Assorted helpers: the keyboard, connectivity, the loading dialog, counts like "1.25w", the app's
 * package and version, a per-install device id, and random strings.
 */
package com.hn.library.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hn.library.TxBaseApplication;
import com.hn.library.dialog.TxLoadingDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.UUID;

public class TxUtils {
    private static final String KEY_DEVICE_ID = "TX_DEVICE_ID";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void hideSoftInputFrom(View view, Context context) {
        if (view == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @SuppressWarnings("deprecation")
    public static boolean checkConnectionOk(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Counts from 10000 up as "1.25w" (two decimals, trailing zeros dropped); others unchanged. */
    public static String setTwoPoints(String value) {
        if (TextUtils.isEmpty(value)) return "0";
        try {
            BigDecimal number = new BigDecimal(value.trim());
            if (number.compareTo(BigDecimal.valueOf(10000)) < 0) return value;
            BigDecimal w = number.divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN).stripTrailingZeros();
            return w.toPlainString() + "w";
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** A loading dialog for the screen, carrying descr as its text and the cancel listener. */
    public static TxLoadingDialog progressLoading(Context context, String descr, DialogInterface.OnCancelListener onCancelListener) {
        TxLoadingDialog dialog = new TxLoadingDialog(context);
        dialog.setTag(descr);
        dialog.setOnCancelListener(onCancelListener);
        return dialog;
    }

    public static String getPackageName() {
        return TxBaseApplication.getContext().getPackageName();
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * This install's device id: made once and kept in TxPrefUtils. It is sent as the device id
     * at sign-in, so a notice naming another device id means another device signed in.
     */
    public static synchronized String getUniqueid() {
        String id = TxPrefUtils.getString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            TxPrefUtils.setString(KEY_DEVICE_ID, id);
        }
        return id;
    }

    public static int dip2px(Context context, float dp) {
        return TxDimenUtil.dp2px(context, dp);
    }

    /** A random string of the length: digits only when numberOnly, else digits and letters. */
    public static String createRandom(boolean numberOnly, int length) {
        String chars = numberOnly ? "0123456789" : "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
