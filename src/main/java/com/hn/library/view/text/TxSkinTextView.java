/*
 * App-wide TextView. Adds one-call setters for a single compound drawable; a resource id of 0
 * clears that side.
 */
package com.hn.library.view.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class TxSkinTextView extends AppCompatTextView {

    public TxSkinTextView(Context context) {
        super(context);
    }

    public TxSkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TxSkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLeftDrawable(int resId) {
        setDrawable(0, resId);
    }

    public void setTopDrawable(int resId) {
        setDrawable(1, resId);
    }

    public void setRightDrawable(int resId) {
        setDrawable(2, resId);
    }

    // Replaces one side (0 left, 1 top, 2 right) and keeps the others.
    private void setDrawable(int side, int resId) {
        Drawable[] ds = getCompoundDrawables();
        ds[side] = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        setCompoundDrawablesWithIntrinsicBounds(ds[0], ds[1], ds[2], ds[3]);
    }
}
