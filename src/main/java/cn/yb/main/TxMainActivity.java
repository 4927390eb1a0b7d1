/*
 * Runs the app's main screen: four tab fragments in a view pager, plus overlays for incoming chat
 * notices, a registration free-chat countdown and a draggable hanging-order button. onCreateNew
 * loads the profile if none is cached, then initMain builds the tabs and binds the IM listener
 * service, while getInitData sets up push, the network receiver, location and a 30-second
 * heartbeat. EventBus events and TxUserBiz results (routed by tag through requestSuccess and
 * requestFail) drive page switches, activity launches and chained dialogs. Hawk keys hold one-time
 * flags across launches, and onDestroy tears down the heartbeat, location, receiver, service
 * binding and timers.
 */
package cn.yb.main;

import android.Manifest;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.TxAccostRecommendDialogActivity;
import cn.yb.main.activity.TxUserRealPeopleCertify;
import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.login.TxLoginActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.setting.TxTeenagerActivity;
import cn.yb.main.activity.signaward.TxGetAwardActivity;
import cn.yb.main.activity.signaward.TxGetRegisterAwardActivity;
import cn.yb.main.activity.user.TxChatEvaluateActivity;
import cn.yb.main.activity.user.TxFaceCheckPunishActivity;
import cn.yb.main.activity.user.TxLevelUpgradeNoticeActivity;
import cn.yb.main.activity.user.TxTaskRewardActivity;
import cn.yb.main.activity.user.TxVideoOnDemandActivity;
import cn.yb.main.biz.TxUserBiz;
import cn.yb.main.callUser.activity.TxCallMatchOldActivity;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.activity.TxMatchClickActivity;
import cn.yb.main.callUser.activity.TxMatchPushActivity;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.callUser.util.TxCallWindowType;
import cn.yb.main.callUser.view.TxMatchRabLayout;
import cn.yb.main.dialog.account.TxMsgGuideDialog;
import cn.yb.main.dialog.account.TxRegisterFreeChatDialog;
import cn.yb.main.dialog.exit.TxExitAppDialog;
import cn.yb.main.dialog.exit.TxExitAppRecommendUserDialog;
import cn.yb.main.dialog.home.TxHangingOrderDialog;
import cn.yb.main.dialog.home.TxRegisterSendCallDialog;
import cn.yb.main.dialog.home.TxUploadAppDialog;
import cn.yb.main.dialog.sign.TxSignBoxOpenDialog;
import cn.yb.main.dialog.sign.TxSignDialog;
import cn.yb.main.event.TxChatFaceCheckPunishEvent;
import cn.yb.main.event.TxTaskRewardEvent;
import cn.yb.main.event.TxVideoOnDemandEvent;
import cn.yb.main.floatingview.FloatingView;
import cn.yb.main.floatingview.MagnetViewListener;
import cn.yb.main.fragment.main.TxMainCommunityFragment;
import cn.yb.main.fragment.main.TxMainFirstFragment;
import cn.yb.main.fragment.main.TxMainMessageFragment;
import cn.yb.main.fragment.main.TxMainMineFragment;
import cn.yb.main.model.TxRegisterGiftModel;
import cn.yb.main.receiver.NotificationMessageClickReceiver;

import com.google.gson.Gson;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.location.TxLocationBiz;
import com.hn.library.manager.TxAppManager;
import com.hn.library.network.TxNetBroadcastReceiver;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.userguide.highlight.HighLight;
import com.hn.library.userguide.highlight.position.OnBottomPosCallback;
import com.hn.library.userguide.highlight.position.OnTopPosCallback;
import com.hn.library.userguide.highlight.shape.RectLightShape;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.notify.TxNotifyUtil;
import com.hn.library.utils.time.TxDateUtils;
import com.hn.library.video.jzvd.Jzvd;
import com.hn.library.view.TxHomeTabLayout;
import com.hn.library.view.group.TxMoveLinerLayout;
import com.hn.library.view.viewpager.TxNoScrollViewPager;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAParser;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.MessageIMEvent;
import com.seldarel.bean.TxCallImMatchBean;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxAccostAwardEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.event.TxEventBusStartActivityBean;
import com.seldarel.event.TxOverImAllEvent;
import com.seldarel.event.TxStrangerMsgEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxAdvertisingModel;
import com.seldarel.model.TxAllHeartModel;
import com.seldarel.model.TxBannerModel;
import com.seldarel.model.TxConfigModel;
import com.seldarel.model.TxExitRecommendModel;
import com.seldarel.model.TxLoginModel;
import com.seldarel.model.message.TxMessageNoReadModel;
import com.seldarel.model.sign.TxSignAddModel;
import com.seldarel.model.sign.TxSignDetailModel;
import com.seldarel.model.sign.TxSingleStringModel;
import com.seldarel.model.user.TxUserHangingDetailModel;
import com.seldarel.model.user.TxUserStartHangingModel;
import com.sjkj.kl.R;
import com.tt.pushlibrary.PushRegisterSet;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主页
 */
public class TxMainActivity extends BaseActivity implements TxLocationBiz.OnLocationListener, BaseRequestStateListener {

