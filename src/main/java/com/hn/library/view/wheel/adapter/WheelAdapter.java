/*
 * Data of a WheelPickView: the number of rows and the item of each row (drawn with
 * String.valueOf).
 */
package com.hn.library.view.wheel.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
