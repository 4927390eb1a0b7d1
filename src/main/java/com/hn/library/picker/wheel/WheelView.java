/*
 * Wheel of plain strings used by the library's date and address pickers: a WheelPickView fed
 * from a list, not cyclic, five rows visible.
 */
package com.hn.library.picker.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.hn.library.view.wheel.WheelPickView;
import com.hn.library.view.wheel.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends WheelPickView {

    private List<String> mItems = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setCyclic(false);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
    }

    /**
     * Shows the items and selects the one at index (clamped to the list).
     */
    public void setItems(List<String> items, int index) {
        mItems = new ArrayList<>(items);
        setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return mItems.size();
            }

            @Override
            public String getItem(int i) {
                return mItems.get(i);
            }

            @Override
            public int indexOf(String o) {
                return mItems.indexOf(o);
            }
        });
        setCurrentItem(index);
    }

    /**
     * The item in the centre band, or "" when the wheel is empty.
     */
    public String getSelectedItem() {
        int i = getCurrentItem();
        return i >= 0 && i < mItems.size() ? mItems.get(i) : "";
    }
}
