/*
 * PtrHandler whose pull check is the usual one: a pull may start only while the content (and any
 * list shown inside it) is scrolled to its top. Owners only write onRefreshBegin.
 */
package com.hn.library.refresh;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * True when neither the content nor any visible view inside it can still scroll up.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !canScrollUp(content);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            Rect visible = new Rect();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Pages of a pager that sit off screen are skipped: only what the user sees counts.
                if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(visible)
                        && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
