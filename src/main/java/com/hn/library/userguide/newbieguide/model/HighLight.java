/*
 * A view a guide page leaves uncovered (cut out of the dimmed overlay), and the shape of the cut.
 */
package com.hn.library.userguide.newbieguide.model;

import android.view.View;

public class HighLight {

    public enum Shape {
        ROUND_RECTANGLE
    }

    private final View mView;
    private final Shape mShape;

    public HighLight(View view, Shape shape) {
        mView = view;
        mShape = shape;
    }

    public View getView() {
        return mView;
    }

    public Shape getShape() {
        return mShape;
    }
}
