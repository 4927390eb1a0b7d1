/*
 * Row tap callback of CommRecyclerAdapter; position is the adapter position of the tapped row.
 */
package com.hn.library.base.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
