/*
 * Login screen that offers three routes into the app: phone number plus SMS code, third-party
 * authorization (WX, QQ, Sina) through the Umeng share API, and one-pass local-number login
 * through TxLocalPhoneUtil and JVerificationInterface. Every route ends in
 * mTxHomeBiz.executeLogin, and the biz object reports back through requestSuccess and requestFail,
 * keyed by the "LoginApp" or "LoginSendSms" tag. showLoadDoing and doneLoadDoing are the shared
 * spinner pair: they also disable and re-enable mTvLogin, so every request path must end in
 * doneLoadDoing. The mCbRule checkbox must be ticked before any login is sent; if it is not, a
 * rule dialog ticks it and replays the attempt. The one-pass auth page can send the user back here
 * for third-party login, either through its own custom buttons or through a "Login_Third" EventBus
 * event.
 */
package cn.yb.main.activity.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.user.TxFeedbackActivity;
import cn.yb.main.biz.TxLoginBiz;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.dialog.TxPrivateRuleDialog;
import cn.yb.main.inittasks.InitUmengTask;
import cn.yb.main.widget.TxAvatarBubbleAnimView;

import com.hn.library.TxBaseApplication;
import com.hn.library.alerter.TxAlerterUtils;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.manager.TxAppManager;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxKeyboardUtil;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.match.TxRegexUtils;
import com.hn.library.view.TxSendVerifyCodeButton;
import com.hn.library.view.text.OnTextLengthListener;
import com.hn.library.view.text.TxEditText;
import com.hn.library.view.text.TxPhoneEditText;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.widget.EmotionInputDetector;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BaseRequestStateListener because the TxLoginBiz created in initData registers this
 * activity for its requesting, success and failure callbacks.
 */
