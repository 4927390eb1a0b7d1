/*
 * Row long-press callback of CommRecyclerAdapter, with the pressed row view (e.g. to anchor a
 * popup).
 */
package com.hn.library.base.adapter;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(int position, View view);
}
