/*
 * Shows a bottom-sheet dialog for buying a membership plan, paid through Alipay or WeChat. Plans
 * and banner pages come from the bean passed to newInstance. The user picks a plan in a
 * three-column grid and a payment method, and the confirm button sends a purchase request through
 * TxMemberBiz. requestSuccess then either calls the native payment SDK or loads a payment URL into
 * an embedded WebView, which routes redirects to the right app. Success can arrive in three ways:
 * the Alipay result handler, WeChat pay events, or a member-opening event on EventBus. All three
 * end in payOk, which refreshes the profile, tells the listener and closes the dialog.
 */
package cn.yb.main.dialog.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.adapter.banner.TxBannerBuyVipAdapter;
import cn.yb.main.biz.TxMemberBiz;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.coorchice.library.SuperTextView;
import com.hn.library.alerter.TxAlerterUtils;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;
import com.hn.library.base.BaseLoadingDialog;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxIsInstallThirdAppUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.hn.library.view.spantext.QMUITouchableSpan;
import com.lanbefen.dialog.TxRechargeSelectDialog;
import com.lanbefen.model.PayResult;
import com.lanbefen.model.TxRechargeMsgModel;
import com.lanbefen.model.TxWeiXinPayEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.TxLoginModel;
import com.seldarel.model.member.TxMemberBuyListModel;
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
 * Registers with EventBus in onCreate and unregisters in onDismiss, so the payment events below
 * are only received while the dialog is alive. It is its own listener for both the TxMemberBiz
 * request callbacks and the button clicks.
 */
public class TxVipBuyDialog extends AppCompatDialogFragment implements BaseRequestStateListener, View.OnClickListener {
    private TxMemberBiz mMemberBiz;
    private WebView mWebView;
    private OnRechargeListener listener;

    //整体
    private TextView mTvSure;
    /**
     * Source of plans, banner pages, the rule URL and the model value sent with purchase requests.
     * It is null only if the argument bundle lacked it, and the confirm button does nothing in
     * that case.
     */
    private TxMemberBuyListModel.DBean mBean;
    private FrameLayout mFrame;
    private AppCompatActivity mActivity;
    private RecyclerView mRecycler;
    private CommRecyclerAdapter mAdapter;
    private QMUISpanTouchFixTextView mTvRule;
    private TextView mTvRechargeName;
    private ConvenientBanner mBanner;

    /**
     * Id of the highlighted plan, matched against each item's combo id when binding. An empty
     * string means no plan is chosen, which blocks both the method picker and the purchase.
     */
    private String mSelectRechargeId = "";
    /**
     * Plans shown in the grid, copied from mBean each time the dialog is created. The adapter
     * reads this list directly for both item count and binding.
     */
    private List<TxMemberBuyListModel.DBean.ListBean> mDate = new ArrayList<>();
    private boolean mSelectAli = true;//是否选择的是支付宝
    /**
     * Timestamp of the last click accepted by showCanClickTouch, shared by the payment-method and
     * confirm buttons.
     */
    protected long mClickTime = 0;

