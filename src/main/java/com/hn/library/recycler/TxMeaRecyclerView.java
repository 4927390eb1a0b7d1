/*
 * RecyclerView that measures to the full height of all its items, for lists placed inside a
 * ScrollView or another list, where a plain RecyclerView would get an unbounded or tiny height.
 */
package com.hn.library.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class TxMeaRecyclerView extends RecyclerView {

    public TxMeaRecyclerView(Context context) {
        super(context);
    }

    public TxMeaRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TxMeaRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // a very large AT_MOST height lets every item be laid out and counted
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
