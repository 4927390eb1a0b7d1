/*
 * Segmented tab bar of the rank screens' layouts (tx_family_contribute_rank_list,
 * tx_fragment_love_rank). The tree only inflates and binds it and never feeds it tabs, so it is a
 * plain horizontal container here.
 */
package com.hn.library.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SegmentTabLayout extends LinearLayout {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}
