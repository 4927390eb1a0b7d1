/*
 * Runs the coin recharge screen: it shows the user's avatar and balance, a three-column grid of
 * recharge packages and a list of reminder texts, and then starts payment through Alipay or
 * WeChat. Replies from TxRechargeBiz come back through the BaseRequestStateListener callbacks,
 * where the TAG string decides whether to fill the package list or handle an order reply. An order
 * reply either goes straight to the native SDK when noHelpCode is "APP", or loads a pay page in a
 * WebView created lazily inside mFrame and guarded by a ten-second timeout message on mHandler.
 * Payment outcomes return through the Handler (Alipay SDK result) or through EventBus events, and
 * payOk refreshes the balance and reloads the lists. The click handlers read the shared state in
 * mSelectRechargeId, mSelectAli and mBean.
 */
package cn.yb.main.activity.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.message.TxMessageServerActivity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.hn.library.alerter.TxAlerterUtils;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxWrapGridLayoutManager;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxIsInstallThirdAppUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lanbefen.TxRechargeBiz;
import com.lanbefen.dialog.TxRechargeFirstDialog;
import com.lanbefen.dialog.TxRechargeSelectDialog;
import com.lanbefen.model.PayResult;
import com.lanbefen.model.TxRechargeFirstModel;
import com.lanbefen.model.TxRechargeMsgModel;
import com.lanbefen.model.TxWeiXinPayEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.TxLoginModel;
import com.seldarel.model.account.TxRechargeListModel;
import com.sjkj.kl.R;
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
 * 充值
 */

