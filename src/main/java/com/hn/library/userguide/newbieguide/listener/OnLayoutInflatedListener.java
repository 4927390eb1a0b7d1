/*
 * The page layout of a guide page was inflated into the overlay; view is that layout, so callers
 * can fill or wire it, and close the guide through controller.
 */
package com.hn.library.userguide.newbieguide.listener;

import android.view.View;

import com.hn.library.userguide.newbieguide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
