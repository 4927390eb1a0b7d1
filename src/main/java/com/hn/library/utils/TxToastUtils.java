/*
 * Toasts: showCenterToast shows the app's own toast (layout_custom_toast) in the middle of the
 * screen, showToastShort a plain short system toast. Empty texts are not shown; calls from other
 * threads are posted to the main thread.
 */
package com.hn.library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.hn.library.TxBaseApplication;
import com.hn.library.databinding.LayoutCustomToastBinding;

public class TxToastUtils {
    /**
     * The last centre toast is kept so the next one cancels it instead of queuing behind it; it is
     * read and written only inside runOnMain, on the main thread.
     */
    private static Toast sCenterToast;

    public static void showCenterToast(int resId) {
        // The resource id is resolved through the application context and then takes the text path
        // below.
        showCenterToast(TxUiUtils.getString(resId));
    }

    public static void showCenterToast(final CharSequence text) {
        // Null or empty text returns before anything is posted.
        if (TextUtils.isEmpty(text)) return;
        runOnMain(() -> {
            // The application context is used, so a toast can show without an activity; before
            // that context exists, the call does nothing.
            Context context = TxBaseApplication.getContext();
            if (context == null) return;
            if (sCenterToast != null) sCenterToast.cancel();
            LayoutCustomToastBinding binding = LayoutCustomToastBinding.inflate(LayoutInflater.from(context));
            binding.mTvToast.setText(text);
            Toast toast = new Toast(context);
            // The toast uses the inflated custom layout as its whole view, carrying the text set
            // just above.
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            sCenterToast = toast;
        });
    }

    public static void showToastShort(final CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        runOnMain(() -> {
            Context context = TxBaseApplication.getContext();
            if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        });
    }

    private static void runOnMain(Runnable r) {
        // On the main thread the work runs at once; from any other thread it is posted, so the
        // toast appears later, after the caller has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
