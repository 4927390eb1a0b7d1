/*
 * The small unread badge in a tab item (rtv_msg_tip in the layout_tab* layouts): a TextView on a
 * red rounded background with white centred text, unless the layout gives it another background.
 */
package com.hn.library.tab.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFFF3B30);
            bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
            setBackground(bg);
            setTextColor(Color.WHITE);
        }
        setGravity(Gravity.CENTER);
    }
}
