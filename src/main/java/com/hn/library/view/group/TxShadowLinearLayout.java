/*
 * LinearLayout drawn as a rounded card with a soft shadow (see TxShadowHelper).
 */
package com.hn.library.view.group;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TxShadowLinearLayout extends LinearLayout {

    /**
     * The helper adds its shadow size to the padding and replaces a plain colour background during
     * construction.
     */
    private final TxShadowHelper mShadow;

    public TxShadowLinearLayout(Context context) {
        super(context);
        mShadow = new TxShadowHelper(this);
    }

    public TxShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper is built after super, so a background set in XML is already there for it to
        // read.
        mShadow = new TxShadowHelper(this);
    }

    /**
     * The card is drawn before the normal drawing, so the background and children appear on top of
     * it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        mShadow.draw(canvas);
        super.onDraw(canvas);
    }
}
