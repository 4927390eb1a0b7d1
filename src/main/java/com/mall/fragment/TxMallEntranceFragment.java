/*
 * My entrance effects (TxMallMineActivity): the selected or worn effect plays in the header
 * (SVGA).
 */
package com.mall.fragment;

import android.view.View;
import android.widget.TextView;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxFragmentMallMineEntranceBinding;
import com.mall.activity.TxMallMineActivity;
import com.mall.dialog.TxMallPreviewDialog;
import com.mall.model.TxMallListModel;

/**
 * The category is fixed to apply_effects and isMine is fixed to true, so this page uses the
 * 2-column entrance adapter and the owned-list requests.
 */
public class TxMallEntranceFragment extends TxMallBaseFragment {

    private TxFragmentMallMineEntranceBinding mBinding;

    public static TxMallEntranceFragment getInstance() {
        return new TxMallEntranceFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_mall_mine_entrance;
    }

    @Override
    protected String getCategory() {
        return "apply_effects";
    }

    @Override
    protected boolean isMine() {
        return true;
    }

    @Override
    protected TextView bindViews(View root) {
        // The binding is kept because the header view, the SVGA view and onDestroyView all need it
        // after binding.
        mBinding = TxFragmentMallMineEntranceBinding.bind(root);
        return mBinding.mTvBuy;
    }

    @Override
    protected View getHeaderView() {
        // mRlContent is the header the grid is placed below, as long as it is a direct child of
        // the page root.
        return mBinding.mRlContent;
    }

    @Override
    protected void showPreview(TxMallListModel.DBean.ListBean item) {
        // No image view is passed, so only the SVGA plays; a null item stops the animation and
        // hides the view.
        TxMallPreviewDialog.showEffect(null, mBinding.mSVGAImage, item);
    }

    @Override
    protected void onWornChanged(boolean worn) {
        // Reports to the host whether an entrance effect is worn; any other host activity is
        // ignored.
        if (getActivity() instanceof TxMallMineActivity) {
            ((TxMallMineActivity) getActivity()).setEntrancePos(worn);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the header's animation, clearing its frames, before the view is destroyed.
        if (mBinding != null) mBinding.mSVGAImage.stopAnimation(true);
        super.onDestroyView();
    }
}
