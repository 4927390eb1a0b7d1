/*
 * Air-drop (gift drop) badge of the family chat: holds the tx_air_drop_view layout, an icon
 * with a label under it.
 */
package com.hn.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.hn.library.databinding.TxAirDropViewBinding;

public class TxAirDropView extends FrameLayout {

    public TxAirDropView(Context context) {
        super(context);
        init();
    }

    public TxAirDropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        TxAirDropViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
