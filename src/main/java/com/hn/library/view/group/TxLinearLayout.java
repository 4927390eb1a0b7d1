/*
 * App-wide LinearLayout used as a plain container in layouts.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TxLinearLayout extends LinearLayout {

    public TxLinearLayout(Context context) {
        super(context);
    }

    public TxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
