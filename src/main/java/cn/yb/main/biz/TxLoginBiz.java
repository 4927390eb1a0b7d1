/*
 * Drives the account flow against the server: sending a verification code, logging in by phone
 * code, phone token, QQ or WX, registering a new profile, and forced logout. Each request method
 * first calls requesting() on the listener, posts multipart form data, and reports back through
 * requestSuccess or requestFail tagged with one of the string constants. Login and registration
 * store the returned user in TxUserControl and TxConstants before the listener is told. Call
 * setLoginListener first; callbacks are skipped while it is null.
 */
package cn.yb.main.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.writelog.TxWriteLogSDCard;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;
import com.tt.pushlibrary.PushRegisterSet;

public class TxLoginBiz {
    /**
     * Values for the category argument of executeLogin; the value is also sent as the category
     * field and decides which credential fields go with it.
     */
    public static final String QQ = "QQ";
    public static final String WX = "WX";
    public static final String PhoneYzm = "phone";
    public static final String PhoneLocal = "click_phone";
    /**
     * Tags sent as the first argument of listener callbacks; they are instance fields, so read
     * them from the instance that issued the request.
     */
    public final String LoginApp = "LoginApp";
    public final String LoginAppRegister = "LoginAppRegister";
    public final String LoginSendSms = "LoginSendSms";

    private BaseRequestStateListener listener;
    private BaseActivity context;

    public TxLoginBiz(BaseActivity context) {
        this.context = context;
    }

    public void setLoginListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * 发送验证码
     */
    public void sendSMS(String phone) {
        if (listener != null) {
            listener.requesting();
        }

        TxHashMap map = new TxHashMap();
        map.put("phone", phone);
        // The phone number is the only parameter; success passes the raw response model with tag
        // LoginSendSms and an empty second argument.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/account/verifycode/register"))
                .params(map);
        request.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(LoginSendSms, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(LoginSendSms, code, msg);
                }
            }
        });
    }

    /**
     * 登录
     */
    public void executeLogin(String phone, String code, String category) {
        if (listener != null) {
            listener.requesting();
        }

        TxHashMap map = new TxHashMap();
        map.put("category", category);
        // A platform stored in preferences wins; only when none is stored is PushRegisterSet asked
        // for this device's platform.
        if (!TextUtils.isEmpty(TxPrefUtils.getString("push_platform ", ""))) {
            map.put("push_platform", TxPrefUtils.getString("push_platform ", ""));
        } else {
            map.put("push_platform", PushRegisterSet.getSupportPushPlatform(context));
        }

        // push_token is sent only when a token has been saved; otherwise the field is left out.
        if (!TextUtils.isEmpty(TxPrefUtils.getString("push_registid_or_token", ""))) {
            map.put("push_token", TxPrefUtils.getString("push_registid_or_token", ""));
        }

        // The meaning of phone and code depends on category: for QQ and WX they are the open id
        // and access token, for PhoneLocal phone carries a login token and code is ignored, and
        // any other value, including PhoneYzm, sends them as phone number and verification code.
        if (QQ.equals(category)) {
            map.put("open_id", phone);
            map.put("auth_access_token", code);
        } else if (WX.equals(category)) {
            map.put("open_id", phone);
            map.put("auth_access_token", code);
        } else if (PhoneLocal.equals(category)) {
            map.put("login_token", phone);
        } else {
            map.put("phone", phone);
            map.put("code", code);
        }
        map.put("shumei_device_id", TxUserControl.getInstance().getSMDeviceId());
        //设置请求参数
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/account/login/index"))
                .params(map);
        request.isMultipart(true).execute(new JsonCallback<TxLoginModel>() {
            @Override
            public void onRequestSuccess(TxLoginModel model, String msg) {
                // A missing data payload counts as failure and is reported with the server's own
                // code and message from the model.
                if (model.getD() != null) {
                    // When register_flg is "Y" nothing is stored locally; any other value, for
                    // example "N", saves sex and user info before the listener runs.
                    if (!"Y".equals(model.getD().getRegister_flg())) {
                        TxUserControl.getInstance().setUserSex(model.getD().getUser_gender());
                        TxUserControl.getInstance().setUserInfo(model.getD());
                        TxConstants.setUserData(model);
                    }
                    if (listener != null) {
                        // The register flag goes out as the second argument, so the listener can
                        // route a "Y" result to executeRegister.
                        listener.requestSuccess(LoginApp, model.getD().getRegister_flg(), model.getD());
                    }

                } else {
                    if (listener != null) {
                        listener.requestFail(LoginApp, model.getC(), model.getM());
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(LoginApp, code, msg);
                }
            }
        });
    }

    /**
     * 注册
     */
    public void executeRegister(String iconPath, String name, String birthDate, String sex, String inviteCode) {
        if (listener != null) {
            listener.requesting();
        }

        TxHashMap map = new TxHashMap();
        map.put("user_avatar", iconPath);
        map.put("user_nickname", name);
        map.put("user_birth", birthDate);
        map.put("user_gender", sex);
        // invite_code is added only when non-empty, so an empty or null code leaves the field out.
        if (!TextUtils.isEmpty(inviteCode)) {
            map.put("invite_code", inviteCode);
        }
        map.put("shumei_device_id", TxUserControl.getInstance().getSMDeviceId());

        //设置请求参数
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/account/register/index"))
                .params(map);
        request.isMultipart(true).execute(new JsonCallback<TxLoginModel>() {
            @Override
            public void onRequestSuccess(TxLoginModel model, String msg) {
                // Success needs both a data payload and a non-empty user_id; anything else is
                // reported as failure with the model's code and a fixed retry message instead of
                // the server's message.
                if (model.getD() != null && !TextUtils.isEmpty(model.getD().getUser_id())) {
                    TxUserControl.getInstance().setUserSex(model.getD().getUser_gender());
                    TxUserControl.getInstance().setUserInfo(model.getD());
                    TxConstants.setUserData(model);
                    if (listener != null) {
                        // Unlike executeLogin, this passes the whole response model rather than
                        // its data object, and always "N" as the flag.
                        listener.requestSuccess(LoginAppRegister, "N", model);
                    }
                    // The guide flag is written after the listener returns, so code run
                    // synchronously inside requestSuccess will not yet see it; it is set only for
                    // a female user whose lead flag is "Y".
                    if ("Y".equals(model.getD().getUser_female_couple_lead_flg()) && "female".equals(model.getD().getUser_gender())) {
                        Hawk.put("guide_female_msg_flag", true);
                    }
                } else {
                    if (listener != null) {
                        listener.requestFail(LoginAppRegister, model.getC(), "请求错误，请重试");
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(LoginAppRegister, code, msg);
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void executeExit(String msg) {
        // Cached login data is cleared first, then the reason is written to the log file.
        TxConstants.clearCacheData();
        TxWriteLogSDCard.writeLog("登录被迫下线", "msg=" + msg, null);
        // The click handler does nothing, so any navigation after the dialog is left to the
        // caller; an empty msg falls back to a default string resource.
        CommDialog.newInstance(context)
                .setClickListen(() -> {
                })
                .setContent(TextUtils.isEmpty(msg) ? TxUiUtils.getString(R.string.login_failure_again_login) : msg)
                .setCanceledOnOutside(true)
                .showDialog();
    }
}
