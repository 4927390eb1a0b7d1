/*
 * TextView whose left drawable and text are drawn centred together. Callers set gravity
 * CENTER_VERTICAL when a left drawable is shown (the pair is then shifted to the middle) and
 * CENTER when it is cleared.
 */
package com.hn.library.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class TxSkinCenterTextView extends TxSkinTextView {

    public TxSkinCenterTextView(Context context) {
        super(context);
    }

    public TxSkinCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        int horizontal = getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (left != null && (horizontal == Gravity.LEFT || horizontal == Gravity.START)) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            if (free > 0) {
                canvas.save();
                canvas.translate(free / 2, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
