/*
 * Layout host under BaseActivity. setContentView(layoutId) puts the screen's layout into the
 * content frame of activity_base_layout, below a common toolbar (back button, centred title,
 * right-hand subtitle button, divider line). The toolbar shows by default with the back button
 * and subtitle hidden; screens with their own title bar call setShowTitleBar(false). After
 * create, the window content is wrapped in a SwipeBackLayout so a swipe from the left edge
 * closes the screen, unless setSwipeBackEnable(false).
 */
package com.hn.library.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.hn.library.databinding.ActivityBaseLayoutBinding;
import com.hn.library.databinding.SwipebackLayoutBinding;
import com.hn.library.swipebacklayout.SwipeBackLayout;

public abstract class BaseLayoutActivity extends AppCompatActivity {

    /**
     * Root of the page (the base layout's RelativeLayout).
     */
    protected RelativeLayout mRlParent;
    protected Toolbar mToolbar;
    protected AppCompatImageButton mBack;
    protected AppCompatTextView mTitle;
    protected AppCompatTextView mSubtitle;
    protected View mToolLine;
    protected FrameLayout mLayoutContent;

    private SwipeBackLayout mSwipeBackLayout;
    private boolean mSwipeBackEnable = true;

    @Override
    public void setContentView(int layoutResID) {
        ActivityBaseLayoutBinding binding = ActivityBaseLayoutBinding.inflate(getLayoutInflater());
        getLayoutInflater().inflate(layoutResID, binding.layoutContent, true);
        super.setContentView(binding.getRoot());

        mRlParent = binding.mRlParent;
        mToolbar = binding.toolbar;
        mBack = binding.toolbarBack;
        mTitle = binding.toolbarTitle;
        mSubtitle = binding.toolbarSubtitle;
        mToolLine = binding.mToolLine;
        mLayoutContent = binding.layoutContent;

        mBack.setVisibility(View.GONE);
        mSubtitle.setVisibility(View.GONE);
        mBack.setOnClickListener(v -> onBackPressed());
        // The title stays empty until setTitle; the activity label is not shown.
        mTitle.setText("");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = SwipebackLayoutBinding.inflate(getLayoutInflater()).swipe;
            mSwipeBackLayout.setEnableGesture(mSwipeBackEnable);
            mSwipeBackLayout.attachToActivity(this);
        }
    }

    /**
     * Shows or hides the whole toolbar together with its divider line.
     */
    public void setShowTitleBar(boolean show) {
        if (mToolbar != null) {
            mToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (mToolLine != null) {
            mToolLine.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the back button, which calls onBackPressed.
     */
    public void setShowBack(boolean show) {
        if (mBack != null) {
            mBack.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the right-hand subtitle button; callers set its text, icon and click listener.
     */
    public void setShowSubTitle(boolean show) {
        if (mSubtitle != null) {
            mSubtitle.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getText(titleId));
    }

    public void setToolLineVisibility(boolean visible) {
        if (mToolLine != null) {
            mToolLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Toolbar background from a colour resource.
     */
    public void setToolbarColor(@ColorRes int color) {
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * Icon left of the subtitle text.
     */
    public void setSubLeftDrawable(@DrawableRes int res) {
        if (mSubtitle != null) {
            mSubtitle.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        }
    }

    /**
     * Icon above the subtitle text.
     */
    public void setSubTopDrawable(@DrawableRes int res) {
        if (mSubtitle != null) {
            mSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
        }
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable);
        }
    }

    /**
     * Slides the page out and finishes it; nothing happens once the activity is already
     * finishing or destroyed.
     */
    public void scrollToFinishActivity() {
        if (isFinishing() || isDestroyed() || mSwipeBackLayout == null) {
            return;
        }
        mSwipeBackLayout.scrollToFinishActivity();
    }
}
