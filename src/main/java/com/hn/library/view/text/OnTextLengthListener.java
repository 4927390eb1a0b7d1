/*
 * Reports the text of a TxEditText after each change: its length (spaces included) and the text.
 */
package com.hn.library.view.text;

import android.text.Editable;

public interface OnTextLengthListener {

    void onTextLength(int length, Editable text);
}
