/*
 * Loading-state container. The children declared inside it in XML are the content; on top of
 * them it keeps four pages, inflated on first use from widget_empty_page, widget_error_page,
 * widget_nonetwork_page and widget_loading_page. setStatus shows exactly one state:
 * 0 Success (the content), 1 Empty, 2 Error, 3 No_Network, 4 Loading. Texts and images set
 * before a page exists are kept and applied when it is built. The reload buttons of the error
 * and no-network pages call OnReloadListener.onReload.
 */
package com.hn.library.loadstate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.hn.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Content children and state pages are all children of this frame, so which view is visible is
 * decided by visibility alone, and pages added later are drawn above the content because they are
 * added last.
 */
public class TxLoadingLayout extends FrameLayout {

    /**
     * Any status outside 0 to 4 hides the content and every built page, so the layout shows
     * nothing.
     */
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * Starts as Success so the content is visible until a caller changes it; onFinishInflate
     * re-applies whatever value is stored here.
     */
    private int mStatus = Success;
    /**
     * Only the children present when inflation finishes are recorded, so pages later added by
     * addPage are never toggled as content.
     */
    private final List<View> mContentViews = new ArrayList<>();
    private View mEmptyPage, mErrorPage, mNoNetworkPage, mLoadingPage;
    private OnReloadListener mOnReloadListener;

    /**
     * Values set through the setters are kept here; a null text or a 0 image leaves the page's
     * layout default untouched.
     */
    private CharSequence mEmptyText, mErrorText, mErrorBtnText;
    private int mEmptyImage, mErrorImage;

    public TxLoadingLayout(Context context) {
        super(context);
    }

