/*
 * My honors (TxMallMineActivity): my avatar with the selected or worn honor badge.
 */
package com.mall.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxFragmentMallMineHonorBinding;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.mall.activity.TxMallMineActivity;
import com.mall.model.TxMallListModel;

/**
 * Lists the user's owned honor badges together with their avatar. bindViews loads the avatar once
 * and returns the buy button. showPreview shows the badge picture in mIvFrame or hides that view,
 * and onWornChanged forwards the worn flag to a TxMallMineActivity host.
 */
public class TxMallMineHonorFragment extends TxMallBaseFragment {

    private TxFragmentMallMineHonorBinding mBinding;

    public static TxMallMineHonorFragment getInstance() {
        return new TxMallMineHonorFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_mall_mine_honor;
    }

    @Override
    protected String getCategory() {
        return "honor";
    }

    @Override
    protected boolean isMine() {
        return true;
    }

    @Override
    protected TextView bindViews(View root) {
        mBinding = TxFragmentMallMineHonorBinding.bind(root);
        FrescoConfig.getHeadController(mBinding.mIvHead, TxUserControl.getInstance().getUserAvatar());
        return mBinding.mTvBuy;
    }

    @Override
    protected View getHeaderView() {
        return mBinding.mRlContent;
    }

    @Override
    protected void showPreview(TxMallListModel.DBean.ListBean item) {
        // Picks the animated picture when it is non-empty, else the static one; a null item yields
        // null, and the badge is then hidden.
        String img = item == null ? null
                : TextUtils.isEmpty(item.getOrnament_dynamic_img()) ? item.getOrnament_static_img() : item.getOrnament_dynamic_img();
        // With no picture the badge view is made INVISIBLE, so it keeps its place and no stale
        // image shows; it becomes visible again once a picture is set.
        mBinding.mIvFrame.setVisibility(TextUtils.isEmpty(img) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(img)) {
            FrescoConfig.getControllerMax(mBinding.mIvFrame, img);
        }
    }

    @Override
    protected void onWornChanged(boolean worn) {
        // Reported only when the host is TxMallMineActivity.
        if (getActivity() instanceof TxMallMineActivity) {
            ((TxMallMineActivity) getActivity()).setHonorPos(worn);
        }
    }
}
