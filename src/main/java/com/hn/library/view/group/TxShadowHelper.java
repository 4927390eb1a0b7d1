/*
 * Shared drawing for TxShadowLinearLayout and TxShadowRelativeLayout: a rounded card in the
 * view's background colour (white when none) with a soft grey shadow around it. The view's
 * padding grows by the shadow size so children stay on the card.
 */
package com.hn.library.view.group;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

final class TxShadowHelper {

    private final View mView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mShadow;
    private final float mRadius;

    TxShadowHelper(View view) {
        mView = view;
        float density = view.getResources().getDisplayMetrics().density;
        mShadow = 4 * density;
        mRadius = 8 * density;
        Drawable bg = view.getBackground();
        mPaint.setColor(bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor() : Color.WHITE);
        mPaint.setShadowLayer(mShadow, 0, mShadow / 4, Color.parseColor("#1F000000"));
        if (bg instanceof ColorDrawable || bg == null) {
            view.setBackground(null);
        }
        // Shadow layers draw only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setWillNotDraw(false);
        int s = (int) mShadow;
        view.setPadding(view.getPaddingLeft() + s, view.getPaddingTop() + s,
                view.getPaddingRight() + s, view.getPaddingBottom() + s);
    }

    void draw(Canvas canvas) {
        mRect.set(mShadow, mShadow, mView.getWidth() - mShadow, mView.getHeight() - mShadow);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }
}