public class TxRechargeActivity extends BaseActivity implements BaseRequestStateListener {
    @BindView(R.id.mCbRule)
    CheckBox mCbRule;
    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mTvCoinName)
    TextView mTvCoinName;
    @BindView(R.id.mTvCoinNum)
    TextView mTvCoinNum;
    @BindView(R.id.mTvCoinQuesion)
    TextView mTvCoinQuesion;
    @BindView(R.id.mTvCoinRecharge)
    TextView mTvCoinRecharge;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRecyclerHint)
    RecyclerView mRecyclerHint;
    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    @BindView(R.id.mTvRechargeName)
    TextView mTvRechargeName;

    /**
     * Packages backing the grid; each non-empty "RechargeList" reply replaces the whole list, and
     * the grid adapter returns early for any position past its size.
     */
    private List<TxRechargeListModel.DBean.RechargeComboBean> mDate = new ArrayList<>();
    private List<String> mHintData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter, mHintAdapter;
    /**
     * Combo id of the highlighted package. It starts empty, so the type picker and the confirm
     * button refuse to go on, with a toast, until a list arrives or a cell is tapped; every
     * non-empty list reply resets it to the first package.
     */
    private String mSelectRechargeId = "";
    private TxRechargeBiz mAccountBiz;
    /**
     * Last recharge-list payload. It is null until the first successful "RechargeList" reply, and
     * the rule and confirm clicks return silently while it is null because they read the rule URL
     * and the pay models from it.
     */
    private TxRechargeListModel.DBean mBean;
    /**
     * true selects Alipay and false selects WeChat; set from the user default in onCreateNew and
     * later from the selection dialog.
     */
    private boolean mSelectAli = true;
    /**
     * Exists only after a web-mode order reply and is set back to null by destroyWeb, so every use
     * checks it for null first.
     */
    private WebView mWebView;
    /**
     * Referer value from the last web-mode WeChat order, sent again when the pay page navigates to
     * a wx.tenpay.com URL.
     */
    private String mWeiXinHeadr;

    /**
     * A null context is ignored rather than failing.
     */
    public static void luncher(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, TxRechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_recharge;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // EventBus rejects a second registration of the same subscriber, so this checks first; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle(String.format(TxUiUtils.getString(R.string.my_coin), TxAppConfigUtil.getInstance().getCoinName()));
        setShowBack(true);
        mAccountBiz = new TxRechargeBiz(this);
        mAccountBiz.setListener(this);
        FrescoConfig.getHeadController(mIvImg, TxUserControl.getInstance().getUserAvatar());
        // Shows the cached balance at once; it is overwritten when a list reply carries a user
        // object or when the profile refresh in payOk succeeds.
        mTvCoinNum.setText(TxUserControl.getInstance().getUserCoin());
        mTvCoinQuesion.setText(TxAppConfigUtil.getInstance().getCoinName() + TxUiUtils.getString(R.string.question));
        mTvCoinName.setText(TxAppConfigUtil.getInstance().getCoinName() + TxUiUtils.getString(R.string.balance));
        mTvCoinRecharge.setText(TxAppConfigUtil.getInstance().getCoinName() + TxUiUtils.getString(R.string.recharge));
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (position >= mDate.size())
                    return;
                // A cell is marked by comparing combo ids, not positions; both the coin text and
                // the clickable container get the selected state so their selectors stay in step.
                if (mSelectRechargeId.equals(mDate.get(position).getRecharge_combo_id())) {
                    holder.getView(R.id.mTvCoin).setSelected(true);
                    holder.getView(R.id.mLlClick).setSelected(true);
                } else {
                    holder.getView(R.id.mTvCoin).setSelected(false);
                    holder.getView(R.id.mLlClick).setSelected(false);
                }
                // Only the exact string "Y" takes the first branch; any other value, including
                // null, takes the else branch.
                if ("Y".equals(mDate.get(position).getUser_recharge_is_first())) {
                    holder.setGone(R.id.mIvFirstRecharge, true);
                } else {
                    holder.setGone(R.id.mIvFirstRecharge, false);
                }
                // Shows the base amount, which is total combo coins minus the bonus: 110 total
                // with 10 bonus shows 100, and the 10 is shown separately in mTvMoreSend.
                holder.setTextViewText(R.id.mTvCoin, String.valueOf(mDate.get(position).getRecharge_combo_coin() - mDate.get(position).getCombo_additional_coin()));
                holder.setTextViewText(R.id.mTvMoney, String.format("¥%1s", mDate.get(position).getRecharge_combo_fee()));
                // INVISIBLE rather than GONE keeps the view's space, so cells with and without a
                // bonus keep the same layout.
                if (mDate.get(position).getCombo_additional_coin() == 0) {
                    // 不显示
                    holder.getView(R.id.mTvMoreSend).setVisibility(View.INVISIBLE);
                } else {
                    // 显示多少钻石
                    holder.getView(R.id.mTvMoreSend).setVisibility(View.VISIBLE);
                    holder.setTextViewText(R.id.mTvMoreSend,
                            String.format(TxUiUtils.getString(R.string.recharge_more_send_coin),
                                    mDate.get(position).getCombo_additional_coin(),
                                    TxAppConfigUtil.getInstance().getCoinName()));
                }
            }

            @Override
            public int getItemCount() {
                return mDate.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_recharge_coin;
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against stale positions, including -1, which would otherwise throw in
                // mDate.get.
                if (position >= mDate.size() || position < 0)
                    return;
                mSelectRechargeId = mDate.get(position).getRecharge_combo_id();
                // A full refresh is needed because the previously selected cell must lose its
                // highlight as well as the new one gaining it.
                mAdapter.notifyDataSetChanged();
            }
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new TxWrapGridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        // The starting payment type comes from the user control before any dialog choice.
        setRechargeTypeState(TxUserControl.getInstance().isAli());
        mHintAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (position >= mHintData.size())
                    return;
                holder.setTextViewText(R.id.mTvContent, mHintData.get(position));
            }

            @Override
            public int getItemCount() {
                return mHintData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_recharge_hint;
            }
        };
        mRecyclerHint.setHasFixedSize(true);
        mRecyclerHint.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerHint.setAdapter(mHintAdapter);
    }

    @Override
    public void getInitData() {
        // Starts the package-list request, whose reply arrives in requestSuccess with TAG
        // "RechargeList"; payOk calls this method again after a server-confirmed payment.
        mAccountBiz.getRechargeList();
        if (TxUserControl.getInstance().canHaveFirstRecharge()) {
            // The first-recharge offer uses its own anonymous listener, so its reply never passes
            // through the TAG switch in requestSuccess.
            TxRechargeBiz.getFirstRechargeList(new BaseRequestStateListener() {
                @Override
                public void requesting() {
                    if (isFinishing())
                        return;
                    showDoing("", true, null);
                }

                @Override
                public void requestSuccess(String TAG, String noHelpCode, Object objData) {
                    if (isFinishing())
                        return;
                    done();
                    // The dialog listener ignores its argument and only calls setFirstRecharge on
                    // the shared user control.
                    TxRechargeFirstDialog.newInstance((TxRechargeFirstModel.DBean) objData).setOnRechargeListener(o -> {
                        TxUserControl.getInstance().setFirstRecharge();
                    }).show(getSupportFragmentManager(), "");
                }

                @Override
                public void requestFail(String TAG, int code, String msg) {
                    if (isFinishing())
                        return;
                    done();
                }
            });
        }
    }

    /**
     * @param b 是不是支付宝类型
     */
    private void setRechargeTypeState(boolean b) {
        // The flag is stored even when the label view is not bound, so the chosen type still takes
        // effect on confirm.
        mSelectAli = b;
        if (mTvRechargeName != null) {
            mTvRechargeName.setText(b ? R.string.ali_recharge : R.string.wx_recharge);
        }
    }

    @Override
    public void requesting() {

    }

    @OnClick({R.id.mTvMyBill, R.id.mTvRule, R.id.mTvCoinQuesion, R.id.mTvSure, R.id.mTvRechargeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvMyBill:// 钻石明细
                openActivity(TxCoinBillActivity.class);
                break;
            case R.id.mTvRule:  // 充值规则
                // Needs the list payload because the rule URL comes from mBean.
                if (mBean == null) return;
                // 销毁WEB
                destroyWeb();
                TxWebActivity.luncher(this, TxUiUtils.getString(R.string.recharge_rule), mBean.getRecharge_rule(), "Rule");
                break;
            case R.id.mTvCoinQuesion:   // 钻石常见问题
                destroyWeb();
                TxMessageServerActivity.luncher(this);
                break;

            // 使用对话框选择充值类型
            case R.id.mTvRechargeName:  // 选择充值方式
                // The dialog is given the selected combo id, so a package must be chosen first.
                if (TextUtils.isEmpty(mSelectRechargeId)) {
                    TxToastUtils.showCenterToast(R.string.please_select_recharge_coin);
                    return;
                }
                // 选择充值类型
                TxRechargeSelectDialog.newInstance(mSelectRechargeId, mSelectAli).setOnSelectListener(new TxRechargeSelectDialog.OnSelectListener() {
                    @Override
                    public void onClick(boolean isAli) {
                        setRechargeTypeState(isAli);
                    }
                }).show(getSupportFragmentManager(), "");
                break;

            case R.id.mTvSure:  // 确定按钮
                if (mBean == null) return;
                // Returns early when showCanClickTouch() is false.
                if (!showCanClickTouch())
                    return;
                // 销毁WEB
                destroyWeb();
                // 充值
                if (TextUtils.isEmpty(mSelectRechargeId)) {
                    // destroyWeb has already run at this point, so even a tap with no package
                    // selected discards an open pay page.
                    TxToastUtils.showCenterToast(R.string.please_select_recharge_coin);
                    return;
                }

                // The pay model from mBean goes with the request; the reply returns as
                // "RechargeAli" or "RechargeWx", with noHelpCode saying whether it is app or web
                // mode.
                if (mSelectAli) {
                    mAccountBiz.rechargeALi(mSelectRechargeId, mBean.getAlipay_model());
                } else {
                    mAccountBiz.rechargeWx(mSelectRechargeId, mBean.getWechat_model());
                }
                break;
        }
    }

    @Override
    public void requestSuccess(String TAG, String noHelpCode, Object objData) {
        // Skips replies that arrive after the activity starts finishing.
        if (isFinishing() || mAccountBiz == null)
            return;
        // Closes any progress UI before the TAG branches run, for every reply.
        done();
        if ("RechargeList".equals(TAG)) {
            TxRechargeListModel model = (TxRechargeListModel) objData;
            if (model.getD() == null)
                return;
            // A null or empty package list keeps the previous grid and selection, but mBean, the
            // balance and the hints are still updated below.
            if (model.getD().getRecharge_combo() != null && model.getD().getRecharge_combo().size() > 0) {
                // Preselects the first package so confirm works without a tap.
                mSelectRechargeId = model.getD().getRecharge_combo().get(0).getRecharge_combo_id();
                mDate.clear();
                mDate.addAll(model.getD().getRecharge_combo());
                mAdapter.notifyDataSetChanged();
            }
            mBean = model.getD();
            if (model.getD().getUser() != null) {
                TxUserControl.getInstance().setUserCoin(model.getD().getUser().getUser_coin());
                mTvCoinNum.setText(TxUserControl.getInstance().getUserCoin());
            }
            if (model.getD().getRecharge_remind() != null) {
                mHintData.clear();
                mHintData.addAll(model.getD().getRecharge_remind());
                mHintAdapter.notifyDataSetChanged();
            }
        } else if ("RechargeAli".equals(TAG)) {
            TxRechargeMsgModel model = (TxRechargeMsgModel) objData;
            // Alipay must be installed for either mode; otherwise the reply is dropped with an
            // alert.
            if (!TxIsInstallThirdAppUtil.checkAliPayInstalled(this)) {
                TxAlerterUtils.showAlertTextOnly(this, TxUiUtils.getString(R.string.please_install_zfb));
                return;
            }

            // Any noHelpCode other than exactly "APP", including null, selects web mode.
            if (!"APP".equals(noHelpCode)) {
                // WEB方式
                initWebView();
                if (model.getD() == null) {
                    TxAlerterUtils.showAlertTextOnly(this, model.getC() + ":" + model.getM());
                    return;
                }
                if (mWebView != null && !TextUtils.isEmpty(model.getD().getData())) {
                    showDoing("", true, null);
                    mWebView.loadUrl(model.getD().getData());
                    // Arms a ten-second timeout; progress above 80 or any URL override in the
                    // WebView removes it, otherwise the Handler stops loading and shows a retry
                    // toast.
                    mHandler.sendEmptyMessageDelayed(10017, 10000);
                } else {
                    TxAlerterUtils.showAlertTextOnly(this, TxUiUtils.getString(R.string.recharge_id_is_invalid));
                }
            } else {
                // In app mode an empty order string counts as an invalid recharge id.
                if (model.getD() == null || TextUtils.isEmpty(model.getD().getData())) {
                    TxAlerterUtils.showAlertTextOnly(this, TxUiUtils.getString(R.string.recharge_id_is_invalid));
                    return;
                }
                if (!TextUtils.isEmpty(model.getD().getData())) {
                    // 直接调用的支付宝
                    rechargeAli(model.getD().getData());
                }
            }
        } else if ("RechargeWx".equals(TAG)) {    // 微信
            TxRechargeMsgModel model = (TxRechargeMsgModel) objData;
            // WeChat must be installed for either mode.
            if (!TxIsInstallThirdAppUtil.isWeixinAvilible(this)) {
                TxAlerterUtils.showAlertTextOnly(this, TxUiUtils.getString(R.string.please_install_weixin));
                return;
            }
            if (!"APP".equals(noHelpCode)) {
                // WEB方式
                initWebView();
                if (model.getD() == null) {
                    TxAlerterUtils.showAlertTextOnly(this, model.getC() + ":" + model.getM());
                    return;
                }
                Map<String, String> extraHeaders = new HashMap<>();  // 微信支付-从WEB添加Header
                // The order's rule URL is sent as Referer and also kept in mWeiXinHeadr for later
                // wx.tenpay.com redirects.
                extraHeaders.put("Referer", model.getD().getRule_url());
                mWeiXinHeadr = model.getD().getRule_url();

                // WeChat web mode loads code_url, while Alipay web mode loads data.
                if (mWebView != null && !TextUtils.isEmpty(model.getD().getCode_url())) {
                    showDoing("", true, null);
                    mWebView.loadUrl(model.getD().getCode_url(), extraHeaders);
                    mHandler.sendEmptyMessageDelayed(10017, 10000);
                } else {
                    TxAlerterUtils.showAlertTextOnly(this, TxUiUtils.getString(R.string.recharge_id_is_invalid));
                }
            } else {    // 直接调用微信支付功能
                // App mode needs the payload because every PayReq field comes from it.
                if (model.getD() == null) {
                    TxAlerterUtils.showAlertTextOnly(this, TxUiUtils.getString(R.string.recharge_id_is_invalid));
                    return;
                }
                rechargeWx(model.getD());
            }
        }
    }


    @Override
    public void requestFail(String TAG, int code, String msg) {
        // One failure path for every TAG of this listener: it closes progress and toasts the
        // message from the request layer.
        if (isFinishing() || mAccountBiz == null)
            return;
        done();
        TxToastUtils.showCenterToast(msg);
    }

    /**
     * Created with no Looper while the activity is built on the main thread, so messages posted
     * from the Alipay worker thread are handled on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == 10004) {
                // msg.obj is the map returned by payV2 in rechargeAli.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // Only status "9000" reaches payOk, and with ischange false that call shows
                // nothing and refreshes nothing; any balance refresh waits for a "recharge"
                // EventBus event.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    payOk(false, true);
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    if (TextUtils.equals(resultStatus, "8000")) {
                        // Status "8000" shows the result-unknown toast and takes no further
                        // action.
                        TxToastUtils.showCenterToast(R.string.refill_result_unknown);
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        if (TextUtils.equals(resultStatus, "4000")) {
                            TxToastUtils.showCenterToast(R.string.refill_fail);
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            TxToastUtils.showCenterToast(R.string.refill_repeat_request);
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            TxToastUtils.showCenterToast(R.string.refill_on_cancel);
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            TxToastUtils.showCenterToast("未知错误");
                        } else {
                            // Any status not listed above, including a null status, lands here.
                            TxToastUtils.showCenterToast("网络异常");
                        }
                    }
                }

            } else if (10017 == msg.what) {// WEB加载超时处理
                // Timeout path: closes progress, stops the page load and asks the user to retry,
                // but keeps the WebView for the next order.
                if (isFinishing())
                    return;
                done();
                if (mWebView != null)
                    mWebView.stopLoading();
                TxToastUtils.showCenterToast("支付异常，请重试");
            }
        }
    };

    /**
     * @param order 支付宝方式 APP
     */
    private void rechargeAli(final String order) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // back as message 10004.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TxRechargeActivity.this);
                // 支付宝支付
                Map<String, String> result = alipay.payV2(order, true);
                Message msg = new Message();
                msg.what = 10004;   // alipay
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * @param bean 微信方式 APP
     */
    private void rechargeWx(TxRechargeMsgModel.DBean bean) {
        // Copies each order field into a WeChat PayReq; the timestamp is turned into a string by
        // concatenation.
        String appId = bean.getAppid();
        String noncestr = bean.getNoncestr();
        String packageValue = bean.getPackageX();
        String partnerId = bean.getPartnerid();
        String prepayid = bean.getPrepayid();
        String timestamp = bean.getTimestamp() + "";
        String sign = bean.getSign();
        PayReq request = new PayReq();
        request.appId = appId;
        request.nonceStr = noncestr;
        request.packageValue = packageValue;
        request.partnerId = partnerId;
        request.prepayId = prepayid;
        request.timeStamp = timestamp;
        request.sign = sign;
        // The app id is registered before sendReq; this method gets no outcome back, and a WeChat
        // result is handled in onEvent(TxWeiXinPayEvent).
        IWXAPI msgApi = WXAPIFactory.createWXAPI(TxUiUtils.getContext(), appId);
        msgApi.registerApp(appId);
        msgApi.sendReq(request);
    }

    private void initWebView() {
        // Returns at once when a WebView already exists, so later orders reuse it until destroyWeb
        // clears it.
        if (mWebView != null)
            return;
        mWebView = new WebView(this);
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fills mFrame, which holds the pay page.
        mFrame.addView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // No cache, so each order page is fetched fresh.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (isFinishing())
                    return;
                // Progress above 80 counts as loaded: at 85 the pending 10017 timeout is removed.
                if (newProgress > 80 && mHandler != null) {
                    mHandler.removeMessages(10017);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSL errors cancel the load instead of proceeding; the default handling runs only
                // when no handler is given.
                if (null != handler) {
                    handler.cancel();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                if (isFinishing())
                    return false;
                if (mHandler != null) {
                    mHandler.removeMessages(10017);
                }
                // The WeChat pay URL is handed to an ACTION_VIEW intent; a failure to start it is
                // only logged, and true stops the WebView from loading the scheme itself.
                if (url.startsWith("weixin://wap/pay?")) { // 如果是微信支付以安卓方式直接调用APP
                    done();
                    final String pay_url = url;
                    if (!TxIsInstallThirdAppUtil.isWeixinAvilible(TxRechargeActivity.this)) {
                        TxAlerterUtils.showAlertTextOnly(TxRechargeActivity.this, TxUiUtils.getString(R.string.please_install_weixin));
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(pay_url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                } else if (url.contains("alipay")) {
                    // 如果是支付宝，继续执行支付宝的操作
                    final PayTask task = new PayTask(TxRechargeActivity.this);
                    // The interceptor tries to turn the H5 pay URL into a native Alipay payment; a
                    // non-empty return URL from its callback is loaded back through runOnUiThread
                    // so the load runs on the main thread.
                    boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            final String url = result.getReturnUrl();
                            if (!TextUtils.isEmpty(url)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    });

                    // When the SDK does not take the URL, the page loads it normally.
                    if (!isIntercepted) {
                        view.loadUrl(url);
                    }
                    return true;
                } else if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(mWeiXinHeadr)) { // 如果是微信继续执行微信操作
                    Map<String, String> extraHeaders = new HashMap<>();  // 微信支付-从WEB添加Header
                    extraHeaders.put("Referer", mWeiXinHeadr);
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.contains("wx")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Loads the URL in mWebView when it still exists, otherwise in the calling
                    // view, and reports the navigation as handled.
                    if (mWebView != null)
                        mWebView.loadUrl(url);
                    else if (view != null)
                        view.loadUrl(url);
                    return true;
                }
            }
        });
    }

    /***
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TxWeiXinPayEvent event) {
        // A successful WeChat result leads to payOk(false, true), which shows and refreshes
        // nothing; a failure toasts at once, even while finishing.
        if (event.result) {
            if (isFinishing())
                return;
            payOk(false, true);
        } else {
            TxToastUtils.showCenterToast(R.string.refill_fail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TxEventBusBean event) {
        // "recharge" toasts success, refreshes the profile and reloads the lists;
        // "user_first_charge" does the same without the toast.
        if ("recharge".equals(event.getType())) {
            if (isFinishing())
                return;
            payOk(true, true);
        } else if ("user_first_charge".equals(event.getType())) {
            if (isFinishing())
                return;
            payOk(true, false);
        }
    }

    /**
     * @param ischange 是否调用接口
     * @param toast    是否显示充值成功
     */
    private void payOk(final boolean ischange, final boolean toast) {
        // ischange decides the whole outcome: (true, true) toasts, refreshes the balance and
        // reloads; (true, false) does the same silently; with false nothing happens whatever toast
        // is.
        if (isFinishing())
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ischange) {
                    if (toast) {
                        TxToastUtils.showCenterToast(R.string.recharge_success);
                    }
                    // 走接口更新
                    TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
                        @Override
                        public void onSuccess(String TAG, TxLoginModel data, String msg) {
                            if (isFinishing())
                                return;
                            if (mTvCoinNum != null) {
                                mTvCoinNum.setText(TxUserControl.getInstance().getUserCoin());
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
                // Reloads the package list and, when the user is still eligible, shows the
                // first-recharge offer again.
                if (mAccountBiz != null && ischange)
                    getInitData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTvCoinNum != null) {
            mTvCoinNum.setText(TxUserControl.getInstance().getUserCoin());
        }
        // Clears progress left open when returning from an outside pay app or page.
        done();
    }

    @Override
    protected void onPause() {
        super.onPause();
        done();
    }

    @Override
    protected void onDestroy() {
        // 销毁WEB
        destroyWeb();
        // The WebView is torn down before the base teardown, and EventBus is unregistered last.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void destroyWeb() {
        if (mWebView != null) {
            mHandler.removeMessages(10017);
            mWebView.onPause();
            // Loads a blank page and clears history before the WebView is detached and destroyed,
            // and the field is set to null so initWebView builds a new one next time.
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
}
