/*
 * Stand-in for com.coorchice.library.SuperTextView (SuperTextView by chenBingX, not served).
 * Our own stand-in written for this project from its callers: a TextView whose background is a
 * GradientDrawable with a corner radius, a solid colour and a stroke. Callers change the solid
 * and stroke colours (setSolid, setStrokeColor). A layout may set the starting shape with the
 * app attributes stv_corner, stv_solid, stv_stroke_width and stv_stroke_color (declared in the
 * app's attrs.xml); they are found by name, so no R class of this package is needed.
 */
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

public class SuperTextView extends TextView {

    private static final String[] ATTR_NAMES = {"stv_corner", "stv_solid", "stv_stroke_width", "stv_stroke_color"};

    private float mCorner;
    private int mSolid = Color.TRANSPARENT;
    private int mStrokeWidth;
    private int mStrokeColor = Color.BLACK;
    // Null until a shape attribute or setter is used, so a plain android:background stays.
    private GradientDrawable mShape;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readShapeAttrs(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readShapeAttrs(context, attrs);
    }

    public SuperTextView setSolid(int color) {
        mSolid = color;
        applyShape();
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        mStrokeColor = color;
        applyShape();
        return this;
    }

    private void readShapeAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Collect the resource ids of the stv_* attributes present on this tag.
        int[] ids = new int[ATTR_NAMES.length];
        int found = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int id = attrs.getAttributeNameResource(i);
            if (id != 0 && Arrays.asList(ATTR_NAMES).contains(attrs.getAttributeName(i)) && found < ids.length) {
                ids[found++] = id;
            }
        }
        if (found == 0) {
            return;
        }
        ids = Arrays.copyOf(ids, found);
        Arrays.sort(ids);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int i = 0; i < ids.length; i++) {
                String name = context.getResources().getResourceEntryName(ids[i]);
                if ("stv_corner".equals(name)) {
                    mCorner = a.getDimension(i, 0);
                } else if ("stv_solid".equals(name)) {
                    mSolid = a.getColor(i, mSolid);
                } else if ("stv_stroke_width".equals(name)) {
                    mStrokeWidth = a.getDimensionPixelSize(i, 0);
                } else if ("stv_stroke_color".equals(name)) {
                    mStrokeColor = a.getColor(i, mStrokeColor);
                }
            }
        } finally {
            a.recycle();
        }
        applyShape();
    }

    private void applyShape() {
        if (mShape == null) {
            mShape = new GradientDrawable();
        }
        mShape.setCornerRadius(mCorner);
        mShape.setColor(mSolid);
        mShape.setStroke(mStrokeWidth, mStrokeColor);
        // Set again every time, since setBackgroundResource may have replaced it in between.
        setBackground(mShape);
    }
}
