/*
 * GridLayoutManager that drops a layout pass instead of crashing when RecyclerView throws
 * IndexOutOfBoundsException over data changed without a matching notify call.
 */
package com.hn.library.recycler;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TxWrapGridLayoutManager extends GridLayoutManager {

    private static final String TAG = "TxWrapGridLayoutMgr";

    public TxWrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren", e);
        }
    }
}
