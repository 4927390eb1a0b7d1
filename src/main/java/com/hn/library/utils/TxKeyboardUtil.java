/*
 * Watches an activity's window for the soft keyboard opening and closing (the visible frame
 * shrinking by more than a fifth of the screen) and reports its height.
 */
package com.hn.library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class TxKeyboardUtil {

    public interface KeyboardChangeListener {
        /**
         * The methods have empty defaults, so a listener overrides only the callbacks it needs.
         */
        default void onKeyboardShow(int height) {
        }

        default void onKeyboardHide() {
        }

        default void onKeyboardChange(boolean isShow, int keyboardHeight) {
        }
    }

    private final View mRoot;
    private KeyboardChangeListener mListener;
    private boolean mShowing;

    public TxKeyboardUtil(Activity activity) {
        mRoot = activity.getWindow().getDecorView();
        // Every layout pass of the window re-runs check, which is how keyboard opening and closing
        // are noticed.
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        });
    }

    public void setOnKeyboardChangeListener(KeyboardChangeListener listener) {
        mListener = listener;
    }

    private void check() {
        Rect visible = new Rect();
        mRoot.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mRoot.getRootView().getHeight();
        // Before the first layout the root has no height, so nothing is judged yet.
        if (screenHeight <= 0) return;
        int keyboardHeight = screenHeight - visible.bottom;
        // The keyboard height is the root height minus the bottom of the visible frame; with a
        // root of 2000 px and a visible bottom of 1200 px, 800 > 400 reads as shown, while smaller
        // gaps read as hidden.
        boolean showing = keyboardHeight > screenHeight / 5;
        // Only changes are reported, and the state is tracked even with no listener set, so a
        // listener set later hears only the changes that come after it.
        if (showing == mShowing) return;
        mShowing = showing;
        if (mListener == null) return;
        if (showing) {
            mListener.onKeyboardShow(keyboardHeight);
        } else {
            mListener.onKeyboardHide();
        }
        // The general callback follows the specific one, with a height of 0 when hidden.
        mListener.onKeyboardChange(showing, showing ? keyboardHeight : 0);
    }
}
