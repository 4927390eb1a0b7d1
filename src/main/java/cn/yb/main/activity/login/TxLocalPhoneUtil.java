/*
 * Wraps the JVerification SDK for phone-number prefetch and one-tap login, and reports outcomes
 * through one shared TxLocalPhoneListener. Every public entry point first runs initQuickLogin,
 * which initialises the SDK only while it reports no successful init. SDK results are dropped when
 * the calling activity is finishing. Otherwise they are posted to that activity's UI thread, where
 * the listener is read at run time, so a listener removed in between receives nothing. Set the
 * listener before starting a request and remove it when the screen goes away.
 */
package cn.yb.main.activity.login;

import android.app.Activity;
import android.content.Context;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.hn.library.utils.TxLogUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class TxLocalPhoneUtil {

    /**
     * Process-wide instance created on the first getInstance call; every caller shares it and its
     * listener.
     */
    private static TxLocalPhoneUtil mUtil;

    public static TxLocalPhoneUtil getInstance() {
        if (mUtil == null) {
            synchronized (TxLocalPhoneUtil.class) {
                if (mUtil == null) {
                    mUtil = new TxLocalPhoneUtil();
                }
            }
        }
        return mUtil;
    }

    /**
     * Holds one listener at a time: the last screen to set it receives the results of every
     * pending request.
     */
    protected TxLocalPhoneListener mListener;

    public void setLocalPhoneListener(TxLocalPhoneListener localPhoneListener) {
        mListener = localPhoneListener;
    }

    public void removeLocalPhoneListener() {
        mListener = null;
    }

    public void initQuickLogin(Context mContext) {
        // Skips the whole setup once the SDK reports a successful init; an init that has not
        // succeeded is attempted again on the next call.
        if (!JVerificationInterface.isInitSuccess()) {
            //关闭 wifi 切换控制
            try {
                // The SDK method is reached through reflection so it can be called even if it is
                // not public; any failure, including the method not existing, is only printed and
                // init continues.
                Method method = JVerificationInterface.class.getDeclaredMethod("setControlWifiSwitch", boolean.class);
                method.setAccessible(true);
                // The method is static, so the receiver argument is ignored; false is passed to
                // switch the control off.
                method.invoke(JVerificationInterface.class, false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            //初始化
            JVerificationInterface.setDebugMode(TxLogUtils.LOG_DEBUG);
            // The result only goes to the log, so callers are not told whether init succeeded, and
            // getToken or loginAuth may be called before it completes.
            JVerificationInterface.init(mContext, 3000, new RequestCallback<String>() {
                @Override
                public void onResult(int code, String result) {
                    TxLogUtils.e("JVerificationInterface--" + code + "---" + result);
                }
            });
        }
    }

    /**
     * Only ensures initialisation; neither mPrefetch nor any UI configuration is used.
     */
    public void setQuickLoginUi(Activity activity, boolean mPrefetch) {
        initQuickLogin(activity);
    }

    public void prefetchNumber(Activity activity, boolean isPrefetch) {
        initQuickLogin(activity);
        // Results are re-posted to the activity's UI thread so listeners can touch views whatever
        // thread the SDK calls back on.
        JVerificationInterface.getToken(activity, 3000, new VerifyListener() {
            @Override
            public void onResult(final int code, final String number, String content, JSONObject operator) {
                // Results for a finishing activity are dropped, so the listener gets neither
                // success nor failure in that case.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Only code 2000 counts as success; any other code goes to the fail callback,
                // which receives the number argument as its message.
                if (code == 2000) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.prefetchMobileNumberSuccess(number, isPrefetch);
                            }
                        }
                    });
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.prefetchMobileNumberFail(number, isPrefetch);
                            }
                        }
                    });
                }
            }
        });
    }

    public void doOnePass(Activity activity) {
        initQuickLogin(activity);
        // Passes true as loginAuth's second argument; code 6000 reports the content and operator,
        // and every other code ends in a callback carrying the same fixed text.
        JVerificationInterface.loginAuth(activity, true, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator, JSONObject result) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (code == 6000) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.doOnePassSuccess(content, operator);
                            }
                        }
                    });
                } else {
                    // Code 6003 goes to doOnePassFail and every other non-success code to
                    // doOnePassCancel, both with the same message, so listeners must rely on which
                    // method is called rather than on the text.
                    if (code == 6003) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.doOnePassFail("已取消一键登录");
                                }
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.doOnePassCancel("已取消一键登录");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Routes results the same way as doOnePass(Activity), but first applies the given UI config
     * and then uses login settings with auto finish and a 5000 timeout.
     */
    public void doOnePass(Activity activity, JVerifyUIConfig mUiConfig) {
        initQuickLogin(activity);
        // Applied before loginAuth so the authorisation screen opened below uses this
        // configuration.
        JVerificationInterface.setCustomUIWithConfig(mUiConfig);
        LoginSettings lSettings = new LoginSettings();
        lSettings.setAutoFinish(true);
        lSettings.setTimeout(5000);
        JVerificationInterface.loginAuth(activity, lSettings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator, JSONObject result) {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (code == 6000) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mListener.doOnePassSuccess(content, operator);
                            }
                        }
                    });
                } else {
                    if (code == 6003) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.doOnePassFail("已取消一键登录");
                                }
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    mListener.doOnePassCancel("已取消一键登录");
                                }
                            }
                        });
                    }
                }
            }
        });
    }

}
