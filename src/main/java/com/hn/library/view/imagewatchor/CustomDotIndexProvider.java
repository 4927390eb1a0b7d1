/*
 * ImageWatcher page index drawn as a row of dots, the current one white and the rest grey;
 * hidden when there is only one picture.
 */
package com.hn.library.view.imagewatchor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {

    /**
     * Created by initialView and used by onPageChanged without a null check, so initialView must
     * run first. ImageWatcher.setIndexProvider calls it before any page change.
     */
    private LinearLayout mDots;

    @Override
    public View initialView(Context context) {
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        return mDots;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<String> dataList) {
        // With an empty list, size is 0: the row is hidden and every old dot is removed. With one
        // entry the single dot is built but stays hidden.
        int size = dataList.size();
        mDots.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        // Each dot is 6 dp square with half a dot of margin on each side. At density 3 that is 18
        // px dots, 9 px margins and 36 px from one dot's centre to the next.
        int dot = (int) (6 * mDots.getResources().getDisplayMetrics().density);
        // The dot views are rebuilt only when the count changes. Otherwise the existing children
        // are kept and only recoloured below.
        if (mDots.getChildCount() != size) {
            mDots.removeAllViews();
            for (int i = 0; i < size; i++) {
                View v = new View(mDots.getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
                lp.leftMargin = lp.rightMargin = dot / 2;
                mDots.addView(v, lp);
            }
        }
        // Each call gives every dot a new oval. A position outside 0..size-1 matches no index and
        // leaves every dot grey.
        for (int i = 0; i < size; i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : Color.parseColor("#66FFFFFF"));
            mDots.getChildAt(i).setBackground(circle);
        }
    }
}