    public TxLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TxLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Clearing first keeps the list equal to the current children even if this runs more than
        // once.
        mContentViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
        // Applies the stored status now that the content views are known.
        setStatus(mStatus);
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
        // Each page is built only when its status is requested; for the other statuses null is
        // passed, so their already-built pages are hidden and unbuilt ones stay null. Example: the
        // first setStatus(Error) inflates only the error page and shows it, while mEmptyPage stays
        // null and is skipped.
        boolean success = status == Success;
        for (View content : mContentViews) {
            content.setVisibility(success ? VISIBLE : GONE);
        }
        showPage(status == Empty ? emptyPage() : null, mEmptyPage);
        showPage(status == Error ? errorPage() : null, mErrorPage);
        showPage(status == No_Network ? noNetworkPage() : null, mNoNetworkPage);
        showPage(status == Loading ? loadingPage() : null, mLoadingPage);
        // startSpin skips a view that already has an animation, so repeated Loading calls don't
        // restart the spin; any other status clears it so nothing rotates while the page is
        // hidden.
        if (mLoadingPage != null) {
            View loading = mLoadingPage.findViewById(R.id.mIvLoading);
            if (status == Loading) {
                startSpin(loading);
            } else if (loading != null) {
                loading.clearAnimation();
            }
        }
    }

    /**
     * Sets the state of the given layout (same codes as setStatus, as TxUiUtils.setLoadViewState
     * does): 0 loaded, 1 empty or failed, 2 error, 3 no network, 4 loading. A null layout is
     * ignored.
     */
    public void setLoadViewState(int state, TxLoadingLayout layout) {
        // Acts on the layout passed in, not on this instance.
        if (layout != null) {
            layout.setStatus(state);
        }
    }

    public void setOnReloadListener(OnReloadListener listener) {
        mOnReloadListener = listener;
    }

    /**
     * Each setter stores the value and then updates any page already built; pages built later pick
     * it up at creation, and returning this allows chained calls.
     */
    public TxLoadingLayout setEmptyText(CharSequence text) {
        mEmptyText = text;
        applyTexts();
        return this;
    }

    /**
     * The resource is resolved with getText, so styled string resources keep their styling.
     */
    public TxLoadingLayout setEmptyText(@StringRes int text) {
        return setEmptyText(getContext().getText(text));
    }

    public TxLoadingLayout setEmptyImage(@DrawableRes int image) {
        mEmptyImage = image;
        applyTexts();
        return this;
    }

    public TxLoadingLayout setErrorText(CharSequence text) {
        mErrorText = text;
        applyTexts();
        return this;
    }

    public TxLoadingLayout setErrorText(@StringRes int text) {
        return setErrorText(getContext().getText(text));
    }

    public TxLoadingLayout setErrorImage(@DrawableRes int image) {
        mErrorImage = image;
        applyTexts();
        return this;
    }

    /**
     * Text of the error page's button, e.g. "去看看"; the button still calls onReload.
     */
    public TxLoadingLayout setErrorBtnText(CharSequence text) {
        mErrorBtnText = text;
        applyTexts();
        return this;
    }

    public TxLoadingLayout setErrorBtnText(@StringRes int text) {
        return setErrorBtnText(getContext().getText(text));
    }

    /**
     * Hides every built page except the one being shown; a page that was never built is null and
     * ignored.
     */
    private void showPage(View shown, View page) {
        if (page != null) {
            page.setVisibility(page == shown ? VISIBLE : GONE);
        }
    }

    private View emptyPage() {
        if (mEmptyPage == null) {
            mEmptyPage = addPage(R.layout.widget_empty_page);
            // Applies texts and images stored before the page existed.
            applyTexts();
        }
        return mEmptyPage;
    }

    private View errorPage() {
        if (mErrorPage == null) {
            mErrorPage = addPage(R.layout.widget_error_page);
            // The reload click handler is attached once, when the page is first built.
            mErrorPage.findViewById(R.id.error_reload_btn).setOnClickListener(this::reload);
            applyTexts();
        }
        return mErrorPage;
    }

    private View noNetworkPage() {
        if (mNoNetworkPage == null) {
            mNoNetworkPage = addPage(R.layout.widget_nonetwork_page);
            // This page has no custom texts, so applyTexts is not needed.
            mNoNetworkPage.findViewById(R.id.no_network_reload_btn).setOnClickListener(this::reload);
        }
        return mNoNetworkPage;
    }

    private View loadingPage() {
        if (mLoadingPage == null) {
            mLoadingPage = addPage(R.layout.widget_loading_page);
        }
        return mLoadingPage;
    }

    private View addPage(int layout) {
        // Inflating with this as parent but without attaching gives the page correct layout
        // params; addView then attaches it at full size over the content.
        View page = LayoutInflater.from(getContext()).inflate(layout, this, false);
        // Pages sit above the content and swallow touches meant for it.
        page.setClickable(true);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return page;
    }

    private void reload(View v) {
        if (mOnReloadListener != null) {
            mOnReloadListener.onReload(v);
        }
    }

    /**
     * Only pages already built are updated; the others receive these values from their builder
     * methods.
     */
    private void applyTexts() {
        if (mEmptyPage != null) {
            setText(mEmptyPage, R.id.empty_text, mEmptyText);
            setImage(mEmptyPage, R.id.empty_img, mEmptyImage);
        }
        if (mErrorPage != null) {
            setText(mErrorPage, R.id.error_text, mErrorText);
            setText(mErrorPage, R.id.error_reload_btn, mErrorBtnText);
            setImage(mErrorPage, R.id.error_img, mErrorImage);
        }
    }

    /**
     * A missing view, or one that is not a TextView, is ignored, as is a null text.
     */
    private static void setText(View page, int id, CharSequence text) {
        View view = page.findViewById(id);
        if (text != null && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * An image id of 0 means none was set, so the layout's own image stays.
     */
    private static void setImage(View page, int id, int image) {
        View view = page.findViewById(id);
        if (image != 0 && view instanceof ImageView) {
            ((ImageView) view).setImageResource(image);
        }
    }

    private static void startSpin(View view) {
        if (view == null || view.getAnimation() != null) {
            return;
        }
        // Rotates about the view's centre (0.5 of its own width and height) once every 1000 ms,
        // repeating without end at an even speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }
}