    /**
     * The bean travels as a Parcelable under the key "bean", which onCreateDialog reads back.
     * Because it sits in the arguments, it is restored when the fragment is recreated.
     */
    public static TxVipBuyDialog newInstance(TxMemberBuyListModel.DBean bean) {
        TxVipBuyDialog dialog = new TxVipBuyDialog();
        Bundle b = new Bundle();
        b.putParcelable("bean", bean);
        dialog.setArguments(b);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Debounce that allows at most one accepted click per second. For example, with mClickTime
     * 5000, a click at 5600 gives 600 < 1000 and is rejected without updating the time. A click at
     * 6100 is accepted and stores 6100. The close button does not use it.
     */
    protected boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (AppCompatActivity) getActivity();
        // The isRegistered check stops a second register call from throwing if onCreate runs again
        // for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Banner pages taken from mBean's explain list. Fewer than two pages turns off auto-scrolling
     * in setBanner.
     */
    private ArrayList<TxMemberBuyListModel.DBean.ExplainBean> mBannerData = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // All data is rebuilt here rather than in onCreate, so both lists are cleared first to
        // avoid duplicating entries when the dialog view is created again.
        mMemberBiz = new TxMemberBiz(getActivity());
        mMemberBiz.setListener(this);
        mBean = getArguments().getParcelable("bean");
        mBannerData.clear();
        mDate.clear();
        if (null != mBean) {
            if (null != mBean.getExplain()) mBannerData.addAll(mBean.getExplain());
            if (null != mBean.getList()) mDate.addAll(mBean.getList());
        }
        // The first plan is preselected. With an empty list the id stays "" and purchase is
        // refused with a toast.
        if (mDate.size() > 0) mSelectRechargeId = mDate.get(0).getUser_member_combo_id();
        View view = View.inflate(mActivity, R.layout.tx_dialog_buy_vip, null);
        // initView must run first because every later step uses the views it looks up: the frame
        // for the WebView, the label for the payment method, the recycler, and the banner.
        initView(view);
        initWebView();
        // The initial payment method comes from the user's stored preference, not from the field's
        // default of true.
        setRechargeTypeState(TxUserControl.getInstance().isAli());
        mTvRule.setMovementMethodDefault();
        mTvRule.setNeedForceEventToParent(false);
        mTvRule.setText(generateSp(TxUiUtils.getString(R.string.vip_buy_rule_hint)));
        initAdapter();
        setBanner();
        mTvSure.setSelected(true);
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);// 外部点击不取消
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Forces the window to the full display width so the bottom sheet spans the screen.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Makes the bracketed agreement title in the rule text clickable. The span runs from the
     * phrase's index for its ten-character length; if it starts at 12, the span covers 12 to 22.
     * The text resource must contain that exact phrase for the span range to be valid.
     */
    private SpannableString generateSp(String content) {
        SpannableString sp = new SpannableString(content);
        QMUITouchableSpan activitySpan = new QMUITouchableSpan(ContextCompat.getColor(getActivity(), R.color.comm_text_color_black),
                ContextCompat.getColor(getActivity(), R.color.comm_text_color_black), 0, 0) {
            @Override
            public void onSpanClick(View view) {
                if (null != getActivity()) {
                    // Opens the rule page only when the bean carries a non-empty rule URL;
                    // otherwise the tap does nothing.
                    if (null != mBean && !TextUtils.isEmpty(mBean.getMember_rule())) {
                        TxWebActivity.luncher(getActivity(), TxUiUtils.getString(R.string.vip_buy_rule_title), mBean.getMember_rule(), "Rule");
                    }
                }
            }
        };
        sp.setSpan(activitySpan, content.indexOf("《真人交友会员协议》"), content.indexOf("《真人交友会员协议》") + 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    private void initAdapter() {
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Binding reads mDate by position, and this guard skips any position beyond the
                // current list size.
                if (position >= mDate.size()) return;
                // Only the category "time_limit" gets the time-limit heading; every other
                // category, including null, shows the preference heading.
                if ("time_limit".equals(mDate.get(position).getUser_member_combo_category())) {
                    holder.setTextViewText(R.id.mTvTitle, R.string.time_limit);
                } else {
                    holder.setTextViewText(R.id.mTvTitle, R.string.preference);
                }
                holder.setTextViewText(R.id.mTvType, mDate.get(position).getUser_member_combo_title());
                holder.setTextViewText(R.id.mTvDayMoney, mDate.get(position).getUser_member_combo_day_price());
                holder.setTextViewText(R.id.mTvPrice, mDate.get(position).getUser_member_combo_price());
                holder.setTextViewText(R.id.mTvOldPrice, mDate.get(position).getUser_member_combo_original_price());
                SuperTextView superTextView = (SuperTextView) holder.getView(R.id.mTvSpare);
                // Highlighting is driven purely by id equality with mSelectRechargeId. Changing
                // the selection therefore needs a full rebind to clear the old item.
                if (mSelectRechargeId.equals(mDate.get(position).getUser_member_combo_id())) {
                    holder.getView(R.id.mLlClick).setSelected(true);
                    holder.getView(R.id.mTvTitle).setSelected(true);
                    holder.getView(R.id.mTv1).setSelected(true);
                    holder.getView(R.id.mTv2).setSelected(true);
                    holder.getView(R.id.mTvDayMoney).setSelected(true);
                    superTextView.setSolid(0x33fecc7a);
                } else {
                    holder.getView(R.id.mLlClick).setSelected(false);
                    holder.getView(R.id.mTvTitle).setSelected(false);
                    holder.getView(R.id.mTv1).setSelected(false);
                    holder.getView(R.id.mTv2).setSelected(false);
                    holder.getView(R.id.mTvDayMoney).setSelected(false);
                    superTextView.setSolid(0xffededed);
                }
                TextView textView = (TextView) holder.getView(R.id.mTvOldPrice);
                // setFlags replaces all paint flags with strike-through plus anti-alias, drawing
                // the original price crossed out.
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                textView.getPaint().setAntiAlias(true);

                // The "%" sign is passed as a format argument rather than written in the format
                // string.
                SpannableString spannableString = new SpannableString(String.format(TxUiUtils.getString(R.string.buy_vip_spear_num), mDate.get(position).getUser_member_combo_save(), "%"));
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TxUiUtils.getContext(), R.color.comm_text_color_black))
                        , 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 0,2 表示你要变化字体颜色的首末位置
                superTextView.setText(spannableString);
            }

