/*
 * Account cancellation. The user must tick the notice (what cancelling removes) before the sure
 * button. A user with a bound phone then gets a code (/account/Verifycode/writtenOff) and types
 * it into the code dialog (tx_dialog_account_cancel); a user without one only confirms. The
 * cancellation itself is /user/profile/writtenOff (with the code). On success the screen shows
 * the cancelled page (tx_activity_cancel_account_success); the local session is cleared and
 * leaving the page opens the login screen.
 */
package cn.yb.main.activity.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.yb.main.activity.login.TxLoginActivity;

import com.bellenor.live.databinding.TxActivityAccountCancelBinding;
import com.bellenor.live.databinding.TxActivityCancelAccountSuccessBinding;
import com.bellenor.live.databinding.TxDialogAccountCancelBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

/**
 * 功能：注销账号
 */
public class TxAccountCancelActivity extends BaseActivity {

    private TxActivityAccountCancelBinding mBinding;
    /**
     * Created only by showCodeDialog, so it stays null on the no-phone path; cancelAccount checks
     * for null before dismissing it.
     */
    private Dialog mCodeDialog;
    /** Set once the account is cancelled; leaving then goes to the login screen. */
    private boolean mCancelled = false;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_account_cancel;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The layout from getContentViewId is expected as the first child of mLayoutContent.
        mBinding = TxActivityAccountCancelBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("注销账号");
        mBinding.mCbAgree.setText("我已阅读并同意注销须知：注销后，账号的资料、聊天记录、金币和积分余额将被清空且无法恢复。");
        mBinding.mTvSure.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            // The notice checkbox gates both paths, so no request is sent until it is ticked.
            if (!mBinding.mCbAgree.isChecked()) {
                TxToastUtils.showCenterToast("请先阅读并同意注销须知");
                return;
            }
            // A user with a bound phone must confirm with a code; any other user gets a two-button
            // confirmation and is cancelled with an empty code.
            if (TxUserControl.getInstance().isHavePhone()) {
                sendCode();
            } else {
                CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        // Only the right button cancels; the left one just closes the dialog.
                        cancelAccount("");
                    }
                }).setContent("确定注销账号吗？").setHint("注销后无法恢复").showDialog();
            }
        });
    }

    @Override
    public void getInitData() {
    }

    private void sendCode() {
        showDoing("", true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.ACCOUNT_VERIFYCODE_WRITTENOFF))
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The response can arrive after the screen has closed, and then no dialog
                        // or toast is shown.
                        if (isFinishing()) return;
                        done();
                        // The code dialog opens only after the server accepts the send; on failure
                        // the server message is shown and the user stays on this screen.
                        showCodeDialog();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /** The code dialog: the masked phone, the code field and the sure button. */
    private void showCodeDialog() {
        TxDialogAccountCancelBinding binding = TxDialogAccountCancelBinding.inflate(getLayoutInflater());
        String phone = TxUserControl.getInstance().getPhone();
        // Masks digits 4 to 7, for example "13812345678" becomes "138****5678". A number shorter
        // than 7 characters is shown unmasked, and the length check keeps substring(7) in range.
        if (phone != null && phone.length() >= 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        binding.mTvPhone.setText("验证码已发送至 " + (phone == null ? "" : phone));
        binding.mPwdEt.setHint("请输入验证码");
        binding.mTvClose.setOnClickListener(v -> mCodeDialog.dismiss());
        binding.mTvSure.setOnClickListener(v -> {
            // Surrounding spaces are trimmed, and an empty code stops here with a toast without
            // calling the server.
            String code = binding.mPwdEt.getText() == null ? "" : binding.mPwdEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                TxToastUtils.showCenterToast("请输入验证码");
                return;
            }
            TxUtils.hideSoftInputFrom(binding.mPwdEt, this);
            cancelAccount(code);
        });
        // Each successful send builds a new dialog, and mCodeDialog then points to the newest one.
        mCodeDialog = new Dialog(this, R.style.PXCenterDialog);
        mCodeDialog.setContentView(binding.getRoot());
        Window window = mCodeDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 80% of the screen, for example 864 px on a 1080 px wide display.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        mCodeDialog.show();
    }

    private void cancelAccount(String code) {
        showDoing("", false, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_WRITTENOFF))
                .params("code", code)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        done();
                        // On failure the dialog is left open so the user can correct the code and
                        // try again.
                        if (mCodeDialog != null && mCodeDialog.isShowing()) mCodeDialog.dismiss();
                        showCancelled();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /** Clears the session and swaps in the cancelled page. */
    private void showCancelled() {
        // Set first so that the back key after this point leads to login instead of the previous
        // screens.
        mCancelled = true;
        // The IM session and the cached login data are cleared here, before the user ever taps the
        // button below.
        TxImLoginMonitor.getInstance().imLogout();
        TxConstants.clearCacheData();
        // The form is replaced by the cancelled page, which is inflated straight into
        // mLayoutContent, and the message and button are then added to its root.
        mLayoutContent.removeAllViews();
        TxActivityCancelAccountSuccessBinding success =
                TxActivityCancelAccountSuccessBinding.inflate(getLayoutInflater(), mLayoutContent, true);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        int pad = TxUtils.dip2px(this, 24);
        text.setPadding(pad, pad, pad, pad);
        text.setText("账号已注销\n感谢您的陪伴");
        success.getRoot().addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView ok = new TextView(this);
        ok.setGravity(Gravity.CENTER);
        // The button uses half the vertical padding of the message, 12dp against 24dp.
        ok.setPadding(pad, pad / 2, pad, pad / 2);
        ok.setText(R.string.sure);
        ok.setOnClickListener(v -> toLogin());
        success.getRoot().addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // The back arrow and swipe-back are turned off, so the only ways out are the button and
        // the back key, both of which lead to toLogin.
        setShowBack(false);
        setSwipeBackEnable(false);
    }

    private void toLogin() {
        // The login screen is opened first, then every other activity except this one is finished,
        // and this one last, so the login screen is what remains.
        openActivity(TxLoginActivity.class);
        TxAppManager.getInstance().finishOthersActivity(TxAccountCancelActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Once the account is cancelled, back never returns to earlier screens and goes to login
        // instead.
        if (mCancelled) {
            toLogin();
            return;
        }
        super.onBackPressed();
    }
}
