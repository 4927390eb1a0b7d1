/*
 * Teenager mode. From the settings (isForce false) the user can switch it on (after a confirm,
 * /user/teenagers_mode/open) or, when it is on, off. The main screen opens this screen with
 * isForce true while the mode is on; it then covers the app: back sends the app to the
 * background instead of leaving. Switching the mode off needs the code that
 * /user/teenagers_mode/sendsms sends to the bound phone: the code view (tx_activity_certify_code)
 * checks it with /user/teenagers_mode/verifycode and then /user/teenagers_mode/close is called.
 * After each change the profile is fetched again so TxUserControl knows the new state.
 */
package cn.yb.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellenor.live.databinding.TxActivityCertifyCodeBinding;
import com.bellenor.live.databinding.TxActivityTeenagerBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;

/**
 * 功能：青少年模式
 */
public class TxTeenagerActivity extends BaseActivity {

    /** Length of the SMS code (the code view has that many boxes). */
    private static final int CODE_LENGTH = 6;

    private TxActivityTeenagerBinding mBinding;
    private TxActivityCertifyCodeBinding mCodeBinding;
    /** The mode is on and this screen covers the app. */
    private boolean mForce;
    private boolean mModeOpen;

    /**
     * @param isForce true when the mode is on and the screen must cover the app
     */
    public static void launch(Context context, boolean isForce) {
        Intent intent = new Intent(context, TxTeenagerActivity.class).putExtra("isForce", isForce);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_teenager;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityTeenagerBinding.bind(mLayoutContent.getChildAt(0));
        mCodeBinding = TxActivityCertifyCodeBinding.inflate(getLayoutInflater(), mLayoutContent, true);
        mCodeBinding.getRoot().setVisibility(View.GONE);
        mForce = getIntent().getBooleanExtra("isForce", false);
        mModeOpen = mForce || TxUserControl.getInstance().getShowTeenager();
        setTitle("青少年模式");
        mBinding.mIvIcon.setImageResource(R.drawable.logo);

        mBinding.mTvOpen.setOnClickListener(v -> {
            if (!showCanClickTouch()) return;
            if (mModeOpen) {
                sendSms();
            } else {
                CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        openMode();
                    }
                }).setContent("确定开启青少年模式吗？").setHint("关闭时需要验证绑定的手机号").showDialog();
            }
        });
        mCodeBinding.mTvTitle.setText("请输入发送到绑定手机的验证码");
        mCodeBinding.mTvNext.setText("确定");
        mCodeBinding.mTvForgetCode.setText("重新发送");
        mCodeBinding.mTvForgetCode.setOnClickListener(v -> {
            if (showCanClickTouch()) sendSms();
        });
        mCodeBinding.mTvNext.setOnClickListener(v -> verifyCode());
        showState();
    }

    @Override
    public void getInitData() {
    }

    private void showState() {
        setShowBack(!mForce);
        setSwipeBackEnable(!mForce);
        if (mModeOpen) {
            mBinding.mTvText.setText("青少年模式已开启。\n在青少年模式中，无法进行充值、打赏、私信和音视频通话等操作，每日使用时长受到限制。");
            mBinding.mTvOpen.setText("关闭青少年模式");
        } else {
            mBinding.mTvText.setText("开启青少年模式后，将无法进行充值、打赏、私信和音视频通话等操作，每日使用时长受到限制。");
            mBinding.mTvOpen.setText("开启青少年模式");
        }
    }

    private void showCodeView(boolean show) {
        mBinding.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
        mCodeBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mCodeBinding.splitEditText.setText("");
            mCodeBinding.splitEditText.requestFocus();
        } else {
            TxUtils.hideSoftInputFrom(mCodeBinding.splitEditText, this);
        }
    }

    /** Switches the mode on. */
    private void openMode() {
        showDoing("", true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_TEENAGERS_MODE_OPEN))
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        done();
                        mModeOpen = true;
                        mForce = true;
                        showState();
                        refreshProfile();
                        TxToastUtils.showCenterToast("青少年模式已开启");
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /** Sends the code that unlocks switching the mode off. */
    private void sendSms() {
        showDoing("", true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_TEENAGERS_MODE_SENDSMS))
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast("验证码已发送");
                        showCodeView(true);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /** Checks the code, then switches the mode off. */
    private void verifyCode() {
        String code = mCodeBinding.splitEditText.getText() == null ? "" : mCodeBinding.splitEditText.getText().toString();
        if (code.length() != CODE_LENGTH) {
            TxToastUtils.showCenterToast("请输入" + CODE_LENGTH + "位验证码");
            return;
        }
        showDoing("", true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_TEENAGERS_MODE_VERIFYCODE))
                .params("code", code)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        closeMode(code);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    private void closeMode(String code) {
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_TEENAGERS_MODE_CLOSE))
                .params("code", code)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast("青少年模式已关闭");
                        refreshProfile();
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /** The stored user (teenager_mode_flg) follows the server. */
    private void refreshProfile() {
        TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
            @Override
            public void onSuccess(String tag, TxLoginModel model, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (mCodeBinding.getRoot().getVisibility() == View.VISIBLE) {
            showCodeView(false);
            return;
        }
        if (mForce) {
            // The mode covers the app: leaving goes to the background, not back into it.
            moveTaskToBack(true);
            return;
        }
        super.onBackPressed();
    }
}
