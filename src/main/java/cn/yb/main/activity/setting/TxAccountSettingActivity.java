/*
 * Account settings (from the settings screen); its one row opens the account cancellation
 * (TxAccountCancelActivity).
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;

import com.bellenor.live.databinding.TxActivityAccountSettingBinding;
import com.hn.library.base.BaseActivity;
import com.sjkj.kl.R;

/**
 * 功能：账号设置
 */
public class TxAccountSettingActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_account_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The binding attaches to the first child of mLayoutContent, which is where this screen's
        // layout is expected to sit.
        TxActivityAccountSettingBinding binding = TxActivityAccountSettingBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("账号设置");
        binding.mTvCancelAccount.setText("注销账号");
        binding.mTvCancelAccount.setOnClickListener(v -> openActivity(TxAccountCancelActivity.class));
    }

    /**
     * Nothing is fetched here: the screen only shows one fixed row.
     */
    @Override
    public void getInitData() {
    }
}