            @Override
            public int getItemCount() {
                return mDate.size();
            }

            @Override
            protected int getLayoutID(int itemViewType) {
                return R.layout.tx_adapter_buy_vip;
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mDate.size()) return;
                // Stores the chosen plan's id and then rebinds every item, so the old highlight is
                // cleared and the new one drawn in a single pass.
                mSelectRechargeId = mDate.get(position).getUser_member_combo_id();
                mAdapter.notifyDataSetChanged();
                mTvSure.setSelected(true);
            }
        });
        // With three columns, for example five plans fill two rows of three and two.
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
    }

    private void setRechargeTypeState(boolean aLi) {
        // The flag decides which request the confirm button sends. The label is updated only if
        // initView has already run.
        mSelectAli = aLi;
        if (null != mTvRechargeName) mTvRechargeName.setText(mSelectAli ? R.string.ali_recharge : R.string.wx_recharge);
    }

    /**
     * Returns this so the call can be chained after newInstance before show. The listener receives
     * true after a successful purchase.
     */
    public TxVipBuyDialog setOnRechargeListener(OnRechargeListener listener) {
        this.listener = listener;
        return this;
    }

    private void initView(View view) {
        mTvRule = view.findViewById(R.id.mTvRule);
        mRecycler = view.findViewById(R.id.mRecycler);
        mTvRechargeName = view.findViewById(R.id.mTvRechargeName);
        mFrame = view.findViewById(R.id.mFrame);
        mTvSure = view.findViewById(R.id.mTvSure);
        mBanner = view.findViewById(R.id.mBanner);
        mTvRechargeName.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        view.findViewById(R.id.mIvClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mIvClose) {
            dismissAllowingStateLoss();
        } else if (id == R.id.mTvRechargeName) {
            // Both debounce and plan selection are checked before the picker opens. The picker
            // receives the current plan and method, and its callback result becomes the new
            // method, with true meaning Alipay.
            if (!showCanClickTouch()) return;
            if (TextUtils.isEmpty(mSelectRechargeId)) {
                TxToastUtils.showCenterToast(R.string.please_select_member_type);
                return;
            }
            TxRechargeSelectDialog.newInstance(mSelectRechargeId, mSelectAli).setOnSelectListener(new TxRechargeSelectDialog.OnSelectListener() {
                @Override
                public void onClick(boolean status) {
                    setRechargeTypeState(status);
                }
            }).show(getChildFragmentManager(), "");
        } else if (id == R.id.mTvSure) {
            // The null-bean check comes before the debounce, so a click with no bean does not
            // reset the one-second window.
            if (null == mBean) return;
            if (!showCanClickTouch()) return;
            if (TextUtils.isEmpty(mSelectRechargeId)) {
                TxToastUtils.showCenterToast(R.string.please_select_member_type);
            } else {
                if (mSelectAli) {
                    // Each branch sends the selected plan id and its channel's pay mode.
                    // The answer comes back through requestSuccess, keyed by the request constant.
                    mMemberBiz.rechargeALi(mSelectRechargeId, mBean.getAlipay_model());
                } else {
                    mMemberBiz.rechargeWx(mSelectRechargeId, mBean.getWechat_model());
                }
            }
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String key, String type, Object obj) {
        // Results arriving after the host activity is gone or the fragment is detached are dropped
        // before any UI work.
        if (null == getActivity() || null == mMemberBiz || isDetached()) return;
        BaseLoadingDialog.getInstance().done();
        if (mMemberBiz.Member_BuyAli.equals(key)) {
            TxRechargeMsgModel model = (TxRechargeMsgModel) obj;
            // The Alipay install check runs before the type is examined, so it gates both the app
            // flow and the web flow.
            if (!TxIsInstallThirdAppUtil.checkAliPayInstalled(getActivity())) {
                TxAlerterUtils.showAlertTextOnly(getActivity(), TxUiUtils.getString(R.string.please_install_zfb));
                return;
            }
            // The type "APP" means the data is an order string for the native SDK. Any other type
            // treats the data as a URL to open in the embedded WebView.
            if ("APP".equals(type)) {
                if (null != model.getD() && !TextUtils.isEmpty(model.getD().getData())) {
                    if (!TextUtils.isEmpty(model.getD().getData())) rechargeAli(model.getD().getData());
                } else {
                    TxToastUtils.showCenterToast(R.string.member_id_is_invalid);
                }
            } else {
                if (null != model.getD()) {
                    if (null != mWebView && !TextUtils.isEmpty(model.getD().getData())) {
                        BaseLoadingDialog.getInstance().showDoing(getActivity(), "", null);
                        mWebView.loadUrl(model.getD().getData());
                        // Starts a ten-second timeout. If loading does not pass 80 percent
                        // progress or redirect first, message 10017 hides the spinner, stops the
                        // page and reports failure.
                        mHandler.sendEmptyMessageDelayed(10017, 10000);
                    } else {
                        TxToastUtils.showCenterToast(R.string.member_id_is_invalid);
                    }
                } else {
                    // A response without a data body is reported by showing its code and message
                    // joined with a colon.
                    TxToastUtils.showCenterToast(model.getC() + ":" + model.getM());
                }
            }
        } else if (mMemberBiz.Member_BuyWX.equals(key)) {
            TxRechargeMsgModel model = (TxRechargeMsgModel) obj;
            if (!TxIsInstallThirdAppUtil.isWeixinAvilible(getActivity())) {
                TxToastUtils.showCenterToast(R.string.please_install_weixin);
                return;
            }
            if ("APP".equals(type)) {
                if (null != model.getD()) {
                    rechargeWx(model.getD());
                } else {
                    TxToastUtils.showCenterToast(R.string.member_id_is_invalid);
                }
            } else {
                if (null != model.getD()) {
                    Map<String, String> map = new HashMap();
                    // The rule URL is sent as the Referer header and also kept in mWeiXinHeadr.
                    // Later wx.tenpay.com redirects in shouldOverrideUrlLoading then carry the
                    // same header.
                    map.put("Referer", model.getD().getRule_url());
                    mWeiXinHeadr = model.getD().getRule_url();
                    if (null != mWebView && !TextUtils.isEmpty(model.getD().getCode_url())) {
                        BaseLoadingDialog.getInstance().showDoing(getActivity(), "", null);
                        mWebView.loadUrl(model.getD().getCode_url(), map);
                        mHandler.sendEmptyMessageDelayed(10017, 10000);
                    } else {
                        TxToastUtils.showCenterToast(R.string.member_id_is_invalid);
                    }
                } else {
                    TxToastUtils.showCenterToast(model.getC() + ":" + model.getM());
                }
            }
        }
    }

    @Override
    public void requestFail(String key, int code, String msg) {
        // Any failed request only hides the loading spinner and shows the server message; the
        // selection and dialog stay as they are.
        if (null == getActivity() || null == mMemberBiz) return;
        BaseLoadingDialog.getInstance().done();
        TxToastUtils.showCenterToast(msg);
    }

    /**
     * Referer value for WeChat web payment pages, set by the WeChat web flow in requestSuccess.
     * While it is empty, tenpay URLs are not given special handling.
     */
    private String mWeiXinHeadr;

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier transaction holding this instance before showing, and always
            // uses the tag "vipBuy" whatever tag the caller passes. Exceptions from either step
            // are printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "vipBuy");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the thread that created the dialog. Message 10004 carries the Alipay result map
     * posted from the payment thread, and 10017 is the web-payment timeout.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10004) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getMemo();
                String result = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only the status string 9000 counts as success and calls payOk. The other listed
                // statuses map to their own toasts, and anything unlisted shows a network-error
                // toast.
                if (TextUtils.equals(resultStatus, "9000")) {//刷新权限
                    TxToastUtils.showCenterToast(R.string.member_buy_success);
                    payOk();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    TxToastUtils.showCenterToast(R.string.refill_result_unknown);
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    TxToastUtils.showCenterToast(R.string.member_buy_fail);
                } else if (TextUtils.equals(resultStatus, "5000")) {
                    TxToastUtils.showCenterToast(R.string.refill_repeat_request);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    TxToastUtils.showCenterToast(R.string.refill_on_cancel);
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    TxToastUtils.showCenterToast("未知错误");
                } else {
                    TxToastUtils.showCenterToast("网络异常");
                }
            } else if (10017 == msg.what) {
                // The timeout is ignored once the fragment has left its activity, since it touches
                // the shared loading dialog and the WebView.
                if (null != getActivity() && !isDetached()) {
                    BaseLoadingDialog.getInstance().done();
                    if (null != mWebView) mWebView.stopLoading();
                    TxToastUtils.showCenterToast(R.string.member_buy_fail);
                }
            }
        }
    };

    /**
     * payV2 blocks while the payment UI is open, so it runs on a new thread. Its result map is
     * handed back to mHandler as message 10004 for handling on the main thread.
     */
    private void rechargeAli(String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(data, true);
                Message msg = new Message();
                msg.what = 10004;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server's signed fields into a WeChat PayReq, turning the timestamp into a string
     * by concatenation. The app id is registered before sending. A positive outcome is handled by
     * onEvent(TxWeiXinPayEvent) when that event is posted.
     */
    private void rechargeWx(TxRechargeMsgModel.DBean data) {
        final String appId = data.getAppid();

        String nonceStr = data.getNoncestr();
        String packageValue = data.getPackageX();
        String parterid = data.getPartnerid();
        String prepayId = data.getPrepayid();
        String timeStamp = data.getTimestamp() + "";
        String sign = data.getSign();
        final PayReq request = new PayReq();
        request.appId = appId;
        request.nonceStr = nonceStr;
        request.packageValue = packageValue;
        request.partnerId = parterid;
        request.prepayId = prepayId;
        request.timeStamp = timeStamp;
        request.sign = sign;
        IWXAPI api = WXAPIFactory.createWXAPI(TxUiUtils.getContext(), appId);
        api.registerApp(appId);
        api.sendReq(request);
    }

    private void initWebView() {
        // The WebView is created in code and added to mFrame. destroyWeb later removes it from its
        // parent and destroys it.
        mWebView = new WebView(getActivity());
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFrame.addView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        //关闭webView中缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        //设置可以直接通过JS打开新窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (null == getActivity()) return;
                // Passing 80 percent progress counts as the payment page having loaded, so the
                // ten-second timeout is cancelled. For example, progress 85 removes message 10017
                // and progress 60 leaves it pending.
                if (newProgress > 80) {
                    if (null != mHandler) mHandler.removeMessages(10017);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时中止加载
                if (null != handler) {
                    handler.cancel();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false here lets the WebView handle the URL itself once the fragment
                // has no activity.
                if (null == getActivity() || isDetached()) return false;
                // Any redirect counts as activity, so the spinner and the pending timeout are both
                // cleared before the URL is routed.
                BaseLoadingDialog.getInstance().done();
                if (null != mHandler) mHandler.removeMessages(10017);
                // Checks run in a fixed order. First the WeChat pay scheme, then any URL
                // containing "alipay", then tenpay pages when a Referer is known, then other URLs
                // containing "wx", and finally everything else. A URL matching several tests is
                // handled by the first match.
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
                    // The scheme URL is always consumed, even when WeChat is missing or no
                    // activity can open it, so the WebView never tries to load it.
                    return true;
                } else if (url.contains("alipay")) {
                    PayTask task = new PayTask(getActivity());
                    // The Alipay SDK tries to turn the web URL into a native payment. When it
                    // returns false the URL is loaded normally in the WebView.
                    boolean b = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            final String url = result.getReturnUrl();//运行在子线程中
                            // 支付结束后调用，加载支付结果页
                            final Activity activity = getActivity();
                            if (!TextUtils.isEmpty(url) && null != activity) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (null != mWebView) view.loadUrl(url);
                                    }
                                });
                            }
                        }
                    });
                    if (!b) view.loadUrl(url);
                    return true;
                } else if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(mWeiXinHeadr)) {
                    // tenpay pages are reloaded with the remembered Referer header instead of
                    // letting the WebView follow the redirect without it.
                    Map<String, String> map = new HashMap();
                    map.put("Referer", mWeiXinHeadr);
                    view.loadUrl(url, map);
                    return true;
                } else if (url.contains("wx")) {
                    // Other URLs containing "wx" fall to the default client behaviour, which
                    // leaves loading to the WebView.
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Remaining URLs are loaded explicitly, preferring the field and falling back
                    // to the view passed in when the field is null.
                    if (null != mWebView) {
                        mWebView.loadUrl(url);
                    } else if (null != view) {
                        view.loadUrl(url);
                    }
                    return true;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TxWeiXinPayEvent event) {
        // A failed or cancelled WeChat result is ignored here; only true leads to payOk.
        if (event.result) {
            if (null == getActivity()) return;
            payOk();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TxEventBusBean event) {
        // Also treats a member-opening broadcast as success, whichever payment path caused it.
        if ("user_member_opening".equals(event.getType())) {
            if (null == getActivity()) return;
            payOk();
        }
    }

    /**
     * Can be reached from the Alipay handler and from EventBus, so the UI work is posted with
     * runOnUiThread. The listener is told to refresh and the dialog is closed whether the profile
     * refresh succeeds or fails. Dismissal happens only while the dialog is still showing, so
     * repeated calls do not dismiss twice.
     */
    private void payOk() {
        if (null == getActivity()) return;
        TxToastUtils.showCenterToast(R.string.member_buy_success);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != getActivity() && isAdded()) BaseLoadingDialog.getInstance().done();
                //刷新权限
                TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
                    @Override
                    public void onSuccess(String action, TxLoginModel model, String msg) {
                        if (null == getActivity()) return;
                        if (null != listener) listener.onClick(true);
                        if (null != getActivity() && !isDetached() && null != getDialog() && getDialog().isShowing()) {
                            dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (null == getActivity()) return;
                        if (null != listener) listener.onClick(true);
                        if (null != getActivity() && !isDetached() && null != getDialog() && getDialog().isShowing()) {
                            dismissAllowingStateLoss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The WebView is torn down before the dialog finishes dismissing. The EventBus unregister
        // and spinner cleanup follow, so no late payment event or timeout reaches this instance.
        destroyWeb();
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
        BaseLoadingDialog.getInstance().done();
        if (null != mBanner) mBanner.stopTurning();
    }

    /**
     * Pausing, loading blank content and clearing history stop any payment page first. The view is
     * detached from its parent before destroy, and the field is nulled so later null checks skip
     * the WebView.
     */
    public void destroyWeb() {
        if (null != mWebView) {
            mWebView.onPause();
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (null != parent) parent.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    private void setBanner() {
        // A single page or none does not auto-scroll. For example, one explain entry calls
        // stopTurning, while two or more call startTurning.
        if (mBannerData.size() < 2) {
            mBanner.stopTurning();
        } else {
            mBanner.startTurning();
        }
        mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public TxBannerBuyVipAdapter createHolder(View view) {
                return new TxBannerBuyVipAdapter(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.tx_adapter_vip_center;
            }
        }, mBannerData)
                .setPageIndicator(new int[]{R.drawable.tx_icon_vip_banner_unselect, R.drawable.tx_icon_vip_banner_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL, 0)
                .setOnItemClickListener(new com.hn.library.banner.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position >= mBannerData.size()) return;
                        // Pages without a background image do nothing on tap. The rest open a
                        // detail dialog on the activity's fragment manager, so it is not tied to
                        // this dialog's lifetime.
                        if (TextUtils.isEmpty(mBannerData.get(position).getBackground())) return;
                        TxVipDetailDialog.newInstance(mBannerData.get(position).getContent(), mBannerData.get(position).getBackground()).show(mActivity.getSupportFragmentManager(), "");
                    }
                });
    }

    /**
     * Callback raised once per completed purchase from payOk, always with true.
     */
    public interface OnRechargeListener {
        void onClick(boolean refresh);
    }
}
