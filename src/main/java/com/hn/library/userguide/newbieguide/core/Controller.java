/*
 * Runs a newbie guide: puts an overlay over the activity's content (android.R.id.content) that
 * dims everything except the highlighted views (cut out as rounded rectangles) and shows the
 * page's layout on top. A click on one of the page's dismiss ids, or anywhere when the page is
 * everywhere-cancelable, moves to the next page; after the last page the overlay goes away.
 * Shown labels are kept in SharedPreferences so a label shows once unless alwaysShow.
 */
package com.hn.library.userguide.newbieguide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.library.userguide.newbieguide.listener.OnLayoutInflatedListener;
import com.hn.library.userguide.newbieguide.model.GuidePage;
import com.hn.library.userguide.newbieguide.model.HighLight;

public class Controller {

    private static final String PREFS = "newbie_guide";
    private static final int MASK_COLOR = 0xB2000000;

    private final Builder mBuilder;
    private GuideView mCurrentView;
    private int mPageIndex;
    private boolean mShowing;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    /**
     * Shows the first page, unless the label was shown before (and alwaysShow is off), the
     * activity is finishing or there are no pages.
     */
    public void show() {
        Activity activity = mBuilder.activity;
        if (mShowing || activity == null || activity.isFinishing() || mBuilder.pages.isEmpty()) {
            return;
        }
        boolean hasLabel = !TextUtils.isEmpty(mBuilder.label);
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (hasLabel && !mBuilder.alwaysShow && prefs.getBoolean(mBuilder.label, false)) {
            return;
        }
        if (hasLabel) {
            prefs.edit().putBoolean(mBuilder.label, true).apply();
        }
        mShowing = true;
        mPageIndex = 0;
        showPage(mBuilder.pages.get(0));
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onShowed(this);
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * Takes the guide off the screen, whatever page it is on.
     */
    public void remove() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        detachCurrent();
        if (mBuilder.onGuideChangedListener != null) {
            mBuilder.onGuideChangedListener.onRemoved(this);
        }
    }

    private void nextPage() {
        if (!mShowing) {
            return;
        }
        mPageIndex++;
        if (mPageIndex < mBuilder.pages.size()) {
            detachCurrent();
            showPage(mBuilder.pages.get(mPageIndex));
        } else {
            remove();
        }
    }

    private void showPage(GuidePage page) {
        ViewGroup content = mBuilder.activity.findViewById(android.R.id.content);
        GuideView view = new GuideView(mBuilder.activity, page);
        if (page.getLayoutRes() != 0) {
            View layout = LayoutInflater.from(mBuilder.activity).inflate(page.getLayoutRes(), view, false);
            view.addView(layout);
            for (int id : page.getClickToDismissIds()) {
                View target = layout.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> nextPage());
                }
            }
            OnLayoutInflatedListener listener = page.getOnLayoutInflatedListener();
            if (listener != null) {
                listener.onLayoutInflated(layout, this);
            }
        }
        // the overlay takes every touch; a tap on it closes the page only when allowed
        view.setClickable(true);
        if (page.isEverywhereCancelable()) {
            view.setOnClickListener(v -> nextPage());
        }
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mCurrentView = view;
    }

    private void detachCurrent() {
        if (mCurrentView != null && mCurrentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mCurrentView.getParent()).removeView(mCurrentView);
        }
        mCurrentView = null;
    }

    /**
     * The dimmed layer with holes at the page's highlighted views.
     */
    @SuppressLint("ViewConstructor")
    private static class GuideView extends FrameLayout {
        private final GuidePage mPage;
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();
        private final int[] mLocation = new int[2];
        private final int[] mTargetLocation = new int[2];
        private final float mRadius;

        GuideView(Context context, GuidePage page) {
            super(context);
            mPage = page;
            mRadius = 8 * context.getResources().getDisplayMetrics().density;
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(MASK_COLOR);
            getLocationInWindow(mLocation);
            for (HighLight highLight : mPage.getHighLights()) {
                View target = highLight.getView();
                if (target.getWidth() == 0 || target.getHeight() == 0) {
                    continue;
                }
                target.getLocationInWindow(mTargetLocation);
                float left = mTargetLocation[0] - mLocation[0];
                float top = mTargetLocation[1] - mLocation[1];
                mRect.set(left, top, left + target.getWidth(), top + target.getHeight());
                canvas.drawRoundRect(mRect, mRadius, mRadius, mClearPaint);
            }
            canvas.restoreToCount(save);
        }
    }
}
