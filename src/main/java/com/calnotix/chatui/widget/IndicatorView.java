/*
 * The row of page dots under the emotion pager (fragment_chat_emotion). A plain horizontal,
 * centred LinearLayout; the pager's owner adds the dots.
 */
package com.calnotix.chatui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class IndicatorView extends LinearLayout {

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}
