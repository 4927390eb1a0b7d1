/*
 * Callbacks a header (or footer) view gets from PtrFrameLayout as a pull goes from reset through
 * prepare, refresh and completion, plus every position change on the way.
 */
package com.hn.library.refresh;

import com.hn.library.refresh.indicator.PtrIndicator;

public interface PtrUIHandler {

    /** The header is back at its start position and the frame is idle. */
    void onUIReset(PtrFrameLayout frame);

    /** The header has just left its start position. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** The refresh has started. */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /** The owner reported the refresh finished. */
    void onUIRefreshComplete(PtrFrameLayout frame, boolean isSuccessful);

    /** The header moved; status is one of the PtrFrameLayout.PTR_STATUS_* values. */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
