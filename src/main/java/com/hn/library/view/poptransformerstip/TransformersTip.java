/*
 * Bubble pop-up anchored to a view: the layout given to the constructor sits on a rounded card
 * with an arrow pointing at the anchor. Subclasses wire the layout's views in initView; the
 * setters configure the look and return this, and show() opens it.
 *
 * Gravity values are bit sets. setTipGravity: 0x01 above the anchor, 0x10 below it; 0x40 left
 * edges aligned, 0x80 centred, 0x100 right edges aligned (e.g. 272 = below, right-aligned).
 * setArrowGravity: 0x01 arrow on the card's top edge, 0x10 on its bottom edge; 0x40 near the
 * left, 0x80 centre, 0x100 near the right. Offsets and sizes are in dp.
 */
package com.hn.library.view.poptransformerstip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Each show builds a new Bubble and PopupWindow from the current fields. Colour, shadow and
 * padding are fixed when the Bubble is built, while the radius, arrow size, arrow gravity and
 * arrow offsets are read on every draw.
 */
public abstract class TransformersTip {

    /**
     * Gravity bits are tested with &. A value with neither LEFT nor RIGHT is centred, and one
     * without TOP places the tip below and the arrow on the bottom edge.
     */
    private static final int TOP = 0x01;
    private static final int BOTTOM = 0x10;
    private static final int LEFT = 0x40;
    private static final int RIGHT = 0x100;

    private final View mAnchor;
    private final int mLayoutRes;
    private final float mDensity;
    /**
     * Set by show and cleared by dismissTip or a failed show. After a touch-outside dismiss it
     * stays set but not showing, so show builds a new pop-up.
     */
    private PopupWindow mPopup;
    private int mBgColor = Color.WHITE;
    private int mShadowColor = Color.parseColor("#22000000");
    private int mShadowSizeDp = 4;
    private int mArrowHeightDp = 6;
    private int mRadiusDp = 6;
    /**
     * By default the tip sits below the anchor and centred, with a centred arrow on its top edge
     * pointing up at the anchor.
     */
    private int mTipGravity = BOTTOM | 0x80;
    private int mArrowGravity = TOP | 0x80;
    private int mTipOffsetXDp, mTipOffsetYDp, mArrowOffsetXDp, mArrowOffsetYDp;
    private boolean mDimBackground;
    private boolean mDismissOnTouchOutside = true;

    public TransformersTip(View anchorView, int layoutRes) {
        mAnchor = anchorView;
        mLayoutRes = layoutRes;
        mDensity = anchorView.getResources().getDisplayMetrics().density;
    }

    /**
     * Wires up the inflated layout; called by show() before the pop-up opens.
     */
    protected abstract void initView(View contentView);

    /**
     * Called after the pop-up has closed, however it closed.
     */
    protected void handleOnDismiss() {
    }

    public TransformersTip setBgColor(int color) {
        mBgColor = color;
        return this;
    }

    public TransformersTip setShadowColor(int color) {
        mShadowColor = color;
        return this;
    }

    public TransformersTip setShadowSizeDp(int dp) {
        mShadowSizeDp = dp;
        return this;
    }

    public TransformersTip setArrowHeightDp(int dp) {
        mArrowHeightDp = dp;
        return this;
    }

    public TransformersTip setRadiusDp(int dp) {
        mRadiusDp = dp;
        return this;
    }

    public TransformersTip setTipGravity(int gravity) {
        mTipGravity = gravity;
        return this;
    }

    public TransformersTip setArrowGravity(int gravity) {
        mArrowGravity = gravity;
        return this;
    }

    public TransformersTip setTipOffsetXDp(int dp) {
        mTipOffsetXDp = dp;
        return this;
    }

    public TransformersTip setTipOffsetYDp(int dp) {
        mTipOffsetYDp = dp;
        return this;
    }

    public TransformersTip setArrowOffsetXDp(int dp) {
        mArrowOffsetXDp = dp;
        return this;
    }

    public TransformersTip setArrowOffsetYDp(int dp) {
        mArrowOffsetYDp = dp;
        return this;
    }

    public TransformersTip setBackgroundDimEnabled(boolean enabled) {
        mDimBackground = enabled;
        return this;
    }

    public TransformersTip setDismissOnTouchOutside(boolean dismiss) {
        mDismissOnTouchOutside = dismiss;
        return this;
    }

