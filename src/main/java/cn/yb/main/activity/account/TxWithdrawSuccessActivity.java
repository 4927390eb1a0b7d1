/*
 * Shown after a withdrawal is filed (from the withdrawal screen): the request is under review;
 * "know" closes it.
 */
package cn.yb.main.activity.account;

import android.os.Bundle;

import com.bellenor.live.databinding.TxActivityWithdrawSuccessBinding;
import com.hn.library.base.BaseActivity;
import com.sjkj.kl.R;

/**
 * 功能：提现成功
 */
public class TxWithdrawSuccessActivity extends BaseActivity {

    private TxActivityWithdrawSuccessBinding mBinding;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_withdraw_success;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityWithdrawSuccessBinding.bind(mLayoutContent.getChildAt(0));
        setTitle("提现成功");
        mBinding.mTvKnow.setText("我知道了");
        mBinding.mTvKnow.setOnClickListener(v -> finish());
    }

    @Override
    public void getInitData() {
    }
}