public class TxLoginActivity extends BaseActivity implements BaseRequestStateListener {
    /**
     * The text can contain spaces, because getLoginPhone strips them before the number is sent for
     * an SMS code or a login.
     */
    @BindView(R.id.et_phone)
    TxPhoneEditText mEtPhone;
    @BindView(R.id.mRlRoot)
    RelativeLayout mRlRoot;
    @BindView(R.id.mBtnSendCode)
    TxSendVerifyCodeButton mBtnSendCode;
    @BindView(R.id.et_pwd)
    TxEditText mEtPwd;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.mIvWx)
    ImageView mIvWx;
    @BindView(R.id.mIvQq)
    ImageView mIvQq;
    @BindView(R.id.mIvSina)
    ImageView mIvSina;
    @BindView(R.id.mAvatarBubbleAnim)
    TxAvatarBubbleAnimView mAvatarBubbleAnim;
    /**
     * Gates every login route. onCreateNew clears it on each launch, and only the user or a
     * confirmed TxPrivateRuleDialog sets it again.
     */
    @BindView(R.id.mCbRule)
    CheckBox mCbRule;
    @BindView(R.id.mLlThird)
    LinearLayout mLlThird;
    @BindView(R.id.mIvLoginText)
    ImageView mIvLoginText;
    @BindView(R.id.mSvga)
    SVGAImageView mSvga;
    @BindView(R.id.mTvContent)
    TextView mTvContent;


    /**
     * Time of the last click that got through, in epoch milliseconds. Zero means the first click
     * is always accepted.
     */
    protected long mClickTime = 0;
    /**
     * One-second click throttle used by onClick. Example: an accepted click at 5000 ms stores
     * 5000; a click at 5600 gives 600 < 1000 and is dropped without updating the time; a click at
     * 6100 gives 1100 and is accepted and stored.
     */
    @Override
    protected boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        } else {
            mClickTime = System.currentTimeMillis();
            return true;
        }
    }

    //登录失败
    public static final String LOGIN_FAILURE = "isMulLogin";

    /**
     * Created in initData. The request callbacks return early while it is null, and checkPerission
     * only closes the spinner in that case.
     */
    private TxLoginBiz mTxHomeBiz;
    private ShareAction mShareAction;
    /**
     * Also acts as the "already initialised" marker for initUm, so the Umeng objects are built
     * only once per activity instance.
     */
    private UMShareAPI mUMShareAPI;

    /**
     * Fake online count shown in the hint text. onCreateNew overwrites it with a random value
     * between 3000 and 3999.
     */
    private int mOnlineNum = 3000;

    /**
     * Passing isMulLogin as true makes initData call executeExit with msg as soon as the screen
     * opens.
     */
    public static void luncher(Activity activity, boolean isMulLogin, String msg) {
        activity.startActivity(new Intent(activity, TxLoginActivity.class)
                .putExtra(LOGIN_FAILURE, isMulLogin)
                .putExtra("msg", msg));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_login;
    }

    /**
     * The order matters: the visibility rules are applied first, then the main screen is closed,
     * then EventBus is registered, then sessions are cleared, and initData runs last. initData
     * needs the bound views and wires the biz listener and the local-phone listener.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {

        // Information-market mode hides the third-party icons and their header image. getInitData
        // also skips one-pass login in this mode.
        if (TxAppConfigUtil.getInstance().isInformationMarket()) {
            mLlThird.setVisibility(View.GONE);
            mIvLoginText.setVisibility(View.GONE);
        } else {
            mLlThird.setVisibility(View.VISIBLE);
            mIvLoginText.setVisibility(View.VISIBLE);
        }

        // Closes any running main screen so that this login screen is the only entry point while
        // the user is signed out.
        TxAppManager.getInstance().finishActivity(TxMainActivity.class);

        // Starts quick-login setup. The callbacks from it are handled by the listener that
        // setInitLocalPhone installs later, inside initData.
        TxLocalPhoneUtil.getInstance().initQuickLogin(this);
        //初始化Eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard avoids registering twice, which EventBus rejects. The registration is
            // undone in onDestroy.
            EventBus.getDefault().register(this);
        }
        TxCallZegoController.getInstance().finishCallActivity();

        initUm();

        setShowTitleBar(false);
        setSwipeBackEnable(false);
        setShowBack(false);
        // Logs out of IM and ends the analytics profile, so that a new login starts without the
        // old user's session.
        TxImLoginMonitor.getInstance().imLogout();
        MobclickAgent.onProfileSignOff();
        initData();

        // Clears cached data left from any previous user before a new login can run.
        TxConstants.clearCacheData();
        mCbRule.setChecked(false);
        // Tapping anywhere on the root hides the keyboard for both fields. Returning false leaves
        // the touch unconsumed, so child views still get it.
        mRlRoot.setOnTouchListener((v, event) -> {
            TxUtils.hideSoftInputFrom(mEtPhone, this);
            TxUtils.hideSoftInputFrom(mEtPwd, this);
            return false;
        });

        // nextInt(1000) yields 0 to 999, so the count always falls between 3000 and 3999.
        mOnlineNum = new Random().nextInt(1000) + 3000;
        mTvContent.setText(getHintContent());
    }

    /**
     * Formats login_city_user_online with mOnlineNum and colours characters from index 1 to the
     * number's length plus one. Example: for 3456 the span covers indices 1 to 5. Any exception,
     * such as a format mismatch or a span out of range, yields an empty string.
     */
    private CharSequence getHintContent() {
        try {
            String content = String.format(TxUiUtils.getString(R.string.login_city_user_online), mOnlineNum);
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.comm_text_color_main)),
                    1,
                    String.valueOf(mOnlineNum).length() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Idempotent setup of the Umeng share API. thirdLogin calls it again because the field may
     * still be null when a third-party click arrives.
     */
    private void initUm() {

        if (mUMShareAPI != null) {
            return;
        }

        mUMShareAPI = UMShareAPI.get(this);
        mShareAction = new ShareAction(this);
        UMShareConfig config = new UMShareConfig();
        // Asks Umeng to run authorization when fetching user info, so getPlatformInfo in
        // thirdLogin returns an openid and an access_token.
        config.isNeedAuthOnGetUserInfo(true);
        mUMShareAPI.setShareConfig(config);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Requests a device token only when Hawk has none stored yet. No callback is passed.
        if (!Hawk.contains("DEVICE_TOKEN")) {
            TxAppConfigUtil.getInstance().getDeviceToken(null);
        }

        mTxHomeBiz = new TxLoginBiz(this);
        mTxHomeBiz.setLoginListener(this);
        Bundle extras = getIntent().getExtras();
        // A forced-logout launch (see luncher) passes the message on to executeExit.
        if (extras != null && extras.getBoolean(LOGIN_FAILURE, false)) {
            mTxHomeBiz.executeExit(getIntent().getStringExtra("msg"));
        }

        // If the local-phone listener cannot be set, the spinner is closed so the screen does not
        // stay blocked.
        try {
            setInitLocalPhone();
        } catch (Exception e) {
            doneLoadDoing();
        }

        new TxKeyboardUtil(this)
                .setOnKeyboardChangeListener(new TxKeyboardUtil.KeyboardChangeListener() {
                    @Override
                    public void onKeyboardShow(int height) {
                        // Only keyboard heights above 660 are recorded for the emotion input
                        // panel. Smaller reports are ignored.
                        if (height > 660) {
                            EmotionInputDetector.setSoftInputHeight(height);
                        }
                    }

                    @Override
                    public void onKeyboardHide() {

                    }
                });

        mEtPhone.setOnTextLengthListener(new OnTextLengthListener() {
            @Override
            public void onTextLength(int length, Editable text) {
                // The length includes any spaces in the field. Example: "138 1234 5678" is 13
                // characters and enables the send-code button, while getLoginPhone later turns it
                // into "13812345678".
                if (length >= 13) {
                    mBtnSendCode.setEnble(true);
                } else {
                    mBtnSendCode.setEnble(false);
                }
                // Any change to the phone field re-checks whether the login button can be pressed.
                setLoginState();
            }

        });
        // The send-code button starts disabled until the phone text reaches the length threshold.
        mBtnSendCode.setEnble(false);

        mEtPwd.setOnTextLengthListener(new OnTextLengthListener() {
            @Override
            public void onTextLength(int length, Editable text) {
                setLoginState();
            }

        });
        // Initial evaluation, so the login button starts in its disabled style while both fields
        // are empty.
        setLoginState();
    }

    /**
     * 设置是否能点击登录
     */
    private void setLoginState() {

        // The checks run in order: the phone is non-empty, the phone matches isMobileExactLogin,
        // and the code is non-empty. The first failure disables the button and stops the checks.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            setLoginCanClick(false);
            return;
        }

        if (!TxRegexUtils.isMobileExactLogin(mEtPhone.getText().toString().trim())) {
            setLoginCanClick(false);
            return;
        }

        if (TextUtils.isEmpty(mEtPwd.getText().toString().trim())) {
            setLoginCanClick(false);
            return;
        }

        setLoginCanClick(true);
    }

    /**
     * 设置是否能点击登录
     *
     * @param login 是否可点击
     */
    private void setLoginCanClick(boolean login) {
        // Both the look and the enabled state change together, so a disabled button shows the t50
        // drawable and ignores taps.
        if (login) {
            mTvLogin.setBackgroundResource(R.drawable.tx_shape_main_max);
            mTvLogin.setEnabled(true);
        } else {
            mTvLogin.setBackgroundResource(R.drawable.tx_shape_main_t50_max);
            mTvLogin.setEnabled(false);
        }
    }

    /**
     * Loads the remote config to choose the background animation, tries one-pass login if the
     * device supports it, then reports device activation.
     */
    @Override
    public void getInitData() {

        TxAppConfigUtil.getInstance().getConfig(new TxAppConfigUtil.OnConfigListener() {
            @Override
            public void onSuccess(Object data) {
                // The config call returns asynchronously, so the activity may already be finishing
                // when it answers.
                if (isFinishing()) {
                    return;
                }

                // With no avatar URLs the SVGA animation is shown instead of the bubble view. The
                // error path below falls back the same way.
                if (TxAppConfigUtil.getInstance().getAvatarUrls().isEmpty()) {
                    mSvga.setVisibility(View.VISIBLE);
                    mAvatarBubbleAnim.setVisibility(View.GONE);
                    mSvga.startAnimation();
                } else {
                    mSvga.setVisibility(View.GONE);
                    mAvatarBubbleAnim.setAvatarUrls(TxAppConfigUtil.getInstance().getAvatarUrls());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                mSvga.setVisibility(View.VISIBLE);
                mAvatarBubbleAnim.setVisibility(View.GONE);
                mSvga.startAnimation();
            }
        });

        //是否支持认证登录
        if (JVerificationInterface.checkVerifyEnable(this)) {
            try {
                // This return leaves getInitData, so getOpenInstall below is also skipped whenever
                // verification is available in information-market mode.
                if (TxAppConfigUtil.getInstance().isInformationMarket()) {
                    return;
                }

                // The spinner stays up until one of the local-phone listener callbacks or the
                // catch below calls doneLoadDoing.
                showLoadDoing();
                TxLocalPhoneUtil.getInstance().doOnePass(this, getJPUiConfig());
            } catch (Exception e) {
                doneLoadDoing();
            }
        }

        getOpenInstall();
    }

    /**
     * Runs activateDevice only while the "ACTIVITY_DEVICE" preference is false. Nothing in this
     * class sets that flag.
     */
    private void getOpenInstall() {
        boolean hasActivity = TxPrefUtils.getBoolean("ACTIVITY_DEVICE", false);
        if (hasActivity) {
            return;
        }
        TxAppConfigUtil.activeDevice(TxUiUtils.getAppMetaData());
    }


    @OnClick({R.id.mBtnSendCode, R.id.mIvWx, R.id.mIvQq, R.id.mTvLoginRule, R.id.mTvPrivateRule, R.id.mIvSina, R.id.tv_login, R.id.mTvHelp})
    public void onClick(View view) {
        // Every bound view shares the one-second throttle, so a fast second tap on any of them is
        // ignored.
        if (!showCanClickTouch()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_login:
                TxUtils.hideSoftInputFrom(mEtPhone, this);
                TxUtils.hideSoftInputFrom(mEtPwd, this);
                inputPhoneLogin();
                break;
            case R.id.mIvWx:
                thirdLogin(SHARE_MEDIA.WEIXIN, R.string.please_install_weixin_login);
                break;
            case R.id.mIvQq:
                thirdLogin(SHARE_MEDIA.QQ, R.string.please_install_qq_login);
                break;
            case R.id.mIvSina:
                thirdLogin(SHARE_MEDIA.SINA, R.string.please_install_sina_login);
                break;
            case R.id.mTvHelp:
                TxFeedbackActivity.launcher(this);
                break;
            // The checks run in order: empty phone, invalid phone, then a countdown already
            // running. Only after all three pass is the button disabled and the SMS requested.
            // requestSuccess or requestFail enables it again.
            case R.id.mBtnSendCode:
                //获取验证码
                if (TextUtils.isEmpty(mEtPhone.getText().
                        toString().trim())) {
                    TxToastUtils.showCenterToast(R.string.log_input_phone);
                    return;
                }

                if (!TxRegexUtils.isMobileExactLogin(mEtPhone.getText().
                        toString().trim())) {
                    TxToastUtils.showCenterToast(R.string.log_input_okphone);
                    return;
                }
                if (mBtnSendCode.getIsStart()) {
                    return;
                }
                mBtnSendCode.setEnabled(false);
                mTxHomeBiz.sendSMS(getLoginPhone(mEtPhone.getText().
                        toString().trim()));
                break;

            case R.id.mTvLoginRule:
                TxWebActivity.luncher(this, TxUiUtils.getString(R.string.user_register_rule), TxUrl.REGISTER_AGREEMENT, "Rule");
                break;
            case R.id.mTvPrivateRule:
                TxWebActivity.luncher(this, TxUiUtils.getString(R.string.private_rule_title), TxUrl.PRIVACY_AGREEMENT, "Rule");
                break;
            default:
                break;
        }
    }

    /**
     * 手机号码登录
     */
    private void inputPhoneLogin() {
        // Each failed check shows its own toast and stops. Login is sent only after the phone, the
        // code and the rule checkbox all pass.
        if (TextUtils.isEmpty(mEtPhone.getText().
                toString().trim())) {
            TxToastUtils.showCenterToast(R.string.phone_account);
            return;
        }

        if (!TxRegexUtils.isMobileExactLogin(mEtPhone.getText().
                toString().trim())) {
            TxToastUtils.showCenterToast(R.string.phone_account_true);
            return;
        }

        if (TextUtils.isEmpty(mEtPwd.getText().
                toString().trim())) {
            TxToastUtils.showCenterToast(R.string.log_input_yzm);
            return;
        }

        // If the rules are not accepted, the "phone" dialog ticks the box on confirm and replays
        // this login with mTvLogin.performClick.
        if (!mCbRule.isChecked()) {
            showPrivateRuleDialog("phone");
            return;
        }

        // Disabled to stop a second submission. It is enabled again by doneLoadDoing when the biz
        // reports back, or by cancelling the spinner.
        mTvLogin.setEnabled(false);
        mTxHomeBiz.executeLogin(getLoginPhone(mEtPhone.getText().
                        toString().trim()),
                mEtPwd.getText().
                        toString().trim(),
                "phone");
    }


    /**
     * Removes every space. Null or empty input is returned unchanged, so the length and regex
     * checks upstream stay responsible for validity.
     */
    private String getLoginPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        } else {
            return phone.replaceAll(" ", "");
        }
    }

    /**
     * The order is: make sure the Umeng objects exist, make sure Umeng is initialised, require the
     * rules checkbox, require the platform app to be installed, then request platform info with
     * umAuthListener.
     */
    private void thirdLogin(SHARE_MEDIA platform, int strId) {

        try {
            initUm();

            // If Umeng is not initialised yet, this only starts initialisation and returns, so the
            // user has to tap again to continue.
            if (!UMConfigure.getInitStatus()) {
                InitUmengTask.initUM();
                return;
            }

            // QQ and WX go through the rule dialog, which replays this call after confirmation.
            // Any other platform, such as Sina, only gets a toast.
            if (!mCbRule.isChecked()) {
                if (platform == SHARE_MEDIA.QQ) {
                    showPrivateRuleDialog("QQ");
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    showPrivateRuleDialog("WX");
                } else {
                    TxToastUtils.showCenterToast(R.string.please_read_and_agree_rule);
                }
                return;
            }

            // strId is the per-platform "please install" message, shown when the app for that
            // platform is not present.
            if (mUMShareAPI.isInstall(this, platform)) {
                mUMShareAPI.getPlatformInfo(this, platform, umAuthListener);
            } else {
                TxToastUtils.showCenterToast(strId);
            }

        } catch (Exception e) {
            TxLogUtils.e("");
        }
    }

    @Override
    public void requesting() {
        showLoadDoing();
    }

    /**
     * 弹出一直再转圈的菊花
     */
    private synchronized void showLoadDoing() {
        // Skips the dialog once the activity is finishing, because showing a dialog on a finishing
        // activity can fail.
        if (isFinishing()) {
            return;
        }

        if (mTvLogin != null) {
            mTvLogin.setEnabled(false);
        }
        // The dialog can be cancelled. Cancelling re-enables both the login and send-code buttons
        // so the user is not locked out.
        showDoing(TxUiUtils.getString(R.string.loading), true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (isFinishing()) {
                    return;
                }
                if (mTvLogin != null) {
                    mTvLogin.setEnabled(true);
                }

                if (mBtnSendCode != null) {
                    mBtnSendCode.setEnabled(true);
                }
            }
        });
    }

    /**
     * 取消转圈的菊花
     */
    private synchronized void doneLoadDoing() {
        // The counterpart of showLoadDoing: it closes the dialog and re-enables the login button.
        // It does nothing once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        done();
        if (mTvLogin != null) {
            mTvLogin.setEnabled(true);
        }
    }

    /**
     * The tag "what" tells which request finished. "LoginApp" covers every login route, and
     * "LoginSendSms" covers the SMS code request.
     */
    @Override
    public void requestSuccess(String what, String s, Object data) {
        if (isFinishing() || mTxHomeBiz == null) {
            return;
        }

        doneLoadDoing();
        if ("LoginApp".equals(what)) {
            // "Y" sends the user to TxFirstEditMessageActivity with data cast from the response,
            // the nickname list, whether to show the invite-code field, the avatar and channel
            // data. Any other value logs the user straight into the main screen.
            if ("Y".equals(s)) {
                TxLoginModel.DBean dBean = (TxLoginModel.DBean) data;
                TxFirstEditMessageActivity.luncher(
                        this,
                        dBean.getNickname_list(),
                        "Y".equals(dBean.getShow_invite_code_flg()),
                        dBean.getUser_avatar(),
                        TxUiUtils.getChannelData(this)
                );

            } else {
                // Entry to the main screen requires an IM signature. Without one, the user stays
                // here and sees a retry dialog.
                if (TxUserControl.getInstance().haveImSign()) {
                    // Detaches the local-phone listener and stores the IM signature under
                    // "userSig" before the main screen opens.
                    TxLocalPhoneUtil.getInstance().removeLocalPhoneListener();
                    TxPrefUtils.setString("userSig", TxUserControl.getInstance().getImSign());
                    openActivity(TxMainActivity.class);

                    // Closes this screen through the app manager after the main screen has been
                    // started.
                    TxAppManager.getInstance().finishActivity(TxLoginActivity.class);
                } else {
                    CommDialog.newInstance(this).
                            setClickListen(new CommDialog.OneSelDialog() {
                                @Override
                                public void sureClick() {

                                }
                            }).setContent(R.string.im_login_error_again).show();
                }
            }

        } else if ("LoginSendSms".equals(what)) {
            // The countdown starts only after the server confirms the code was sent.
            if (null != mBtnSendCode) {
                mBtnSendCode.setEnabled(true);
                mBtnSendCode.startCountDownTimer();
            }
            TxToastUtils.showCenterToast(R.string.send_sms_success_notice_receive);
        }
    }

    /**
     * Always closes the spinner and re-enables send-code, then chooses what to show from the tag
     * and the error code.
     */
    @Override
    public void requestFail(String what, int i, String errMsg) {
        if (isFinishing() || mTxHomeBiz == null) {
            return;
        }

        doneLoadDoing();
        if (null != mBtnSendCode) {
            mBtnSendCode.setEnabled(true);
        }

        if ("LoginApp".equals(what)) {

            // 10031 shows its toast and, if verification is available, restarts one-pass login
            // with a new auth page.
            if (10031 == i) {
                TxToastUtils.showCenterToast(R.string.one_pass_token_timeout_please_again);

                if (JVerificationInterface.checkVerifyEnable(this)) {
                    try {
                        showLoadDoing();
                        TxLocalPhoneUtil.getInstance().doOnePass(this, getJPUiConfig());
                    } catch (Exception e) {
                        doneLoadDoing();
                    }
                }

            } else if (10004 == i
                    || 10005 == i
                    || -10001 == i) {
                // For 10004, 10005 and -10001 the server's own message is shown. Any other login
                // failure shows the generic login_fail_hint text.
                CommDialog.newInstance(this).
                        setClickListen(new CommDialog.OneSelDialog() {
                            @Override
                            public void sureClick() {

                            }
                        }).setContent(errMsg).show();

            } else {
                CommDialog.newInstance(this).
                        setClickListen(new CommDialog.OneSelDialog() {
                            @Override
                            public void sureClick() {

                            }
                        }).setContent(R.string.login_fail_hint).show();
            }

        } else if ("LoginSendSms".equals(what)) {

            // SMS failures show the server message as an alert. The send-code button was already
            // re-enabled above.
            TxAlerterUtils.showAlertTextOnly(this, errMsg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to Umeng so umAuthListener receives the outcome of the platform
        // authorization screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    // EVENT BUS 授权回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thirdLogin(TxEventBusBean bean) {
        // Sent from the one-pass auth page. It is dismissed first, then after 300 ms pos 1 starts
        // QQ login and pos 2 starts WX login. Other pos values do nothing.
        if ("Login_Third".equals(bean.getType())) {
            JVerificationInterface.dismissLoginAuthActivity();

            mRlRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (1 == bean.getPos()) {
                        thirdLogin(SHARE_MEDIA.QQ, R.string.please_install_qq_login);
                    } else if (2 == bean.getPos()) {
                        thirdLogin(SHARE_MEDIA.WEIXIN, R.string.please_install_weixin_login);
                    }
                }
            }, 300);
        }
    }

    /**
     * Handles Umeng authorization. onStart shows the spinner; onError and onCancel show a toast
     * and close it; onComplete passes the openid and access_token on as the login.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoadDoing();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {
            if (isFinishing()) {
                return;
            }

            // The platform maps to the loginReplySource sent to the server: "QQ" or "WX".
            if (platform == SHARE_MEDIA.QQ) {
                checkPerission(data.get("openid"), data.get("access_token"), "QQ");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                checkPerission(data.get("openid"), data.get("access_token"), "WX");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            if (isFinishing()) {
                return;
            }

            TxToastUtils.showToastShort("授权失败");
            doneLoadDoing();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            if (isFinishing()) {
                return;
            }

            TxToastUtils.showToastShort("登录取消");
            doneLoadDoing();
        }
    };


    /**
     * 用于第三方登录及一键登录
     *
     * @param openId           ID
     * @param value            第三方的accessToken或一键登录的返回值
     * @param loginReplySource 登陆方式
     */
    private void checkPerission(String openId, String value, String loginReplySource) {
        // openId and value mean different things on each route. They are the openid and access
        // token for QQ or WX, and the one-pass code and message for "click_phone".
        if (isFinishing()) {
            return;
        }

        if (mTxHomeBiz != null) {
            mTxHomeBiz.executeLogin(openId, value, loginReplySource);
        } else {
            doneLoadDoing();
        }
    }

    /**
     * Installs the callbacks for TxLocalPhoneUtil. Each one returns early if the activity is
     * finishing and closes the spinner, so the screen is not left blocked.
     */
    private synchronized void setInitLocalPhone() {
        TxLocalPhoneUtil.getInstance().setLocalPhoneListener(new TxLocalPhoneListener() {

            @Override
            public void prefetchMobileNumberSuccess(String token, boolean b) {

                if (isFinishing()) {
                    return;
                }

                doneLoadDoing();
                // When b is false after a successful prefetch, the auth page is opened straight
                // away with the custom UI.
                if (!b) {
                    TxLocalPhoneUtil.getInstance().doOnePass(TxLoginActivity.this, getJPUiConfig());
                }
            }

            @Override
            public void prefetchMobileNumberFail(String error, boolean b) {
                if (isFinishing()) {
                    return;
                }
                doneLoadDoing();
            }

            @Override
            public void doOnePassSuccess(String code, String msg) {
                if (isFinishing()) {
                    return;
                }
                doneLoadDoing();
                // The auth page is closed before the server login, so the result dialogs and the
                // next screen appear over this activity.
                JVerificationInterface.dismissLoginAuthActivity();
                // The one-pass code becomes openId and msg becomes value, under source
                // "click_phone".
                checkPerission(code, msg, "click_phone");
            }

            @Override
            public void doOnePassFail(String error) {
                if (isFinishing()) {
                    return;
                }
                // The auth page is closed and the library's error text is shown as a centred
                // toast.
                JVerificationInterface.dismissLoginAuthActivity();
                doneLoadDoing();
                TxToastUtils.showCenterToast(error);
            }

            @Override
            public void doOnePassCancel(String error) {
                if (isFinishing()) {
                    return;
                }

                doneLoadDoing();
            }
        });
    }


    /**
     * Builds the one-pass auth page: a top header showing the online hint and a help link, a
     * switch-to-phone button 416 dp from the top, and a row of WX and QQ icons 90 dp above the
     * bottom. These are added as custom views on top of the builder's layout settings.
     */
    private JVerifyUIConfig getJPUiConfig() {

        // 修改 ProtocolActivity 中布局样式
        RelativeLayout iconTopLayout = (RelativeLayout) LayoutInflater.
                from(this).
                inflate(R.layout.tx_custom_otherphone_login_top, null);
        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iconTopLayout.setLayoutParams(rootLayoutParams);

        final TextView mTvOnePassHelp = (TextView) iconTopLayout.findViewById(R.id.mTvOnePassHelp);
        final TextView mTvOnePassContent = (TextView) iconTopLayout.findViewById(R.id.mTvOnePassContent);

        // Reuses the same hint text as the login screen, so both show the same random online
        // count.
        mTvOnePassContent.setText(getHintContent());

        mTvOnePassHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxFeedbackActivity.launcher(TxLoginActivity.this);
            }
        });

        // 修改 ProtocolActivity 中布局样式
        RelativeLayout phoneLayout = (RelativeLayout) LayoutInflater.
                from(this).
                inflate(R.layout.tx_custom_otherphone_login, null);
        RelativeLayout.LayoutParams rootLayoutParamsPhone = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 416 dp top margin places the "other phone" entry below the login button configured
        // in the builder.
        rootLayoutParamsPhone.setMargins(0, TxDimenUtil.dp2px(this, 416), 0, 0);
        rootLayoutParamsPhone.addRule(RelativeLayout.CENTER_HORIZONTAL);
        phoneLayout.setLayoutParams(rootLayoutParamsPhone);
        phoneLayout.findViewById(R.id.mTvLogin).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only dismisses the auth page, which leaves the user on this screen to
                        // log in by phone and SMS.
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                });


        // 修改 ProtocolActivity 中布局样式
        RelativeLayout thirdLayout = (RelativeLayout) LayoutInflater.
                from(this).
                inflate(R.layout.tx_custom_otherlogin_login, null);
        RelativeLayout.LayoutParams rootLayoutParamsThird = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayoutParamsThird.setMargins(0, 0, 0, TxDimenUtil.dp2px(this, 90));
        rootLayoutParamsThird.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rootLayoutParamsThird.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        thirdLayout.setLayoutParams(rootLayoutParamsThird);
        // The auth page is dismissed first and the third-party login starts 300 ms later on
        // mRlRoot, after checking the activity is still alive.
        thirdLayout.findViewById(R.id.mIvOneWx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JVerificationInterface.dismissLoginAuthActivity();
                    mRlRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            thirdLogin(SHARE_MEDIA.WEIXIN, R.string.please_install_weixin_login);
                        }
                    }, 300);
                } catch (Exception e) {
                }
            }
        });

        thirdLayout.findViewById(R.id.mIvOneQq).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JVerificationInterface.dismissLoginAuthActivity();
                            mRlRoot.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    thirdLogin(SHARE_MEDIA.QQ, R.string.please_install_qq_login);
                                }
                            }, 300);
                        } catch (Exception e) {
                        }
                    }
                });

        ImageView backImageView = new ImageView(this);
        backImageView.setImageResource(R.drawable.onepass_login_one_back_black);
        backImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The size and margin are in pixels, not dp. The view becomes the return button of the
        // privacy pages.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(72, 72);
        lp.leftMargin = 32;
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        backImageView.setLayoutParams(lp);
        // Toast提示
        Toast toast = Toast.makeText(TxBaseApplication.getContext(), null, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // This toast is handed to enableHintToast with the "please read and agree" message.
        toast.setText(R.string.please_read_and_agree_rule);
        //授权页 状态栏白底深色字
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setNeedCloseAnim(false)
                .setNeedStartAnim(false)
                .setStatusBarHidden(false)
                .setStatusBarDarkMode(true)
                .setStatusBarColorWithNav(true)
                //授权页背景颜色
                .setNavColor(Color.WHITE)
                .setNavHidden(true)
                .setNavTransparent(false)
                .setNavReturnImgPath("onepass_login_one_back_black")
                .setLogoWidth(1)
                .setLogoHeight(1)
                .setLogoHidden(true)
                .setNumberColor(0xFF222222)
                .setNumberSize(36)
                .setNumFieldOffsetY(250)
                .setSloganTextColor(0xFF222222)
                .setSloganOffsetY(300)
                .setSloganTextSize(14)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath("onepass_shape_login")
                .setLogBtnOffsetY(356)
                .setLogBtnWidth(280)
                .setLogBtnHeight(48)
                .setLogBtnTextSize(18)
                .setPrivacyText("我已详细阅读并同意", " 且授权使用本机号码登录")
                .setPrivacyTextSize(12)
                .setPrivacyOffsetX(32)
                .setAppPrivacyOne("《用户协议》", TxUrl.REGISTER_AGREEMENT)
                .setAppPrivacyTwo("《隐私协议》", TxUrl.PRIVACY_AGREEMENT)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyWithBookTitleMark(true)  //隐私条款名称是否加《》
                .setPrivacyState(true) //设置默认选中
                .enableHintToast(true, toast)
                .setAppPrivacyColor(0xFF666666, 0xFFAB4FE4)
                .setPrivacyOffsetY(20)
                .setUncheckedImgPath("onepass_login_unselect")
                .setCheckedImgPath("onepass_login_selected")
                .setPrivacyCheckboxSize(15)
                .setAppPrivacyNavTitle1("用户协议")
                .setAppPrivacyNavTitle2("隐私协议")
                .setPrivacyNavColor(0xFFFFFFFF)
                .setPrivacyNavTitleTextColor(0xFF222222)
                .setPrivacyNavTitleTextSize(18)
                .setPrivacyNavReturnBtn(backImageView)
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyStatusBarDarkMode(true)
                .addCustomView(iconTopLayout, false, null)
                .addCustomView(phoneLayout, false, null)
                .addCustomView(thirdLayout, false, null);


        // Called after the chain, these replace the earlier hidden checkbox and default-checked
        // settings, so the privacy box is shown and starts unchecked.
        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyState(false); //设置默认不选中

        return builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bubble animation runs only while the screen is in the foreground. onPause stops it.
        if (null != mAvatarBubbleAnim)
            mAvatarBubbleAnim.startAnim();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mAvatarBubbleAnim)
            mAvatarBubbleAnim.stopAnim();
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen and then exits the app through TxAppManager, instead of
        // returning to an earlier screen.
        TxAppManager.getInstance().finishActivity(TxLoginActivity.class);
        TxAppManager.getInstance().exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both animations, releases the Umeng API and unregisters from EventBus, matching
        // the registration in onCreateNew.
        mSvga.stopAnimation(true);
        mAvatarBubbleAnim.stopAnim();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * type chooses what a confirmed dialog replays: "QQ" or "WX" restart thirdLogin, and anything
     * else, such as "phone", clicks the login button again.
     */
    private void showPrivateRuleDialog(final String type) {
        TxPrivateRuleDialog.newInstance(false).
                setOnClickDialogListener(new TxPrivateRuleDialog.OnClickDialogListener() {
                    @Override
                    public void sureClick() {
                        if (isFinishing() || mTvLogin == null) {
                            return;
                        }
                        if (mCbRule != null) {
                            // The box is ticked before the replay so the repeated attempt passes
                            // the rule check.
                            mCbRule.setChecked(true);
                        }
                        if ("QQ".equals(type)) {
                            thirdLogin(SHARE_MEDIA.QQ, R.string.please_install_qq_login);
                        } else if ("WX".equals(type)) {
                            thirdLogin(SHARE_MEDIA.WEIXIN, R.string.please_install_weixin_login);
                        } else {
                            // performClick goes back through onClick, so it is subject to the
                            // one-second click throttle.
                            mTvLogin.performClick();
                        }
                    }

                    @Override
                    public void cancelClick() {
                    }
                }).show(getSupportFragmentManager(), "");
    }
}
