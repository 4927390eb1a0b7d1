/*
 * Lazy-loading page that lives inside a ScrollableLayout (home feeds, family plaza lists). The
 * parent hands it to ScrollableHelper as the current scrollable container, so getScrollableView
 * must return the list that scrolls. The parent owns the pull-to-refresh view: it calls
 * pullToRefresh on the current page, and the page reports back through refreshComplete.
 */
package com.hn.library.base;

import com.hn.library.view.scollorlayout.ScrollableHelper;

public abstract class BaseScollLayFragment extends BaseLayFragment implements ScrollableHelper.ScrollableContainer {

    /**
     * Reload from the first page, asked by the parent's pull-to-refresh.
     */
    public abstract void pullToRefresh();

    /**
     * Tells the parent that the reload has finished.
     */
    public abstract void refreshComplete();
}
