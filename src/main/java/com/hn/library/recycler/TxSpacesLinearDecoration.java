/*
 * Puts a fixed gap (px) between the items of a linear list: below each item of a vertical list,
 * right of each item of a horizontal one, none after the last item.
 */
package com.hn.library.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TxSpacesLinearDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public TxSpacesLinearDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.right = mSpace;
        } else {
            outRect.bottom = mSpace;
        }
    }
}
