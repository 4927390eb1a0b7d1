/*
 * Binds the tx_activity_main layout to seventeen public fields under a RelativeLayout root:
 * sixteen views found as children, plus mRlMain, which is the root itself. inflate builds the view
 * tree and passes its root to bind. bind resolves each child by id in a fixed order and throws on
 * the first one that is absent. The constructor only stores what bind found, so callers read the
 * public final fields directly and the binding has no state of its own.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.callUser.view.TxMatchRabLayout;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.TxHomeTabLayout;
import com.hn.library.view.group.TxMoveLinerLayout;
import com.hn.library.view.viewpager.TxNoScrollViewPager;
import com.bellenor.live.R;

/**
 * 主界面
 */
public final class TxActivityMainBinding implements ViewBinding {
    /**
     * Private root, reached through getRoot; it is the same object as mRlMain.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView mIvImg;

    @NonNull
    public final TxMatchRabLayout mMatchRabLayout;

    @NonNull
    public final RelativeLayout mRlAvatar;

    @NonNull
    public final TxMoveLinerLayout mRlHanging;

    /**
     * Holds the root cast to RelativeLayout, not a looked-up child, so it is always identical to
     * rootView.
     */
    @NonNull
    public final RelativeLayout mRlMain;

    @NonNull
    public final RelativeLayout mRlMsgNotice;

    /**
     * One of four TxHomeTabLayout fields. bind checks them in the order community, home, mine,
     * msg, so if several tabs are absent the error names the earliest one in that order.
     */
    @NonNull
    public final TxHomeTabLayout mTabCommunity;

    @NonNull
    public final TxHomeTabLayout mTabHome;

    @NonNull
    public final TxHomeTabLayout mTabMine;

    @NonNull
    public final TxHomeTabLayout mTabMsg;

    @NonNull
    public final TextView mTvFreeChatGift;

    @NonNull
    public final TextView mTvHangingDetail;

    @NonNull
    public final TextView mTvHangingOrder;

    @NonNull
    public final TextView mTvNickName;

    /**
     * Typed as TxNoScrollViewPager, so callers can use its own API without casting.
     */
    @NonNull
    public final TxNoScrollViewPager mViewPager;

    @NonNull
    public final LinearLayout mainBar;

    /**
     * Declared as a plain View, so a view of any type carrying the viewLine id satisfies bind.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameter order must match the argument order in bind's final constructor call. Several
     * neighbouring parameters share a type, such as the four tabs and the four text views, so
     * swapping two of them would still compile.
     */
    private TxActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvImg,
            @NonNull TxMatchRabLayout mMatchRabLayout,
            @NonNull RelativeLayout mRlAvatar,
            @NonNull TxMoveLinerLayout mRlHanging,
            @NonNull RelativeLayout mRlMain, @NonNull RelativeLayout mRlMsgNotice,
            @NonNull TxHomeTabLayout mTabCommunity, @NonNull TxHomeTabLayout mTabHome,
            @NonNull TxHomeTabLayout mTabMine, @NonNull TxHomeTabLayout mTabMsg,
            @NonNull TextView mTvFreeChatGift, @NonNull TextView mTvHangingDetail,
            @NonNull TextView mTvHangingOrder, @NonNull TextView mTvNickName,
            @NonNull TxNoScrollViewPager mViewPager, @NonNull LinearLayout mainBar,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mMatchRabLayout = mMatchRabLayout;
        this.mRlAvatar = mRlAvatar;
        this.mRlHanging = mRlHanging;
        this.mRlMain = mRlMain;
        this.mRlMsgNotice = mRlMsgNotice;
        this.mTabCommunity = mTabCommunity;
        this.mTabHome = mTabHome;
        this.mTabMine = mTabMine;
        this.mTabMsg = mTabMsg;
        this.mTvFreeChatGift = mTvFreeChatGift;
        this.mTvHangingDetail = mTvHangingDetail;
        this.mTvHangingOrder = mTvHangingOrder;
        this.mTvNickName = mTvNickName;
        this.mViewPager = mViewPager;
        this.mainBar = mainBar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind expects; with true,
        // LayoutInflater would return the parent instead. The parent still supplies layout params
        // for the root.
        View root = inflater.inflate(R.layout.tx_activity_main, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxActivityMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup writes id first, so leaving the block by break carries the id of the first
        // missing view. Lookups run top to bottom: if both mTabHome and viewLine are absent, only
        // mTabHome is reported.
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mMatchRabLayout;
            TxMatchRabLayout mMatchRabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMatchRabLayout == null) {
                break missingId;
            }

