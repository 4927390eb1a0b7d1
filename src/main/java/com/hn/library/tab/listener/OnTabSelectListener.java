/*
 * Tab clicks of a tab layout: a different tab was picked, or the current one was tapped again.
 */
package com.hn.library.tab.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
