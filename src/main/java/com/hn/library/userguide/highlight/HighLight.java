/*
 * One-screen highlight guide: addHighLight names a view of the activity by id, a tip layout, where
 * the tip goes (OnPosCallback) and the shape cut out of the dimmed layer (LightShape). show() puts
 * the overlay over the activity's content once the views are laid out. intercept(true) keeps
 * touches from the screen below; autoRemove(true) takes the overlay away on a tap.
 */
package com.hn.library.userguide.highlight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds at most one overlay at a time: mMaskView is set from show() until remove(). mItems stay
 * registered afterwards, so a later show() rebuilds the same guide and measures every rect again.
 */
public class HighLight {

    /**
     * Sets the tip's layout params from the highlighted rect (overlay coordinates).
     */
    public interface OnPosCallback {
        /**
         * Receives fresh WRAP_CONTENT FrameLayout params to fill in, together with the overlay's
         * size in pixels.
         */
        void place(RectF rect, FrameLayout.LayoutParams lp, int parentWidth, int parentHeight);
    }

    /**
     * Draws the cut-out for rect with clearPaint.
     */
    public interface LightShape {
        /**
         * rect is in overlay coordinates; clearPaint uses CLEAR mode, so anything drawn with it
         * erases the dimming there.
         */
        void shape(Canvas canvas, Paint clearPaint, RectF rect);
    }

    private static final int MASK_COLOR = 0xB2000000;

    private final Context mContext;
    private final List<Item> mItems = new ArrayList<>();
    /**
     * Both default to true: the overlay swallows touches, and a tap removes it.
     */
    private boolean mAutoRemove = true;
    private boolean mIntercept = true;
    private MaskView mMaskView;

    public HighLight(Context context) {
        mContext = context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        mAutoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        mIntercept = intercept;
        return this;
    }

    /**
     * Items are kept in order and read when the tips are placed and on every draw of the overlay;
     * a decorLayoutId of 0 gives a cut-out with no tip.
     */
    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        mItems.add(new Item(viewId, decorLayoutId, onPosCallback, lightShape));
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        Activity activity = activity();
        // Does nothing when an overlay is already up, when the context leads to no activity, or
        // when that activity is finishing.
        if (mMaskView != null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        MaskView mask = new MaskView(activity);
        if (mIntercept) {
            mask.setClickable(true);
            mask.setOnClickListener(v -> {
                if (mAutoRemove) {
                    remove();
                }
            });
        } else {
            // touches fall through to the screen; a touch still closes the guide when autoRemove
            mask.setOnTouchListener((v, e) -> {
                // Only ACTION_DOWN triggers removal, and it is posted so the view is not detached
                // while it is still dispatching this touch; returning false leaves the touch
                // unconsumed so the views below can handle it.
                if (mAutoRemove && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    v.post(this::remove);
                }
                return false;
            });
        }
        // Added last to the content frame, so it draws above the activity's own views.
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mMaskView = mask;
        // targets and the overlay need their final positions before tips can be placed
        mask.post(() -> placeTips(activity, mask));
    }

    public boolean isShowing() {
        return mMaskView != null;
    }

    /**
     * Returns at once before show() or after an earlier remove(); the item list is kept.
     */
    public void remove() {
        if (mMaskView == null) {
            return;
        }
        if (mMaskView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mMaskView.getParent()).removeView(mMaskView);
        }
        mMaskView = null;
    }

    private void placeTips(Activity activity, MaskView mask) {
        // Stops when the overlay was removed or replaced before this posted call ran.
        if (mMaskView != mask) {
            return;
        }
        // A width of 0 means the overlay is not laid out yet, so the call retries on the next
        // post.
        if (mask.getWidth() == 0) {
            mask.post(() -> placeTips(activity, mask));
            return;
        }
        int[] maskLocation = new int[2];
        int[] targetLocation = new int[2];
        mask.getLocationInWindow(maskLocation);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Item item : mItems) {
            View target = activity.findViewById(item.viewId);
            // A target that is not found or not yet laid out gets neither a cut-out nor a tip on
            // this pass.
            if (target == null || target.getWidth() == 0) {
                continue;
            }
            target.getLocationInWindow(targetLocation);
            // Subtracting window positions turns them into overlay coordinates: a target at window
            // (100, 300) with the overlay at (0, 75) gets its top-left at (100, 225).
            float left = targetLocation[0] - maskLocation[0];
            float top = targetLocation[1] - maskLocation[1];
            item.rect.set(left, top, left + target.getWidth(), top + target.getHeight());
            item.visible = true;
            if (item.decorLayoutId != 0) {
                // The tip is added with lp rather than its own root params, so only the callback
                // sets its position; without a callback it sits at the overlay's top-left.
                View tip = inflater.inflate(item.decorLayoutId, mask, false);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (item.onPosCallback != null) {
                    item.onPosCallback.place(item.rect, lp, mask.getWidth(), mask.getHeight());
                }
                mask.addView(tip, lp);
            }
        }
        mask.invalidate();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up, and returns null when the chain
     * holds none.
     */
    private Activity activity() {
        Context context = mContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static class Item {
        final int viewId;
        final int decorLayoutId;
        final OnPosCallback onPosCallback;
        final LightShape lightShape;
        final RectF rect = new RectF();
        /**
         * Set once the rect has been measured; onDraw only cuts out visible items, so an
         * unmeasured rect never clears anything.
         */
        boolean visible;

        Item(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
            this.viewId = viewId;
            this.decorLayoutId = decorLayoutId;
            this.onPosCallback = onPosCallback;
            this.lightShape = lightShape;
        }
    }

    @SuppressLint("ViewConstructor")
    private class MaskView extends FrameLayout {
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // A FrameLayout without a background skips onDraw by default, and the dimming is drawn
            // there.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The offscreen layer lets CLEAR erase only the dim colour drawn into it, so the
            // activity shows through the holes once the layer is composited; without the layer the
            // clear would act on the window's own pixels.
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(MASK_COLOR);
            for (Item item : mItems) {
                if (item.visible && item.lightShape != null) {
                    item.lightShape.shape(canvas, mClearPaint, item.rect);
                }
            }
            canvas.restoreToCount(save);
        }
    }
}
