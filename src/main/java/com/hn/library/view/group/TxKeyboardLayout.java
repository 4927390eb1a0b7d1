/*
 * Screen root for forms with a soft keyboard. Screens put a touch listener on it to hide the
 * keyboard when the user touches outside the inputs.
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TxKeyboardLayout extends RelativeLayout {

    public TxKeyboardLayout(Context context) {
        super(context);
    }

    public TxKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