            id = R.id.mRlAvatar;
            RelativeLayout mRlAvatar = ViewBindings.findChildViewById(rootView, id);
            if (mRlAvatar == null) {
                break missingId;
            }

            id = R.id.mRlHanging;
            TxMoveLinerLayout mRlHanging = ViewBindings.findChildViewById(rootView, id);
            if (mRlHanging == null) {
                break missingId;
            }

            // The root cast sits between the mRlHanging and mRlMsgNotice lookups. A root that is
            // not a RelativeLayout therefore throws ClassCastException only after the four earlier
            // children have been found.
            RelativeLayout mRlMain = (RelativeLayout) rootView;

            id = R.id.mRlMsgNotice;
            RelativeLayout mRlMsgNotice = ViewBindings.findChildViewById(rootView, id);
            if (mRlMsgNotice == null) {
                break missingId;
            }

            id = R.id.mTabCommunity;
            TxHomeTabLayout mTabCommunity = ViewBindings.findChildViewById(rootView, id);
            if (mTabCommunity == null) {
                break missingId;
            }

            id = R.id.mTabHome;
            TxHomeTabLayout mTabHome = ViewBindings.findChildViewById(rootView, id);
            if (mTabHome == null) {
                break missingId;
            }

            id = R.id.mTabMine;
            TxHomeTabLayout mTabMine = ViewBindings.findChildViewById(rootView, id);
            if (mTabMine == null) {
                break missingId;
            }

            id = R.id.mTabMsg;
            TxHomeTabLayout mTabMsg = ViewBindings.findChildViewById(rootView, id);
            if (mTabMsg == null) {
                break missingId;
            }

            id = R.id.mTvFreeChatGift;
            TextView mTvFreeChatGift = ViewBindings.findChildViewById(rootView, id);
            if (mTvFreeChatGift == null) {
                break missingId;
            }

            id = R.id.mTvHangingDetail;
            TextView mTvHangingDetail = ViewBindings.findChildViewById(rootView, id);
            if (mTvHangingDetail == null) {
                break missingId;
            }

            id = R.id.mTvHangingOrder;
            TextView mTvHangingOrder = ViewBindings.findChildViewById(rootView, id);
            if (mTvHangingOrder == null) {
                break missingId;
            }

            id = R.id.mTvNickName;
            TextView mTvNickName = ViewBindings.findChildViewById(rootView, id);
            if (mTvNickName == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            TxNoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The layout id main_bar maps to the field mainBar.
            id = R.id.main_bar;
            LinearLayout mainBar = ViewBindings.findChildViewById(rootView, id);
            if (mainBar == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast again here for the rootView parameter; it is the same object
            // already held in mRlMain.
            return new TxActivityMainBinding((RelativeLayout) rootView, mIvImg, mMatchRabLayout,
                    mRlAvatar, mRlHanging, mRlMain, mRlMsgNotice, mTabCommunity, mTabHome, mTabMine,
                    mTabMsg, mTvFreeChatGift, mTvHangingDetail, mTvHangingOrder, mTvNickName,
                    mViewPager, mainBar, viewLine);
        }
        // Turns the numeric id into its full resource name for the message, for example ending in
        // ":id/mViewPager" when the pager is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
