/*
 * TextView whose QMUITouchableSpans react to touch without the usual LinkMovementMethod side
 * effects: only a touch that lands on a span is consumed (so the row around it stays clickable),
 * the span shows its pressed colours while held, and the text does not scroll.
 * setMovementMethodDefault turns span handling on; setNeedForceEventToParent(true) makes the view
 * itself non-clickable so touches off the spans reach the parent.
 */
package com.hn.library.view.spantext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Handles touches on QMUITouchableSpans itself instead of through a movement method. On down it
 * looks for the span under the finger and consumes the gesture only if one is found. It keeps that
 * span pressed while the finger stays on it, and calls its onClick on release unless a move has
 * left the span first. mPressedSpan carries the held span from event to event and is cleared on
 * every way out. setMovementMethodDefault must be called first, or every event goes straight to
 * normal TextView handling.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {

    private boolean mSpanTouchEnabled;
    private boolean mNeedForceEventToParent;
    private QMUITouchableSpan mPressedSpan;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovementMethodDefault() {
        // A highlight colour of 0 is transparent, so only the span's own pressed colours show.
        mSpanTouchEnabled = true;
        setHighlightColor(0);
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        mNeedForceEventToParent = needForceEventToParent;
        // With these off, the view does not take the click, and the last return in onTouchEvent
        // also reports off-span touches as unhandled, so the parent gets them.
        setFocusable(!needForceEventToParent);
        setClickable(!needForceEventToParent);
        setLongClickable(!needForceEventToParent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without span handling, or with text that has no spans, the view acts as a plain
        // TextView.
        if (!mSpanTouchEnabled || !(getText() instanceof Spanned)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down on a span starts span handling; any other down falls through to the
                // end.
                mPressedSpan = findSpan(event);
                if (mPressedSpan != null) {
                    setSpanPressed(mPressedSpan, true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPressedSpan != null) {
                    // Sliding off the span releases it for the rest of the gesture: moving back
                    // onto it does not press it again, and the release does not click.
                    if (findSpan(event) != mPressedSpan) {
                        setSpanPressed(mPressedSpan, false);
                        mPressedSpan = null;
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPressedSpan != null) {
                    // The span is unpressed and the field cleared before onClick, so the pressed
                    // state does not linger, whatever the click does.
                    QMUITouchableSpan span = mPressedSpan;
                    setSpanPressed(span, false);
                    mPressedSpan = null;
                    span.onClick(this);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mPressedSpan != null) {
                    setSpanPressed(mPressedSpan, false);
                    mPressedSpan = null;
                    return true;
                }
                break;
            default:
                break;
        }
        // Events that no span claims go to TextView, unless touches are meant for the parent; then
        // false is returned and super is not called.
        return !mNeedForceEventToParent && super.onTouchEvent(event);
    }

    private void setSpanPressed(QMUITouchableSpan span, boolean pressed) {
        span.setPressed(pressed);
        invalidate();
    }

    // The touchable span under the finger, or null.
    private QMUITouchableSpan findSpan(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null) {
            return null;
        }
        // Turns the touch into layout coordinates by taking off the padding, including the space
        // for compound drawables, and adding the scroll.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // getOffsetForHorizontal snaps to the nearest character, so touches in the blank space
        // left or right of a line's text are rejected here.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        QMUITouchableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, QMUITouchableSpan.class);
        // Where spans overlap, the first one returned is used.
        return spans.length > 0 ? spans[0] : null;
    }
}
