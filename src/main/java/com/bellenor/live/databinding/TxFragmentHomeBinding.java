/*
 * Binds tx_fragment_home, a RelativeLayout screen with task and navigation icons, an accost
 * animation layer, a DslTabLayout with three tab text views, a ViewPager, a pull-to-refresh frame
 * and a ScrollableLayout. All seventeen child views are required. bind resolves them in the order
 * the fields are declared and builds the binding only when every one is present. inflate first
 * inflates the layout and then hands its root to bind, so both entry points share the same lookup
 * and failure rules. After construction the object only holds these references and never reassigns
 * them.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.angcyo.tablayout.DslTabLayout;
import com.coorchice.library.SuperTextView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.scollorlayout.ScrollableLayout;
import com.bellenor.live.R;

public final class TxFragmentHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvGirlTask;

    @NonNull
    public final ImageView mIvMaleTask;

    @NonNull
    public final ImageView mIvMeetFree;

    @NonNull
    public final ImageView mIvRank;

    @NonNull
    public final ImageView mIvSearch;

    @NonNull
    public final ImageView mIvTaskCenter;

    @NonNull
    public final ImageView mIvViewSwift;

    /**
     * The view carrying R.id.mRlAccostAnim must be a TxAccostAnimLayout or a subclass. Otherwise
     * the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TxAccostAnimLayout mRlAccostAnim;

    @NonNull
    public final RelativeLayout mRlMaleTaskRed;

    @NonNull
    public final DslTabLayout mSlidTab;

    @NonNull
    public final SuperTextView mTvMaleTaskRed;

    @NonNull
    public final TextView mTvTab1;

    @NonNull
    public final TextView mTvTab2;

    @NonNull
    public final TextView mTvTab3;

    @NonNull
    public final ViewPager mViewPager;

    /**
     * This field is found through R.id.ptr_refresh, not an ID that matches its name. Renaming the
     * ID in the layout means changing that lookup too.
     */
    @NonNull
    public final PtrClassicFrameLayout ptrRefresh;

    /**
     * This field is found through R.id.scrollable_layout, so the lookup ties it to that layout ID
     * rather than to the field name.
     */
    @NonNull
    public final ScrollableLayout scrollableLayout;

    private TxFragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvGirlTask,
            @NonNull ImageView mIvMaleTask, @NonNull ImageView mIvMeetFree,
            @NonNull ImageView mIvRank, @NonNull ImageView mIvSearch,
            @NonNull ImageView mIvTaskCenter, @NonNull ImageView mIvViewSwift,
            @NonNull TxAccostAnimLayout mRlAccostAnim, @NonNull RelativeLayout mRlMaleTaskRed,
            @NonNull DslTabLayout mSlidTab, @NonNull SuperTextView mTvMaleTaskRed,
            @NonNull TextView mTvTab1, @NonNull TextView mTvTab2, @NonNull TextView mTvTab3,
            @NonNull ViewPager mViewPager, @NonNull PtrClassicFrameLayout ptrRefresh,
            @NonNull ScrollableLayout scrollableLayout) {
        this.rootView = rootView;
        this.mIvGirlTask = mIvGirlTask;
        this.mIvMaleTask = mIvMaleTask;
        this.mIvMeetFree = mIvMeetFree;
        this.mIvRank = mIvRank;
        this.mIvSearch = mIvSearch;
        this.mIvTaskCenter = mIvTaskCenter;
        this.mIvViewSwift = mIvViewSwift;
        this.mRlAccostAnim = mRlAccostAnim;
        this.mRlMaleTaskRed = mRlMaleTaskRed;
        this.mSlidTab = mSlidTab;
        this.mTvMaleTaskRed = mTvMaleTaskRed;
        this.mTvTab1 = mTvTab1;
        this.mTvTab2 = mTvTab2;
        this.mTvTab3 = mTvTab3;
        this.mViewPager = mViewPager;
        this.ptrRefresh = ptrRefresh;
        this.scrollableLayout = scrollableLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflater has no container to build the root's
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attaching happens through addView below. Passing
        // attachToParent true with a null parent fails at that addView call.
        View root = inflater.inflate(R.layout.tx_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxFragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when a break leaves this block it holds the ID that
        // was not found. For example, if mSlidTab is absent, the nine earlier lookups succeed, the
        // break happens with id set to R.id.mSlidTab, and the message names that resource.
        missingId: {
            id = R.id.mIvGirlTask;
            // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
            // searches each child's subtree in turn and returns the first match. If the same ID
            // appears in two places, the earlier child subtree wins.
            ImageView mIvGirlTask = ViewBindings.findChildViewById(rootView, id);
            if (mIvGirlTask == null) {
                break missingId;
            }

            id = R.id.mIvMaleTask;
            ImageView mIvMaleTask = ViewBindings.findChildViewById(rootView, id);
            if (mIvMaleTask == null) {
                break missingId;
            }

            id = R.id.mIvMeetFree;
            ImageView mIvMeetFree = ViewBindings.findChildViewById(rootView, id);
            if (mIvMeetFree == null) {
                break missingId;
            }

            id = R.id.mIvRank;
            ImageView mIvRank = ViewBindings.findChildViewById(rootView, id);
            if (mIvRank == null) {
                break missingId;
            }

            id = R.id.mIvSearch;
            ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
            if (mIvSearch == null) {
                break missingId;
            }

            id = R.id.mIvTaskCenter;
            ImageView mIvTaskCenter = ViewBindings.findChildViewById(rootView, id);
            if (mIvTaskCenter == null) {
                break missingId;
            }

            id = R.id.mIvViewSwift;
            ImageView mIvViewSwift = ViewBindings.findChildViewById(rootView, id);
            if (mIvViewSwift == null) {
                break missingId;
            }

            id = R.id.mRlAccostAnim;
            TxAccostAnimLayout mRlAccostAnim = ViewBindings.findChildViewById(rootView, id);
            if (mRlAccostAnim == null) {
                break missingId;
            }

            id = R.id.mRlMaleTaskRed;
            RelativeLayout mRlMaleTaskRed = ViewBindings.findChildViewById(rootView, id);
            if (mRlMaleTaskRed == null) {
                break missingId;
            }

            id = R.id.mSlidTab;
            DslTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
            if (mSlidTab == null) {
                break missingId;
            }

            id = R.id.mTvMaleTaskRed;
            SuperTextView mTvMaleTaskRed = ViewBindings.findChildViewById(rootView, id);
            if (mTvMaleTaskRed == null) {
                break missingId;
            }

            id = R.id.mTvTab1;
            TextView mTvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (mTvTab1 == null) {
                break missingId;
            }

            id = R.id.mTvTab2;
            TextView mTvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (mTvTab2 == null) {
                break missingId;
            }

            id = R.id.mTvTab3;
            TextView mTvTab3 = ViewBindings.findChildViewById(rootView, id);
            if (mTvTab3 == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.ptr_refresh;
            PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ptrRefresh == null) {
                break missingId;
            }

            id = R.id.scrollable_layout;
            ScrollableLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollableLayout == null) {
                break missingId;
            }

            // This is reached only when all seventeen views were found. The cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new TxFragmentHomeBinding((RelativeLayout) rootView, mIvGirlTask, mIvMaleTask,
                    mIvMeetFree, mIvRank, mIvSearch, mIvTaskCenter, mIvViewSwift, mRlAccostAnim,
                    mRlMaleTaskRed, mSlidTab, mTvMaleTaskRed, mTvTab1, mTvTab2, mTvTab3, mViewPager,
                    ptrRefresh, scrollableLayout);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message is
        // readable without the R class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
