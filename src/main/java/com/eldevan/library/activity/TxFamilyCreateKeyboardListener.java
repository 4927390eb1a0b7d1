/*
 * Keyboard listener of TxFamilyCreateActivity. The create form needs no change when the keyboard
 * shows or hides (the touch on the page hides it), so every callback keeps its empty default.
 */
package com.eldevan.library.activity;

import com.hn.library.utils.TxKeyboardUtil;

public class TxFamilyCreateKeyboardListener implements TxKeyboardUtil.KeyboardChangeListener {
}