    public TransformersTip show() {
        // Calling show again while the tip is up does nothing.
        if (mPopup != null && mPopup.isShowing()) {
            return this;
        }
        Context context = mAnchor.getContext();
        Bubble bubble = new Bubble(context);
        // Inflated with the bubble as parent so the layout's root parameters apply, then added by
        // hand.
        View content = LayoutInflater.from(context).inflate(mLayoutRes, bubble, false);
        bubble.addView(content);
        // initView runs before measuring, so text or visibility it sets counts toward the size.
        initView(content);

        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        // The width is capped at the screen width and the height is unbounded. The measured size
        // includes the shadow and arrow padding.
        bubble.measure(View.MeasureSpec.makeMeasureSpec(screenW, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = bubble.getMeasuredWidth();
        int h = bubble.getMeasuredHeight();

        int[] loc = new int[2];
        mAnchor.getLocationOnScreen(loc);
        int x;
        // LEFT is checked first, so a value with both LEFT and RIGHT aligns left. For an anchor at
        // x = 100, 200 wide, and a bubble 120 wide: left gives 100, right gives 180 and centred
        // gives 140.
        if ((mTipGravity & LEFT) != 0) {
            x = loc[0];
        } else if ((mTipGravity & RIGHT) != 0) {
            x = loc[0] + mAnchor.getWidth() - w;
        } else {
            x = loc[0] + (mAnchor.getWidth() - w) / 2;
        }
        // Above means the bubble's bottom meets the anchor's top; below means its top meets the
        // anchor's bottom. Only x is clamped to the screen.
        int y = (mTipGravity & TOP) != 0 ? loc[1] - h : loc[1] + mAnchor.getHeight();
        // The offset is added, then x is clamped to the screen. With screenW 1080, w 300 and x
        // 900, x becomes 780.
        x = Math.max(0, Math.min(screenW - w, x + dp(mTipOffsetXDp)));
        y += dp(mTipOffsetYDp);

        mPopup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background, so only the painted card and arrow show.
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(mDismissOnTouchOutside);
        // Touch-outside dismissal uses both flags together. When it is off the pop-up takes no
        // focus and stays open until dismissTip is called.
        mPopup.setFocusable(mDismissOnTouchOutside);
        // handleOnDismiss runs whichever way the pop-up closes.
        mPopup.setOnDismissListener(this::handleOnDismiss);
        try {
            mPopup.showAtLocation(mAnchor, Gravity.NO_GRAVITY, x, y);
        } catch (RuntimeException e) {
            // The anchor's window is gone.
            mPopup = null;
            return this;
        }
        // Dimming is applied after showing, because the pop-up's window layout parameters exist
        // only once it is attached.
        if (mDimBackground) {
            dimBehind(bubble.getRootView());
        }
        return this;
    }

    private static void dimBehind(View popupRoot) {
        // Does nothing unless the root carries window layout parameters. Otherwise it adds
        // dim-behind at 0.3 and pushes the update to the window manager.
        if (!(popupRoot.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager wm = (WindowManager) popupRoot.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) popupRoot.getLayoutParams();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.3f;
        wm.updateViewLayout(popupRoot, lp);
    }

    /**
     * Does nothing if no pop-up is showing, and always clears mPopup so the next show rebuilds.
     */
    public void dismissTip() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
        mPopup = null;
    }

    private int dp(int v) {
        // Truncates toward zero: 6 dp at density 2.75 gives 16 px.
        return (int) (v * mDensity);
    }

    // The card: rounded rectangle plus arrow, with an optional shadow; children sit inside it.
    private class Bubble extends FrameLayout {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final RectF mRect = new RectF();

        Bubble(Context context) {
            super(context);
            setWillNotDraw(false);
            mPaint.setColor(mBgColor);
            int shadow = dp(mShadowSizeDp);
            if (shadow > 0) {
                mPaint.setShadowLayer(shadow, 0, 0, mShadowColor);
                // A software layer so the shadow layer is drawn for the card's path.
                setLayerType(LAYER_TYPE_SOFTWARE, null);
            }
            int arrow = dp(mArrowHeightDp);
            // Padding covers the shadow on all sides plus the arrow height on the arrow's edge,
            // keeping the content inside the card.
            setPadding(shadow, shadow + ((mArrowGravity & TOP) != 0 ? arrow : 0),
                    shadow, shadow + ((mArrowGravity & BOTTOM) != 0 ? arrow : 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float shadow = dp(mShadowSizeDp);
            float arrow = dp(mArrowHeightDp);
            float radius = dp(mRadiusDp);
            boolean arrowTop = (mArrowGravity & TOP) != 0;
            // The card is inset by the shadow and leaves an arrow-high strip on the arrow side.
            // For a 200×100 view with shadow 8, arrow 12 and the arrow on top, the card is (8, 20,
            // 192, 92).
            mRect.set(shadow, shadow + (arrowTop ? arrow : 0), getWidth() - shadow,
                    getHeight() - shadow - (arrowTop ? 0 : arrow));
            mPath.reset();
            mPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
            float ax;
            // The near-left spot keeps the arrow's base clear of the rounded corner, since the
            // base is 2 × arrow wide. With radius 12 in the example above, ax = 8 + 12 + 12 = 32.
            if ((mArrowGravity & LEFT) != 0) {
                ax = mRect.left + radius + arrow;
            } else if ((mArrowGravity & RIGHT) != 0) {
                ax = mRect.right - radius - arrow;
            } else {
                ax = mRect.centerX();
            }
            ax += dp(mArrowOffsetXDp);
            // The base lies on the card's edge and the tip sits one arrow height outside it. With
            // the arrow on top, baseY is 20 and tipY is 8.
            float baseY = (arrowTop ? mRect.top : mRect.bottom) + dp(mArrowOffsetYDp);
            float tipY = arrowTop ? baseY - arrow : baseY + arrow;
            Path tri = new Path();
            tri.moveTo(ax - arrow, baseY);
            tri.lineTo(ax, tipY);
            tri.lineTo(ax + arrow, baseY);
            tri.close();
            // Merged into one outline, so the fill and shadow go round the card and arrow as a
            // single shape.
            mPath.op(tri, Path.Op.UNION);
            canvas.drawPath(mPath, mPaint);
        }
    }
}
