/*
 * Stand-in for com.angcyo.tablayout.ViewPagerDelegate (DslTabLayout by angcyo, not served).
 * Our own stand-in written for this project: what DslTabLayout tells the pager it is tied to.
 */
package com.angcyo.tablayout;

public interface ViewPagerDelegate {

    int getCurrentIndex();

    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}