    /**
     * Page indexes 0 to 3 follow the order in which initMain adds fragments to mFragments; tab
     * clicks and events change pages through setCurrentItem.
     */
    @BindView(R.id.mViewPager)
    TxNoScrollViewPager mViewPager;
    /**
     * Only initialised for female users in initMain; onDestroy removes its observer whatever the
     * gender.
     */
    @BindView(R.id.mMatchRabLayout)
    TxMatchRabLayout mMatchRabLayout;
    /**
     * Banner for the latest private-chat sender held in mMsgBean; it is only made visible while
     * page 0 is current, and onPageSelected hides it on every other page.
     */
    @BindView(R.id.mRlMsgNotice)
    RelativeLayout mRlMsgNotice;
    /**
     * The four tab views; updateMenu paints exactly one of them as selected, and clicks on them
     * are routed through onClick.
     */
    @BindView(R.id.mTabHome)
    TxHomeTabLayout mTabHome;
    @BindView(R.id.mTabCommunity)
    TxHomeTabLayout mTabCommunity;
    @BindView(R.id.mTabMsg)
    TxHomeTabLayout mTabMsg;
    @BindView(R.id.mTabMine)
    TxHomeTabLayout mTabMine;
    /**
     * Avatar and nickname of the sender shown in mRlMsgNotice, filled by showMsgNotice.
     */
    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mTvNickName)
    TextView mTvNickName;

    /**
     * Countdown badge for the registration free-chat gift; GONE means ended or never started,
     * while INVISIBLE only hides it off the home tab so unpdateFreeChatGift can bring it back.
     */
    @BindView(R.id.mTvFreeChatGift)
    TextView mTvFreeChatGift;
    /**
     * Floating hanging-order button; made visible by setHangingView and hidden when the detail
     * request reports a status other than 1.
     */
    @BindView(R.id.mRlHanging)
    TxMoveLinerLayout mRlHanging;
    /**
     * Label set to the running or idle text by setHangingView.
     */
    @BindView(R.id.mTvHangingOrder)
    TextView mTvHangingOrder;
    /**
     * Shows the remaining minutes while running, the paused text for status 3, and is hidden
     * otherwise.
     */
    @BindView(R.id.mTvHangingDetail)
    TextView mTvHangingDetail;

    /**
     * Order is fixed by initMain and relied on everywhere: 0 is TxMainFirstFragment, 1 community,
     * 2 message, 3 mine; several methods cast by index.
     */
    private List<BaseLayFragment> mFragments = new ArrayList<>();
    private long mLastTimes = 0;
    /**
     * Set once the update dialog is shown, so later onResume config checks never show it a second
     * time in this activity instance.
     */
    private boolean mUploadAppDialogFirstShow = false;
    /**
     * True until the first onResume ends; that first resume skips the service check and status-bar
     * colouring, and the home tab click in initMain skips scrollTop.
     */
    private boolean mServiceResumeFirst = true;
    /**
     * Gate that keeps at most one heartbeat request in flight; cleared before a request, set back
     * by its success or failure callback, and reopened by onResume and startHeartBeat.
     */
    private boolean mCanStartHeart = true;
    /**
     * Registered in initReceiver and unregistered in onDestroy when not null.
     */
    private TxNetBroadcastReceiver netWorkChangReceiver;
    //定时查看是否开通
    private CountDownTimer countDownTimer;
    /**
     * Subscription of the heartbeat interval; startHeartBeat disposes the old one first so only
     * one interval ever runs.
     */
    private Disposable mObservable;
    /**
     * Most recent private-chat sender waiting in the banner; cleared when the banner is tapped or
     * when chat_msg_notify_cancel names the same friend.
     */
    private TxChatFriendMsgBean mMsgBean;
    //***********************************挂单** Start****************************************
    private Gson mGson;
    /**
     * Results of its requests come back to this activity's requestSuccess and requestFail, told
     * apart by tag.
     */
    private TxUserBiz mUserBiz;
    /**
     * Countdown for a running hanging order; always cancelled by stopHangingCountTime before a new
     * one is built.
     */
    private CountDownTimer mHangingCountTime;
    /**
     * Marks that the next UserHangingDetail result was asked for by tapping the button, so only
     * that result opens the dialog or shows an error toast; refreshes from onResume leave it
     * false.
     */
    private boolean mHangingClick = false;
    //***********************************挂单** End****************************************

    @Override
    public int getContentViewId() {
        // Layout the base activity inflates and binds the annotated views against.
        return R.layout.tx_activity_main;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {

        // EventBus refuses to register the same subscriber twice, so the check guards against a
        // repeat call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setShowTitleBar(false);
        setSwipeBackEnable(false);
        // The listener must be set before any request so results reach requestSuccess and
        // requestFail.
        mUserBiz = new TxUserBiz(this);
        mUserBiz.setListener(this);
        // Clears cached keys, including the stored resume time that onResume hands to
        // checkTimeDistance.
        clearSomeData();

        // With no cached profile, initMain waits for getProfile but runs on success and on error
        // alike, so the screen is built even when the fetch fails; the isFinishing checks stop it
        // building views on a closing activity.
        if (TxUserControl.getInstance().getUserInfo() == null) {
            //拉取用户信息
            TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
                @Override
                public void onSuccess(String nextPageKey, TxLoginModel loginModel, String message) {
                    if (isFinishing()) {
                        return;
                    }
                    initMain();
                }

                @Override
                public void onError(int errorCode, String message) {
                    if (isFinishing()) {
                        return;
                    }
                    initMain();
                }
            });
        } else {
            initMain();
        }
    }

    private void initMain() {


        //获取未成年状态
        if (TxUserControl.getInstance().getShowTeenager()) {
            // Teenager mode opens its own screen on top, but the main screen below is still built.
            TxTeenagerActivity.launch(this, true);
        }

        // Binds the IM listener service; the binder is stored by mServiceConnection.
        startBindServer();

        mTabHome.setTabName(R.string.main_friends);
        mTabCommunity.setTabName(R.string.main_community);
        mTabMine.setTabName(R.string.main_mine);
        mTabMsg.setTabName(R.string.main_msg);

        // Clearing first keeps the list at exactly four entries if initMain runs again.
        mFragments.clear();
        mFragments.add(new TxMainFirstFragment());
        mFragments.add(new TxMainCommunityFragment());
        mFragments.add(new TxMainMessageFragment());
        mFragments.add(new TxMainMineFragment());

        // Returns the prebuilt instances in mFragments, so the index casts elsewhere hit the same
        // objects the pager shows.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The message banner belongs only to page 0: it reappears on returning there if a
                // message is still stored, and hides on any other page.
                if (position == 0) {
                    if (mMsgBean != null) {
                        mRlMsgNotice.setVisibility(View.VISIBLE);
                    }
                } else {
                    mRlMsgNotice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the page count keeps all four fragments alive, so index-based calls
        // such as updataNum and fetchData reach live fragments.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        // Resets call state and leftover call notifications and installs the floating-window
        // listener before tabs are selected.
        initRtcEngine();
        SVGAParser.Companion.shareParser().init(this);

        // performClick runs onClick, which returns early because page 0 is already current, so
        // updateMenu is called directly to paint the home tab as selected.
        mTabHome.performClick();
        updateMenu(mTabHome);

        if ("female".equals(TxUserControl.getInstance().getUserGender())) {
            // The grab-match layout is only started for female users.
            mMatchRabLayout.init(this);
        }
        //注册补发一次性礼包
        if (!Hawk.contains("Register_Free_Gift") && "male".equals(TxUserControl.getInstance().getUserGender())) {
            // Asks for the registration free-chat gift once; after the Register_Free_Gift key is
            // stored it is never asked again, and the answer arrives in requestSuccess as
            // UserRegisterGift.
            mUserBiz.getRegisterGiftEntrance();
        }
        //显示信息引导框
        if ("female".equals(TxUserControl.getInstance().getUserGender()) && Hawk.get("guide_female_msg_flag", false)) {
            // While the female message-guide flag is set, a guide dialog is shown whose action
            // jumps to page 2, the message tab.
            TxMsgGuideDialog.newInstance().setGuideListener(new TxMsgGuideDialog.GuideListener() {
                @Override
                public void guideGo() {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(2);
                    }
                }
            }).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void getInitData() {
        // Binds push delivery to the current user id before the receiver, location and heartbeat
        // are started.
        PushRegisterSet.setAlias(this, TxUserControl.getInstance().getUserId());
        PushRegisterSet.setTopic(this);
        //注册广播监听
        initReceiver();

        //显示签到
        if (!TxAppConfigUtil.getInstance().isInformationMarket() && !Hawk.get("guide_female_msg_flag", false)) {
            //已经有定位
            if (Hawk.contains("Have_Location_Get_City_Register")) {
                //显示注册首次登陆获取金币
                getShowRegisterAwardDialog();
            }
        }

        //请求定位权限
        if (!Hawk.contains("Have_Location_Get_City_Register")) {
            // First launch without the stored location flag registers the listener and asks for
            // permission, and the grant callback then starts the register award chain that the
            // block above skips; later launches only start location when permission is already
            // held, without prompting.
            initLocation();
            startLocationPermission();
        } else {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                TxLocationBiz.getInsrance().startLocation(this);
            }
        }

        //开始心跳
        startHeartBeat();

        // showCanClickTouch comes from the base activity and gates repeated taps; the flag tells
        // requestSuccess that this detail result should open the dialog.
        mRlHanging.setOnFloatClickListener(new TxMoveLinerLayout.OnClickListener() {
            @Override
            public void onClick() {
                if (mUserBiz != null && showCanClickTouch()) {
                    mHangingClick = true;
                    mUserBiz.getHangingDetail();
                }
            }
        });

        if (Hawk.contains("advertisingClickInfo")) {
            if (Hawk.get("advertisingClickInfo") != null) {
                TxAdvertisingModel.DBean dbean = Hawk.get("advertisingClickInfo");
                // A stored advertisement is opened in the web screen only when its share URL
                // starts with http.
                if (dbean.getShare_url().startsWith("http")) {
                    TxWebActivity.luncher(this, dbean.getShare_title(), dbean.getShare_url(), "Other");

                }
            }
        }

    }

    private void initReceiver() {
        try {
            // Listens for wifi, connectivity and screen on, off and unlock broadcasts;
            // registration failures are swallowed.
            netWorkChangReceiver = new TxNetBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            registerReceiver(netWorkChangReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unread counts are refetched on every resume, after a 500 ms delay posted on the pager.
        getNoReadMessageNum();
        mCanStartHeart = true;
        //检查Socket服务
        if (!mServiceResumeFirst) {
            // On later resumes the IM service is checked again (which also restarts the
            // heartbeat), and the status bar is immersive on the last page and white on the
            // others.
            isServiceWork();
            if (mViewPager != null && mViewPager.getCurrentItem() == mFragments.size() - 1) {
                setImmersionStatue();
            } else {
                setColorStatue(R.color.white, true);
            }
        }
        // Cleared after the check above, so only the very first resume skips it.
        mServiceResumeFirst = false;
        checkAppCofig();

        // Empties the current private chat id, so messages from any user count as outside an open
        // chat until a chat screen sets it again.
        TxPrefUtils.setString("NOW_PRIVITE_CHAT_ID", "");

        //间隔拉取用户信息
        if (TxDateUtils.checkTimeDistance("MAIN_ACTIVITY_RESUME_UPDATE_TIME", 300)) {
            //更新一次首页的是否开启陌生人的标致
            getStrangerMsgFlag();
            // Inside the block throttled by checkTimeDistance with 300 and the resume-time key,
            // fragments are told to refresh the stranger flag only when Stranger_msg_Flag is
            // stored.
            if (Hawk.contains("Stranger_msg_Flag") && mViewPager != null) {
                EventBus.getDefault().post(new TxStrangerMsgEvent("stranger_msg_update"));
            }
            // mServiceResumeFirst was already set false above, so this passes false and never
            // starts initZegoApi from here.
            getUserInfo(mServiceResumeFirst);
            if (mUserBiz != null) {
                // Refreshes the hanging-order button; mHangingClick stays false, so no dialog
                // opens.
                mUserBiz.getHangingDetail();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void checkAppCofig() {
        // With no cached config it is fetched first, and either way setVersion runs only when a
        // version block exists.
        if (TxAppConfigUtil.getInstance().getmConfihBean() == null) {
            TxAppConfigUtil.getInstance().getConfig(new TxAppConfigUtil.OnConfigListener() {
                @Override
                public void onSuccess(Object obj) {
                    if (TxAppConfigUtil.getInstance().getmConfihBean() != null && TxAppConfigUtil.getInstance().getmConfihBean().getVersion() != null) {
                        setVersion(TxAppConfigUtil.getInstance().getmConfihBean());
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                }
            });
        } else {
            if (TxAppConfigUtil.getInstance().getmConfihBean() != null && TxAppConfigUtil.getInstance().getmConfihBean().getVersion() != null) {
                setVersion(TxAppConfigUtil.getInstance().getmConfihBean());
            }
        }
    }

    @Override
    public void requesting() {

    }

    private void getUserInfo(final boolean isFirst) {
        TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
            @Override
            public void onSuccess(String nextPageKey, TxLoginModel loginModel, String message) {
                // A null model or a closing activity ends the callback without touching fragments.
                if (isFinishing() || loginModel == null) {
                    return;
                }
                try {
                    // The mine fragment refetches only when it is the last page and currently
                    // shown.
                    if (!mFragments.isEmpty() && mFragments.get(mFragments.size() - 1) instanceof TxMainMineFragment && mViewPager.getCurrentItem() == mFragments.size() - 1) {
                        mFragments.get(mFragments.size() - 1).fetchData();
                    }

                    // Index size minus 2 is the message fragment in the fixed order; it is told to
                    // refresh its notification switch.
                    if (!mFragments.isEmpty() && mFragments.get(mFragments.size() - 2) instanceof TxMainMessageFragment) {
                        TxMainMessageFragment mTxMainMessageFragment = (TxMainMessageFragment) mFragments.get(mFragments.size() - 2);
                        mTxMainMessageFragment.setOnFamilyMessageNotifyOpen();
                    }

                } catch (Exception ex) {

                }
                // Only callers passing true start the call API; the tab click passes false.
                if (isFirst) {
                    TxCallZegoController.getInstance().initZegoApi();
                }

            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    public void getNoReadMessageNum() {
        if (isFinishing() || mViewPager == null) {
            return;
        }
        // Posted 500 ms later on the pager, and skipped when the activity is closing, both before
        // posting and when it runs.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                TxUserControl.getInstance().getNoReadMessage(new TxUserControl.OnUserFollowListener() {
                    @Override
                    public void onSuccess(String nextKey, String message, Object obj) {
                        if (isFinishing()) {
                            return;
                        }
                        try {
                            TxMessageNoReadModel.DBean messageNoReadModel = (TxMessageNoReadModel.DBean) obj;
                            //通知陌生人未读消息
                            EventBus.getDefault().post(new TxStrangerMsgEvent("stranger_msg_unread", messageNoReadModel.getUser_Stranger_message_unread()));

                            // When group unread counts are hidden, the badge sums private unread
                            // and system unread; otherwise the total including groups is used. For
                            // private 3, total 5 and system 2 the badge shows 5 or 7.
                            if (TxUserControl.getInstance().hintGroupNoReadMsg()) {
                                TxUserControl.getInstance().setUnReadTotalNum(messageNoReadModel.getUser_message_unread() + messageNoReadModel.getUser_system_message_unread());
                                mTabMsg.showHaveMsg(TxUserControl.getInstance().getUnReadTotalNum());
                            } else {
                                TxUserControl.getInstance().setUnReadTotalNum(messageNoReadModel.getUser_message_unread_total() + messageNoReadModel.getUser_system_message_unread());
                                mTabMsg.showHaveMsg(TxUserControl.getInstance().getUnReadTotalNum());
                            }
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
            }
        }, 500);
    }

    /**
     * 检查陌生人通知
     */
    public void getStrangerMsgFlag() {
        if (isFinishing() || mViewPager == null) {
            return;
        }
        // Delayed by 500 ms, like the unread refresh, and skipped when the activity is closing.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                TxUserControl.getInstance().getStrangerMsgFlag();
            }
        }, 500);

    }




    private void setVersion(final TxConfigModel.DBean dbean) {
        if (isFinishing()) {
            return;
        }
        // Without a version block there is nothing to compare, so no dialog.
        if (dbean == null || dbean.getVersion() == null) {
            return;
        }
        try {
            int mVerCode = dbean.getVersion().getApp_version_code();
            // A server version code of zero or less disables the check; otherwise an installed
            // code of 40 against 42 shows the dialog, and 42 against 42 does not.
            if (mVerCode > 0) {
                if (TxUtils.getVersionCode(this) < mVerCode) {
                    if (isFinishing()) {
                        return;
                    }
                    //防止多次更新
                    if (mUploadAppDialogFirstShow) {
                        return;
                    }
                    mUploadAppDialogFirstShow = true;
                    // Passes the download URL, name, force flag and notes; this dialog uses the
                    // framework fragment manager, unlike the support one used elsewhere.
                    TxUploadAppDialog.newInstance(dbean.getVersion().getApp_version_download_url(), dbean.getVersion().getApp_version_name(), dbean.getVersion().getApp_version_is_force(), dbean.getVersion().getApp_version_content())
                            .show(getFragmentManager(), "HnUploadAppDialog");
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never simply closes the screen; it only leads to one of
        // the exit dialogs.
        if (!showCanClickTouch()) {
            return;
        }
        // Leaving is blocked during a call or match, with a toast instead.
        if (TxCallZegoController.getInstance().haveInCallOrMatch()) {
            TxToastUtils.showCenterToast(R.string.please_exit_match_or_call);
            return;
        }
        TxUserControl.getInstance().getExitRecommendUser(new BaseRequestStateListener() {
            @Override
            public void requesting() {
                if (isFinishing()) {
                    return;
                }
                // Shows the loading indicator while the recommendation list loads; done hides it
                // in both outcomes.
                showDoing("", true, null);
            }

            @Override
            public void requestSuccess(String tag, String message, Object obj) {
                if (isFinishing()) {
                    return;
                }
                done();
                // With recommended users the exit dialog lists them; confirming exits through
                // exitApp.
                TxExitAppRecommendUserDialog.newInstance((TxExitRecommendModel.DBean.ListBean) obj).setOnExitListener(() -> {
                    exitApp();
                }).show(getSupportFragmentManager(), "");
            }

            @Override
            public void requestFail(String tag, int errorCode, String message) {
                if (isFinishing()) {
                    return;
                }
                done();
                //没有推荐数据
                TxExitAppDialog.newInstance().setOnExitListener(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    exitApp();

                }).show(getSupportFragmentManager(), "");
            }
        });
    }

    private void exitApp() {
        //不做判断委托服务关闭
        EventBus.getDefault().post(new TxEventBusBean(0, "stop_websocket_service", null));
        // Lets the analytics library save its data before the process is torn down.
        MobclickAgent.onKillProcess(this);
        finish();
        // Closes the remaining activities kept by the app manager after this one finishes.
        TxAppManager.getInstance().exit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs inside one try, so an exception skips the steps after it; the two timer
        // stops below sit outside and always run.
        try {
            TxLocationBiz.getInsrance().stopLocation();
            // Disposes the heartbeat so no more requests or fragment updates happen after destroy.
            closeHeartBeatObservable();
            Jzvd.releaseAllVideos();
            quitCallMatch();
            // Same stop request as exitApp, so the service is asked to stop however the screen
            // ends.
            EventBus.getDefault().post(new TxEventBusBean(0, "stop_websocket_service", null));
            EventBus.getDefault().unregister(this);

            if (netWorkChangReceiver != null) {
                unregisterReceiver(netWorkChangReceiver);
            }

            if (mMatchRabLayout != null) {
                mMatchRabLayout.removeObserver();
            }
            unbindService(mServiceConnection);
        } catch (Exception e) {

        }
        stopCountDown();
        stopHangingCountTime();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int o = newConfig.orientation;
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 防止多次执行,需要多次确认
     * 判断服务是否开启,没有开启开启服务
     */
    public synchronized void isServiceWork() {
        // The method lock covers only scheduling; the service lookup finishes later on another
        // thread.
        try {
            if (isFinishing()) {
                return;
            }
            // Restarting the heartbeat here also resets its in-flight gate.
            startHeartBeat();
            Observable.just("1").map(s -> {
                boolean isWork = false;
                ActivityManager myManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // Scans up to 250 running services on an io thread for the IM listener class name.
                List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(250);
                if (runningService != null && runningService.size() > 0) {
                    for (int i = 0; i < runningService.size(); i++) {
                        if ("cn.yb.main.TxImListenerService".equals(runningService.get(i).service.getClassName())) {
                            isWork = true;
                            break;
                        }
                    }
                    return isWork;
                }
                return isWork;
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(isWork -> {
                if (isFinishing()) {
                    return;
                }
                try {
                    // Not running means bind (which creates it); running without a stored binder
                    // means bind again; running with a binder reinitialises its IM through
                    // initTenIm.
                    if (!isWork) {
                        startBindServer();
                    } else {
                        //只做服务活着的情况下做处理，这里处理很麻烦
                        if (mTxImListenerService == null) {
                            startBindServer();
                        } else {
                            mTxImListenerService.initTenIm();
                        }
                    }
                } catch (Exception ex) {
                }
            });
        } catch (Exception ex) {
        }
    }

    @OnClick({R.id.mTabCommunity, R.id.mTabHome, R.id.mTabMsg, R.id.mTabMine, R.id.mRlMsgNotice})
    public void onClick(View view) {

        // Each tab first does its refresh and only then returns when already on that page, so
        // tapping the current tab still refreshes it.
        switch (view.getId()) {
            case R.id.mTabCommunity:
                if (1 == mViewPager.getCurrentItem()) {
                    return;
                }
                mViewPager.setCurrentItem(1);
                updateMenu(mTabCommunity);
                unpdateFreeChatGift(false);
                break;
            case R.id.mTabHome:
                // A second tap on the home tab scrolls the first fragment to the top, except while
                // mServiceResumeFirst is still true.
                if (!mFragments.isEmpty() && mViewPager.getCurrentItem() == 0 && !mServiceResumeFirst) {
                    //回到最顶部
                    ((TxMainFirstFragment) mFragments.get(0)).scrollTop();
                }

                if (mViewPager.getCurrentItem() == 0) {
                    return;
                }
                mViewPager.setCurrentItem(0);
                // The free-chat badge is visible only on the home tab; the other tabs pass false
                // to hide it.
                unpdateFreeChatGift(true);
                updateMenu(mTabHome);
                break;
            case R.id.mTabMsg:
                // Message tab taps always refetch unread counts.
                getNoReadMessageNum();
                if (2 == mViewPager.getCurrentItem()) {
                    return;
                }
                mViewPager.setCurrentItem(2);
                updateMenu(mTabMsg);
                unpdateFreeChatGift(false);
                break;
            case R.id.mTabMine:
                // Mine tab taps always refetch the profile, without starting the call API.
                getUserInfo(false);

                if (3 == mViewPager.getCurrentItem()) {
                    return;
                }
                mViewPager.setCurrentItem(3);
                updateMenu(mTabMine);
                unpdateFreeChatGift(false);
                break;
            case R.id.mRlMsgNotice:
                if (mMsgBean != null) {
                    // Opens the chat with the stored sender, then clears it and hides the banner
                    // so it does not reappear on page 0.
                    TxMessageChatActivity.luncher(this, mMsgBean);
                }
                mMsgBean = null;
                mRlMsgNotice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 更新底部导航栏
     */
    public void updateMenu(View view) {
        //防止退出页面后执行到此操作
        if (isFinishing()) {
            return;
        }

        // Each tab compares itself by identity with the given view; passing a view that is not a
        // tab marks all four as unselected.
        if (view == null) {
            return;
        }
        if (mTabHome != null && view != mTabHome) {
            mTabHome.selectTab(false, R.drawable.tab_home_notselected);
        } else if (mTabHome != null) {
            mTabHome.selectTab(true, R.drawable.tab_home_selected);
        }


        if (mTabCommunity != null && view != mTabCommunity) {
            mTabCommunity.selectTab(false, R.drawable.tab_sceond_noselect);
        } else if (mTabCommunity != null) {
            mTabCommunity.selectTab(true, R.drawable.tab_second_selected);
        }


        if (mTabMsg != null && view != mTabMsg) {
            mTabMsg.selectTab(false, R.drawable.tab_msg_noselected);
        } else if (mTabMsg != null) {
            mTabMsg.selectTab(true, R.drawable.tab_msg_selected);
        }


        if (mTabMine != null && view != mTabMine) {
            mTabMine.selectTab(false, R.drawable.tab_my_notselected);
        } else if (mTabMine != null) {
            mTabMine.selectTab(true, R.drawable.tab_my_selected);
        }


    }

    private void initRtcEngine() {
        // Clears any call type left from a previous session before removing leftover call
        // notifications and floating windows.
        TxCallZegoController.getInstance().setCallType(null);
        //移除通知
        new TxNotifyUtil(this, -1002).clear(-1002);
        new TxNotifyUtil(this, -1001).clear(-1001);
        //退出通话
        quitCallMatch();
        //设置悬浮窗
        setFloatListener();
    }

    private void setFloatListener() {
        // The floating window reports add, remove and tap events here.
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onAdd(TxCallWindowType type, String showTime) {
                // Video and voice matches start the floating window's timer from showTime, and the
                // boolean tells voice from video.
                if (type == TxCallWindowType.VIDEOMATCH) {
                    FloatingView.get().startHeartBeat(showTime, false);
                } else if (type == TxCallWindowType.VOICEMATCH) {
                    FloatingView.get().startHeartBeat(showTime, true);
                }
            }

            @Override
            public void onRemove() {
                FloatingView.get().closeHeartBeatObservable();
            }

            @Override
            public void onClickFloat(TxCallWindowType type, String showTime) {
                // Tapping reopens the matching screen for a match, or the voice or video call
                // screen for a waiting or active call; NEW_TASK is set on those call intents.
                if (type == TxCallWindowType.VIDEOMATCH) {
                    TxCallMatchOldActivity.luncher(TxMainActivity.this, false, showTime, false);
                } else if (type == TxCallWindowType.VOICEMATCH) {
                    TxCallMatchOldActivity.luncher(TxMainActivity.this, true, showTime, false);
                } else if (type == TxCallWindowType.VOICEWAIT || type == TxCallWindowType.VOICECALL) {
                    Intent intent = new Intent(TxMainActivity.this, TxCallVoiceActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if (type == TxCallWindowType.VIDEOCALL || type == TxCallWindowType.VIDEOWAIT) {
                    Intent intent = new Intent(TxMainActivity.this, TxCallVideoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });
    }

    private void quitCallMatch() {
        // Stops the floating timer, clears its data and removes the window, leaving no call
        // overlay behind.
        FloatingView.get().closeHeartBeatObservable();
        FloatingView.clearFloatData();
        FloatingView.get().remove();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onEventBusCallBack(TxEventBusBean eventBusBean) {
        if (isFinishing()) {
            return;
        }
        if (eventBusBean == null) {
            return;
        }

        if (mGson == null) {
            mGson = new Gson();
        }

        if ("start_websocket_service".equals(eventBusBean.getType())) {
            //检查Socket服务
            isServiceWork();

        } else if ("LoginFailure".equals(eventBusBean.getType())) {

            TxToastUtils.showToastShort("登录状态失效");
            // Login failure shows a toast, opens login with the event's object as text, and closes
            // this screen.
            TxLoginActivity.luncher(this, true, "" + eventBusBean.getObj().toString());
            finish();

        } else if ("user_real_certification".equals(eventBusBean.getType())) {
            TxUserRealPeopleCertify.launch(this);
        } else if ("user_chat_evaluate".equals(eventBusBean.getType())) {
            TxChatEvaluateActivity.launch(this, (TxCallUserEnterBean) eventBusBean.getObj());
        } else if ("chat_msg_notify_cancel".equals(eventBusBean.getType())) {
            // Hides the banner only when the cancelled chat is with the same friend as the stored
            // sender.
            TxChatFriendMsgBean mData = (TxChatFriendMsgBean) eventBusBean.getObj();
            if (mMsgBean != null) {
                if (mMsgBean.getFriendUid().equals(mData.getFriendUid())) {
                    mRlMsgNotice.setVisibility(View.GONE);
                    mMsgBean = null;
                }
            }
        } else if (TxConstants.EventBus.Register_Award_Get.equals(eventBusBean.getType())) {
            // A Register_Award_Get event continues the sign-in dialog chain.
            getSignDetail();
        } else if ("auto_get_award_task_popup".equals(eventBusBean.getType())) {
            TxTaskRewardActivity.launch(this, ((TxTaskRewardEvent) eventBusBean.getObj()).getData());
        } else if ("accost_recommend".equals(eventBusBean.getType())) {
            TxOverImAllEvent.DataBean dataBean = (TxOverImAllEvent.DataBean) eventBusBean.getObj();
            // Recommendation popups are skipped for an empty list and in either market mode.
            if (dataBean.getUser_list() == null || dataBean.getUser_list().size() == 0) {
                return;
            }
            if (TxAppConfigUtil.getInstance().isInformationMarket()) {
                return;
            }
            if (TxAppConfigUtil.getInstance().isMarket()) {
                return;
            }
            TxAccostRecommendDialogActivity.newInstance(this, dataBean.getUser_list());
        } else if (TxConstants.EventBus.MainActivity_SwitchPage.equals(eventBusBean.getType())) {

            // pos maps to a tab index and is applied through performClick, so the same checks and
            // refreshes run as for a real tap.
            switch (eventBusBean.getPos()) {
                case 0://首页
                    mTabHome.performClick();
                    //到达附近的人页面
                    if ("HomeNearFragment".equals(eventBusBean.getObj().toString())) {
                        ((TxMainFirstFragment) mFragments.get(0)).setHoneFragmentNear();
                    }
                    break;
                case 1://第二个页面
                    mTabCommunity.performClick();
                    break;
                case 2://消息
                    mTabMsg.performClick();
                    break;
                case 3://我的
                    mTabMine.performClick();
                    break;
            }

        }
    }

    /**
     * 新增信息提示
     */
    public void setHintTabHint() {
        // Only sets the message tab's hint head; unread counts are untouched.
        if (mTabMsg != null) {
            mTabMsg.setHintHead();
        }
    }

    /**
     * 收到私聊消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void receivePrivateEvent(MessageIMEvent event) {


        // Runs on the main thread for each IM event and ignores it while the activity is closing.
        if (isFinishing()) {
            return;
        }
        //接受到聊天消息
        if (event != null && event.getData() != null) {


            //过滤无效消息
            if ("notice".equals(event.getData().getMsgType()) || "official_notice".equals(event.getData().getMsgType())
                    || "real_certification".equals(event.getData().getMsgType()) || "message_close_friends".equals(event.getData().getMsgType())
                    || "invite_real_certification".equals(event.getData().getMsgType()) || "show_real_certification".equals(event.getData().getMsgType())
                    || "group_notice".equals(event.getData().getMsgType()) || "group_red_packet".equals(event.getData().getMsgType())) {
                // Notice, certification, close-friend and group notice or red packet types are
                // dropped before any banner or unread handling.
                return;
            }
            //已经开启陌生人
            if (Hawk.contains("Stranger_msg_Flag") && TxUserControl.getInstance().getUserId().equals(event.getData().getToUser().getUser_id())) {
                //目标用户为陌生人
                if ("Y".equals(event.getData().getToUser().getStranger_flg())) {
                    // With the stranger flag stored, a message addressed to this user whose target
                    // stranger flag is Y gets no banner and no unread count here.
                    return;
                }
            }

            // Only send_chat with a full sender (id, avatar, nickname) that is neither the open
            // chat partner nor this user replaces mMsgBean and refreshes the banner.
            if ("send_chat".equals(event.getType())) {
                if (!TextUtils.isEmpty(event.getData().getFromUser().getUser_id()) && !TextUtils.isEmpty(event.getData().getFromUser().getUser_avatar()) && !TextUtils.isEmpty(event.getData().getFromUser().getUser_nickname())) {
                    //是否是当前可聊天状态
                    if (!event.getData().getFromUser().getUser_id().equals(TxPrefUtils.getString("NOW_PRIVITE_CHAT_ID", ""))) {
                        //不是自己
                        if (!TxUserControl.getInstance().isMe(event.getData().getFromUser().getUser_id())) {
                            //暂存消息
                            mMsgBean = new TxChatFriendMsgBean(event.getData().getFromUser().getUser_id(), event.getData().getFromUser().getUser_avatar(), event.getData().getFromUser().getUser_nickname());
                            showMsgNotice(mMsgBean);
                        }
                    }
                }
            }

            //显示未读数,包含是否是当前聊天的消息或者是自己发送的
            notifyNewMsg(event.getData());

        }


    }

    private void showMsgNotice(TxChatFriendMsgBean bean) {
        // Name and avatar always update, but the banner is only made visible on page 0; elsewhere
        // onPageSelected shows it on returning to page 0 while mMsgBean is set.
        mTvNickName.setText(bean.getFriendName());
        FrescoConfig.getController(mIvImg, bean.getFriendHead());

        if (mViewPager != null && mViewPager.getCurrentItem() == 0) {
            if (mRlMsgNotice.getVisibility() != View.VISIBLE) {
                mRlMsgNotice.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 展示是否有新的聊天通知
     *
     * @param impl
     */
    private synchronized void notifyNewMsg(IMMessageImpl impl) {
        if (isFinishing()) {
            return;
        }

        if (impl == null || impl.getFromUser() == null) {
            return;
        }


        // Group session messages never reach the system notification: group system types are
        // dropped, and other group messages add one unread only when group counts are shown.
        if ("group".equals(impl.getSessionType())) {
            //群系统类消息不计未读
            if ("family_join_special".equals(impl.getMsgType()) || "group_affiche".equals(impl.getMsgType())
                    || "group_notice".equals(impl.getMsgType()) || "group_welcome".equals(impl.getMsgType()) || "group_get_air_drop".equals(impl.getMsgType()) || "group_red_packet".equals(impl.getMsgType())) {
                return;
            }
            //群聊消息只累加未读数
            if (!TxUserControl.getInstance().hintGroupNoReadMsg()) {
                addUnreadNum(1, true);
            }
            return;
        } else {
            if ("group".equals(impl.getSessionType()) && impl.getRoom_id().equals(TxPrefUtils.getString("NOW_PRIVITE_CHAT_ID", ""))) {
                return;
            }
            //不是自己的消息,也不是当前私聊用户的消息
            if (TxUserControl.getInstance().isMe(impl.getFromUser().getUser_id()) || impl.getFromUser().getUser_id().equals(TxPrefUtils.getString("NOW_PRIVITE_CHAT_ID", ""))) {
                return;
            }
        }


        //新增聊天的提示
        if (mTabMsg != null) {
            // Shows the sender's avatar on the message tab before the count goes up.
            mTabMsg.setShowHead(impl.getFromUser().getUser_avatar());
        }
        //添加未读数
        addUnreadNum(1, true);

        // Taps on the notification go to NotificationMessageClickReceiver, with the chat partner
        // packed in the intent.
        Intent intent = new Intent(this, NotificationMessageClickReceiver.class);
        intent.setAction("chatMessageAction");
        intent.putExtra("chatMessageActionType", "send_chat");//聊天消息
        if ("group".equals(impl.getSessionType())) {
            intent.putExtra("chatMessageBean", new TxChatFriendMsgBean(impl.getRoom_id(), impl.getRoom_avatar(), impl.getRoom_name(), true));
        } else {
            intent.putExtra("chatMessageBean", new TxChatFriendMsgBean(impl.getFromUser().getUser_id(), impl.getFromUser().getUser_avatar(), impl.getFromUser().getUser_nickname(), false));
        }

        // A request code from uptimeMillis gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite an earlier notification's partner.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String title = getString(R.string.chat_receive_new_message);
        String mNickName = impl.getFromUser().getUser_nickname();
        if ("group".equals(impl.getSessionType())) {
            mNickName = impl.getRoom_name();
        }
        String content = impl.getContent();
        //图片，语音，视频，礼物，邀请语音视频
        if ("image".equals(impl.getMsgType()) || "group_img".equals(impl.getMsgType())) {
            // Media, gift and call-invite types replace the text with a fixed string resource;
            // plain text keeps the message content.
            content = getString(R.string.chat_receive_image);
        } else if ("video".equals(impl.getMsgType())) {
            content = getString(R.string.chat_receive_video);
        } else if ("voice".equals(impl.getMsgType()) || "group_voice".equals(impl.getMsgType())) {
            content = getString(R.string.chat_receive_voice);
        } else if ("gift".equals(impl.getMsgType()) || "group_gift".equals(impl.getMsgType())) {
            content = getString(R.string.chat_receive_gift);
        } else if ("voice_chat".equals(impl.getMsgType())) {
            content = getString(R.string.chat_receive_invite_voice_call);
        } else if ("video_chat".equals(impl.getMsgType())) {
            content = getString(R.string.chat_receive_invite_video_call);
        }
        TxNotifyUtil txNotifyUtil = new TxNotifyUtil(this, 10018);
        // Posts a custom-view notification with the sender's nickname as the title line and
        // avatar, the content chosen above and the app logo.
        txNotifyUtil.sendCustomViewNotification(this, pendingIntent, R.drawable.logo, title, mNickName, content, impl.getFromUser().getUser_avatar());
    }


    public void addUnreadNum(int unReadNum, boolean isSelf) {

        // The delta is added to the shared counter in TxUserControl, and the badge redraws from
        // that total.
        TxUserControl.getInstance().setUnReadTotalNumChange(unReadNum);
        if (mTabMsg != null) {
            mTabMsg.showHaveMsg(TxUserControl.getInstance().getUnReadTotalNum());
        }

    }


    public void getSignDetail() {
        // The first call ever also shows the register call dialog at once, before the sign request
        // returns.
        if (!Hawk.contains("FIRST_SIGN_DIALOG_SHOW_NO")) {
            Hawk.put("FIRST_SIGN_DIALOG_SHOW_NO", true);
            showRegisterSendMatchDialog();
        }
        // A sign info answer of Y opens the sign dialog; anything else, or a failure, goes
        // straight on to the register call dialog.
        OkGo.post(TxNetConstant.setHttpUrl("/user/profile/signNewInInfo")).execute(new JsonCallback<TxSignDetailModel>() {
            @Override
            public void onRequestSuccess(TxSignDetailModel jsonData, String tag) {
                if (isFinishing()) {
                    return;
                }
                if (jsonData.getD() != null) {
                    if ("Y".equals(jsonData.getD().getShow_sign_in_flg())) {
                        showSignDialog(jsonData.getD());
                    } else {
                        showRegisterSendMatchDialog();
                    }
                } else {
                    showRegisterSendMatchDialog();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, String msg) {
                if (isFinishing()) {
                    return;
                }
                showRegisterSendMatchDialog();
            }
        });
    }

    private void showSignDialog(TxSignDetailModel.DBean dBean) {
        // Signing opens the reward box, and closing either dialog continues to
        // showRegisterSendMatchDialog, so the chain always moves on.
        TxSignDialog.newInstance(dBean).setOnSignDialogListener(new TxSignDialog.OnSignDialogListener() {
            @Override
            public void onSign(TxSignAddModel.DBean addModel) {
                //请求领取红包弹框
                TxSignBoxOpenDialog.newInstance(addModel).setOnDismissDialogListener(() -> {
                    showRegisterSendMatchDialog();
                }).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onDismiss() {
                showRegisterSendMatchDialog();
            }
        }).show(getSupportFragmentManager(), "signDetail");
    }

    private void showRegisterSendMatchDialog() {
        // The register call dialog shows at most once: its flag is switched to N in the cached
        // user info before showing. In every branch the chain ends with showAccostRecommend.
        if (TxUserControl.getInstance().getUserInfo() != null && TxUserControl.getInstance().getUserInfo().getUser_video_speed_message() != null) {
            //显示提示弹窗
            if ("Y".equals(TxUserControl.getInstance().getUserInfo().getUser_video_speed_message().getVideo_speed_success_pop())) {
                //改为N，防止再次出现此弹框
                TxUserControl.getInstance().getUserInfo().getUser_video_speed_message().setVideo_speed_success_pop("N");
                TxRegisterSendCallDialog.newInstance(TxUserControl.getInstance().getUserInfo().getUser_video_speed_message().getVideo_speed_success_message())
                        .setOnDismissDialogListener(new TxRegisterSendCallDialog.OnDismissDialogListener() {
                            @Override
                            public void onDismiss() {
                                showAccostRecommend();
                            }

                            @Override
                            public void onToHomeVideo() {
                                // The dialog's home video action opens the match screen; only
                                // dismissal continues the chain.
                                TxMatchClickActivity.luncher(TxMainActivity.this, false);
                            }
                        }).show(getSupportFragmentManager(), "");
            } else {
                showAccostRecommend();
            }
        } else {
            showAccostRecommend();
        }
    }

    private void showAccostRecommend() {
        //青少年模式
        if (TxUserControl.getInstance().getShowTeenager()) {
            // No recommendation in teenager mode or either market mode.
            return;
        }
        if (TxAppConfigUtil.getInstance().isInformationMarket()) {
            return;
        }
        if (TxAppConfigUtil.getInstance().isMarket()) {
            return;
        }
        // Final step of the sign-in chain.
        TxAccostRecommendDialogActivity.signRecommendUser(this);
    }

    private void getShowRegisterAwardDialog() {

        // A Y popup flag opens the register award screen and stops the chain here; it continues
        // only when a Register_Award_Get event arrives. No flag, no data or a failure goes
        // straight to getSignDetail.
        OkGo.post(TxNetConstant.setHttpUrl("/user/profile/RegisterAutomaticGiveCoin")).execute(new JsonCallback<TxSingleStringModel>() {
            @Override
            public void onRequestSuccess(TxSingleStringModel jsonData, String tag) {
                if (isFinishing()) {
                    return;
                }
                if (jsonData.getD() != null) {
                    if ("Y".equals(jsonData.getD().getShow_popup_user_flg())) {
                        TxGetRegisterAwardActivity.luncher(TxMainActivity.this, jsonData.getD().getGet_coin(), jsonData.getD().getGet_dot());
                    } else {
                        getSignDetail();
                    }
                } else {
                    getSignDetail();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, String msg) {
                if (isFinishing()) {
                    return;
                }
                getSignDetail();
            }
        });


    }


    /// /////////////////////////心跳/////////////////////////////
    public void startHeartBeat() {
        // Disposing the previous subscription first means repeated calls from getInitData and
        // isServiceWork never stack intervals.
        if (mObservable != null) {
            mObservable.dispose();
            mObservable = null;
        }
        mCanStartHeart = true;
        // Fires at once and then every 30000 ms, handled on the main thread. If a request takes 45 s, the tick
        // at 30 s is skipped and the tick at 60 s sends again.
        mObservable = Observable.interval(0, 30000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {

                    //同时更新首页的匹配在线人数
                    if (!mFragments.isEmpty() && mFragments.get(0) instanceof TxMainFirstFragment) {
                        ((TxMainFirstFragment) mFragments.get(0)).updataNum();
                    }

                    //上一次心跳请求未完成时跳过
                    if (!mCanStartHeart) {
                        return;
                    }
                    // Closed before posting and reopened in both callbacks.
                    mCanStartHeart = false;
                    OkGo.post(TxNetConstant.setHttpUrl("/user/profile/pageHeartBeat")).execute(new JsonCallback<TxAllHeartModel>() {
                        @Override
                        public void onRequestSuccess(TxAllHeartModel jsonData, String tag) {
                            mCanStartHeart = true;
                            // An expire flag of N makes the app fetch a new push device token.
                            if ("N".equals(jsonData.getD().getExpire_time())) {
                                //重新获取推送token
                                TxAppConfigUtil.getInstance().getDeviceToken(null);
                            }
                        }

                        @Override
                        public void onRequestFailure(int errorCode, String msg) {
                            mCanStartHeart = true;
                        }
                    });
                });
    }

    public void closeHeartBeatObservable() {
        // Disposes but keeps the reference; startHeartBeat disposes it again before replacing it.
        if (mObservable != null) {
            mObservable.dispose();
        }
    }


    /**
     * Overlay built and shown by showHangGuide.
     */
    private HighLight mHightLight;

    public void clickKnown(View view) {
        // Removes the guide overlay from the mine fragment when that fragment is last in the list.
        if (!mFragments.isEmpty() && mFragments.get(mFragments.size() - 1) instanceof TxMainMineFragment) {
            ((TxMainMineFragment) mFragments.get(mFragments.size() - 1)).removeGuide();
        }


    }

    /**
     * 跳转界面
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startActivityEvent(TxEventBusStartActivityBean bean) {
        // Runs on the main thread; the type string picks which screen opens, and the object is
        // cast to the matching bean.
        if (bean == null) {
            return;
        }

        // Sender and matching events open the video or voice call screen with the call data and
        // its match flag.
        if ("video_sender".equals(bean.getType()) || "user_video_matching".equals(bean.getType())) {
            TxCallImMatchBean data = (TxCallImMatchBean) bean.getObj();
            TxCallVideoActivity.luncher(TxMainActivity.this, data.getData(), data.getData().isMatchUser());

        } else if ("voice_sender".equals(bean.getType()) || "user_voice_matching".equals(bean.getType())) {
            TxCallImMatchBean data = (TxCallImMatchBean) bean.getObj();
            TxCallVoiceActivity.luncher(TxMainActivity.this, data.getData(), data.getData().isMatchUser());
        } else if ("say_hi_packer".equals(bean.getType())) {
            //打招呼奖励弹框
            TxGetAwardActivity.luncher(TxMainActivity.this, ((TxAccostAwardEvent) bean.getObj()).getData());
        } else if ("rich_grade_upgrade".equals(bean.getType())) {
            //富豪等级升级
            TxLevelUpgradeNoticeActivity.luncher(TxMainActivity.this, true, ((TxOverImAllEvent) bean.getObj()).getData().getGrade());
        } else if ("charm_grade_upgrade".equals(bean.getType())) {
            //魅力等级升级
            TxLevelUpgradeNoticeActivity.luncher(TxMainActivity.this, false, ((TxOverImAllEvent) bean.getObj()).getData().getGrade());
        } else if ("rob_chat_matching".equals(bean.getType())) {
            TxCallImMatchBean data = (TxCallImMatchBean) bean.getObj();
            // Grab-chat matches pick the video or voice screen from the call's own isCallVideo.
            if (data == null) {
                return;
            }
            if (data.getData().isCallVideo()) {
                TxCallVideoActivity.luncher(TxMainActivity.this, data.getData(), data.getData().isMatchUser());
            } else {
                TxCallVoiceActivity.luncher(TxMainActivity.this, data.getData(), data.getData().isMatchUser());
            }
        } else if ("video_invitation".equals(bean.getType())) {
            //视频邀请匹配中....
            TxOverImAllEvent overImAllEvent = (TxOverImAllEvent) bean.getObj();
            // Video invitations open the push-match screen with the server's show times and
            // delivery id, and hide the send-call hint on the first fragment.
            TxMatchPushActivity.luncher(TxMainActivity.this, false, overImAllEvent.getData().getDelivery_video_show_time(), overImAllEvent.getData().getAnswer_show_time(), overImAllEvent.getData().getDelivery_id());
            if (!mFragments.isEmpty()) {
                ((TxMainFirstFragment) mFragments.get(0)).setSendCallHinGone();
            }
        } else if ("user_video_check".equals(bean.getType())) {
            //防止出现堆栈混乱
            if (isFinishing()) {
                return;
            }
            TxChatFaceCheckPunishEvent mCheckBean = (TxChatFaceCheckPunishEvent) bean.getObj();
            // Female users with a non-empty answer message see that message; everyone else sees
            // the dial message.
            if ("female".equals(TxUserControl.getInstance().getUserGender()) && !TextUtils.isEmpty(mCheckBean.getData().getAnswer().getMessage())) {
                TxFaceCheckPunishActivity.launch(this, mCheckBean.getData().getAnswer().getMessage());
            } else {
                TxFaceCheckPunishActivity.launch(this, mCheckBean.getData().getDial().getMessage());

            }

        } else if ("video_popup".equals(bean.getType())) {
            //防止出现堆栈混乱
            if (isFinishing()) {
                return;
            }
            //首页第一、第二页才弹出
            if (TxAppManager.getInstance().currentActivity() instanceof TxMainActivity && mViewPager != null) {
                if (mViewPager.getCurrentItem() == 0 || mViewPager.getCurrentItem() == 1) {
                    TxVideoOnDemandActivity.launch(this, ((TxVideoOnDemandEvent) bean.getObj()).getData());
                }
            } else {
                //不在主页时取消这次视频弹框
                OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/call/closeVideoPopup")).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel jsonData, String tag) {

                    }

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {

                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickBanner(TxBannerModel.DBean.CarouselBean bean) {
        if (bean == null) {
            return;
        }
        // Banner taps are handed on with target type, target info, id and share flag.
        TxEventBusOrErrorUtil.getInstance().bannerClickLaunchActivity(this, bean.getCarousel_target_type(), bean.getCarousel_target_info(), bean.getCarousel_id(), bean.getShare_flg());
    }

    ///**********************************************************************************************
    ///****************************进入页面开启服务 Start********************************************
    /// /*************************************************************************************************


    private TxImListenerInterface mTxImListenerService;

    /**
     * 绑定IM监听服务
     */
    private void startBindServer() {
        // BIND_AUTO_CREATE creates the service if it is not running; the binder arrives later in
        // onServiceConnected.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, TxImListenerService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stores the binder that isServiceWork later uses for initTenIm.
            mTxImListenerService = (TxImListenerInterface) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On an unexpected disconnect the binder is dropped and the service is bound again
            // unless the activity is closing.
            mTxImListenerService = null;
            if (!isFinishing()) {
                startBindServer();
            }
        }
    };

    ///**********************************************************************************************
    ///*****************************进入页面开启服务 end*********************************************
    /// *******************************************************************************************

    /**
     * 处理新用户注册送的免费聊天
     */
    private void initFreeChatView(long residueTime, String freeTime) {

        // residueTime is in seconds; zero or less marks the gift as used so initMain never asks
        // for it again.
        if (residueTime <= 0) {
            stopCountDown();
            Hawk.put("Register_Free_Gift", true);
        }

        stopCountDown();

        // The badge becomes visible even when not on the home tab, until the next tab change
        // updates it.
        mTvFreeChatGift.setVisibility(View.VISIBLE);
        mTvFreeChatGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxRegisterFreeChatDialog.newInstance(freeTime).setRegisterFreeChatListener(new TxRegisterFreeChatDialog.RegisterFreeChatListener() {
                    @Override
                    public void onReceive() {
                        // Accepting the gift stops the countdown, hides the badge and stores the
                        // flag.
                        stopCountDown();
                        if (mTvFreeChatGift != null) {
                            mTvFreeChatGift.setVisibility(View.GONE);
                        }
                        Hawk.put("Register_Free_Gift", true);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(getSupportFragmentManager(), "registerFreeChat");
            }
        });
        // Counts residueTime seconds at one tick per second; for 3600 it runs 3,600,000 ms, each
        // tick formatting the remaining seconds with getHour.
        countDownTimer = new CountDownTimer(residueTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvFreeChatGift != null) {
                    mTvFreeChatGift.setText(TxDateUtils.getHour(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // When the time runs out the badge hides and the gift flag is stored, as when it
                // is accepted.
                mTvFreeChatGift.setVisibility(View.GONE);
                Hawk.put("Register_Free_Gift", true);
            }
        }.start();

    }

    /**
     * 更新悬浮框是否显示
     *
     * @param isHome
     */
    private void unpdateFreeChatGift(boolean isHome) {
        // A GONE badge counts as ended and is never brought back; otherwise it shows on home and
        // becomes INVISIBLE elsewhere, keeping its space.
        if (mTvFreeChatGift != null && mTvFreeChatGift.getVisibility() != View.GONE) {
            if (isHome) {
                mTvFreeChatGift.setVisibility(View.VISIBLE);
            } else {
                mTvFreeChatGift.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void stopCountDown() {
        // Nulling the field lets later calls skip safely.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /// /////////////////////////////////////////////////////////////////////////
    /// /////////////////////////更新经纬度//////////////////////////////////////////////


    private void initLocation() {
        // Clears and then sets this activity as the location listener; both results below call
        // reOnLocationListener again.
        TxLocationBiz.getInsrance().reOnLocationListener(this);
        TxLocationBiz.getInsrance().setOnLocationListener(this);
    }

    @Override
    public void onLocationSuccess(String addressResult, String cityResult, String longitude, String latitude, String address) {
        if (isFinishing()) {
            return;
        }
        // Only male users upload their city; on success TxUserControl records that the city was
        // updated.
        if ("male".equals(TxUserControl.getInstance().getUserGender())) {
            OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/profile/updateCity"))
                    .params("user_city", cityResult)
                    .isMultipart(true)
                    .execute(new JsonCallback<BaseResponseModel>() {
                        @Override
                        public void onRequestSuccess(BaseResponseModel jsonData, String tag) {
                            if (isFinishing()) {
                                return;
                            }
                            TxUserControl.getInstance().setUserUpdateCity();
                        }

                        @Override
                        public void onRequestFailure(int errorCode, String msg) {
                            if (isFinishing()) {
                                return;
                            }
                        }
                    });
        }
        //得到经纬度后，需要在一次性开启
        TxLocationBiz.getInsrance().reOnLocationListener(this);
    }

    @Override
    public void onLocationFail(String errorCode, int errorCount) {
        if (isFinishing()) {
            return;
        }
        // A failure only resets the listener; no retry is started here.
        TxLocationBiz.getInsrance().reOnLocationListener(this);

    }

    private void startLocationPermission() {
        // Asks for coarse and fine location together. Denial does nothing and stores no flag, so
        // the next getInitData asks again.
        PermissionRequestUtil.getInstance().checkPermission(this, new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (isFinishing()) {
                    return;
                }
                // After a grant, location starts, the flag is stored so later launches skip the
                // prompt, and the register award chain begins.
                startLocation();

                Hawk.put("Have_Location_Get_City_Register", true);

                //显示注册首次登陆获取金币
                getShowRegisterAwardDialog();
            }

            @Override
            public void onDenied(String reason) {
            }

            @Override
            public void rationale(boolean isShow) {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void startLocation() {
        TxLocationBiz.getInsrance().startLocation(this);
    }

    ///**********************************************************************************************
    ///****************************挂单 Start*******************************************************
    /// /*************************************************************************************************

    private void setHangingView(int status, long time) {
        // Cancels any running countdown first so two timers never update the same label.
        stopHangingCountTime();
        mRlHanging.setVisibility(View.VISIBLE);
        mTvHangingDetail.setVisibility(View.VISIBLE);

        switch (status) {
            case 1:
                mTvHangingOrder.setText("挂单中");
                long now = System.currentTimeMillis();
                // time is an end moment in epoch seconds. For an end 600 s away the timer runs
                // about 600,000 ms, showing minutes left. An end already past starts no timer and
                // leaves the detail text as it was.
                long nextTime = time * 1000;
                if (now < nextTime) {
                    mHangingCountTime = new CountDownTimer(nextTime - System.currentTimeMillis(), 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            mTvHangingDetail.setText(TxDateUtils.getMinute(millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // When the time runs out, the view resets to idle and the server is
                            // asked to stop the order.
                            setHangingView(0, 0);
                            if (mUserBiz != null) {
                                mUserBiz.stopHangingOrder();
                            }
                        }
                    };
                    mHangingCountTime.start();
                }
                break;
            case 3:
                mTvHangingOrder.setText("挂单");
                mTvHangingDetail.setText("暂停中");
                break;
            default:
                mTvHangingOrder.setText("挂单");
                mTvHangingDetail.setVisibility(View.GONE);
                break;
        }
        // The hang guide is scheduled 300 ms later, after the button has been laid out, and only
        // until its key is stored.
        if (!Hawk.contains("GUIDE_HANG_FIRST")) {
            if (mRlHanging != null) {
                mRlHanging.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showHangGuide();
                    }
                }, 300);
            }
        }
    }

    private void stopHangingCountTime() {
        if (mHangingCountTime != null) {
            mHangingCountTime.cancel();
            mHangingCountTime = null;
        }
    }

    /**
     * 显示挂单引导
     */
    private void showHangGuide() {
        // Skipped while the female message-guide flag is set; the key is stored before showing, so
        // it appears once.
        if (Hawk.get("guide_female_msg_flag", false)) {
            return;
        }
        if (!Hawk.contains("GUIDE_HANG_FIRST")) {
            mHightLight = new HighLight(this)
                    .autoRemove(true)
                    .intercept(true)
                    .addHighLight(R.id.mRlHanging, R.layout.guide_main_hang_bottom, new OnBottomPosCallback(0.0F, 0.0F), new RectLightShape())
                    .addHighLight(R.id.mRlHanging, R.layout.guide_main_hang_top, new OnTopPosCallback(0, 0.0F), new RectLightShape());
            Hawk.put("GUIDE_HANG_FIRST", true);
            mHightLight.show();
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object obj) {
        // Results are ignored after mUserBiz is gone or while closing, and the tag picks the
        // handler.
        if (mUserBiz == null || isFinishing()) {
            return;
        }
        if ("UserHangingDetail".equals(tag)) {
            TxUserHangingDetailModel model = (TxUserHangingDetailModel) obj;
            //第一个挂单是否开启
            if (model.getD().getStatus() == 1) {
                // Status 1 means the feature is available; the detail's type is passed as the view
                // status, with 1 running and 3 paused.
                setHangingView(model.getD().getType(), model.getD().getTime());
                if (mHangingClick) {
                    mHangingClick = false;
                    // For type 3 a tap only shows a toast; otherwise the dialog lets the user
                    // start or stop through mUserBiz, whose results come back here.
                    if (3 == model.getD().getType()) {
                        TxToastUtils.showCenterToast("通话过程中不可停止挂单哦~");
                    } else {
                        TxHangingOrderDialog.newInstance(model.getD()).setHangingListener(new TxHangingOrderDialog.HangingListener() {
                            @Override
                            public void startHanging() {
                                if (mUserBiz != null) {
                                    mUserBiz.startHangingOrder();
                                }
                            }

                            @Override
                            public void stopHanging() {
                                if (mUserBiz != null) {
                                    mUserBiz.stopHangingOrder();
                                }
                            }
                        }).show(getSupportFragmentManager(), "");
                    }
                }

            } else {
                // Any status other than 1 hides the button.
                mRlHanging.setVisibility(View.GONE);
            }

        } else if ("UserStartHanging".equals(tag)) {
            TxUserStartHangingModel model = (TxUserStartHangingModel) obj;
            // Success and failure both show a toast, and then the view follows the status the
            // server returned.
            if (1 == model.getD().getStatus()) {
                TxToastUtils.showCenterToast("成功开启挂单哦~");
                setHangingView(model.getD().getStatus(), model.getD().getTime());
            } else {
                TxToastUtils.showCenterToast("未能成功开启挂单哦~");
                setHangingView(model.getD().getStatus(), model.getD().getTime());
            }
        } else if ("UserStopHanging".equals(tag)) {
            TxToastUtils.showCenterToast("挂单已经结束哦~");
            // Resets the view to idle and cancels the countdown.
            setHangingView(0, 0);
        } else if ("UserRegisterGift".equals(tag)) {

            TxRegisterGiftModel model = (TxRegisterGiftModel) obj;
            if (model.getD() != null) {

                // Only an open gift bag value of Y starts the countdown, with the remaining
                // seconds and free duration from the model.
                if (!model.getD().getOpen_member_gift_bag().equals("Y")) {
                    return;
                }
                initFreeChatView(model.getD().getResidueTime(), model.getD().getFree_member_duration());
            }

        }
    }

    @Override
    public void requestFail(String tag, int errorCode, String message) {
        if (mUserBiz == null || isFinishing()) {
            return;
        }
        if ("UserHangingDetail".equals(tag)) {
            // Detail failures show a toast only for a tap, so background refreshes stay silent.
            if (mHangingClick) {
                mHangingClick = false;
                TxToastUtils.showCenterToast(message);
            }

        } else if ("UserStartHanging".equals(tag)) {
            // Start and stop failures always show the server message.
            TxToastUtils.showCenterToast(message);
        } else if ("UserStopHanging".equals(tag)) {
            TxToastUtils.showCenterToast(message);
        }
    }

    ///**********************************************************************************************
    ///****************************挂单 End*********************************************************
    /// *************************************************************************************************


    /**
     * 修改升级后的属性和数值
     */
    private void clearSomeData() {
        //清除上一次发布动态的提示数据
        Hawk.delete("Publish_Community_Hint");
        //清除上一次集合的数据
        Hawk.delete("USER_ONLINE_DATA");
        //清除上次集合的时间
        Hawk.delete("USER_ONLINE_TIME_LAST");
        //清除上次onResume拉去数据的时间
        Hawk.delete("MAIN_ACTIVITY_RESUME_UPDATE_TIME");
        //清除上次family弹框显示的时间
        Hawk.delete("FAMILY_RECOMMEND_DIALOG");

    }




}
