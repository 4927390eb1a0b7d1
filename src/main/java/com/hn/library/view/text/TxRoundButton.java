/*
 * Pill-shaped text button: a plain colour background is redrawn with fully rounded ends
 * (radius half the height). Other backgrounds are left as they are.
 */
package com.hn.library.view.text;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Centred text button whose background is rounded into a pill whenever its size changes. A
 * ColorDrawable is replaced by a GradientDrawable of the same colour, and an existing
 * GradientDrawable gets its radius set in place.
 */
public class TxRoundButton extends AppCompatTextView {

    public TxRoundButton(Context context) {
        super(context);
        init();
    }

    public TxRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable bg = getBackground();
        if (bg instanceof ColorDrawable) {
            GradientDrawable round = new GradientDrawable();
            round.setColor(((ColorDrawable) bg).getColor());
            // The radius is half the height, so both ends are semicircles; e.g. a 96-pixel-high
            // button gets radius 48.
            round.setCornerRadius(h / 2f);
            // After this swap the background is a GradientDrawable, so later size changes take the
            // second branch.
            setBackground(round);
        } else if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg).setCornerRadius(h / 2f);
        }
    }
}
