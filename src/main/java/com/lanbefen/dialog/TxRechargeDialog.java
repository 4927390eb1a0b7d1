/*
 * Shows a bottom dialog that loads recharge packages, lets the user pick one and a payment
 * channel, and starts the payment through the Alipay or WeChat SDK or through a WebView page.
 * onCreateDialog builds the views and asks TxRechargeBiz for the package list, and TxRechargeBiz
 * reports back through requestSuccess or requestFail, keyed by a method string. Payment outcomes
 * come back through mHandler (the Alipay SDK result and a web-load timeout) or through EventBus
 * events. Every success path ends in payOk, which refreshes the coin balance, reloads the list and
 * notifies the listener. mSelectRechargeId, mSelectAli and mBean must all be set before the
 * confirm button does anything.
 */
package com.lanbefen.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.eldevan.library.R;
import com.hn.library.alerter.TxAlerterUtils;
import com.hn.library.base.BaseLoadingDialog;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxIsInstallThirdAppUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lanbefen.TxRechargeBiz;
import com.lanbefen.model.PayResult;
import com.lanbefen.model.TxRechargeMsgModel;
import com.lanbefen.model.TxWeiXinPayEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.TxLoginModel;
import com.seldarel.model.account.TxRechargeListModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 充值弹窗
 */
public class TxRechargeDialog extends AppCompatDialogFragment implements BaseRequestStateListener, View.OnClickListener {

    /**
     * newInstance stores each new instance here. Both listener setters return the instance they
     * were called on so they can be chained after newInstance().
     */
    private static TxRechargeDialog dialog;
    /**
     * Captured in onCreate and later used to inflate the layout and size the dialog window.
     */
    private Activity mActivity;

    private TextView mTvCoinName, mTvCoinNum, mTvRechargeName, mTvSure;
    private RecyclerView mRecycler;
    private CommRecyclerAdapter mAdapter;
    /**
     * Starts empty, so both click handlers refuse to proceed until a package is chosen.
     * requestSuccess sets it to the first package on every list load.
     */
    private String mSelectRechargeId = "";//选择充值Id
    /**
     * true means Alipay and false means WeChat. The initial value is replaced in onCreateDialog by
     * TxUserControl.isAli().
     */
    private boolean mSelectAli = true;
    /**
     * Holds the list response body. It stays null until a RechargeList request succeeds, and the
     * confirm button does nothing while it is null. It also supplies the Alipay and WeChat model
     * values sent with each recharge request.
     */
    private TxRechargeListModel.DBean mBean;
    private TxRechargeBiz mAccountBiz;
    /**
     * Set from the WeChat web response and reused as the Referer header when the WebView later
     * navigates to wx.tenpay.com.
     */
    private String mWeiXinHeadr;//微信充值使用的头部
    /**
     * Backs the grid adapter; it is cleared and refilled on each successful list response.
     */
    private List<TxRechargeListModel.DBean.RechargeComboBean> mDate = new ArrayList<>();
    //充值成功回调
    private OnRechargeListener listener;
    private OnRechargeDismissListener mDismissListener;//接口回调
    /**
     * Created fresh for each web payment by initWebView and torn down by destroyWeb; it is null
     * whenever no web payment is showing.
     */
    private WebView mWebView;
    private FrameLayout mFrame;

