/*
 * One page of a newbie guide: the views it highlights, the layout drawn over the dimmed screen,
 * the ids in that layout that close the page, whether a tap anywhere closes it, and a hook run
 * once the layout is inflated.
 */
package com.hn.library.userguide.newbieguide.model;

import android.view.View;

import com.hn.library.userguide.newbieguide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    private final List<HighLight> mHighLights = new ArrayList<>();
    private int mLayoutRes;
    private int[] mClickToDismissIds = new int[0];
    private boolean mEverywhereCancelable = true;
    private OnLayoutInflatedListener mOnLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * Highlights view; a null view (e.g. a list child not laid out yet) is skipped.
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        if (view != null) {
            mHighLights.add(new HighLight(view, shape));
        }
        return this;
    }

    /**
     * The page's layout, and the ids in it whose click closes the page.
     */
    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        mLayoutRes = layoutRes;
        mClickToDismissIds = clickToDismissIds == null ? new int[0] : clickToDismissIds;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        mEverywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mOnLayoutInflatedListener = listener;
        return this;
    }

    public List<HighLight> getHighLights() {
        return mHighLights;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }

    public int[] getClickToDismissIds() {
        return mClickToDismissIds;
    }

    public boolean isEverywhereCancelable() {
        return mEverywhereCancelable;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return mOnLayoutInflatedListener;
    }
}
