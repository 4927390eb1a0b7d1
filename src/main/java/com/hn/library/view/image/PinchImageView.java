/*
 * ImageView for full-screen viewing: the picture starts fitted to the view, two fingers zoom it
 * (1x to 4x), one finger pans a zoomed picture, a double tap toggles 1x and 2x, and a single
 * tap is delivered as an ordinary click. Parents (e.g. a ViewPager) get the touch back when the
 * picture is not zoomed or is already at its edge.
 */
package com.hn.library.view.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The matrix actually drawn is the base fit matrix followed by the user's zoom and pan.
 */
public class PinchImageView extends AppCompatImageView {

    /**
     * The largest zoom over the fitted size, also used to clamp pinches.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Scales and centres the picture's intrinsic size into the view; fit() recomputes it.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * The user's zoom and pan in view coordinates. Its scale of 1 means fitted, and apply() also
     * adds its edge corrections here.
     */
    private final Matrix mUserMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * The picture's bounds under the draw matrix, measured in the last apply() before the edge
     * correction. canScrollHorizontally reads it.
     */
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getUserScale();
                // The step is clamped so the total zoom stays between 1 and MAX_SCALE. For
                // example, at scale 3 a pinch factor of 1.5 becomes 4/3, ending at 4.
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                mUserMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // When the pan is mainly horizontal and the picture is already at its edge in that
                // direction, the parent may take the touch back, for example to page.
                if (getParent() != null && Math.abs(dx) > Math.abs(dy)
                        && !canScrollHorizontally(dx > 0 ? 1 : -1)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // The scroll distances are the previous position minus the current one, so they
                // are negated to move the picture with the finger.
                mUserMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 1.01 allows for float error. A zoomed picture resets to fitted; otherwise it
                // doubles around the tap point, and apply() then pulls the edges back in.
                if (getUserScale() > 1.01f) {
                    mUserMatrix.reset();
                } else {
                    mUserMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only a tap confirmed not to be a double tap turns into a click.
                performClick();
                return true;
            }
        });
    }

    /**
     * The user matrix is only ever scaled evenly and translated, so MSCALE_X is the zoom factor.
     */
    private float getUserScale() {
        float[] v = new float[9];
        mUserMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called from the super constructor, before the fields exist.
        if (mUserMatrix != null) {
            // A new picture always starts fitted, with no leftover zoom or pan.
            mUserMatrix.reset();
            fit();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mUserMatrix != null) {
            mUserMatrix.reset();
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The base matrix depends on the view size, so it is refitted after every size change.
        fit();
    }

    // Base matrix: the whole picture centred inside the view.
    private void fit() {
        Drawable d = getDrawable();
        // With no drawable, no size yet, or no intrinsic size, nothing is fitted; a later size
        // change or new image tries again.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // For example, a 2000x1000 picture in a 1000x1600 view scales by 0.5 to 1000x500 and sits
        // 550 px from the top.
        mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    // Keeps the picture from leaving gaps at the edges, then draws with base x user matrix.
    private void apply() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mUserMatrix);
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDrawMatrix.mapRect(mRect);
        float dx = 0, dy = 0;
        // A picture narrower than the view is centred. For example, an 800 px picture in a 1000 px
        // view moves so its left edge is at 100. A wider picture has any gap at its left or right
        // edge closed.
        if (mRect.width() <= getWidth()) {
            dx = (getWidth() - mRect.width()) / 2 - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < getWidth()) {
            dx = getWidth() - mRect.right;
        }
        if (mRect.height() <= getHeight()) {
            dy = (getHeight() - mRect.height()) / 2 - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < getHeight()) {
            dy = getHeight() - mRect.bottom;
        }
        // The correction is also stored in the user matrix, so the next gesture starts from the
        // corrected position.
        mUserMatrix.postTranslate(dx, dy);
        mDrawMatrix.postTranslate(dx, dy);
        setImageMatrix(mDrawMatrix);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // When the picture is not zoomed it never claims horizontal scrolling, so the parent can
        // page.
        if (getUserScale() <= 1.01f) {
            return false;
        }
        // A negative direction asks for more picture to the left, which needs the left edge past
        // the view's left. The 0.5 px margin ignores rounding.
        return direction < 0 ? mRect.left < -0.5f : mRect.right > getWidth() + 0.5f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // At touch-down, parents are blocked from taking the touch only while the picture is
        // zoomed.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getUserScale() > 1.01f);
        }
        mScaleDetector.onTouchEvent(event);
        // During a pinch the gesture detector gets no events, so a two-finger zoom is not also
        // treated as a pan or a tap.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