    public static TxRechargeDialog newInstance() {
        dialog = new TxRechargeDialog();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Time of the last accepted confirm click; it is updated only when a click is accepted.
     */
    protected long mClickTime = 0;

    /**
     * Debounces clicks with a 1000 ms window. For example, a click at t=5000 is accepted, one at
     * t=5600 is rejected and leaves mClickTime at 5000, and one at t=6001 is accepted again.
     */
    protected boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // The check prevents double registration if onCreate runs again. The matching unregister
        // happens in onDismiss.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The biz object and its listener must exist before getRechargeList below, because the
        // list result arrives in requestSuccess.
        mAccountBiz = new TxRechargeBiz(getActivity());
        mAccountBiz.setListener(this);
        View view = View.inflate(mActivity, R.layout.tx_dialog_recharge, null);
        initView(view);
        mTvCoinName.setText(TxAppConfigUtil.getInstance().getCoinName() + TxUiUtils.getString(R.string.recharge));
        mTvCoinNum.setText(TxUserControl.getInstance().getUserCoin());
        // This must run after initView so that mTvRechargeName is already bound and shows the
        // saved channel.
        setRechargeTypeState(TxUserControl.getInstance().isAli());
        initAdapter();
        // The request is asynchronous. Until it succeeds mBean stays null and the grid stays
        // empty.
        mAccountBiz.getRechargeList();
        Dialog bottomDialog = new Dialog(mActivity, R.style.PXBottomDialog);
        bottomDialog.setContentView(view);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the dialog width to the full display width; the BOTTOM gravity set above pins the
        // dialog to the screen's lower edge.
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        return bottomDialog;
    }

    private void initAdapter() {
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder mHolder, int position) {
                // Guards against binding a position beyond the current list size.
                if (position >= mDate.size()) return;
                // Only the package whose id matches mSelectRechargeId is drawn as selected; every
                // other cell is explicitly unselected because holders are reused.
                if (mSelectRechargeId.equals(mDate.get(position).getRecharge_combo_id())) {
                    mHolder.getView(R.id.mTvCoin).setSelected(true);
                    mHolder.getView(R.id.mLlClick).setSelected(true);
                } else {
                    mHolder.getView(R.id.mTvCoin).setSelected(false);
                    mHolder.getView(R.id.mLlClick).setSelected(false);
                }
                // Toggles the first-recharge badge depending on whether the flag equals "Y".
                mHolder.setGone(R.id.mIvFirstRecharge, "Y".equals(mDate.get(position).getUser_recharge_is_first()));
                // Shows the base coins, which is the total minus the bonus. For example, a package
                // of 120 coins with 20 additional coins shows 100 here and 20 in the bonus text.
                mHolder.setTextViewText(R.id.mTvCoin, String.valueOf(mDate.get(position).getRecharge_combo_coin()
                        - mDate.get(position).getCombo_additional_coin()));
                mHolder.setTextViewText(R.id.mTvMoney, String.format("¥%1s", mDate.get(position).getRecharge_combo_fee()));
                // With no bonus the text is INVISIBLE rather than GONE, so it still reserves its
                // space in the cell.
                if (mDate.get(position).getCombo_additional_coin() == 0) {

                    mHolder.getView(R.id.mTvMoreSend).setVisibility(View.INVISIBLE);
                } else {
                    mHolder.getView(R.id.mTvMoreSend).setVisibility(View.VISIBLE);
                    mHolder.setTextViewText(R.id.mTvMoreSend, String.format(TxUiUtils.getString(R.string.recharge_more_send_coin),
                            mDate.get(position).getCombo_additional_coin(),
                            TxAppConfigUtil.getInstance().getCoinName()));
                }
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adapter_recharge_dialog;
            }

