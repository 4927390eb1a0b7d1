/*
 * Cuts the highlighted view's plain rectangle out of the dimmed layer.
 */
package com.hn.library.userguide.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.hn.library.userguide.highlight.HighLight;

public class RectLightShape implements HighLight.LightShape {

    @Override
    public void shape(Canvas canvas, Paint clearPaint, RectF rect) {
        canvas.drawRect(rect, clearPaint);
    }
}
