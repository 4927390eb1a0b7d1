/*
 * Shows the phone number bound to the account (masked, e.g. 138****5678). "Change" first asks
 * the server whether the number may be changed now (/user/bind/judgeChangePhone); if so the
 * bind screen opens in change mode, otherwise the server's reason is shown.
 */
package cn.yb.main.activity.bindphone;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellenor.live.databinding.TxActivityHavePhoneBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

public class TxHavePhoneActivity extends BaseActivity {

    /**
     * Assigned in onCreateNew from the first child of mLayoutContent; onResume dereferences it, so
     * onCreateNew has to have run first.
     */
    private TxActivityHavePhoneBinding mBinding;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_have_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityHavePhoneBinding.bind(mLayoutContent.getChildAt(0));
        setTitle("手机号");
        setShowBack(true);
        mBinding.mTvChange.setText("更换手机号");
        mBinding.mTvChange.setOnClickListener(v -> {
            if (showCanClickTouch()) {
                // judgeChange runs only when showCanClickTouch returns true.
                judgeChange();
            }
        });
    }

    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume: a change made on the bind screen shows on return.
        String phone = TxUserControl.getInstance().getPhone();
        // A null or empty number shows the not_bind text; any other number is masked and shown
        // after the bound-number label.
        mBinding.mTvPhone.setText(TextUtils.isEmpty(phone) ? TxUiUtils.getString(R.string.not_bind)
                : "已绑定手机号：" + mask(phone));
    }

    private void judgeChange() {
        // Loading indicator stays up until done() runs in one of the two callbacks below.
        showDoing(TxUiUtils.getString(R.string.loading), true, null);
        // A multipart POST with no parameters: reaching onRequestSuccess is the permission to
        // change, and onRequestFailure carries the refusal text in msg.
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_BIND_JUDGECHANGEPHONE))
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The screen may close while the request is in flight; touching its
                        // dialogs or starting another screen after that is skipped.
                        if (isFinishing()) return;
                        done();
                        // The number passed is read again from TxUserControl rather than from the
                        // text shown on screen.
                        TxBindPhoneActivity.luncher(TxHavePhoneActivity.this, false, TxUserControl.getInstance().getPhone());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        // One-button dialog showing the server's msg; sureClick does nothing of
                        // its own.
                        CommDialog.newInstance(TxHavePhoneActivity.this)
                                .setClickListen(new CommDialog.OneSelDialog() {
                                    @Override
                                    public void sureClick() {
                                    }
                                }).setContent(msg).showDialog();
                    }
                });
    }

    /**
     * Keeps the first 3 and everything from index 7 on, e.g. 13812345678 becomes 138****5678.
     * Numbers shorter than 7 characters come back unchanged, because substring(7) would throw on
     * them; a 7-character number such as 1234567 becomes 123****.
     */
    private static String mask(String phone) {
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
