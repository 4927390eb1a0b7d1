/*
 * Full-screen image viewer: show(urls, position) fades in a black pager of zoomable pictures
 * (PinchImageView) loaded through the Loader; a tap on a picture fades it out again. The state
 * listener hears STATE_ENTER_DISPLAYING (3) when it is up and STATE_EXIT_HIDING (4) when it has
 * closed, plus the fade progress; OnPageChangedListener and the optional IndexProvider (e.g.
 * dots) hear page changes.
 */
package com.hn.library.view.imagewatchor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.view.image.PinchImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One ViewPager fills the frame, and mUrls is the list that the adapter, the index provider and
 * fade all read. Set the loader, and any provider or listeners, before show(): show installs the
 * adapter that creates the pages, and pages created without a loader stay blank.
 */
public class ImageWatcher extends FrameLayout {

    /**
     * Passed as actionTag to both OnStateChangedListener methods. onStateChanged gets 3 once the
     * fade-in ends and 4 once the fade-out ends and the view is hidden.
     */
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * initialView is called once, from setIndexProvider. onPageChanged receives mUrls itself, not
     * a copy made here.
     */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<String> dataList);
    }

    public interface OnStateChangedListener {
        /**
         * Within this class, fade is the only caller and always passes null for clicked.
         * animatedValue is the current alpha.
         */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, String url, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, String url, int actionTag);
    }

    public interface OnPageChangedListener {
        /**
         * Called by notifyPage with the index of the selected page.
         */
        void onStateChanged(int position);
    }

    private final ViewPager mPager;
    /**
     * Filled from the caller's list in show, which clears and refills it each time. Later changes
     * to the caller's list do not reach the pages.
     */
    private final List<String> mUrls = new ArrayList<>();
    private Loader mLoader;
    private IndexProvider mIndexProvider;
    private View mIndexView;
    private OnStateChangedListener mStateListener;
    private OnPageChangedListener mPageListener;
    private int mErrorImageRes;
    /**
     * Set by close and reset by show. Taps during the fade-out then do not start it again.
     */
    private boolean mClosing;
    /**
     * The fade currently running. onAnimationEnd compares against it, so a cancelled or replaced
     * fade skips its end actions.
     */
    private ValueAnimator mFade;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPage(position);
            }
        });
        // Stays hidden until show; fade-out sets this state again when it ends.
        setVisibility(INVISIBLE);
    }

    public void setErrorImageRes(int resId) {
        mErrorImageRes = resId;
    }

    public void setLoader(Loader loader) {
        mLoader = loader;
    }

    /**
     * Replaces any earlier index view. provider must not be null because initialView is called on
     * it straight away.
     */
    public void setIndexProvider(IndexProvider provider) {
        if (mIndexView != null) {
            removeView(mIndexView);
        }
        mIndexProvider = provider;
        mIndexView = provider.initialView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 32 dp above the bottom edge, for example 64 px at density 2.
        lp.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        addView(mIndexView, lp);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mStateListener = listener;
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        mPageListener = listener;
    }

    public void show(List<String> urls, int position) {
        mUrls.clear();
        mUrls.addAll(urls);
        mClosing = false;
        // A fresh adapter on every call drops the previous pages, so each page is built and loaded
        // again.
        mPager.setAdapter(new Pages());
        // Clamps into range. With 5 urls, 9 becomes 4 and -2 becomes 0. An empty list gives max(0,
        // min(p, -1)) = 0, so listeners hear position 0 with no urls.
        int start = Math.max(0, Math.min(position, mUrls.size() - 1));
        mPager.setCurrentItem(start, false);
        // Notified directly, so the index view and listener learn the starting page. The pager's
        // own listener covers later swipes.
        notifyPage(start);
        setVisibility(VISIBLE);
        fade(0f, 1f, STATE_ENTER_DISPLAYING);
    }

    /**
     * Shared by show and swipes. The index provider is updated before the page listener.
     */
    private void notifyPage(int position) {
        if (mIndexProvider != null) {
            mIndexProvider.onPageChanged(this, position, mUrls);
        }
        if (mPageListener != null) {
            mPageListener.onStateChanged(position);
        }
    }

    /**
     * Reached only from a tap on a page.
     */
    private void close() {
        if (mClosing) {
            return;
        }
        mClosing = true;
        fade(1f, 0f, STATE_EXIT_HIDING);
    }

    private void fade(float from, float to, int state) {
        // mFade is cleared before cancel() because cancel() ends the old animator at once. Its end
        // check then fails, so an interrupted fade neither hides the view nor reports its state.
        ValueAnimator previous = mFade;
        mFade = null;
        if (previous != null) {
            previous.cancel();
        }
        // The page and url are fixed when the fade starts. Every update and the final callback
        // report the page shown at that moment, even after a swipe. url is null when the list is
        // empty.
        int position = mPager.getCurrentItem();
        String url = position < mUrls.size() ? mUrls.get(position) : null;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        // Runs for 200 ms, and the alpha follows the value: 0 to 1 on entry, 1 to 0 on exit.
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            setAlpha(value);
            if (mStateListener != null) {
                mStateListener.onStateChangeUpdate(this, null, position, url, value, state);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation != mFade) {
                    return;
                }
                // Only the exit fade hides the view; after the entry fade it stays visible at full
                // alpha.
                if (state == STATE_EXIT_HIDING) {
                    setVisibility(INVISIBLE);
                }
                if (mStateListener != null) {
                    mStateListener.onStateChanged(ImageWatcher.this, position, url, state);
                }
            }
        });
        mFade = animator;
        animator.start();
    }

    /**
     * Pages are created on demand by the ViewPager, one zoomable PinchImageView per url, with the
     * view itself used as the page key.
     */
    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PinchImageView image = new PinchImageView(container.getContext());
            // A tap on any picture starts the exit fade.
            image.setOnClickListener(v -> close());
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Without a loader the page is added but stays empty.
            if (mLoader != null) {
                mLoader.load(container.getContext(), mUrls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Uses the loader's error drawable first, then mErrorImageRes. 0 means no
                        // resource was set, so the image keeps whatever it showed before.
                        if (errorDrawable != null) {
                            image.setImageDrawable(errorDrawable);
                        } else if (mErrorImageRes != 0) {
                            image.setImageResource(mErrorImageRes);
                        }
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the view returned by instantiateItem, which matches the identity check in
            // isViewFromObject.
            container.removeView((View) object);
        }
    }
}
