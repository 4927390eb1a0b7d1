/*
 * Turns a failed request's business code into the follow-up the app offers for it: 10009 (not
 * enough coins) the recharge prompt, 10013 (real-person check needed) a prompt leading to the
 * face check, 10010 (real-name needed) a prompt leading to real-name certification, 10007 (no
 * phone bound) a prompt leading to phone binding. Any other code shows the server's message.
 */
package com.util;

import android.app.Activity;
import android.text.TextUtils;

import com.hn.library.R;
import com.hn.library.TxARouterUtil;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.TxToastUtils;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.ralvero.BindPhoneListener;
import com.ralvero.RealNameCertifyListener;

public class TxErrorDialogUtil {

    private static final TxErrorDialogUtil INSTANCE = new TxErrorDialogUtil();

    public static TxErrorDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showErrorDialog(Activity activity, int code, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (code) {
            case 10009:
                TxRechargeHintDialog.newInstance(activity)
                        .setOnRechargeListener(() -> TxARouterUtil.getInstance().startActivityRecharge())
                        .showDialog();
                break;
            case 10013:
                prompt(activity, msg, R.string.match_immortal_authentication_hint, R.string.immortal_authentication,
                        new CommDialog.TwoSelDialog() {
                            @Override
                            public void leftClick() {
                            }

                            @Override
                            public void rightClick() {
                                TxARouterUtil.getInstance().startActivityImmortal();
                            }
                        });
                break;
            case 10010:
                prompt(activity, msg, R.string.send_redpacket_need_real_name, R.string.go_to_certifi,
                        new RealNameCertifyListener());
                break;
            case 10007:
                prompt(activity, msg, R.string.bind_phone_please, 0, new BindPhoneListener());
                break;
            default:
                TxToastUtils.showCenterToast(msg);
                break;
        }
    }

    /**
     * Two-button prompt showing the server's message, or fallback when it sent none.
     */
    private void prompt(Activity activity, String msg, int fallback, int rightText, CommDialog.TwoSelDialog listener) {
        CommDialog dialog = CommDialog.newInstance(activity).setClickListen(listener);
        if (TextUtils.isEmpty(msg)) {
            dialog.setContent(fallback);
        } else {
            dialog.setContent(msg);
        }
        if (rightText != 0) {
            dialog.setRightText(rightText);
        }
        dialog.showDialog();
    }
}
