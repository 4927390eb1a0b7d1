/*
 * Settings screen that shows account, privacy, notification, cache and matching options, and
 * routes each tap to another screen, a permission request or a server call. onCreateNew decides
 * once which rows are visible from user and app config flags. getInitData shows the local cache
 * size and the local match switch. Every onResume re-checks notification permission, masks the
 * bound phone number and asks TxSettingBiz for the server settings. TxSettingBiz reports back
 * through this class's requesting/requestSuccess/requestFail, keyed by tag, and the last
 * "SettingData" snapshot is kept in mBean for later taps.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.activity.bindphone.TxHavePhoneActivity;
import cn.yb.main.activity.login.TxLoginActivity;
import cn.yb.main.biz.TxSettingBiz;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.dialog.TxOpenNotificationDialog;
import cn.yb.main.dialog.exit.TxExitAppDialog;
import cn.yb.main.dialog.exit.TxExitAppRecommendUserDialog;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.TxARouterUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommCenterDialog;
import com.hn.library.dialog.CommDialog;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.manager.TxAppManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.cache.TxCacheDealUtils;
import com.hn.library.utils.notify.TxNotificationUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.seldarel.model.TxExitRecommendModel;
import com.seldarel.model.setting.TxSettingStateModel;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 设置**/
public class TxSettingActivity extends BaseActivity implements BaseRequestStateListener {

    @BindView(R.id.mTvTeenager)
    TextView mTvTeenager;
    @BindView(R.id.mIvNotifySet)
    ImageView mIvNotifySet;
    @BindView(R.id.mIvRabSet)
    ImageView mIvRabSet;

    @BindView(R.id.mTvSystemPermission)
    TextView mTvSystemPermission;
    @BindView(R.id.mTvBindInviteCode)
    TextView mTvBindInviteCode;

    @BindView(R.id.mTvEditWx)
    TextView mTvEditWx;
    @BindView(R.id.mTvChargeSet)
    TextView mTvChargeSet;

    @BindView(R.id.mTvCacheSet)
    TextView mTvCacheSet;
    @BindView(R.id.mTvUserShare)
    TextView mTvUserShare;
    @BindView(R.id.mTvBindState)
    TextView mTvBindState;
    @BindView(R.id.mTvUserMsg)
    TextView mTvUserMsg;
    @BindView(R.id.mRlRabOpen)
    RelativeLayout mRlRabOpen;
    @BindView(R.id.mRlBoyAccost)
    RelativeLayout mRlBoyAccost;

