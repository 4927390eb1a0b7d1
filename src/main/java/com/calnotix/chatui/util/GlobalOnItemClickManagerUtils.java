/*
 * Connects the built-in emoji grid to the chat input: the chat screen attaches its EditText, and
 * the grid's item listener puts a tapped emoji at the cursor or, for the delete cell, removes the
 * character (or whole emoji) before the cursor. One instance serves the app; the last attached
 * input wins.
 */
package com.calnotix.chatui.util;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class GlobalOnItemClickManagerUtils {

    /** The grid item that deletes instead of inserting. */
    public static final String DELETE = "\u232B";

    private static GlobalOnItemClickManagerUtils instance;
    private WeakReference<EditText> mEditTextRef;

    private GlobalOnItemClickManagerUtils() {
    }

    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        mEditTextRef = new WeakReference<>(editText);
    }

    /** For a grid whose adapter items are emoji strings (and DELETE). */
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return (parent, view, position, id) -> {
            EditText mEditText = mEditTextRef == null ? null : mEditTextRef.get();
            if (mEditText == null) {
                return;
            }
            Object item = parent.getAdapter().getItem(position);
            if (!(item instanceof String)) {
                return;
            }
            if (DELETE.equals(item)) {
                // A key event lets the input remove a whole emoji (surrogate pairs) at once.
                mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return;
            }
            Editable editable = mEditText.getText();
            int start = Math.max(mEditText.getSelectionStart(), 0);
            int end = Math.max(mEditText.getSelectionEnd(), 0);
            editable.replace(Math.min(start, end), Math.max(start, end), (String) item);
        };
    }
}
