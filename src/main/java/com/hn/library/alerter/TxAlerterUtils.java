/*
 * Top drop-down alert banner (layout alerter_alert_view) laid over the activity's window:
 * showAlertTextOnly shows one line of text with no title, icon or progress, slides in from the
 * top, hides itself after 3 s or on a tap, and replaces an alert that is still showing.
 */
package com.hn.library.alerter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.library.databinding.AlerterAlertViewBinding;

public class TxAlerterUtils {

    private static final long SHOW_MS = 3000;
    private static final long ANIM_MS = 300;

    public static void showAlertTextOnly(Activity activity, String text) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View old = decor.findViewWithTag(TxAlerterUtils.class);
        if (old != null) {
            decor.removeView(old);
        }

        AlerterAlertViewBinding binding = AlerterAlertViewBinding.inflate(activity.getLayoutInflater(), decor, false);
        binding.tvTitle.setVisibility(View.GONE);
        binding.ivIcon.setVisibility(View.GONE);
        binding.pbProgress.setVisibility(View.GONE);
        binding.tvText.setVisibility(View.VISIBLE);
        binding.tvText.setText(text);

        final View alert = binding.getRoot();
        alert.setTag(TxAlerterUtils.class);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        decor.addView(alert, lp);

        final Runnable hide = () -> alert.animate().translationY(-alert.getHeight()).setDuration(ANIM_MS)
                .withEndAction(() -> {
                    if (alert.getParent() instanceof ViewGroup) {
                        ((ViewGroup) alert.getParent()).removeView(alert);
                    }
                }).start();
        alert.setOnClickListener(v -> {
            alert.removeCallbacks(hide);
            hide.run();
        });
        alert.post(() -> {
            alert.setTranslationY(-alert.getHeight());
            alert.animate().translationY(0).setDuration(ANIM_MS).start();
        });
        alert.postDelayed(hide, SHOW_MS);
    }
}