            @Override
            public int getItemCount() {
                return mDate.size();
            }
        };
        // A click only changes the selection and redraws every cell; it does not start a payment.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mDate.size() || position < 0) {
                    return;
                }
                mSelectRechargeId = mDate.get(position).getRecharge_combo_id();
                mAdapter.notifyDataSetChanged();
            }
        });
        // Lays the packages out in a three-column grid.
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * 设置支付方式
     *
     * @param isAli isAli true aliRecharge false weixinPayRecharge
     */
    private void setRechargeTypeState(boolean isAli) {
        // The null check lets this run even when the views are not bound yet. It is also called
        // from the channel picker's callback.
        mSelectAli = isAli;
        if (mTvRechargeName != null) mTvRechargeName.setText(isAli ? R.string.ali_recharge : R.string.wx_recharge);
    }

    /**
     * 设置监听回调
     */
    public TxRechargeDialog setOnRechargeListener(OnRechargeListener l) {
        // Returns this instance so the call can be chained.
        listener = l;
        return this;
    }

    /**
     * 设置消失的监听
     */
    public TxRechargeDialog setOnRechargeDismissListener(OnRechargeDismissListener l) {
        mDismissListener = l;
        return this;
    }

    private void initView(View view) {
        mTvCoinName = view.findViewById(R.id.mTvCoinName);
        mTvCoinNum = view.findViewById(R.id.mTvCoinNum);
        mRecycler = view.findViewById(R.id.mRecycler);
        mTvRechargeName = view.findViewById(R.id.mTvRechargeName);
        mFrame = view.findViewById(R.id.mFrame);
        mTvSure = view.findViewById(R.id.mTvSure);
        mTvRechargeName.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Opening the channel picker requires a selected package. The picker only updates
        // mSelectAli and the label; payment starts from mTvSure.
        if (id == R.id.mTvRechargeName) {
            if (TextUtils.isEmpty(mSelectRechargeId)) {
                TxToastUtils.showCenterToast(R.string.please_select_recharge_coin);
                return;
            }
            TxRechargeSelectDialog.newInstance(mSelectRechargeId, mSelectAli)
                    .setOnSelectListener(new TxRechargeSelectDialog.OnSelectListener() {
                        @Override
                        public void onClick(boolean isAli) {
                            setRechargeTypeState(isAli);
                        }
                    }).show(getChildFragmentManager(), "");
        } else if (id == R.id.mTvSure) {
            // A click with no list loaded returns before the debounce. A click that is then
            // rejected for lacking a selection has already used up the 1000 ms window.
            if (mBean == null) return;
            if (!showCanClickTouch()) return;
            if (TextUtils.isEmpty(mSelectRechargeId)) {
                TxToastUtils.showCenterToast(R.string.please_select_recharge_coin);
                return;
            }
            // initWebView adds a new WebView to mFrame on every web payment, so the previous one
            // is removed first to keep them from stacking.
            destroyWeb();
            if (mSelectAli) {
                mAccountBiz.rechargeALi(mSelectRechargeId, mBean.getAlipay_model());
            } else {
                mAccountBiz.rechargeWx(mSelectRechargeId, mBean.getWechat_model());
            }
        }
    }

    @Override
    public void requestSuccess(String method, String type, Object o) {
        // Results that arrive after the fragment has lost its activity or been detached are
        // dropped.
        if (getActivity() == null || mAccountBiz == null || isDetached()) return;
        BaseLoadingDialog.getInstance().done();
        if ("RechargeList".equals(method)) {
            // A successful list load enables confirm; a failed one disables it in requestFail.
            mTvSure.setEnabled(true);
            TxRechargeListModel mModel = (TxRechargeListModel) o;
            if (mModel.getD() != null) {
                if (mModel.getD().getRecharge_combo() != null) {
                    // Preselects the first package. Because payOk reloads the list, the selection
                    // also resets to the first package after each successful payment.
                    if (!mModel.getD().getRecharge_combo().isEmpty()) {
                        mSelectRechargeId = mModel.getD().getRecharge_combo().get(0).getRecharge_combo_id();
                    }
                    mDate.clear();
                    mDate.addAll(mModel.getD().getRecharge_combo());
                    mAdapter.notifyDataSetChanged();
                }
                // mBean is set even when the package list itself is null, which lets the confirm
                // button proceed as far as the empty-selection check.
                mBean = mModel.getD();
                if (mBean.getUser() != null) {
                    TxUserControl.getInstance().setUserCoin(mModel.getD().getUser().getUser_coin());
                    mTvCoinNum.setText(TxUserControl.getInstance().getUserCoin());
                }
            }
        } else if ("RechargeAli".equals(method)) {
            // The Alipay app is required for both the SDK flow and the web flow.
            TxRechargeMsgModel rechargeMsgModel = (TxRechargeMsgModel) o;
            if (!TxIsInstallThirdAppUtil.checkAliPayInstalled(getActivity())) {
                TxAlerterUtils.showAlertTextOnly(getActivity(), TxUiUtils.getString(R.string.please_install_zfb));
                return;
            }
            // Any type other than "APP" uses the web flow. The WebView is created before getD() is
            // checked, so it exists even when the function then returns with a toast.
            if (!"APP".equals(type)) {
                initWebView();
                if (rechargeMsgModel.getD() == null) {
                    // Shows getC() and getM() joined by a colon.
                    TxToastUtils.showCenterToast(rechargeMsgModel.getC() + ":" + rechargeMsgModel.getM());
                    return;
                }
                if (mWebView != null && !TextUtils.isEmpty(rechargeMsgModel.getD().getData())) {
                    BaseLoadingDialog.getInstance().showDoing(getActivity(), "", null);
                    mWebView.loadUrl(rechargeMsgModel.getD().getData());
                    // Arms a 10000 ms timeout. It is cancelled when page progress passes 80 or
                    // when a navigation is intercepted; otherwise case 10017 in mHandler stops
                    // loading and reports an error.
                    mHandler.sendEmptyMessageDelayed(10017, 10000);
                } else {
                    TxToastUtils.showCenterToast(R.string.recharge_id_is_invalid);
                }
            } else {
                // The SDK flow needs a non-empty getD().getData() string, which is passed straight
                // to PayTask.
                if (rechargeMsgModel.getD() == null || TextUtils.isEmpty(rechargeMsgModel.getD().getData())) {
                    TxToastUtils.showCenterToast(R.string.recharge_id_is_invalid);
                } else if (!TextUtils.isEmpty(rechargeMsgModel.getD().getData())) {
                    rechargeAli(rechargeMsgModel.getD().getData());
                }
            }
        } else if ("RechargeWx".equals(method)) {
            TxRechargeMsgModel rechargeMsgModel = (TxRechargeMsgModel) o;
            if (!TxIsInstallThirdAppUtil.isWeixinAvilible(getActivity())) {
                TxToastUtils.showCenterToast(R.string.please_install_weixin);
                return;
            }
            // In the WeChat web flow the rule URL is sent as the Referer on the first load and is
            // kept in mWeiXinHeadr for later tenpay redirects.
            if (!"APP".equals(type)) {
                initWebView();
                if (rechargeMsgModel.getD() == null) {
                    TxToastUtils.showCenterToast(rechargeMsgModel.getC() + ":" + rechargeMsgModel.getM());
                    return;
                }
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", rechargeMsgModel.getD().getRule_url());
                mWeiXinHeadr = rechargeMsgModel.getD().getRule_url();
                if (mWebView != null && !TextUtils.isEmpty(rechargeMsgModel.getD().getCode_url())) {
                    BaseLoadingDialog.getInstance().showDoing(getActivity(), "", null);
                    mWebView.loadUrl(rechargeMsgModel.getD().getCode_url(), extraHeaders);
                    mHandler.sendEmptyMessageDelayed(10017, 10000);
                } else {
                    TxToastUtils.showCenterToast(R.string.recharge_id_is_invalid);
                }
            } else {
                if (rechargeMsgModel.getD() == null) {
                    TxToastUtils.showCenterToast(R.string.recharge_id_is_invalid);
                } else {
                    // The SDK flow builds a PayReq from the fields of getD().
                    rechargeWx(rechargeMsgModel.getD());
                }
            }
        }
    }

    @Override
    public void requestFail(String method, int resultCode, String message) {
        // A failed list request disables confirm because mBean is still unset. Any other failure
        // re-enables it so the user can retry.
        if (getActivity() == null || mAccountBiz == null) return;
        BaseLoadingDialog.getInstance().done();
        if ("RechargeList".equals(method)) {
            mTvSure.setEnabled(false);
        } else {
            mTvSure.setEnabled(true);
        }
        TxToastUtils.showCenterToast(message);
    }

    @Override
    public void requesting() {

    }

    /**
     * Any previous add of this fragment is removed before showing it. The fixed tag
     * "rechargeDialog" replaces the caller's tag, and exceptions are caught and printed rather
     * than thrown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "rechargeDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 调取支付宝SDK支付
    private void rechargeAli(String s) {
        // PayTask.payV2 runs on a new thread, and its result map is sent to mHandler as message
        // 10004 so the result is handled on the handler's thread.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(s, true);
                Message msg = new Message();
                msg.what = 10004;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 调取微信SDK支付
    private void rechargeWx(TxRechargeMsgModel.DBean d) {
        String appId = d.getAppid();
        String nonceStr = d.getNoncestr();
        String packageValue = d.getPackageX();
        String partnerId = d.getPartnerid();
        String prepayId = d.getPrepayid();
        // Concatenating with "" turns the timestamp into the String that PayReq requires.
        String timeStamp = "" + d.getTimestamp();
        String sign = d.getSign();
        PayReq request = new PayReq();
        request.appId = appId;
        request.nonceStr = nonceStr;
        request.packageValue = packageValue;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.timeStamp = timeStamp;
        request.sign = sign;
        // The app id is registered before sendReq. No result comes back here; this class only
        // learns of success through TxWeiXinPayEvent on EventBus.
        IWXAPI api = WXAPIFactory.createWXAPI(TxUiUtils.getContext(), appId);
        api.registerApp(appId);
        api.sendReq(request);
    }

    /**
     * Builds a WebView that fills mFrame and configures it for payment pages. The caller must run
     * destroyWeb first, or the old view stays attached.
     */
    private void initWebView() {
        mWebView = new WebView(getActivity());
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mFrame.addView(mWebView);
        // 启用JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 默认使用的编码
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // 是否使用js来打开窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Ignores progress callbacks that arrive after the fragment has lost its activity.
                if (getActivity() == null) return;
                // Once the page is more than 80 percent loaded, the pending timeout message is
                // cancelled.
                if (newProgress > 80 && mHandler != null) {
                    mHandler.removeMessages(10017);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL error the load is cancelled, so the page does not load. The default
                // handling is used only when no handler is supplied.
                if (handler != null) {
                    handler.cancel();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Returning false when detached lets the WebView load the URL itself.
                if (getActivity() == null || isDetached()) return false;
                // Any intercepted navigation counts as progress, so the loading dialog is closed
                // and the timeout is cancelled.
                BaseLoadingDialog.getInstance().done();
                if (mHandler != null) {
                    mHandler.removeMessages(10017);
                }
                if (url.startsWith("weixin://wap/pay?")) {
                    if (!TxIsInstallThirdAppUtil.isWeixinAvilible(getActivity())) {
                        TxToastUtils.showCenterToast(R.string.please_install_weixin);
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                } else if (url.contains("alipay")) {

                    PayTask alipay = new PayTask(getActivity());
                    boolean isIntercepted = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {

                        @Override

                        public void onPayResult(H5PayResultModel result) {
                            final String returnUrl = result.getReturnUrl();
                            final Activity activity = getActivity();
                            if (!TextUtils.isEmpty(returnUrl) && activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(returnUrl);
                                    }
                                });
                            }
                        }
                    });
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                    return true;
                } else if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(mWeiXinHeadr)) {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Referer", mWeiXinHeadr);
                    view.loadUrl(url, headers);
                    return true;
                } else if (url.contains("wx")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    if (mWebView != null) {
                        mWebView.loadUrl(url);
                    } else if (view != null) {
                        view.loadUrl(url);
                    }
                    return true;
                }
            }
        });
    }

    /**
     * 微信支付是否成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TxWeiXinPayEvent event) {
        // Only a true result triggers payOk; a false result is ignored.
        if (event.result) {
            if (getActivity() == null) return;
            payOk();
        }
    }

    /**
     * 充值成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TxEventBusBean event) {
        // Only events whose type is "recharge" are treated as a completed payment.
        if ("recharge".equals(event.getType())) {
            if (getActivity() == null) return;
            payOk();
        }
    }

    /**
     * 支付成功后 处理的一些步骤
     */
    private void payOk() {
        // Shows the success toast, then on the UI thread closes the loading dialog, refreshes the
        // profile and reloads the package list.
        if (getActivity() == null) return;
        TxToastUtils.showCenterToast(R.string.recharge_success);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading dialog is closed only while this fragment is still added.
                if (getActivity() != null && isAdded()) {
                    BaseLoadingDialog.getInstance().done();
                }
                //获取个人主页信息
                TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
                    @Override
                    public void onSuccess(String tag, TxLoginModel model, String msg) {
                        if (getActivity() == null) return;
                        if (mTvCoinNum != null) {
                            mTvCoinNum.setText(TxUserControl.getInstance().getUserCoin());
                        }
                        // The listener always receives true, so callers refresh their data.
                        if (listener != null) {
                            listener.onClick(true);
                        }
                    }

                    @Override
                    public void onError(int resultCode, String errorMessage) {
                        // The listener still receives true when the profile fetch fails, so
                        // callers refresh even without the new balance.
                        if (getActivity() == null) return;
                        if (listener != null) {
                            listener.onClick(true);
                        }
                    }
                });
                // Reloading the list updates the balance and resets the selection to the first
                // package.
                if (mAccountBiz != null)
                    mAccountBiz.getRechargeList();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The WebView is torn down before the fragment unregisters from EventBus. The dismiss
        // listener runs last, after all cleanup.
        destroyWeb();
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
        BaseLoadingDialog.getInstance().done();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    /**
     * Pauses the WebView, blanks it, clears its history, detaches it from its parent, destroys it
     * and nulls the field, so later null checks skip it. This is safe to call when no WebView
     * exists.
     */
    public void destroyWeb() {
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    //支付宝支付结果及网页支付超时处理
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10004:
                    // Only resultStatus decides the branch below; the values of the memo and
                    // result getters are not used.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getMemo();
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only "9000" leads to payOk; every other status just shows a toast and leaves
                    // the balance unchanged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        TxToastUtils.showToastShort(TxUiUtils.getString(R.string.recharge_success));
                        payOk();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        TxToastUtils.showToastShort(TxUiUtils.getString(R.string.refill_result_unknown));
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        TxToastUtils.showToastShort(TxUiUtils.getString(R.string.refill_fail));
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        TxToastUtils.showToastShort(TxUiUtils.getString(R.string.refill_repeat_request));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        TxToastUtils.showToastShort(TxUiUtils.getString(R.string.refill_on_cancel));
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        TxToastUtils.showToastShort("未知错误");
                    } else {
                        TxToastUtils.showToastShort("网络异常");
                    }
                    break;
                // This is the web-payment timeout posted 10000 ms after a load. It stops loading
                // and shows an error, while the WebView stays in mFrame until destroyWeb runs.
                case 10017:
                    if (getActivity() == null || isDetached()) return;
                    BaseLoadingDialog.getInstance().done();
                    if (mWebView != null) {
                        mWebView.stopLoading();
                    }
                    TxToastUtils.showCenterToast("支付异常，请重试");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called from payOk, which always passes true.
     */
    public interface OnRechargeListener {
        /**
         * 充值结果回调
         *
         * @param isNeedRefresh 是否需要刷新数据
         */
        void onClick(boolean isNeedRefresh);
    }

    /**
     * Called from onDismiss after the WebView, the EventBus registration and the loading dialog
     * have been cleaned up.
     */
    public interface OnRechargeDismissListener {
        /**
         * 消失的回调
         */
        void onDismiss();
    }
}
