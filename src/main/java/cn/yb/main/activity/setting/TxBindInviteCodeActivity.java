/*
 * Binds the code of the user who invited this account, once (settings shows the bound inviter
 * afterwards). The field starts with an invite code taken from the clipboard earlier (Hawk
 * Register_Invite_Code). The code is sent as invite_code to /user/bind/inviteCode; on success the
 * screen closes and settings reloads its state on resume.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.bellenor.live.databinding.TxActivityBindInviteCodeBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.view.text.OnTextLengthListener;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

/**
 * Entry and submission of the inviter's code. The Bind button follows the trimmed field content,
 * and a successful bind clears the stored prefill and closes the screen.
 */
public class TxBindInviteCodeActivity extends BaseActivity {

    /** Binds the inviter's code (no path for it in TxUrl; kept in the /user/bind/ group). */
    public static final String USER_BIND_INVITECODE = "/user/bind/inviteCode";

    private TxActivityBindInviteCodeBinding mBinding;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_bind_invite_code;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityBindInviteCodeBinding.bind(mLayoutContent.getChildAt(0));
        setTitle("绑定邀请码");
        setShowBack(true);
        mBinding.mEtInviteCode.setHint("请输入邀请码");
        mBinding.mTvBind.setText("绑定");
        // Runs on every length change, so typing or clearing keeps the button's enabled state and
        // its faded or full background in step with the field.
        mBinding.mEtInviteCode.setOnTextLengthListener(new OnTextLengthListener() {
            @Override
            public void onTextLength(int length, Editable text) {
                setBindState();
            }
        });
        mBinding.mTvBind.setOnClickListener(v -> {
            // The tap reaches bind only when showCanClickTouch returns true.
            if (showCanClickTouch()) {
                bind();
            }
        });
    }

    @Override
    public void getInitData() {
        // A missing key gives the empty default and leaves the field blank with its hint.
        String code = Hawk.get("Register_Invite_Code", "");
        if (!TextUtils.isEmpty(code)) {
            mBinding.mEtInviteCode.setText(code);
        }
        // Runs whether or not a code was prefilled, so the button starts in the state that matches
        // the field.
        setBindState();
    }

    private String getCode() {
        // Null text counts as empty, and surrounding spaces are trimmed. For example, "  " counts
        // as no code, and " AB1 " is checked and sent as "AB1".
        return mBinding.mEtInviteCode.getText() == null ? "" : mBinding.mEtInviteCode.getText().toString().trim();
    }

    private void setBindState() {
        boolean can = !TextUtils.isEmpty(getCode());
        mBinding.mTvBind.setEnabled(can);
        mBinding.mTvBind.setBackgroundResource(can ? R.drawable.tx_shape_main_max : R.drawable.tx_shape_main_t50_max);
    }

    private void bind() {
        // A second guard beside the disabled button: an empty code shows a hint toast and sends
        // nothing.
        if (TextUtils.isEmpty(getCode())) {
            TxToastUtils.showCenterToast("请输入邀请码");
            return;
        }
        TxUtils.hideSoftInputFrom(mBinding.mEtInviteCode, this);
        // The loading dialog shown here is closed by done() in both callbacks.
        showDoing(TxUiUtils.getString(R.string.loading), true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(USER_BIND_INVITECODE))
                .params("invite_code", getCode())
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // A reply that arrives after the screen has begun finishing is dropped, so
                        // no dialog or toast touches a closing activity.
                        if (isFinishing()) return;
                        done();
                        // The stored code is removed only after a successful bind, so a failed
                        // attempt keeps the prefill for the next visit.
                        Hawk.delete("Register_Invite_Code");
                        TxToastUtils.showCenterToast("绑定成功");
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        // The server's message is shown as it is, and the field keeps its text for
                        // another try.
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }
}
