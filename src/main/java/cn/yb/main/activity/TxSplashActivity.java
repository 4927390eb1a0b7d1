/*
 * Launcher screen. Until the user has accepted the privacy policy (TxPrefUtils first_agree_rule)
 * it shows TxPrivateRuleDialog first; agreeing stores the flag and starts Umeng, refusing closes
 * the app. On the first run (Hawk SPLASH_FIRST_USE, cleared by the guide) it opens the guide.
 * Otherwise it loads the app config and the start-up ad: an image or video shown for ad_time
 * seconds with a countdown and a skip button; tapping it keeps the ad in Hawk
 * "advertisingClickInfo", which the main screen opens. Then it goes on to the main screen when a
 * user is signed in, else to the login screen. No ad, a failed request or no answer within
 * 3 seconds goes on at once.
 */
package cn.yb.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bellenor.live.databinding.TxActivitySplashBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.video.jzvd.JZMediaSystem;
import com.hn.library.video.jzvd.Jzvd;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.TxAdvertisingModel;
import com.sjkj.kl.R;

import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.login.TxGuideActivity;
import cn.yb.main.activity.login.TxLoginActivity;
import cn.yb.main.dialog.TxPrivateRuleDialog;
import cn.yb.main.inittasks.InitUmengTask;

public class TxSplashActivity extends BaseActivity {

    /** Longest wait for the ad answer, and the ad time when the server gives none. */
    private static final int AD_WAIT_MILLIS = 3000;
    private static final int AD_DEFAULT_SECONDS = 3;

    private TxActivitySplashBinding mBinding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mGone;
    private int mCountDown;

    private final Runnable mGoNext = this::goNext;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            if (mCountDown <= 0) {
                goNext();
                return;
            }
            mBinding.mTvCountDown.setText(mCountDown + "s");
            mCountDown--;
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_splash;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        mBinding = TxActivitySplashBinding.bind(mLayoutContent.getChildAt(0));

        mBinding.mIvImg.setVisibility(View.GONE);
        mBinding.mJzvdStd.setVisibility(View.GONE);
        mBinding.mLlSkip.setVisibility(View.GONE);
        mBinding.mViewClick.setVisibility(View.GONE);
        mBinding.mLlSkip.setOnClickListener(v -> goNext());

        // An ad tapped on an earlier start is not opened again.
        Hawk.delete("advertisingClickInfo");
    }

    @Override
    public void getInitData() {
        if (TxPrefUtils.getBoolean("first_agree_rule", false)) {
            start();
            return;
        }
        TxPrivateRuleDialog.newInstance(true).setOnClickDialogListener(new TxPrivateRuleDialog.OnClickDialogListener() {
            @Override
            public void sureClick() {
                TxPrefUtils.setBoolean("first_agree_rule", true);
                InitUmengTask.initUM();
                start();
            }

            @Override
            public void cancelClick() {
                TxAppManager.getInstance().exit();
                finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void start() {
        if (isFinishing()) {
            return;
        }
        // Config (market mode, default avatars ...) is read by the login and edit screens.
        TxAppConfigUtil.getInstance().getConfig(null);

        if (Hawk.get("SPLASH_FIRST_USE", true)) {
            openActivity(TxGuideActivity.class);
            finish();
            return;
        }
        mHandler.postDelayed(mGoNext, AD_WAIT_MILLIS);
        loadStartAd();
    }

    private void loadStartAd() {
        OkGo.<TxAdvertisingModel>post(TxNetConstant.setHttpUrl(TxUrl.APP_BASIC_STARTAD))
                .params("platform", "android")
                .execute(new JsonCallback<TxAdvertisingModel>() {
                    @Override
                    public void onRequestSuccess(TxAdvertisingModel model, String msg) {
                        if (isFinishing() || mGone) {
                            return;
                        }
                        if (model == null || model.getD() == null || TextUtils.isEmpty(model.getD().getAd_url())) {
                            goNext();
                            return;
                        }
                        showAd(model.getD());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        goNext();
                    }
                });
    }

    private void showAd(final TxAdvertisingModel.DBean ad) {
        mHandler.removeCallbacks(mGoNext);
        if ("video".equals(ad.getAd_type())) {
            mBinding.mJzvdStd.setVisibility(View.VISIBLE);
            mBinding.mJzvdStd.setUp(ad.getAd_url(), "", 0, JZMediaSystem.class);
            mBinding.mJzvdStd.clickStart();
        } else {
            mBinding.mIvImg.setVisibility(View.VISIBLE);
            FrescoConfig.getGlideController(this, mBinding.mIvImg, ad.getAd_url());
        }
        // The tap layer covers the ad; only an ad with a page to open reacts.
        mBinding.mViewClick.setVisibility(View.VISIBLE);
        mBinding.mViewClick.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(ad.getShare_url())) {
                Hawk.put("advertisingClickInfo", ad);
                goNext();
            }
        });
        mBinding.mLlSkip.setVisibility(View.VISIBLE);
        mCountDown = ad.getAd_time() > 0 ? ad.getAd_time() : AD_DEFAULT_SECONDS;
        mHandler.post(mTick);
    }

    /**
     * Main screen for a signed-in user (token, user and IM signature kept), else login. Runs once.
     */
    private void goNext() {
        if (mGone || isFinishing()) {
            return;
        }
        mGone = true;
        mHandler.removeCallbacksAndMessages(null);
        Jzvd.releaseAllVideos();
        if (isLogin()) {
            openActivity(TxMainActivity.class);
        } else {
            openActivity(TxLoginActivity.class);
        }
        finish();
    }

    private boolean isLogin() {
        return !TextUtils.isEmpty(TxPrefUtils.getString(TxConstants.TOKEN, ""))
                && TxUserControl.getInstance().getUserInfo() != null
                && TxUserControl.getInstance().haveImSign();
    }

    @Override
    public void onBackPressed() {
        // Back on the splash leaves the app instead of stopping on an empty screen.
        mHandler.removeCallbacksAndMessages(null);
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
}
