/*
 * Binds a phone number to the account with an SMS code, or changes the bound one. The code is
 * asked for with /account/verifycode/bindPhone (change: /account/verifycode/changePhone) and the
 * number is saved with /user/bind/phone (change: /user/bind/changePhone), both with phone and
 * code. Where the device offers one-tap number verification, binding can also go through it
 * (/user/profile/bindPhoneByToken with the carrier token). After a bind the profile is fetched
 * again so TxUserControl.isHavePhone() is true for the screens behind.
 * Opened right after registration (the four-argument luncher) it can be skipped and leads on to
 * the main screen; from settings, tasks and the "bind a phone first" prompts it just closes.
 */
package cn.yb.main.activity.bindphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.bellenor.live.databinding.TxActivityBindPhoneBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.match.TxRegexUtils;
import com.hn.library.view.text.OnTextLengthListener;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.login.TxLocalPhoneListener;
import cn.yb.main.activity.login.TxLocalPhoneUtil;

public class TxBindPhoneActivity extends BaseActivity implements TxLocalPhoneListener {

    private TxActivityBindPhoneBinding mBinding;
    /** True to bind a first number, false to change the bound one. */
    private boolean mIsBind;
    /** Opened right after registration: skippable, leads on to the main screen. */
    private boolean mFromRegister;
    private boolean mIsMale;
    private String mOldPhone;

    /**
     * @param isBind true to bind a number, false to change the bound one
     * @param phone  the number bound now (change), or null
     */
    public static void luncher(Activity activity, boolean isBind, String phone) {
        activity.startActivity(new Intent(activity, TxBindPhoneActivity.class)
                .putExtra("isBind", isBind)
                .putExtra("phone", phone));
    }

    /**
     * After registration; isMale picks the hint.
     */
    public static void luncher(Activity activity, boolean isBind, String phone, boolean isMale) {
        activity.startActivity(new Intent(activity, TxBindPhoneActivity.class)
                .putExtra("isBind", isBind)
                .putExtra("phone", phone)
                .putExtra("fromRegister", true)
                .putExtra("isMale", isMale));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityBindPhoneBinding.bind(mLayoutContent.getChildAt(0));
        mIsBind = getIntent().getBooleanExtra("isBind", true);
        mFromRegister = getIntent().getBooleanExtra("fromRegister", false);
        mIsMale = getIntent().getBooleanExtra("isMale", false);
        mOldPhone = getIntent().getStringExtra("phone");

        setTitle(mIsBind ? "绑定手机号" : "更换手机号");
        // After registration there is no way back to the form; skip leads on instead.
        setShowBack(!mFromRegister);
        setSwipeBackEnable(!mFromRegister);
        mBinding.mTvSkip.setVisibility(mFromRegister ? View.VISIBLE : View.GONE);

        mBinding.tv1.setText(mIsBind ? "绑定手机号" : "当前手机号 " + maskPhone(mOldPhone));
        if (!mIsBind) {
            mBinding.tv2.setText("请输入新的手机号，验证后完成更换");
        } else if (mFromRegister) {
            mBinding.tv2.setText(mIsMale ? "绑定手机号，账号更安全，还能领取新人福利" : "绑定手机号，账号更安全，提现更方便");
        } else {
            mBinding.tv2.setText("为了您的账号安全，请绑定手机号");
        }
        mBinding.mTvBind.setText(mIsBind ? "绑定" : "确认更换");
        mBinding.mTvSkip.setText("跳过");
        mBinding.mEtPhone.setHint(R.string.log_input_phone);
        mBinding.mEtYzm.setHint(R.string.log_input_yzm);

        mBinding.mLlClick.setOnTouchListener((v, event) -> {
            TxUtils.hideSoftInputFrom(mBinding.mEtPhone, this);
            TxUtils.hideSoftInputFrom(mBinding.mEtYzm, this);
            return false;
        });
        mBinding.mEtPhone.setOnTextLengthListener(new OnTextLengthListener() {
            @Override
            public void onTextLength(int length, Editable text) {
                mBinding.mBtnSendCode.setEnble(length >= 11);
                setBindState();
            }
        });
        mBinding.mEtYzm.setOnTextLengthListener(new OnTextLengthListener() {
            @Override
            public void onTextLength(int length, Editable text) {
                setBindState();
            }
        });
        mBinding.mBtnSendCode.setEnble(false);
        setBindState();

        mBinding.mBtnSendCode.setOnClickListener(v -> sendCode());
        mBinding.mTvBind.setOnClickListener(v -> {
            if (showCanClickTouch()) {
                bindPhone();
            }
        });
        mBinding.mTvSkip.setOnClickListener(v -> goOn());
    }

    @Override
    public void getInitData() {
        // One-tap binding with the SIM's number where the device supports it.
        if (mIsBind && JVerificationInterface.checkVerifyEnable(this)) {
            TxLocalPhoneUtil.getInstance().setLocalPhoneListener(this);
            TxLocalPhoneUtil.getInstance().doOnePass(this);
        }
    }

