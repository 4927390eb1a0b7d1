/*
 * RelativeLayout that is always as tall as it is wide (grid cells, square cards).
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TxSquareLayout extends RelativeLayout {

    public TxSquareLayout(Context context) {
        super(context);
    }

    public TxSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
