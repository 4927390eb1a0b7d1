/*
 * Links a ScrollableLayout to the list of the page currently shown under its header: the layout
 * asks isTop() before it lets the header come back down, and hands a fling over to the list.
 */
package com.hn.library.view.scollorlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableHelper {

    /**
     * A page with a scrolling list (a fragment under the header).
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mCurrentContainer = container;
    }

    private View getScrollableView() {
        return mCurrentContainer == null ? null : mCurrentContainer.getScrollableView();
    }

    /**
     * True when the current list is scrolled to its top (or there is none).
     */
    public boolean isTop() {
        View view = getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    /**
     * Continues an upward fling in the current list.
     */
    void flingContent(int velocityY) {
        View view = getScrollableView();
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).fling(0, velocityY);
        }
    }
}
