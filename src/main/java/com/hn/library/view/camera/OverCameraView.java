/*
 * Transparent layer over the camera preview. setTouchFoucusRect focuses the camera on the
 * touched point and draws a square there (white while focusing, green after setFoucuing(false));
 * disDrawTouchFocusRect removes it.
 */
package com.hn.library.view.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;

/**
 * Draws the focus square over the preview and starts a touch-to-focus on the camera passed in. It
 * holds no camera reference of its own.
 */
public class OverCameraView extends View {

    /**
     * One stroke-only paint; onDraw sets its colour before each draw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFocusRect = new RectF();
    /**
     * Whether onDraw paints the square at all. It is set on each touch and cleared by
     * disDrawTouchFocusRect.
     */
    private boolean mDrawFocus;
    /**
     * Picks the colour of the square; onDraw reads it.
     */
    private boolean mFocusing;

    public OverCameraView(Context context) {
        this(context, null);
    }

    public OverCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Only stores the flag, with no invalidate, so the new colour shows on the next redraw.
     */
    public void setFoucuing(boolean focusing) {
        mFocusing = focusing;
    }

    public void setTouchFoucusRect(Camera camera, Camera.AutoFocusCallback callback, float x, float y) {
        // Half the side of the square, so the square is 72 dp across; at density 3 that is 216 px.
        float half = 36 * getResources().getDisplayMetrics().density;
        mFocusRect.set(x - half, y - half, x + half, y + half);
        mDrawFocus = true;
        mFocusing = true;
        invalidate();
        try {
            Camera.Parameters params = camera.getParameters();
            // Focus areas are set only when the camera supports at least one and the view has been
            // measured. A width or height of zero would make toArea divide by zero.
            if (params.getMaxNumFocusAreas() > 0 && getWidth() > 0 && getHeight() > 0) {
                // Camera areas run from -1000 to 1000 across the preview.
                Rect area = new Rect(toArea(mFocusRect.left, getWidth()), toArea(mFocusRect.top, getHeight()),
                        toArea(mFocusRect.right, getWidth()), toArea(mFocusRect.bottom, getHeight()));
                params.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(params);
            }
            // Cancelling first restarts focusing for the new point, even if a previous autoFocus
            // is still running.
            camera.cancelAutoFocus();
            camera.autoFocus(callback);
        } catch (RuntimeException e) {
            // A failed parameter or autoFocus call ends the focusing state, so the square's colour
            // no longer means focusing.
            mFocusing = false;
        }
    }

    /**
     * Maps a view coordinate to the camera's area range. For example, with a width of 1080, v =
     * 270 gives 270/1080*2000-1000 = -500. The clamp handles a square that sticks out past the
     * view's edge.
     */
    private static int toArea(float v, int size) {
        return Math.max(-1000, Math.min(1000, (int) (v / size * 2000 - 1000)));
    }

    public void disDrawTouchFocusRect() {
        mDrawFocus = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDrawFocus) {
            // White while the camera is still focusing, green once it is done.
            mPaint.setColor(mFocusing ? Color.WHITE : Color.GREEN);
            canvas.drawRect(mFocusRect, mPaint);
        }
    }
}