    private String getPhone() {
        return mBinding.mEtPhone.getText() == null ? "" : mBinding.mEtPhone.getText().toString().replaceAll(" ", "");
    }

    private String getCode() {
        return mBinding.mEtYzm.getText() == null ? "" : mBinding.mEtYzm.getText().toString().trim();
    }

    private void setBindState() {
        boolean can = TxRegexUtils.isMobileExactLogin(getPhone()) && !TextUtils.isEmpty(getCode());
        mBinding.mTvBind.setEnabled(can);
        mBinding.mTvBind.setBackgroundResource(can ? R.drawable.tx_shape_main_max : R.drawable.tx_shape_main_t50_max);
    }

    private void sendCode() {
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            TxToastUtils.showCenterToast(R.string.log_input_phone);
            return;
        }
        if (!TxRegexUtils.isMobileExactLogin(phone)) {
            TxToastUtils.showCenterToast(R.string.log_input_okphone);
            return;
        }
        if (!mIsBind && phone.equals(mOldPhone)) {
            TxToastUtils.showCenterToast("新手机号不能与当前手机号相同");
            return;
        }
        if (mBinding.mBtnSendCode.getIsStart()) {
            return;
        }
        mBinding.mBtnSendCode.setEnabled(false);
        String path = mIsBind ? TxUrl.ACCOUNT_VERIFYCODE_BINDPHONE : TxUrl.ACCOUNT_VERIFYCODE_CHANGEPHONE;
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(path))
                .params("phone", phone)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        mBinding.mBtnSendCode.setEnabled(true);
                        mBinding.mBtnSendCode.startCountDownTimer();
                        TxToastUtils.showCenterToast(R.string.send_sms_success_notice_receive);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        mBinding.mBtnSendCode.setEnabled(true);
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    private void bindPhone() {
        String phone = getPhone();
        if (!TxRegexUtils.isMobileExactLogin(phone)) {
            TxToastUtils.showCenterToast(R.string.log_input_okphone);
            return;
        }
        if (TextUtils.isEmpty(getCode())) {
            TxToastUtils.showCenterToast(R.string.log_input_yzm);
            return;
        }
        TxUtils.hideSoftInputFrom(mBinding.mEtYzm, this);
        mBinding.mTvBind.setEnabled(false);
        showDoing(TxUiUtils.getString(R.string.loading), true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(mIsBind ? TxUrl.USER_BIND_PHONE : TxUrl.USER_BIND_CHANGEPHONE))
                .params("phone", phone)
                .params("code", getCode())
                .isMultipart(true)
                .execute(new BindCallback());
    }

    /**
     * One bind answer for both the code form and one-tap.
     */
    private class BindCallback extends JsonCallback<BaseResponseModel> {
        @Override
        public void onRequestSuccess(BaseResponseModel model, String msg) {
            if (isFinishing()) return;
            refreshAndLeave();
        }

        @Override
        public void onRequestFailure(int code, String msg) {
            if (isFinishing()) return;
            done();
            setBindState();
            TxToastUtils.showCenterToast(msg);
        }
    }

    /**
     * The profile now carries user_phone; screens behind read it on resume.
     */
    private void refreshAndLeave() {
        TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
            @Override
            public void onSuccess(String tag, TxLoginModel model, String msg) {
                leave();
            }

            @Override
            public void onError(int code, String msg) {
                leave();
            }
        });
    }

    private void leave() {
        if (isFinishing()) return;
        done();
        TxToastUtils.showCenterToast(mIsBind ? "绑定成功" : "更换成功");
        if (!mIsBind) {
            TxAppManager.getInstance().finishActivity(TxHavePhoneActivity.class);
        }
        goOn();
    }

    /**
     * After registration the main screen opens; otherwise the screen closes.
     */
    private void goOn() {
        if (mFromRegister) {
            openActivity(TxMainActivity.class);
        }
        finish();
    }

    private static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    @Override
    public void onBackPressed() {
        // After registration back skips too, so the new account is never left on an empty stack.
        if (mFromRegister) {
            goOn();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        TxLocalPhoneUtil.getInstance().removeLocalPhoneListener();
        super.onDestroy();
    }

    // ---- one-tap number verification ----

    @Override
    public void prefetchMobileNumberSuccess(String phone, boolean mPrefetch) {
    }

    @Override
    public void prefetchMobileNumberFail(String msg, boolean mPrefetch) {
    }

    @Override
    public void doOnePassSuccess(String token, String operator) {
        if (isFinishing()) return;
        JVerificationInterface.dismissLoginAuthActivity();
        showDoing(TxUiUtils.getString(R.string.loading), true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_BIND_PHONE_LOCAL))
                .params("login_token", token)
                .isMultipart(true)
                .execute(new BindCallback());
    }

    @Override
    public void doOnePassFail(String msg) {
        // The code form stays usable.
    }

    @Override
    public void doOnePassCancel(String msg) {
    }
}
