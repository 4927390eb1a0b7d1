/*
 * What a pull-to-refresh frame asks its owner: may a pull start now, and the refresh has begun.
 */
package com.hn.library.refresh;

import android.view.View;

public interface PtrHandler {

    /**
     * Called when the user drags down with the header closed; true lets the pull start.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * Called once the pull is released past the refresh offset; the owner loads and then calls
     * frame.refreshComplete().
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
