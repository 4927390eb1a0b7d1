/*
 * Phone-number input that keeps the digits grouped 3-4-4 with spaces, e.g. "138 1234 5678"
 * (13 characters for a full number). Callers strip the spaces when they read it.
 */
package com.hn.library.view.text;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

public class TxPhoneEditText extends TxEditText {

    private static final int MAX_LENGTH = 13;
    private boolean mFormatting;

    public TxPhoneEditText(Context context) {
        super(context);
        init();
    }

    public TxPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    @Override
    protected void onTextAfterChanged(Editable s) {
        if (mFormatting) {
            return;
        }
        String formatted = format(s.toString());
        if (!formatted.contentEquals(s)) {
            mFormatting = true;
            s.replace(0, s.length(), formatted);
            mFormatting = false;
            setSelection(s.length());
        }
        super.onTextAfterChanged(s);
    }

    // Keeps digits only and puts a space after the 3rd and the 7th digit.
    static String format(String text) {
        StringBuilder sb = new StringBuilder();
        int digits = 0;
        for (int i = 0; i < text.length() && digits < 11; i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                continue;
            }
            if (digits == 3 || digits == 7) {
                sb.append(' ');
            }
            sb.append(c);
            digits++;
        }
        return sb.toString();
    }
}
