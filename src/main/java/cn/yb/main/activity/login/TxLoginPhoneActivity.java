/*
 * 手机快捷登录: phone number plus SMS code only, through TxLoginBiz like the login screen
 * (sendSMS → tag LoginSendSms, executeLogin(phone, code, "phone") → tag LoginApp). Logging in
 * here counts as accepting the agreements named under the button (the start-up consent has
 * already been given on the splash). A new account ("Y") goes on
 * to TxFirstEditMessageActivity, which closes this screen after registering; an existing one with
 * an IM signature goes to the main screen.
 */
package cn.yb.main.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bellenor.live.databinding.TxActivityLoginPhoneBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.manager.TxAppManager;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.match.TxRegexUtils;
import com.hn.library.view.text.OnTextLengthListener;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;

import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.biz.TxLoginBiz;

public class TxLoginPhoneActivity extends BaseActivity implements BaseRequestStateListener {

    private TxActivityLoginPhoneBinding mBinding;
    /**
     * Created in getInitData. requestSuccess and requestFail ignore results while it is null.
     */
    private TxLoginBiz mLoginBiz;

    public static void luncher(Activity activity) {
        activity.startActivity(new Intent(activity, TxLoginPhoneActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_login_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityLoginPhoneBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        mBinding.tv.setText("手机号快捷登录");
        mBinding.tvLogin.setText("登录");
        mBinding.etPhone.setHint(R.string.log_input_phone);
        mBinding.etPwd.setHint(R.string.log_input_yzm);
        mBinding.tv2.setText(ruleText());
        // LinkMovementMethod is what lets the ClickableSpan links in tv2 receive taps.
        mBinding.tv2.setMovementMethod(LinkMovementMethod.getInstance());

        // Any touch on the root hides the keyboard for both boxes. Returning false leaves the
        // touch unconsumed, so it still reaches the views below.
        mBinding.mRlRoot.setOnTouchListener((v, event) -> {
            TxUtils.hideSoftInputFrom(mBinding.etPhone, this);
            TxUtils.hideSoftInputFrom(mBinding.etPwd, this);
            return false;
        });
        mBinding.etPhone.setOnTextLengthListener(new OnTextLengthListener() {
            @Override
            public void onTextLength(int length, Editable text) {
                // The send-code button is enabled from 11 characters of raw text, while getPhone
                // strips spaces before validating.
                mBinding.mBtnSendCode.setEnble(length >= 11);
                // The login state depends on both boxes, so a change in either one recomputes it.
                setLoginState();
            }
        });
        mBinding.etPwd.setOnTextLengthListener(new OnTextLengthListener() {
            @Override
            public void onTextLength(int length, Editable text) {
                setLoginState();
            }
        });
        // Both buttons start disabled until text is entered.
        mBinding.mBtnSendCode.setEnble(false);
        setLoginState();

        mBinding.mBtnSendCode.setOnClickListener(v -> sendCode());
        mBinding.tvLogin.setOnClickListener(v -> {
            if (showCanClickTouch()) {
                login();
            }
        });
    }

    @Override
    public void getInitData() {
        mLoginBiz = new TxLoginBiz(this);
        mLoginBiz.setLoginListener(this);
    }

    private String getPhone() {
        // Removes every space, so "138 0000 0000" becomes "13800000000".
        return mBinding.etPhone.getText() == null ? "" : mBinding.etPhone.getText().toString().replaceAll(" ", "");
    }

    private String getCode() {
        return mBinding.etPwd.getText() == null ? "" : mBinding.etPwd.getText().toString().trim();
    }

    private void setLoginState() {
        // Login is enabled only when isMobileExactLogin accepts the number and the trimmed code is
        // not empty; the background drawable switches to match.
        boolean can = TxRegexUtils.isMobileExactLogin(getPhone()) && !TextUtils.isEmpty(getCode());
        mBinding.tvLogin.setEnabled(can);
        mBinding.tvLogin.setBackgroundResource(can ? R.drawable.tx_shape_main_max : R.drawable.tx_shape_main_t50_max);
    }

    private void sendCode() {
        // The checks run in order: empty number, invalid number, then a countdown that is already
        // running, which makes the tap do nothing.
        if (TextUtils.isEmpty(getPhone())) {
            TxToastUtils.showCenterToast(R.string.log_input_phone);
            return;
        }
        if (!TxRegexUtils.isMobileExactLogin(getPhone())) {
            TxToastUtils.showCenterToast(R.string.log_input_okphone);
            return;
        }
        if (mBinding.mBtnSendCode.getIsStart()) {
            return;
        }
        // The button stays disabled while the request runs. requestSuccess and requestFail both
        // enable it again, but only a successful send starts the countdown.
        mBinding.mBtnSendCode.setEnabled(false);
        mLoginBiz.sendSMS(getPhone());
    }

    private void login() {
        // Repeats the checks of setLoginState and tells the user which input is wrong.
        if (!TxRegexUtils.isMobileExactLogin(getPhone())) {
            TxToastUtils.showCenterToast(R.string.log_input_okphone);
            return;
        }
        if (TextUtils.isEmpty(getCode())) {
            TxToastUtils.showCenterToast(R.string.log_input_yzm);
            return;
        }
        // Hides the keyboard before the request; the progress dialog comes from requesting.
        TxUtils.hideSoftInputFrom(mBinding.etPwd, this);
        mLoginBiz.executeLogin(getPhone(), getCode(), TxLoginBiz.PhoneYzm);
    }

    private SpannableString ruleText() {
        String register = "《用户协议》";
        String privacy = "《隐私政策》";
        // With these words the two links cover indexes 7 to 13 and 14 to 20 of content.
        String content = "登录即表示同意" + register + "和" + privacy;
        SpannableString span = new SpannableString(content);
        link(span, content, register, R.string.user_register_rule, TxUrl.REGISTER_AGREEMENT);
        link(span, content, privacy, R.string.private_rule_title, TxUrl.PRIVACY_AGREEMENT);
        return span;
    }

    private void link(SpannableString span, String content, String word, final int titleId, final String url) {
        // indexOf takes the first occurrence of word, so word must occur in content for the span
        // range to be valid.
        int start = content.indexOf(word);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                TxWebActivity.luncher(TxLoginPhoneActivity.this, TxUiUtils.getString(titleId), url, "Rule");
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void requesting() {
        // Shows progress for every request the biz starts, both code sends and logins.
        showDoing(TxUiUtils.getString(R.string.loading), true, null);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (isFinishing() || mLoginBiz == null) return;
        done();
        // Re-enabled after either kind of request.
        mBinding.mBtnSendCode.setEnabled(true);
        if ("LoginSendSms".equals(tag)) {
            mBinding.mBtnSendCode.startCountDownTimer();
            TxToastUtils.showCenterToast(R.string.send_sms_success_notice_receive);
        } else if ("LoginApp".equals(tag)) {
            // "Y" in msg marks a new account. data then holds the login model's DBean, whose
            // nickname choices, invite-code flag and avatar go to the first-profile screen.
            if ("Y".equals(msg)) {
                TxLoginModel.DBean dBean = (TxLoginModel.DBean) data;
                TxFirstEditMessageActivity.luncher(this, dBean.getNickname_list(),
                        "Y".equals(dBean.getShow_invite_code_flg()), dBean.getUser_avatar(),
                        TxUiUtils.getChannelData(this));
            } else if (TxUserControl.getInstance().haveImSign()) {
                // Stores the IM signature under userSig before opening the main screen, then
                // closes both the login screen and this one.
                TxPrefUtils.setString("userSig", TxUserControl.getInstance().getImSign());
                openActivity(TxMainActivity.class);
                TxAppManager.getInstance().finishActivity(TxLoginActivity.class);
                finish();
            } else {
                // The login succeeded but there is no IM signature, so only a dialog is shown and
                // this screen stays open.
                CommDialog.newInstance(this).setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {
                    }
                }).setContent(R.string.im_login_error_again).showDialog();
            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing() || mLoginBiz == null) return;
        done();
        mBinding.mBtnSendCode.setEnabled(true);
        // Restores the login button from the current text before the error toast.
        setLoginState();
        TxToastUtils.showCenterToast(msg);
    }
}
