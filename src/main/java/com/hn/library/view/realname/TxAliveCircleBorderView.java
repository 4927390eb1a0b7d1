/*
 * Round frame over the liveness preview: everything outside the central circle is covered in
 * white, and the circle gets a thin grey ring.
 */
package com.hn.library.view.realname;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TxAliveCircleBorderView extends View {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public TxAliveCircleBorderView(Context context) {
        this(context, null);
    }

    public TxAliveCircleBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(Color.WHITE);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setColor(Color.parseColor("#DDDDDD"));
        mRingPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is cut by the stroke width so the ring stays inside the view. A 300×400 view
        // at density 2 has a 4 px stroke and a radius of 150 − 4 = 146.
        float radius = Math.min(cx, cy) - mRingPaint.getStrokeWidth();
        // The path is rebuilt from the current size on every draw.
        mPath.reset();
        // With even-odd filling, the circle inside the full rectangle becomes a hole, so only the
        // area outside it is painted white.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(mPath, mMaskPaint);
        // The stroke is centred on the hole's edge, so half the ring lies over the white mask.
        canvas.drawCircle(cx, cy, radius, mRingPaint);
    }
}
