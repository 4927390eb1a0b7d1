/*
 * Broadcast strip of the family chat ("homing broadcast"): holds the tx_view_slide layout. Its
 * content is added by the screen; this view only hosts it.
 */
package com.hn.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.hn.library.databinding.TxViewSlideBinding;

public class TxSlideView extends FrameLayout {

    public TxSlideView(Context context) {
        super(context);
        init();
    }

    public TxSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        TxViewSlideBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
