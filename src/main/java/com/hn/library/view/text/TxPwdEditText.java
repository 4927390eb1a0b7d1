/*
 * Password input: the text is hidden, and a tap on the right-hand drawable (when the layout
 * gives one) shows or hides it again.
 */
package com.hn.library.view.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Password field that masks its text and switches the mask off or on with a tap on its right
 * compound drawable. The current state is kept in mShowPwd, which flips on each such release.
 */
public class TxPwdEditText extends TxEditText {

    private boolean mShowPwd;

    public TxPwdEditText(Context context) {
        super(context);
        init();
    }

    public TxPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The input type marks the field as a password for the keyboard, while the transformation
        // method does the masking that onTouchEvent later swaps.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable; with none, every touch goes to
        // the EditText.
        Drawable right = getCompoundDrawables()[2];
        // Only a release counts, and only if x is within the drawable's intrinsic width of the
        // right padding; e.g. width 600, padding 20 and icon 48 need x ≥ 532.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            mShowPwd = !mShowPwd;
            setTransformationMethod(mShowPwd ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end after the text is shown again.
            setSelection(length());
            return true;
        }
        return super.onTouchEvent(event);
    }
}
