/*
 * App-wide EditText. setOnTextLengthListener reports the length and text after every change.
 */
package com.hn.library.view.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Reports the text after every edit. A TextWatcher added in both constructors forwards
 * afterTextChanged to onTextAfterChanged, which passes the length and the Editable to the listener
 * set by setOnTextLengthListener.
 */
public class TxEditText extends AppCompatEditText {

    private OnTextLengthListener mLengthListener;

    public TxEditText(Context context) {
        super(context);
        init();
    }

    public TxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the after-change callback is used, when the Editable already holds the
                // result of this edit.
                onTextAfterChanged(s);
            }
        });
    }

    /**
     * Subclasses may rewrite the text here first; the listener then gets the final text.
     */
    protected void onTextAfterChanged(Editable s) {
        // With no listener set, the change is not reported; the length counts every character,
        // spaces included.
        if (mLengthListener != null) {
            mLengthListener.onTextLength(s.length(), s);
        }
    }

    public void setOnTextLengthListener(OnTextLengthListener listener) {
        mLengthListener = listener;
    }
}
