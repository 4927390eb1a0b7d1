/*
 * My avatar frames (TxMallMineActivity): my avatar with the selected or worn frame on it.
 */
package com.mall.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxFragmentMallMineFrameBinding;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.mall.activity.TxMallMineActivity;
import com.mall.model.TxMallListModel;

/**
 * Lists the user's owned avatar frames over their avatar. bindViews loads the current user's
 * avatar once and returns the buy button. showPreview draws the item's frame picture in mIvFrame,
 * and onWornChanged passes the worn flag to a TxMallMineActivity host.
 */
public class TxMallMineFrameFragment extends TxMallBaseFragment {

    private TxFragmentMallMineFrameBinding mBinding;

    public static TxMallMineFrameFragment getInstance() {
        return new TxMallMineFrameFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_mall_mine_frame;
    }

    @Override
    protected String getCategory() {
        return "avatar_frame";
    }

    @Override
    protected boolean isMine() {
        return true;
    }

    @Override
    protected TextView bindViews(View root) {
        mBinding = TxFragmentMallMineFrameBinding.bind(root);
        FrescoConfig.getHeadController(mBinding.mIvHead, TxUserControl.getInstance().getUserAvatar());
        return mBinding.mTvBuy;
    }

    @Override
    protected View getHeaderView() {
        return mBinding.mRlContent;
    }

    @Override
    protected void showPreview(TxMallListModel.DBean.ListBean item) {
        // Prefers the animated picture and falls back to the static one. For example, an empty
        // dynamic picture with a static one set gives the static picture, and a null item gives
        // null.
        String img = item == null ? null
                : TextUtils.isEmpty(item.getOrnament_dynamic_img()) ? item.getOrnament_static_img() : item.getOrnament_dynamic_img();
        // INVISIBLE rather than GONE keeps the frame view's space in the layout when there is
        // nothing to show.
        mBinding.mIvFrame.setVisibility(TextUtils.isEmpty(img) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(img)) {
            FrescoConfig.getControllerMax(mBinding.mIvFrame, img);
        }
    }

    @Override
    protected void onWornChanged(boolean worn) {
        // Under any host other than TxMallMineActivity the worn change is not forwarded.
        if (getActivity() instanceof TxMallMineActivity) {
            ((TxMallMineActivity) getActivity()).setFramePos(worn);
        }
    }
}
