/*
 * Tracks whether the view exists, whether the fragment is visible and whether data was loaded, so
 * shouldLoadData is true only while view and visibility coincide and markDataLoaded has not been
 * called. Explicit visibility reports override the values sampled in onResume until onDestroyView
 * clears them; the loaded flag is never cleared.
 */
package com.hn.library.base;

final class BaseLayFragmentLazyLoadState {

    private boolean mViewCreated;
    private boolean mDataLoaded;
    private boolean mVisibleToUser;
    private boolean mHasExplicitVisibilitySignal;

    void onViewCreated() {
        mViewCreated = true;
    }

    void onUserVisibleHintChanged(boolean isVisibleToUser) {
        mHasExplicitVisibilitySignal = true;
        mVisibleToUser = isVisibleToUser;
    }

    void onHiddenChanged(boolean hidden) {
        mHasExplicitVisibilitySignal = true;
        mVisibleToUser = !hidden;
    }

    void onResume(boolean userVisibleHint, boolean hidden) {
        if (!mHasExplicitVisibilitySignal) {
            mVisibleToUser = userVisibleHint && !hidden;
        }
    }

    boolean shouldLoadData() {
        return mViewCreated && mVisibleToUser && !mDataLoaded;
    }

    void markDataLoaded() {
        mDataLoaded = true;
    }

    boolean isDataLoaded() {
        return mDataLoaded;
    }

    boolean isVisibleToUser() {
        return mVisibleToUser;
    }

    void onDestroyView() {
        mViewCreated = false;
        mVisibleToUser = false;
        mHasExplicitVisibilitySignal = false;
    }
}
