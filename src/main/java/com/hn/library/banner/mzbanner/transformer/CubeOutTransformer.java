/*
 * Pages turn like the outer faces of a cube: each page rotates about its edge shared with the
 * neighbour, up to 90 degrees one page away; pages further off are hidden.
 */
package com.hn.library.banner.mzbanner.transformer;

import android.view.View;

public class CubeOutTransformer extends BasePageTransformer {

    @Override
    protected void pageTransform(View view, float position) {
        if (position < -1 || position > 1) {
            view.setAlpha(0f);
            return;
        }
        view.setAlpha(1f);
        // the page on the left turns about its right edge, the one on the right about its left edge
        view.setPivotX(position < 0 ? view.getWidth() : 0);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setRotationY(90f * position);
    }
}
