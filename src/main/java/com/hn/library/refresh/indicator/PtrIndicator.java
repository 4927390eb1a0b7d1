/*
 * Where the header of a PtrFrameLayout is: how many pixels it is pulled down now, and how many at
 * the move before. The frame updates it; headers read it in onUIPositionChange.
 */
package com.hn.library.refresh.indicator;

public class PtrIndicator {

    private int mCurrentPos;
    private int mLastPos;

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public int getLastPosY() {
        return mLastPos;
    }

    /**
     * Moves to pos; the old position becomes the last one.
     */
    public void setCurrentPos(int pos) {
        mLastPos = mCurrentPos;
        mCurrentPos = pos;
    }
}
