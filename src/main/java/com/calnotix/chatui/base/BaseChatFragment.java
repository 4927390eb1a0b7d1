/*
 * Base fragment for chat screens. It holds the injected ChatController, a progress dialog helper
 * and an optional auto-scrolling banner. A subclass assigns mMZMoveBanner and calls initBanner to
 * set up click handling, then setBannerData fills and starts it. onResume and onPause resume or
 * pause autoplay. Every banner method returns early when mMZMoveBanner is null, so subclasses
 * without a banner are unaffected.
 */
package com.calnotix.chatui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hn.library.banner.mzbanner.MZBannerMoveView;
import com.hn.library.banner.mzbanner.holder.MZHolderCreator;
import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import com.calnotix.chatui.ChatController;
import com.calnotix.chatui.R;
import com.calnotix.chatui.adapter.ChatBannerAdapter;
import com.seldarel.model.TxActivityOpenModel;

import java.util.ArrayList;
import java.util.List;

public class BaseChatFragment extends Fragment {

    protected ChatController mChatController;
    public ProgressDialog progressDialog;
    protected MZBannerMoveView mMZMoveBanner;
    /**
     * Private copy of the pages currently shown; page clicks index into this list rather than the
     * caller's list.
     */
    private ArrayList<TxActivityOpenModel.DBean.ListBean> mBannerData = new ArrayList<>();


    public void setChatController(ChatController chatController) {
        this.mChatController = chatController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 显示Progress对话框
     */
    public ProgressDialog showProgressDialog() {
        // Each call creates a new dialog and overwrites the field, so dismissProgressDialog only
        // reaches the most recently shown one.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("加载中");
        progressDialog.show();
        return progressDialog;
    }

    public ProgressDialog showProgressDialog(CharSequence charSequence) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(charSequence);
        progressDialog.show();
        return progressDialog;
    }


    /**
     * 隐藏Progress
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    protected void initBanner() {
        if (mMZMoveBanner == null)
            return;
        mMZMoveBanner.setIndicatorVisible(false);
        mMZMoveBanner.setIndicatorRes(R.drawable.tx_icon_vip_banner_unselect, R.drawable.tx_icon_vip_banner_select);
        mMZMoveBanner.setBannerPageClickListener(new MZBannerMoveView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Example: with 3 pages only positions 0 to 2 pass. A detached fragment, a null
                // entry or a missing controller also drop the click.
                if (position >= 0 && position <= mBannerData.size() - 1
                        && getActivity() != null
                        && mBannerData.get(position) != null
                        && mChatController != null)
                    mChatController.onBannerClick(mBannerData.get(position).getActivity_category(), mBannerData.get(position).getActivity_content());
            }
        });
    }

    public void setBannerData(List<TxActivityOpenModel.DBean.ListBean> bannerData, boolean isVip) {
        // Non-VIP users, a null list or an empty list only hide the banner; the stored pages are
        // replaced only on the visible branch.
        if (!isVip || bannerData == null || bannerData.size() < 1) {
            if (mMZMoveBanner != null)
                mMZMoveBanner.setVisibility(View.GONE);
        } else {
            if (mMZMoveBanner != null)
                mMZMoveBanner.setVisibility(View.VISIBLE);
            mBannerData.clear();
            mBannerData.addAll(bannerData);
            setBanner();
        }
    }

    private void setBanner() {
        if (mMZMoveBanner != null) {
            mMZMoveBanner.setPages(mBannerData, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new ChatBannerAdapter();
                }
            });
            // A single page is paused so it does not auto-scroll; two or more start autoplay.
            if (mBannerData.size() < 2) {
                mMZMoveBanner.pause();
            } else
                mMZMoveBanner.start();
        }
    }

    private void stopBanner() {
        if (mMZMoveBanner != null) {
            mMZMoveBanner.pause();
        }
    }

    private void startBanner() {
        // Uses the same more-than-one-page rule as setBanner, so resuming never starts a
        // single-page or empty banner.
        if (mMZMoveBanner == null || mBannerData.size() <= 1)
            return;
        mMZMoveBanner.start();
    }


    @Override
    public void onResume() {
        super.onResume();
        startBanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBanner();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
