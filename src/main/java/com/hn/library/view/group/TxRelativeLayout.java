/*
 * App-wide RelativeLayout used as a plain container in layouts.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TxRelativeLayout extends RelativeLayout {

    public TxRelativeLayout(Context context) {
        super(context);
    }

    public TxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
