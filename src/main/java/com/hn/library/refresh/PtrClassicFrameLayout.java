/*
 * The pull-to-refresh frame the app's layouts use: PtrFrameLayout with the animated
 * PtrClassicAnimHeader installed as its header and UI handler.
 */
package com.hn.library.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PtrClassicAnimHeader header = new PtrClassicAnimHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }
}
