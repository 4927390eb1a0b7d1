/*
 * App-wide ImageView used in layouts and bindings in place of the plain ImageView.
 */
package com.hn.library.view.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TxImageView extends AppCompatImageView {

    public TxImageView(Context context) {
        super(context);
    }

    public TxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
