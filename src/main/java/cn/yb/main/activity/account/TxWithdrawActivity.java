/*
 * Withdrawal of points to Alipay (from a withdrawal package on the points page): the package's
 * amount and the account and name of the last withdrawal (TxAccountBiz.getWithdrawInfo), an SMS
 * code for the user's phone (getWithdrawYZM), and the request itself (withdraw), which the server
 * files for review; then the success screen.
 */
package cn.yb.main.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.yb.main.biz.TxAccountBiz;

import com.bellenor.live.databinding.TxActivityWithdrawBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.utils.TxToastUtils;
import com.seldarel.model.account.TxWithdrawInfoModel;
import com.sjkj.kl.R;

/**
 * 功能：提现
 */
public class TxWithdrawActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Extra key; luncher writes it and getInitData reads it.
     */
    private static final String COMBO_ID = "comboId";

    private TxActivityWithdrawBinding mBinding;
    private TxAccountBiz mAccountBiz;
    /**
     * Withdrawal details from the last info answer. While it is null, submit taps are ignored, and
     * it stays null if the server sent no body.
     */
    private TxWithdrawInfoModel.DBean mInfo;

    public static void luncher(Context context, String comboId) {
        // A null context starts nothing.
        if (context == null) return;
        Intent intent = new Intent(context, TxWithdrawActivity.class);
        intent.putExtra(COMBO_ID, comboId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_withdraw;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityWithdrawBinding.bind(mLayoutContent.getChildAt(0));
        setTitle("提现");
        mAccountBiz = new TxAccountBiz(this);
        mAccountBiz.setListener(this);

        mBinding.tv.setText("提现到支付宝");
        mBinding.mTvHintContent.setText("提现申请提交后需审核，审核通过后到账");
        mBinding.mTvRule.setText("我已阅读并同意提现规则");
        // Tapping the rule text toggles the checkbox as well.
        mBinding.mTvRule.setOnClickListener(v -> mBinding.mCbRule.toggle());
        mBinding.mTvChangeAccount.setText("更换账号");
        // Clears the prefilled account and name and focuses the account field so another account
        // can be typed.
        mBinding.mTvChangeAccount.setOnClickListener(v -> {
            mBinding.mEtAccount.setText("");
            mBinding.mEtName.setText("");
            mBinding.mEtAccount.requestFocus();
        });
        mBinding.mBtnSendCode.setOnClickListener(v -> {
            // While the countdown runs, taps do not request another code.
            if (mBinding.mBtnSendCode.getIsStart()) return;
            mAccountBiz.getWithdrawYZM();
        });
        mBinding.mTvExchange.setText("立即提现");
        mBinding.mTvExchange.setOnClickListener(v -> {
            // Submission needs loaded details, an allowed tap and the rules accepted, checked in
            // that order, before any request is sent.
            if (mInfo == null || !showCanClickTouch()) return;
            if (!mBinding.mCbRule.isChecked()) {
                TxToastUtils.showCenterToast("请先阅读并同意提现规则");
                return;
            }
            showDoing("", true, null);
            // Sends the code, account, name and the change id from the loaded details; the last
            // argument is always null here.
            mAccountBiz.withdraw(text(mBinding.mEtVerifi), text(mBinding.mEtAccount), text(mBinding.mEtName), mInfo.getChangeId(), null);
        });
    }

    @Override
    public void getInitData() {
        mAccountBiz.getWithdrawInfo(getIntent().getStringExtra(COMBO_ID));
    }

    /**
     * Returns trimmed text, or "" when the field has no text.
     */
    private static String text(android.widget.EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (isFinishing()) return;
        done();
        if (mAccountBiz.WithdrawInfo.equals(tag)) {
            // Each info answer replaces the details.
            mInfo = ((TxWithdrawInfoModel) data).getD();
            if (mInfo == null) return;
            // With money 5 and dot 500 this shows "5元（500<dot name>）".
            mBinding.mTvMoney.setText(String.format("%s元（%s%s）", mInfo.getMoney(), mInfo.getDot(), TxAppConfigUtil.getInstance().getDotName()));
            // The account and name are prefilled only when the server sent them; otherwise the
            // user's own input stays.
            if (!TextUtils.isEmpty(mInfo.getAccount())) mBinding.mEtAccount.setText(mInfo.getAccount());
            if (!TextUtils.isEmpty(mInfo.getName())) mBinding.mEtName.setText(mInfo.getName());
        } else if (mAccountBiz.WithdrawYZM.equals(tag)) {
            TxToastUtils.showCenterToast("验证码已发送");
            // The countdown starts only after the server confirms the code was sent.
            mBinding.mBtnSendCode.startCountDownTimer();
        } else if (mAccountBiz.Withdraw.equals(tag)) {
            // The form is closed after opening the success screen, so going back does not return
            // to it.
            openActivity(TxWithdrawSuccessActivity.class);
            finish();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Any failure, including the info load, shows the server's message and leaves the form and
        // mInfo as they were.
        if (isFinishing()) return;
        done();
        TxToastUtils.showCenterToast(msg);
    }
}
