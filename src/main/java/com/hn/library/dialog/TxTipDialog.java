/*
 * Short tip shown over the screen: a dark rounded box with an icon and a line of text, built in
 * code. Icon types: 0 none, 1 loading spinner, 2 success (✓), 3 fail (✕), 4 info (!).
 * BaseActivity.setTipDialog shows one and dismisses it 2 s later.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hn.library.R;

/**
 * The constructor is private, so every instance comes from Builder.create, which supplies the
 * whole content view.
 */
public class TxTipDialog extends Dialog {

    public static final int ICON_TYPE_NOTHING = 0;
    public static final int ICON_TYPE_LOADING = 1;
    public static final int ICON_TYPE_SUCCESS = 2;
    public static final int ICON_TYPE_FAIL = 3;
    public static final int ICON_TYPE_INFO = 4;

    /**
     * Dim amount 0 leaves the screen behind undarkened, and unlike the other dialogs a tap outside
     * closes it.
     */
    private TxTipDialog(@NonNull Context context) {
        super(context, R.style.PXCenterDialog);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        setCanceledOnTouchOutside(true);
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Starts as no icon; a builder that only sets a word shows text alone.
         */
        private int mIconType = ICON_TYPE_NOTHING;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        /**
         * Each call builds a fresh dialog and view tree: a vertical box with the icon on top, then
         * the text. With no icon and an empty word, the box is still shown, padded and at least
         * 120 dp wide.
         */
        public TxTipDialog create() {
            TxTipDialog dialog = new TxTipDialog(mContext);
            int pad = dp(20);

            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setMinimumWidth(dp(120));
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            // ARGB colour: black with alpha 0xCC (204 of 255, about 80%) so the content behind
            // shows faintly.
            bg.setColor(0xCC000000);
            bg.setCornerRadius(dp(12));
            box.setBackground(bg);

            View icon = createIcon();
            if (icon != null) {
                box.addView(icon, new LinearLayout.LayoutParams(dp(36), dp(36)));
            }

            // Null or empty words add no text view at all, not an empty one.
            if (!TextUtils.isEmpty(mTipWord)) {
                TextView tv = new TextView(mContext);
                tv.setText(mTipWord);
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setGravity(Gravity.CENTER);
                // Caps the text at 220 dp, so long tips wrap onto several centred lines.
                tv.setMaxWidth(dp(220));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The gap above the text is added only when an icon sits above it.
                if (icon != null) {
                    lp.topMargin = dp(10);
                }
                box.addView(tv, lp);
            }
            dialog.setContentView(box);
            return dialog;
        }

        /**
         * Returns a spinner for the loading type, a large white glyph for success, fail or info,
         * and null for none or any unknown value, so create then skips the icon.
         */
        private View createIcon() {
            if (mIconType == ICON_TYPE_LOADING) {
                return new ProgressBar(mContext);
            }
            String glyph;
            switch (mIconType) {
                case ICON_TYPE_SUCCESS:
                    glyph = "✓";
                    break;
                case ICON_TYPE_FAIL:
                    glyph = "✕";
                    break;
                case ICON_TYPE_INFO:
                    glyph = "!";
                    break;
                default:
                    return null;
            }
            TextView tv = new TextView(mContext);
            tv.setText(glyph);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        /**
         * Converts dp to pixels with the screen density and truncates, e.g. density 2.75 turns 36
         * dp into 99 px and 20 dp into 55 px.
         */
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    mContext.getResources().getDisplayMetrics());
        }
    }
}