    /**
     * Although named like a text view, this is the toggle icon; requestSuccess marks it selected
     * when the server's user_close_system_chat_flg is "N", and each tap sends the opposite value.
     */
    @BindView(R.id.mTvBoysAccost)
    ImageView mTvBoysAccost;
    @BindView(R.id.mLlBindInvite)
    LinearLayout mLlBindInvite;
    /**
     * Created in onCreateNew with this activity as listener, so every request it makes ends in
     * requestSuccess or requestFail below, distinguished by tag.
     */
    private TxSettingBiz mSettingBiz;
    /**
     * Read from an io thread in cacheSize() and cleared from the dialog in cleanCache(), so both
     * paths check it for null.
     */
    private TxCacheDealUtils mHnCacheDealUtils; //缓存处理
    /**
     * Set only by the notification permission callbacks; together with the icon's selected state
     * it decides whether tapping the icon opens system settings or asks for permission.
     */
    private boolean mNotifyOpen = false;
    /**
     * Null until the first successful "SettingData" response; the invite-code and privacy taps
     * each have a separate path for that case.
     */
    private TxSettingStateModel.DBean mBean;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.setting);
        // The listener must be registered before any request, because results are delivered only
        // through it.
        mSettingBiz = new TxSettingBiz(this);
        mSettingBiz.setListener(this);
        mHnCacheDealUtils = new TxCacheDealUtils(this);
        // These visibility choices are made once per creation, so a later change to the user or
        // config flags shows only after the screen is recreated.
        if (TxUserControl.getInstance().getSystemTeenager()) mTvTeenager.setVisibility(View.VISIBLE);
        else mTvTeenager.setVisibility(View.GONE);
        if (TxAppConfigUtil.getInstance().getSHowWeChat()) mTvEditWx.setVisibility(View.VISIBLE);
        else mTvEditWx.setVisibility(View.GONE);
        // Only the exact string "Y" shows the row; null, "N" or any other value hides it, and the
        // same rule applies to the two checks below.
        if (!"Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_charge_set()))
            mTvChargeSet.setVisibility(View.GONE);
        else mTvChargeSet.setVisibility(View.VISIBLE);
        if (!"Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_boy_accost()))
            mRlBoyAccost.setVisibility(View.GONE);
        else mRlBoyAccost.setVisibility(View.VISIBLE);
        if (!"Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_bind_invite_code_hint())) {
            mLlBindInvite.setVisibility(View.GONE);
        } else {
            mLlBindInvite.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInitData() {
        getAppCache();
        // The initial switch state comes from the locally stored flag, not from the server
        // settings fetched in onResume.
        mIvRabSet.setSelected(TxUserControl.getInstance().haveOpenRabMatch());
    }

    /***获取缓存大小**/
    public void getAppCache() {
        // cacheSize() runs on an io thread because of subscribeOn, and the text is set on the main
        // thread because of observeOn. An empty result is turned into "" because RxJava 2 rejects
        // a null onNext value.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String cacheSize = cacheSize();
                emitter.onNext(TextUtils.isEmpty(cacheSize) ? "" : cacheSize);
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(cacheSize -> {
                            // The result can arrive after the screen's views are gone, so the view
                            // is checked before use.
                            if (mTvCacheSet != null) {
                                mTvCacheSet.setText(cacheSize);
                            }
                        }
                );
    }

    /**
     * Returns "0M" when the activity is finishing or the helper is missing, the same text
     * cleanCache() shows after clearing.
     */
    public String cacheSize() {
        if (!isFinishing() && mHnCacheDealUtils != null) {
            return mHnCacheDealUtils.getCacheSize();
        } else {
            return "0M";
        }
    }

    /**
     * Single handler for every listed view. Each case either opens a screen directly or starts a
     * TxSettingBiz request, and the visible state of that request changes only after it returns in
     * requestSuccess.
     */
    @OnClick({R.id.mTvAccountSet, R.id.mTvBindState, R.id.mTvLogout, R.id.mIvNotifySet,
            R.id.mTvBoysAccost, R.id.mTvBindInviteCode, R.id.mTvEditWx,
            R.id.mTvPrivateSet, R.id.mTvBlackSet, R.id.mTvUserRule, R.id.mTvPrivateRule, R.id.mTvCacheSet,
            R.id.mTvBeautySet, R.id.mTvSystemPermission, R.id.mTvChargeSet, R.id.mTvAboutSet,
            R.id.mTvUserMsg, R.id.mTvUserShare, R.id.mIvRabSet, R.id.mTvTeenager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvAboutSet://关于来撩
                openActivity(TxAboutUsActivity.class);
                break;
            case R.id.mTvChargeSet:
                openActivity(TxChargeSettingActivity.class);
                break;
            case R.id.mTvBeautySet:
                // Blocked while a call or match is active: a toast is shown and the method returns
                // before any permission request is made.
                if (TxCallZegoController.getInstance().haveInCallOrMatch()) {
                    TxToastUtils.showCenterToast(R.string.please_exit_match_or_call);
                    return;
                }
                // Camera, microphone and storage-media groups are checked together; the callbacks
                // may arrive after the screen closes, hence the isFinishing checks. A denial
                // offers the route to system settings.
                PermissionRequestUtil.getInstance()
                        .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                            @Override
                            public void onGranted() {
                                if (isFinishing()) return;
                                openActivity(TxBeautySettingActivity.class);
                            }

                            @Override
                            public void onDenied(String permission) {
                                if (isFinishing()) return;
                                PermissionRequestUtil.getInstance().showToSettingDialog(
                                        TxSettingActivity.this, permission);
                            }

                            @Override
                            public void rationale(boolean showRationale) {
                            }
                        }).checkPermission(TxSettingActivity.this, Permission.Group.CAMERA,
                        Permission.Group.MICROPHONE, Permission.Group.STORAGE_MEDIA);
                break;
            case R.id.mTvAccountSet:
                openActivity(TxAccountSettingActivity.class);
                break;
            case R.id.mTvBindInviteCode:
                // An invite code counts as bound only if settings have loaded and the invite info
                // is non-empty; before the first load the bind screen always opens.
                if (mBean != null && !TextUtils.isEmpty(mBean.getUser_register_invite_info())) {
                    TxToastUtils.showCenterToast(R.string.have_bind_invite_code);
                } else {
                    openActivity(TxBindInviteCodeActivity.class);
                }
                break;
            case R.id.mTvBindState:
                // A bound phone opens the view screen; otherwise the bind screen is launched with
                // true and no extra data.
                if (TxUserControl.getInstance().isHavePhone()) {
                    openActivity(TxHavePhoneActivity.class);
                } else {
                    TxBindPhoneActivity.luncher(this, true, null);
                }
                break;
            case R.id.mTvCacheSet:
                cleanCache();
                break;
            case R.id.mTvPrivateRule:
                TxWebActivity.luncher(this, TxUiUtils.getString(R.string.private_rule_title),
                        TxUrl.PRIVACY_AGREEMENT, "Rule");
                break;
            case R.id.mTvUserRule:
                TxWebActivity.luncher(this, TxUiUtils.getString(R.string.user_server_rule),
                        TxUrl.REGISTER_AGREEMENT, "Rule");
                break;
            case R.id.mTvPrivateSet://隐私设置
                // Before settings load, the privacy screen gets only false; afterwards it gets the
                // five current values from the snapshot.
                if (mBean == null) {
                    TxPrivateSettingActivity.luncher(this, false);
                } else {
                    TxPrivateSettingActivity.luncher(this, mBean.getUser_open_hide_guardian(),
                            mBean.getUser_open_hide_gift(), mBean.getUser_open_hide_grade(),
                            mBean.getUser_open_hide_ranking(), mBean.getUser_personalized());
                }

                break;
            case R.id.mTvUserShare:
                TxWebActivity.luncher(this, TxUiUtils.getString(R.string.user_msg_share),
                        TxUrl.USER_MSG_SHARE, "Rule");
                break;
            case R.id.mTvUserMsg:
                openActivity(TxDataCollectActivity.class);
                break;
            case R.id.mTvSystemPermission://系统权限
                openActivity(TxPermissionSetActivity.class);
                break;
            case R.id.mTvBlackSet://黑名单设置
                openActivity(TxBlackSettingActivity.class);
                break;
            case R.id.mTvLogout://退出
                // Logout is refused during a call or match, and again when showCanClickTouch()
                // returns false. Then the exit recommendation is fetched: success shows the
                // recommend-user dialog, failure shows the plain exit dialog. Either dialog's exit
                // action calls logout, whose result returns as "SettingLogout".
                if (TxCallZegoController.getInstance().haveInCallOrMatch()) {
                    TxToastUtils.showCenterToast(R.string.please_exit_match_or_call);
                    return;
                }
                if (!showCanClickTouch()) return;
                TxUserControl.getInstance().getExitRecommendUser(new BaseRequestStateListener() {
                    @Override
                    public void requesting() {
                        if (isFinishing()) return;
                        showDoing("", true, null);
                    }

                    @Override
                    public void requestSuccess(String tag, String msg, Object data) {
                        if (isFinishing()) return;
                        done();
                        // The cast relies on the exit-recommend request delivering a ListBean as
                        // its data.
                        TxExitAppRecommendUserDialog.newInstance((TxExitRecommendModel.DBean.ListBean) data)
                                .setOnExitListener(() -> {
                                    if (isFinishing()) return;
                                    mSettingBiz.logout();
                                }).show(getSupportFragmentManager(), "");
                    }

                    @Override
                    public void requestFail(String tag, int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxExitAppDialog.newInstance().setOnExitListener(
                                () -> {
                                    if (isFinishing()) return;
                                    mSettingBiz.logout();
                                }
                        ).show(getSupportFragmentManager(), "");
                    }
                });


                break;
            case R.id.mIvRabSet:
                if (!showCanClickTouch()) return;
                // Requests the opposite of the local flag; the flag itself is flipped only after
                // the server confirms with "SettingMatchRabOpen".
                mSettingBiz.setMatchRabOpen(!TxUserControl.getInstance().haveOpenRabMatch());
                break;
            case R.id.mTvTeenager:
                TxTeenagerActivity.launch(this, false);
                break;
            case R.id.mTvEditWx:
                // Real-name certified users open the editor. Otherwise, a user who is real-person
                // certified or whose gender is not "female" is prompted for real-name
                // certification; only an uncertified "female" user is sent to real-person
                // certification first. Example: a male user without real-name is shown the
                // real-name dialog.
                if ("Y".equals(TxUserControl.getInstance().getUserRealNameCertificationFlg())) {
                    openActivity(TxEditWxActivity.class);
                } else {
                    if ("Y".equals(TxUserControl.getInstance().getUserRealPeopleCertificationFlg()) ||
                            !"female".equals(TxUserControl.getInstance().getUserGender())) {
                        CommCenterDialog.newInstance(TxSettingActivity.this)
                                .setContent("温馨提示", R.color.main_color_theme)
                                .setHint("通过实名认证才可以填写微信哦！")
                                .setLeftText("取消", R.color.comm_color_followed,
                                        R.drawable.tx_shape_stork_999_23)
                                .setRightText("去认证")
                                .setClickListen(new CommCenterDialog.TwoSelDialog() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        TxARouterUtil.getInstance().startActivityRealName();
                                    }

                                }).showDialog();

                    } else {
                        CommCenterDialog.newInstance(TxSettingActivity.this)
                                .setContent("温馨提示", R.color.main_color_theme)
                                .setHint("通过真人认证后才可以实名哦！")
                                .setLeftText("取消", R.color.comm_color_followed,
                                        R.drawable.tx_shape_stork_999_23)
                                .setRightText("去认证")
                                .setClickListen(new CommCenterDialog.TwoSelDialog() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        TxARouterUtil.getInstance().startActivityImmortal();
                                    }

                                }).showDialog();
                    }

                }
                break;
            case R.id.mIvNotifySet:
                // When notifications are already known to be on, the tap opens system notification
                // settings; otherwise permission is requested with the dialog enabled.
                if (mNotifyOpen || mIvNotifySet.isSelected()) {
                    TxNotificationUtil.toSetting(this);
                } else {
                    setCheckNotification(true);
                }

                break;
            case R.id.mTvBoysAccost:
                // Sends the opposite of the shown state: selected (server flag "N") sends "Y",
                // unselected sends "N". The icon itself flips only when "SettingBoyAccost"
                // succeeds.
                if (mTvBoysAccost.isSelected()) {
                    mSettingBiz.setBoyAccost("Y");
                } else {
                    mSettingBiz.setBoyAccost("N");
                }
                break;
        }
    }

    /**
     * 清除本地缓存
     */
    public void cleanCache() {
        // Nothing is cleared unless the right button is pressed; the label is then set to "0M"
        // directly rather than measured again.
        CommDialog.newInstance(this)
                .setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        if (mHnCacheDealUtils != null) {
                            mHnCacheDealUtils.clearCache();
                        }
                        if (mTvCacheSet != null) {
                            mTvCacheSet.setText("0M");
                        }
                        setTipDialog(TxUiUtils.getString(R.string.clear_success), 2);
                    }
                }).setContent(TxUiUtils.getString(R.string.sure_clear_cache))
                .showDialog();
    }

    /**
     * 申请通知权限
     */
    private void setCheckNotification(boolean isApply) {
        // With isApply false (used from onResume) only mNotifyOpen and the icon are updated. With
        // true, a denial or rationale also shows the dialog that links to system settings.
        PermissionRequestUtil.getInstance()
                .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                    @Override
                    public void onGranted() {
                        mNotifyOpen = true;
                        if (mIvNotifySet != null) mIvNotifySet.setSelected(true);
                    }

                    @Override
                    public void onDenied(String permission) {
                        mNotifyOpen = false;
                        if (mIvNotifySet != null) mIvNotifySet.setSelected(false);
                        if (isApply) {
                            TxOpenNotificationDialog.getInstance()
                                    .setOnDialogCLickListener(new TxOpenNotificationDialog.DialogClickListener() {
                                        @Override
                                        public void sureClick() {
                                            TxNotificationUtil.toSetting(TxSettingActivity.this);
                                        }

                                        @Override
                                        public void onDismiss() {
                                        }
                                    }).show(getFragmentManager(), "notify");
                        }
                    }

                    @Override
                    public void rationale(boolean showRationale) {
                        // A rationale outcome is treated exactly like a denial: state off, icon
                        // unselected, dialog only when isApply is true.
                        mNotifyOpen = false;
                        if (mIvNotifySet != null) mIvNotifySet.setSelected(false);
                        if (isApply) {
                            TxOpenNotificationDialog.getInstance()
                                    .setOnDialogCLickListener(new TxOpenNotificationDialog.DialogClickListener() {
                                        @Override
                                        public void sureClick() {
                                            TxNotificationUtil.toSetting(TxSettingActivity.this);
                                        }

                                        @Override
                                        public void onDismiss() {
                                        }
                                    }).show(getFragmentManager(), "notify");
                        }
                    }
                }).checkNotificationPermissions(TxSettingActivity.this, isApply);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Run on every resume so the icon reflects a permission the user may have changed in
        // system settings while away.
        setCheckNotification(false);
        // Settings are fetched again on every resume, so values changed on sub-screens show when
        // the user returns.
        if (mSettingBiz != null) mSettingBiz.getSettingData();
        if (TxUserControl.getInstance().isHavePhone()) {
            // Masks the characters at positions 3 to 6; for example "13812345678" becomes
            // "138****5678".
            StringBuilder builder = new StringBuilder(TxUserControl.getInstance().getPhone());
            builder.replace(3, 7, "****");
            if (mTvBindState != null) {
                mTvBindState.setText(builder.toString());
            }
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_setting;
    }

    /**
     * Shared by all TxSettingBiz requests, so every setting call shows the progress indicator
     * until done() is called in success or failure.
     */
    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Results arriving while the screen is finishing are dropped without touching the views.
        if (isFinishing() || mSettingBiz == null) return;
        done();
        if ("SettingData".equals(tag)) {
            TxSettingStateModel model = (TxSettingStateModel) data;
            // A response without a payload leaves the previous snapshot and the displayed values
            // unchanged.
            if (model.getD() == null) return;
            mBean = model.getD();
            if (!TextUtils.isEmpty(mBean.getUser_register_invite_info())) {
                mTvBindInviteCode.setText(mBean.getUser_register_invite_info());
            } else {
                mTvBindInviteCode.setText(R.string.not_bind);
            }
            // The match row appears only when the server's user_open_rob_chat is exactly "Y".
            if ("Y".equals(mBean.getUser_open_rob_chat())) {
                if (mRlRabOpen != null) {
                    mRlRabOpen.setVisibility(View.VISIBLE);
                }
            } else {
                if (mRlRabOpen != null) {
                    mRlRabOpen.setVisibility(View.GONE);
                }
            }
            if ("N".equals(model.getD().getUser_close_system_chat_flg())) {
                mTvBoysAccost.setSelected(true);
            } else {
                mTvBoysAccost.setSelected(false);
            }
        } else if ("SettingLogout".equals(tag)) {
            // Order of logout: sign out of IM, clear cached data, open login, then close the main
            // screen and this one, so the login screen is left on top.
            TxImLoginMonitor.getInstance().imLogout();
            TxConstants.clearCacheData();
            openActivity(TxLoginActivity.class);
            TxAppManager.getInstance().finishActivity(TxMainActivity.class);
            finish();
        } else if ("SettingMatchRabOpen".equals(tag)) {
            // The new value is taken by inverting the local flag rather than reading the response.
            // Observers of "Match_Rab_Open" receive "Y" or "N" matching the new flag.
            if (TxUserControl.getInstance().haveOpenRabMatch()) {
                TxUserControl.getInstance().setOpenRabMatch(false);
                LiveEventBus.get("Match_Rab_Open").post("N");
            } else {
                LiveEventBus.get("Match_Rab_Open").post("Y");
                TxUserControl.getInstance().setOpenRabMatch(true);
            }
            mIvRabSet.setSelected(TxUserControl.getInstance().haveOpenRabMatch());
        } else if ("SettingBoyAccost".equals(tag)) {
            // The server accepted the value sent from onViewClicked, so the icon is simply
            // inverted to match it.
            if (mTvBoysAccost.isSelected()) {
                mTvBoysAccost.setSelected(false);
            } else {
                mTvBoysAccost.setSelected(true);
            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // On failure only the server message is shown; switches and the snapshot keep their
        // previous values because they change only on success.
        if (isFinishing() || mSettingBiz == null) return;
        done();
        TxToastUtils.showCenterToast(msg);
    }

    @Override
    protected void onDestroy() {
        // No extra cleanup is done here; the cache-size subscription and pending requests rely on
        // their own null and isFinishing checks.
        super.onDestroy();
    }


}
