/*
 * LinearLayoutManager that survives a known RecyclerView crash: when the adapter's data changes
 * without a matching notify call, layout throws IndexOutOfBoundsException ("Inconsistency
 * detected"). The layout pass is dropped and logged instead of crashing the app.
 */
package com.hn.library.recycler;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TxWrapLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "TxWrapLinearLayoutMgr";

    public TxWrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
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
