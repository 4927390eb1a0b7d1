/*
 * My home page effects (TxMallMineActivity): the selected or worn effect plays in the header
 * (SVGA), its picture showing when it has no animation.
 */
package com.mall.fragment;

import android.view.View;
import android.widget.TextView;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxFragmentMallMineUhEffectsBinding;
import com.mall.activity.TxMallMineActivity;
import com.mall.dialog.TxMallPreviewDialog;
import com.mall.model.TxMallListModel;

/**
 * Lists the user's owned home page effects in a header. showPreview hands the item, including
 * null, to TxMallPreviewDialog.showEffect together with the header's picture view and SVGA view.
 * onWornChanged passes the worn flag to a TxMallMineActivity host, and onDestroyView stops the
 * animation.
 */
public class TxMallMineUHEffectsFragment extends TxMallBaseFragment {

    private TxFragmentMallMineUhEffectsBinding mBinding;

    public static TxMallMineUHEffectsFragment getInstance() {
        return new TxMallMineUHEffectsFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_mall_mine_uh_effects;
    }

    @Override
    protected String getCategory() {
        return "profile_effects";
    }

    @Override
    protected boolean isMine() {
        return true;
    }

    @Override
    protected TextView bindViews(View root) {
        mBinding = TxFragmentMallMineUhEffectsBinding.bind(root);
        // No avatar is loaded here, unlike on the frame and honor pages; only the buy button is
        // returned.
        return mBinding.mTvBuy;
    }

    @Override
    protected View getHeaderView() {
        return mBinding.mRlContent;
    }

    @Override
    protected void showPreview(TxMallListModel.DBean.ListBean item) {
        TxMallPreviewDialog.showEffect(mBinding.mIvImg, mBinding.mSVGAImage, item);
    }

    @Override
    protected void onWornChanged(boolean worn) {
        if (getActivity() instanceof TxMallMineActivity) {
            ((TxMallMineActivity) getActivity()).setUHPos(worn);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the SVGA animation while the view still exists. The null check covers a view
        // destroyed before bindViews set mBinding.
        if (mBinding != null) mBinding.mSVGAImage.stopAnimation(true);
        super.onDestroyView();
    }
}
