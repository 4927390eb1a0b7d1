/*
 * Small pop-up menu shown at a touch point (long press on a list row): a white rounded card with
 * one row per item. show(point) takes screen coordinates and keeps the card on screen; a click
 * on a row reports the row and its position to OnItemClickListener. Touching outside closes it.
 */
package com.hn.library.view.floatmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The rows live in one vertical LinearLayout that is the popup's content. Call items() before
 * show().
 */
public class FloatMenu extends PopupWindow {

    /**
     * The position is the item's index in the array last passed to items().
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private final Context mContext;
    /**
     * Used only as the parent view for showAtLocation, which takes the window to attach to from
     * it.
     */
    private final View mAnchor;
    private final LinearLayout mList;
    private OnItemClickListener mListener;

    public FloatMenu(Context context, View anchor) {
        super(context);
        mContext = context;
        mAnchor = anchor;
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(6));
        mList.setBackground(bg);
        setContentView(mList);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the card's rounded corners show through.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Focusable, so touches outside the popup and the back key dismiss it.
        setFocusable(true);
        setElevation(dp(4));
    }

    /**
     * Converts dp to pixels and truncates, so 6 dp at density 2.75 gives 16 px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Replaces all existing rows. An empty array leaves an empty card, and a null array throws.
     */
    public void items(String[] items) {
        mList.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            TextView row = new TextView(mContext);
            row.setText(items[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setTextColor(Color.parseColor("#333333"));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinWidth(dp(120));
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            // Each row keeps its own copy of the index for the click lambda.
            final int position = i;
            row.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick(v, position);
                }
            });
            mList.addView(row);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The card is measured by hand because it has not been laid out before it is shown.
     */
    public void show(Point point) {
        mList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int screenW = mContext.getResources().getDisplayMetrics().widthPixels;
        int screenH = mContext.getResources().getDisplayMetrics().heightPixels;
        // Shifts the card left so its right edge stays on screen. For example, a screen width of
        // 1080, a card width of 360 and point.x = 900 give x = 720.
        int x = Math.max(0, Math.min(point.x, screenW - mList.getMeasuredWidth()));
        // Opens upward when the card would pass the bottom edge. A screen height of 1920, a card
        // height of 400 and point.y = 1700 give 2100 > 1920, so y = 1300.
        int y = point.y + mList.getMeasuredHeight() > screenH ? point.y - mList.getMeasuredHeight() : point.y;
        showAtLocation(mAnchor, Gravity.TOP | Gravity.START, x, Math.max(0, y));
    }
}
