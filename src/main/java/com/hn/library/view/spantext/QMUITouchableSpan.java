/*
 * Clickable span with its own text and background colours for the normal and the pressed state
 * (a background colour of 0 draws none). QMUISpanTouchFixTextView sets the pressed state while
 * the finger is on it and calls onSpanClick on release.
 */
package com.hn.library.view.spantext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class QMUITouchableSpan extends ClickableSpan {

    private final int mNormalTextColor;
    private final int mPressedTextColor;
    private final int mNormalBgColor;
    private final int mPressedBgColor;
    private boolean mPressed;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBgColor, int pressedBgColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mNormalBgColor = normalBgColor;
        mPressedBgColor = pressedBgColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public final void onClick(@NonNull View widget) {
        if (widget.isAttachedToWindow()) {
            onSpanClick(widget);
        }
    }

    void setPressed(boolean pressed) {
        mPressed = pressed;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mPressed ? mPressedTextColor : mNormalTextColor);
        ds.bgColor = mPressed ? mPressedBgColor : mNormalBgColor;
        ds.setUnderlineText(false);
    }
}
