/*
 * Called when a WheelPickView comes to rest on an item.
 */
package com.hn.library.view.wheel.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
