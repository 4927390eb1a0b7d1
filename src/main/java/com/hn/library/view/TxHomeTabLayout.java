/*
 * One tab of the main screen's bottom bar (layout_home_bottom_tab): icon, name, unread badge,
 * and an avatar that can stand in for the icon to show who just wrote.
 */
package com.hn.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hn.library.databinding.LayoutHomeBottomTabBinding;
import com.hn.library.fresco.FrescoConfig;

public class TxHomeTabLayout extends RelativeLayout {

    private LayoutHomeBottomTabBinding mBinding;

    public TxHomeTabLayout(Context context) {
        super(context);
        init();
    }

    public TxHomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mBinding = LayoutHomeBottomTabBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.mTvMsgNum.setVisibility(View.GONE);
        mBinding.mTvMsgStranger.setVisibility(View.GONE);
        mBinding.mIvHead.setVisibility(View.GONE);
    }

    public void setTabName(int resId) {
        mBinding.mTvTabName.setText(resId);
    }

    /**
     * Shows the tab's selected or normal icon; selecting a tab also puts its icon back in place
     * of an avatar.
     */
    public void selectTab(boolean selected, int iconRes) {
        mBinding.mIvTab.setImageResource(iconRes);
        mBinding.mTvTabName.setSelected(selected);
        if (selected) {
            setHintHead();
        }
    }

    /**
     * Unread badge: hidden at 0, capped at "99+".
     */
    public void showHaveMsg(int count) {
        mBinding.mTvMsgNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBinding.mTvMsgNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * Shows the avatar at url in place of the icon.
     */
    public void setShowHead(String url) {
        mBinding.mIvHead.setVisibility(View.VISIBLE);
        mBinding.mIvTab.setVisibility(View.INVISIBLE);
        FrescoConfig.getHeadController(mBinding.mIvHead, url);
    }

    /**
     * Hides the avatar and shows the icon again.
     */
    public void setHintHead() {
        mBinding.mIvHead.setVisibility(View.GONE);
        mBinding.mIvTab.setVisibility(View.VISIBLE);
    }
}
