/*
 * Pull-to-refresh container: a header view above one content view. Dragging down while the
 * PtrHandler allows it pulls both down (with resistance); releasing past the refresh offset
 * (1.2 x header height) starts a refresh and holds the header open until refreshComplete(),
 * releasing short of it springs back. PtrUIHandlers (the header) follow every step.
 * Mode.NONE turns the gesture off; setPinContent keeps the content still while the header slides
 * over it; disableWhenHorizontalMove lets horizontal swipes (pagers, banners) pass through.
 */
package com.hn.library.refresh;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.hn.library.refresh.indicator.PtrIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Status runs INIT, then PREPARE once the header leaves position 0, then LOADING when a release
 * starts a refresh, then COMPLETE after refreshComplete, and back to INIT only through
 * tryToNotifyReset at position 0. The pull distance lives in mIndicator, and the header and
 * content views are shifted by each change in it rather than laid out again.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * NONE: no pull gesture at all; REFRESH: pull down to refresh.
     */
    public enum Mode {
        /**
         * With NONE, dispatchTouchEvent hands every event straight to the children; setMode(null)
         * also ends up here.
         */
        NONE, REFRESH
    }

    // status values handed to PtrUIHandler.onUIPositionChange
    public static final byte PTR_STATUS_INIT = 1;
    /**
     * Set by updatePos when the header leaves 0 while the status is INIT.
     */
    public static final byte PTR_STATUS_PREPARE = 2;
    /**
     * Set by startRefresh; a new pull cannot start a second refresh while this holds.
     */
    public static final byte PTR_STATUS_LOADING = 3;
    /**
     * Set by performRefreshComplete; cleared to INIT once the header is back at 0.
     */
    public static final byte PTR_STATUS_COMPLETE = 4;

    /**
     * Finger movement is divided by this, so a 17 px drag moves the header 10 px.
     */
    private static final float RESISTANCE = 1.7f;
    /**
     * For a 100 px header, a release at 120 px or more starts the refresh.
     */
    private static final float RATIO_OF_HEADER_TO_REFRESH = 1.2f;
    /**
     * Used to spring back to 0 or to settle at the header height after a release.
     */
    private static final int DURATION_TO_CLOSE = 200;
    /**
     * The slower close used once a refresh has completed.
     */
    private static final int DURATION_TO_CLOSE_HEADER = 1000;
    // the "refreshing" state stays on screen at least this long
    private static final int LOADING_MIN_TIME = 500;

    /**
     * Called in the order added; addPtrUIHandler skips null and duplicates.
     */
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    /**
     * Current and previous pull distance in px; 0 means closed, and every writer clamps it to 0 or
     * more.
     */
    private final PtrIndicator mIndicator = new PtrIndicator();
    private final ScrollChecker mScrollChecker;
    /**
     * Serves both as the horizontal-drag threshold and as the downward drag needed to start a
     * pull.
     */
    private final int mTouchSlop;

    private byte mStatus = PTR_STATUS_INIT;
    private Mode mMode = Mode.REFRESH;
    private View mHeaderView;
    /**
     * Cached by content(), which finds it again if the view was removed.
     */
    private View mContent;
    private PtrHandler mPtrHandler;
    /**
     * Measured header height plus vertical margins; it stays 0 until measured, and onRelease
     * starts no refresh while it is 0.
     */
    private int mHeaderHeight;
    private boolean mPinContent;
    private boolean mDisableWhenHorizontalMove;

    // touch state
    private boolean mUnderTouch;
    /**
     * Once set in a gesture it stays set, and every later move of that gesture goes to the
     * children.
     */
    private boolean mPreventForHorizontal;
    /**
     * True while this frame, not its children, owns the vertical drag.
     */
    private boolean mPulling;
    /**
     * True after the children got a synthetic cancel; a synthetic down clears it again.
     */
    private boolean mHasSentCancelEvent;
    private float mDownX;
    private float mDownY;
    /**
     * Finger y at the previous move; each move's delta is taken from it.
     */
    private float mLastY;
    /**
     * Fraction left after rounding the resisted delta down, so slow drags still add up: three
     * moves of 0.4 px give steps of 0, 0, 1.
     */
    private float mPendingDelta;
    /**
     * Copy of the latest move, the source of coordinates and times for the synthetic cancel and
     * down events.
     */
    private MotionEvent mLastMoveEvent;

    private long mLoadingStartTime;
    /**
     * A single Runnable instance, so removeCallbacks can drop a delayed completion that is still
     * pending.
     */
    private final Runnable mPerformRefreshComplete = this::performRefreshComplete;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScrollChecker = new ScrollChecker(context);
        // Needed for getChildDrawingOrder to be consulted at all.
        setChildrenDrawingOrderEnabled(true);
    }

    // ---------------------------------------------------------------- setup

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setMode(Mode mode) {
        mMode = mode == null ? Mode.NONE : mode;
    }

    /**
     * true: the content stays still and the header slides down over it.
     */
    public void setPinContent(boolean pinContent) {
        mPinContent = pinContent;
        // The content is laid out either at the pull offset or at 0, so the layout must run again.
        requestLayout();
    }

    /**
     * true: a drag that starts horizontally is left to the children and never pulls the header.
     */
    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    /**
     * Installs the header; subclasses call it from their constructor.
     */
    protected void setHeaderView(View header) {
        if (header == null) {
            return;
        }
        // Only one header is kept; a different earlier header is removed first.
        if (mHeaderView != null && mHeaderView != header) {
            removeView(mHeaderView);
        }
        // Must be MarginLayoutParams, because onMeasure and onLayout cast the header's params to
        // that type.
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mHeaderView = header;
        addView(header);
    }

    protected void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !mUIHandlers.contains(handler)) {
            mUIHandlers.add(handler);
        }
    }

    // ---------------------------------------------------------------- state read by headers

    /**
     * Pull distance (px) past which a release starts the refresh.
     */
    public int getOffsetToRefresh() {
        return (int) (mHeaderHeight * RATIO_OF_HEADER_TO_REFRESH);
    }

    /**
     * Always false: the refresh starts on release, not as soon as the offset is passed.
     */
    public boolean isPullToRefresh() {
        return false;
    }

    // ---------------------------------------------------------------- refresh end

    /**
     * Ends a running refresh and closes the header. Does nothing when no refresh is running, so
     * callers may call it after every load.
     */
    public final void refreshComplete() {
        // Calls while not LOADING, including repeated ones, return here.
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        // Drops a completion already queued so two are never pending.
        removeCallbacks(mPerformRefreshComplete);
        // A refresh that started 200 ms ago waits another 300 ms; one that started 600 ms ago gets
        // a negative wait and completes now.
        long wait = LOADING_MIN_TIME - (SystemClock.uptimeMillis() - mLoadingStartTime);
        if (wait > 0) {
            postDelayed(mPerformRefreshComplete, wait);
        } else {
            performRefreshComplete();
        }
    }

    private void performRefreshComplete() {
        // Checked again because a delayed run can arrive after the status has changed.
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshComplete(this, true);
        }
        // While the finger is down the header is left open; the later ACTION_UP sees COMPLETE and
        // closes it over DURATION_TO_CLOSE_HEADER.
        if (!mUnderTouch) {
            if (isInStartPosition()) {
                tryToNotifyReset();
            } else {
                mScrollChecker.scrollTo(0, DURATION_TO_CLOSE_HEADER);
            }
        }
    }

    private void startRefresh() {
        mStatus = PTR_STATUS_LOADING;
        mLoadingStartTime = SystemClock.uptimeMillis();
        // The header hears of the refresh before the owner starts loading.
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    private void tryToNotifyReset() {
        // A LOADING or INIT frame is never reset here, even at position 0.
        if ((mStatus == PTR_STATUS_COMPLETE || mStatus == PTR_STATUS_PREPARE) && isInStartPosition()) {
            for (PtrUIHandler handler : mUIHandlers) {
                handler.onUIReset(this);
            }
            mStatus = PTR_STATUS_INIT;
        }
    }

    private boolean isInStartPosition() {
        return mIndicator.getCurrentPosY() == 0;
    }

    // ---------------------------------------------------------------- children

    private View content() {
        // The content is the first child that is not the header.
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // With a pinned content the header is drawn last, so it shows over the content.
        int header = mHeaderView == null ? -1 : indexOfChild(mHeaderView);
        if (!mPinContent || header < 0) {
            return drawingPosition;
        }
        if (drawingPosition == childCount - 1) {
            return header;
        }
        return drawingPosition >= header ? drawingPosition + 1 : drawingPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            // This height is both where the header rests while loading and the base of the refresh
            // offset.
            mHeaderHeight = mHeaderView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // wrap_content takes the content's size; the header sits above and is not counted
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        // resolveSize fits the content-based size into the parent's measure spec.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = mIndicator.getCurrentPosY();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int hl = left + lp.leftMargin;
            // The header's top is offset minus its height: fully above the frame at 0, fully shown
            // when offset equals the header height.
            int ht = top + lp.topMargin + offset - mHeaderHeight;
            mHeaderView.layout(hl, ht, hl + mHeaderView.getMeasuredWidth(), ht + mHeaderView.getMeasuredHeight());
        }
        View content = content();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            // A pinned content stays at the top while the header slides over it.
            int ct = top + lp.topMargin + (mPinContent ? 0 : offset);
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // All children use MarginLayoutParams, since measure and layout cast to it.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = content();
        // Without content, header or an enabled REFRESH mode, the frame only passes events
        // through.
        if (!isEnabled() || mMode == Mode.NONE || content == null || mHeaderView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mUnderTouch = true;
                mHasSentCancelEvent = false;
                mPreventForHorizontal = false;
                // If the header is already open, for instance while loading, the new gesture moves
                // it directly.
                mPulling = !isInStartPosition();
                mPendingDelta = 0;
                mDownX = e.getX();
                mDownY = mLastY = e.getY();
                // Stops any running animation, so the finger takes over at the current position.
                mScrollChecker.abort();
                super.dispatchTouchEvent(e);
                // The children still get the down, and returning true keeps the rest of the
                // gesture coming here.
                return true;

            case MotionEvent.ACTION_MOVE: {
                keepLastMove(e);
                float y = e.getY();
                float deltaY = (y - mLastY) / RESISTANCE;
                mLastY = y;
                // The direction check runs only before a pull has begun.
                if (mDisableWhenHorizontalMove && !mPreventForHorizontal && !mPulling) {
                    float dx = Math.abs(e.getX() - mDownX);
                    if (dx > mTouchSlop && dx > Math.abs(y - mDownY)) {
                        mPreventForHorizontal = true;
                    }
                }
                if (mPreventForHorizontal) {
                    return super.dispatchTouchEvent(e);
                }
                if (!mPulling) {
                    // A pull starts only after a clear downward drag on content that is at its top.
                    boolean down = y - mDownY > mTouchSlop;
                    if (!down || mPtrHandler == null
                            || !mPtrHandler.checkCanDoRefresh(this, content, mHeaderView)) {
                        return super.dispatchTouchEvent(e);
                    }
                    mPulling = true;
                }
                // Pushing up with the header closed gives the drag back to the children, so the
                // content scrolls.
                if (deltaY < 0 && isInStartPosition()) {
                    // pushed back to the top: the content scrolls again
                    mPulling = false;
                    return super.dispatchTouchEvent(e);
                }
                movePos(deltaY);
                // Moves that pull the header are not passed to the children.
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mUnderTouch = false;
                mPulling = false;
                if (!isInStartPosition()) {
                    // An open header is settled; a closed one may only need its status reset.
                    onRelease();
                } else {
                    tryToNotifyReset();
                }
                // Children that were cancelled do not get the up as well.
                if (mHasSentCancelEvent) {
                    return true;
                }
                return super.dispatchTouchEvent(e);

            default:
                return super.dispatchTouchEvent(e);
        }
    }

    private void keepLastMove(MotionEvent e) {
        if (mLastMoveEvent != null) {
            mLastMoveEvent.recycle();
        }
        // The copy is kept because the incoming event may be reused once dispatch returns; the
        // previous copy is recycled first.
        mLastMoveEvent = MotionEvent.obtain(e);
    }

    private void onRelease() {
        int pos = mIndicator.getCurrentPosY();
        // A LOADING frame never enters this branch, so a second pull cannot start another refresh.
        if (mStatus == PTR_STATUS_PREPARE && pos >= getOffsetToRefresh() && mHeaderHeight > 0) {
            startRefresh();
            mScrollChecker.scrollTo(mHeaderHeight, DURATION_TO_CLOSE);
        } else if (mStatus == PTR_STATUS_LOADING) {
            // keep the header open while loading, but no further down than its height
            if (pos > mHeaderHeight) {
                mScrollChecker.scrollTo(mHeaderHeight, DURATION_TO_CLOSE);
            }
        } else {
            // After completion the close uses 1000 ms; a short pull springs back in 200 ms.
            mScrollChecker.scrollTo(0, mStatus == PTR_STATUS_COMPLETE ? DURATION_TO_CLOSE_HEADER : DURATION_TO_CLOSE);
        }
    }

    private void movePos(float deltaY) {
        float total = deltaY + mPendingDelta;
        int step = (int) total;
        mPendingDelta = total - step;
        // The header can never move above its start position.
        int to = Math.max(0, mIndicator.getCurrentPosY() + step);
        updatePos(to);
    }

    private void updatePos(int to) {
        int change = to - mIndicator.getCurrentPosY();
        // A move smaller than a pixel changes nothing.
        if (change == 0) {
            return;
        }
        mIndicator.setCurrentPos(to);
        // A last position of 0 means this move is the one that left the start.
        if (mIndicator.getLastPosY() == 0) {
            // just left the start position
            if (mStatus == PTR_STATUS_INIT) {
                mStatus = PTR_STATUS_PREPARE;
                for (PtrUIHandler handler : mUIHandlers) {
                    handler.onUIRefreshPrepare(this);
                }
            }
            if (mUnderTouch) {
                // The children lose their gesture at most once per pull.
                sendCancelEvent();
            }
        }
        // Shifting the views by the change avoids a full layout on every move.
        mHeaderView.offsetTopAndBottom(change);
        View content = content();
        if (!mPinContent && content != null) {
            content.offsetTopAndBottom(change);
        }
        invalidate();
        for (PtrUIHandler handler : mUIHandlers) {
            handler.onUIPositionChange(this, mUnderTouch, mStatus, mIndicator);
        }
        // Back at 0 under the finger, the children get a fresh down so the content can scroll
        // again.
        if (to == 0) {
            tryToNotifyReset();
            if (mUnderTouch) {
                sendDownEvent();
            }
        }
    }

    // The children lose the gesture while the header is pulled, and get it back at the top.
    private void sendCancelEvent() {
        // Skipped when already cancelled or when there was no move to copy coordinates from.
        if (mHasSentCancelEvent || mLastMoveEvent == null) {
            return;
        }
        mHasSentCancelEvent = true;
        MotionEvent last = mLastMoveEvent;
        // The cancel keeps the original down time, so it ends the gesture the children were
        // tracking.
        MotionEvent e = MotionEvent.obtain(last.getDownTime(), last.getEventTime(),
                MotionEvent.ACTION_CANCEL, last.getX(), last.getY(), last.getMetaState());
        super.dispatchTouchEvent(e);
        e.recycle();
    }

    private void sendDownEvent() {
        // A down is sent only to undo an earlier cancel.
        if (!mHasSentCancelEvent || mLastMoveEvent == null) {
            return;
        }
        mHasSentCancelEvent = false;
        MotionEvent last = mLastMoveEvent;
        // The down time equals the last event time, so the children see the start of a new
        // gesture.
        MotionEvent e = MotionEvent.obtain(last.getEventTime(), last.getEventTime(),
                MotionEvent.ACTION_DOWN, last.getX(), last.getY(), last.getMetaState());
        super.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Animates the header to a position, one step per frame.
     */
    private class ScrollChecker implements Runnable {
        private final Scroller mScroller;
        private int mLastY;
        private boolean mRunning;

        ScrollChecker(Context context) {
            mScroller = new Scroller(context);
        }

        /**
         * Any running animation is replaced; the Scroller runs along y from 0 to the remaining
         * distance, and run applies its per-frame deltas.
         */
        void scrollTo(int to, int duration) {
            abort();
            int from = mIndicator.getCurrentPosY();
            if (from == to) {
                // Already at 0 with nothing to animate, the status may still need its reset.
                if (to == 0) {
                    tryToNotifyReset();
                }
                return;
            }
            // Matches the Scroller's start value of 0, so the first delta is measured from there.
            mLastY = 0;
            mScroller.startScroll(0, 0, 0, to - from, duration);
            mRunning = true;
            postOnAnimation(this);
        }

        @Override
        public void run() {
            // Decides whether another frame is posted after this step.
            boolean more = mScroller.computeScrollOffset() && !mScroller.isFinished();
            int y = mScroller.getCurrY();
            int delta = y - mLastY;
            mLastY = y;
            if (delta != 0) {
                // The position is clamped at 0 like a touch move.
                updatePos(Math.max(0, mIndicator.getCurrentPosY() + delta));
            }
            if (more) {
                postOnAnimation(this);
            } else {
                mRunning = false;
                // At the end of a close the frame goes back to INIT when its status allows.
                if (isInStartPosition()) {
                    tryToNotifyReset();
                }
            }
        }

        void abort() {
            // The mRunning check keeps this call cheap when no animation is queued.
            if (mRunning) {
                removeCallbacks(this);
                mScroller.forceFinished(true);
                mRunning = false;
            }
        }
    }
}
