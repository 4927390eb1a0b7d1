/*
 * Shows a centered first-charge dialog built from a parcelable model. A three-column grid of price
 * tabs picks a charge id and fills a four-column grid of combo items, and a label switches between
 * Alipay and WeChat. Confirming sends the id and the model's pay mode to TxRechargeBiz, whose
 * requestSuccess callback either hands the order to the native SDKs or loads a pay page in a
 * WebView placed in mFrame and steers its redirects. Results come back through the main-thread
 * mHandler, EventBus events and payOk, while a delayed message acts as a ten-second load timeout.
 * The instance registers on EventBus in onCreate, and onDismiss unregisters it and tears down the
 * WebView.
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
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
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.recycler.TxWrapGridLayoutManager;
import com.hn.library.utils.TxIsInstallThirdAppUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lanbefen.TxRechargeBiz;
import com.lanbefen.model.PayResult;
import com.lanbefen.model.TxRechargeFirstModel;
import com.lanbefen.model.TxRechargeMsgModel;
import com.lanbefen.model.TxWeiXinPayEvent;
import com.seldarel.event.TxEventBusBean;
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

// 首冲弹窗

public class TxRechargeFirstDialog extends AppCompatDialogFragment implements BaseRequestStateListener, View.OnClickListener {


    /**
     * Stores the model under the "data" key, which onCreateDialog reads back from the arguments. A
     * null model leaves both lists empty and no id selected.
     */
    public static TxRechargeFirstDialog newInstance(TxRechargeFirstModel.DBean dBean) {
        TxRechargeFirstDialog fragment = new TxRechargeFirstDialog();
        Bundle args = new Bundle();
        args.putParcelable("data",dBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Time of the last accepted confirm tap, in milliseconds. Only showCanClickTouch reads and
     * updates it.
     */
    protected long mClickTime = 0;

    // 防止一秒内重复点击
    protected boolean showCanClickTouch() {
        // Example: a tap at 5000 is accepted and stored, and a tap at 5600 gives 600 < 1000 and is
        // rejected without updating, so the next accepted tap must come at 6000 or later. The
        // initial 0 lets the first tap through.
        if ((System.currentTimeMillis() - mClickTime) < 1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }
    // 数据
    private TxRechargeFirstModel.DBean mBean;
    // 选中的充值币信息
    private String mSelectRechargeId = "";
    //选中支付宝
    private boolean mSelectAli = true;

    /**
     * Captured in onCreate and used to inflate the view, build the Dialog and read the display
     * width.
     */
    private Activity mActivity;

    private ImageView mIvAnim;
    private TextView mTvRechargeName;//充值方式
    private FrameLayout mFrame;
    private ImageView mTvSure;//确认充值

    private RecyclerView mRecyclerTab;
    private RecyclerView mRecyclerContent;

    //tab列表适配器
    private CommRecyclerAdapter mTabAdapter;
    //内容列表适配器
    private CommRecyclerAdapter mContentAdapter;

    /**
     * Returns this so it can be chained after newInstance. The listener is called only from payOk,
     * and only when success arrives as the "user_first_charge" event.
     */
    public TxRechargeFirstDialog setOnRechargeListener(OnRechargeListener Listener) {
        this.listener = Listener;
        return this;
    }

    private OnRechargeListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a repeated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    /**
     * Tabs copied from the model. Both adapters and the click handler index into these lists
     * directly, so every change is followed by notifyDataSetChanged.
     */
    private List<TxRechargeFirstModel.DBean.ListBean> mTabData=new ArrayList<>();
    //内容列表
    private List<TxRechargeFirstModel.DBean.ListBean.UserFirstChargeComboBean> mContentData=new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment must be created through newInstance, because this reads the argument bundle
        // that newInstance sets.
        mBean = getArguments().getParcelable("data");
        mTabData.clear();
        if(mBean !=null && mBean.getList() !=null){
            mTabData.addAll(mBean.getList());
        }

        mContentData.clear();
        // The first tab is preselected: its id becomes mSelectRechargeId and its combos fill the
        // content grid. With no tabs the id stays empty, and both the method picker and confirm
        // refuse with a toast.
        if(mTabData.size() > 0){
            //默认选中的
            mSelectRechargeId=mTabData.get(0).getUser_first_charge_id();
            mContentData.addAll(mTabData.get(0).getUser_first_charge_combo());
        }

        // Created before any click can happen. requestSuccess and requestFail ignore callbacks
        // while this is null.
        mAccountBiz = new TxRechargeBiz(getActivity());
        mAccountBiz.setListener(this);

        View v = View.inflate(mActivity, R.layout.tx_dialog_recharge_first, null);
        initView(v);



        // The pivot at half of its own width and height spins the image about its centre, one full
        // turn every 2 seconds at constant speed, repeating forever. fillAfter keeps the last
        // angle.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mIvAnim.startAnimation(rotateAnimation);
        // Must run after initView, because it attaches adapters to the RecyclerViews that initView
        // looks up.
        initAdapter();


        // The starting pay method comes from the stored user preference. It is called after
        // initView so the label already exists and shows the matching text.
        setSelectType(TxUserControl.getInstance().isAli());

        //声明Dialog对象
        Dialog levelDialog = new Dialog(mActivity, R.style.PXCenterDialog);
        levelDialog.setContentView(v);

        Window window = levelDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Example: a 1080 px wide display gives 1080 × 0.88 = 950.4, truncated to 950 px. The
        // height is left as the style sets it.
        p.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.88); // 宽度

        window.setAttributes(p); //设置生效
        return levelDialog;
    }

    //初始化适配器
    private void initAdapter() {
        // Tab grid: each cell shows a fee and is highlighted when its id matches
        // mSelectRechargeId.
        mTabAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Skips positions past the end of the list, in case a bind arrives after the list
                // has shrunk.
                if(position >= mTabData.size()){
                    return;
                }
                // "%1s" prints the fee as text with a minimum width of one, so a fee of 6 shows as
                // "6元".
                holder.setTextViewText(R.id.mTvTab, String.format("%1s元",mTabData.get(position).getUser_first_charge_fee()));

                // The selected state drives the highlight. Every tab whose id equals the chosen id
                // is marked, including duplicates.
                holder.getView(R.id.mTvTab).setSelected(mSelectRechargeId.equals(mTabData.get(position).getUser_first_charge_id()));
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adapter_first_rechange_tab;
            }

            @Override
            public int getItemCount() {
                return mTabData.size();
            }
        };

        mRecyclerTab.setLayoutManager(new TxWrapGridLayoutManager(getActivity(), 3));
        mRecyclerTab.setHasFixedSize(true);
        mRecyclerTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A click replaces the content list with that tab's combos. Both adapters are then
                // refreshed so the old tab loses its highlight and the grid shows the new items.
                if (position >= mTabData.size() || position < 0) {
                    return;
                }
                mSelectRechargeId=mTabData.get(position).getUser_first_charge_id();
                //更新下内容
                mContentData.clear();
                mContentData.addAll(mTabData.get(position).getUser_first_charge_combo());
                mTabAdapter.notifyDataSetChanged();
                mContentAdapter.notifyDataSetChanged();
            }
        });

        // Content grid: shows the image, name and value of each combo of the selected tab. It is
        // read-only and has no click handling.
        mContentAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if(position >= mContentData.size()){
                    return;
                }

                // Loads the combo image URL into mIvIcon through the FrescoConfig helper.
                FrescoConfig.getGlideController(getActivity(), (ImageView) holder.getView(R.id.mIvIcon),mContentData.get(position).getUser_first_charge_combo_img());
                holder.setTextViewText(R.id.mTvName, mContentData.get(position).getUser_first_charge_name());
                holder.setTextViewText(R.id.mTvHint, mContentData.get(position).getUser_first_charge_combo_value());
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adapter_first_rechange_content;
            }

            @Override
            public int getItemCount() {
                return mContentData.size();
            }
        };
        mRecyclerContent.setLayoutManager(new TxWrapGridLayoutManager(getActivity(), 4));
        mRecyclerContent.setHasFixedSize(true);
        mRecyclerContent.setAdapter(mContentAdapter);
    }

    private void initView(View view) {
        mIvAnim = view.findViewById(R.id.mIvAnim);

        mTvRechargeName = view.findViewById(R.id.mTvRechargeName);
        mFrame = view.findViewById(R.id.mFrame);
        mTvSure = view.findViewById(R.id.mTvSure);

        mRecyclerTab = view.findViewById(R.id.mRecyclerTab);
        mRecyclerContent = view.findViewById(R.id.mRecyclerContent);


        // All three clickable views go to the same onClick, which tells them apart by view id.
        mTvSure.setOnClickListener(this);
        mTvRechargeName.setOnClickListener(this);
        view.findViewById(R.id.mIvClose).setOnClickListener(this);

    }

    /**
     * Records the method that confirm reads. The null check lets it run before the label has been
     * looked up.
     */
    private void setSelectType(boolean aliSelect) {
        mSelectAli = aliSelect;
        if (mTvRechargeName != null) {
            mTvRechargeName.setText(aliSelect ? R.string.ali_recharge : R.string.wx_recharge);
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mIvClose) {
            dismissAllowingStateLoss();
        } else if (i == R.id.mTvRechargeName) {
            // Choosing a method needs a selected id, because that id is passed to
            // TxRechargeSelectDialog. Its callback updates mSelectAli and the label text.
            if (TextUtils.isEmpty(mSelectRechargeId)) {
                TxToastUtils.showCenterToast(R.string.please_select_recharge_coin);
                return;
            }

            // Shown through the child fragment manager, so the picker is nested under this dialog.
            TxRechargeSelectDialog.newInstance(mSelectRechargeId,mSelectAli)
                    .setOnSelectListener(new TxRechargeSelectDialog.OnSelectListener() {
                        @Override
                        public void onClick(boolean aliSelect) {
                            setSelectType(aliSelect);
                        }
                    }).show(getChildFragmentManager(), "");

        } else if (i == R.id.mTvSure) {//充值
            // Guard order matters. A tap with a model but no id still passes the debounce and
            // records its time, so a retry within one second is silently ignored.
            if (mBean == null) {
                return;
            }
            if (!showCanClickTouch()) {
                return;
            }
            if (TextUtils.isEmpty(mSelectRechargeId)) {
                TxToastUtils.showCenterToast(R.string.please_select_recharge_coin);
                return;
            }
            // Removes any WebView left from an earlier attempt, since the web path of
            // requestSuccess creates a new one and adds it to mFrame.
            destroyWeb();
            // Stays disabled until requestSuccess or requestFail turns it back on, so a second
            // request can't start meanwhile.
            mTvSure.setEnabled(false);
            if (mSelectAli) {
                // The model's pay mode is passed through to the biz, which reports a mode back.
                // requestSuccess compares that mode with "APP".
                mAccountBiz.rechargeFirstALi(mSelectRechargeId,mBean.getAlipay_model());
            } else {
                mAccountBiz.rechargeFirstWx(mSelectRechargeId,mBean.getWechat_model());
            }
        }
    }


    // 接口请求
    private TxRechargeBiz mAccountBiz; // 充值业务类

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String flag, String mode, Object object) {
        // Drops results that arrive after the fragment has lost its activity or been detached.
        if (getActivity() == null || mAccountBiz == null || isDetached()) {
            return;
        }
        BaseLoadingDialog.getInstance().done();
        mTvSure.setEnabled(true);

        // For Alipay, d.data holds the payload. In "APP" mode it is an order string for the native
        // SDK. In any other mode it is a URL loaded in a new WebView, with a 10-second timeout
        // message.
        if ("RechargeAli".equals(flag)) {
            final TxRechargeMsgModel data = (TxRechargeMsgModel) object;
            if (!TxIsInstallThirdAppUtil.checkAliPayInstalled(getActivity())) {
                TxAlerterUtils.showAlertTextOnly(getActivity(), TxUiUtils.getString(R.string.please_install_zfb));
                return;
            } else {
                if ("APP".equals(mode)) {
                    if (data.getD() == null || TextUtils.isEmpty(data.getD().getData())) {
                        TxToastUtils.showCenterToast(R.string.recharge_id_is_invalid);
                    } else if (!TextUtils.isEmpty(data.getD().getData())) {
                        rechargeAli(data.getD().getData());
                    }
                } else {
                    // initWebView runs before the null check, so a fresh WebView is already in
                    // mFrame when the error toast shows. destroyWeb on the next confirm or on
                    // dismiss removes it.
                    initWebView();
                    if (data.getD() == null) {
                        // Shows the server's code and message joined by a colon.
                        TxToastUtils.showCenterToast(data.getC() + ":" + data.getM());
                        return;
                    }
                    if (mWebView != null && !TextUtils.isEmpty(data.getD().getData())) {
                        BaseLoadingDialog.getInstance().showDoing(getActivity(), "", null);
                        mWebView.loadUrl(data.getD().getData());
                        // Posts the timeout message 10 seconds ahead. onProgressChanged past 80 or
                        // any intercepted navigation removes it first.
                        mHandler.sendEmptyMessageDelayed(10017,10*1000);
                    } else {
                        TxToastUtils.showCenterToast(R.string.recharge_id_is_invalid);
                    }
                }
            }
        } else if ("RechargeWx".equals(flag)) {
            // For WeChat, "APP" mode passes the signed request fields to rechargeWx. Web mode
            // loads code_url with a Referer taken from rule_url, and keeps rule_url in
            // mWeiXinHeader for later wx.tenpay.com redirects.
            final TxRechargeMsgModel dataWX = (TxRechargeMsgModel) object;
            if (!TxIsInstallThirdAppUtil.isWeixinAvilible(getActivity())) {
                TxToastUtils.showCenterToast(R.string.please_install_weixin);
                return;
            } else {
                if ("APP".equals(mode)) {//原生直接唤起支付
                    if (dataWX.getD() != null) {
                        rechargeWx(dataWX.getD());
                    } else {
                        TxToastUtils.showCenterToast(R.string.recharge_id_is_invalid);
                    }
                } else {//web唤起支付
                    initWebView();
                    if (dataWX.getD() == null) {
                        TxToastUtils.showCenterToast(dataWX.getC() + ":" + dataWX.getM());
                        return;
                    }
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", dataWX.getD().getRule_url());
                    mWeiXinHeader = dataWX.getD().getRule_url();
                    if (mWebView != null && !TextUtils.isEmpty(dataWX.getD().getCode_url())) {
                        BaseLoadingDialog.getInstance().showDoing(getActivity(), "", null);
                        mWebView.loadUrl(dataWX.getD().getCode_url(), extraHeaders);
                        mHandler.sendEmptyMessageDelayed(10017,10*1000);
                    } else {
                        TxToastUtils.showCenterToast( R.string.recharge_id_is_invalid);
                    }
                }
            }
        }
        // Re-enables confirm after whichever branch ran. Branches that return earlier skip this
        // line.
        mTvSure.setEnabled(true);
    }

    @Override
    public void requestFail(String flag, int status, String msg) {
        if (getActivity() == null || mAccountBiz == null) {
            return;
        }
        // Hides the loading view, re-enables confirm and shows the failure message sent with the
        // callback.
        BaseLoadingDialog.getInstance().done();
        mTvSure.setEnabled(true);
        TxToastUtils.showCenterToast(msg);
    }

    @Override
    public void show(FragmentManager mgr, String tag) {
        try {
            // First removes this fragment from the given manager, then shows it under the fixed
            // tag "rechargeFirstDialog", ignoring the tag passed in. An exception, such as a
            // commit after the state was saved, is printed and the dialog is not shown.
            mgr.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(mgr, "rechargeFirstDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void rechargeAli(final String order) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler as what 10004 and handled on the main thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(order, true);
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
     * The no-argument Handler binds to the looper of the thread that creates the fragment. what
     * 10004 carries an Alipay result map, and what 10017 is the ten-second page-load timeout.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == 10004) {

                // PayResult splits the SDK result map into its status and text fields. Only
                // resultStatus decides the branch below.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String memo = payResult.getMemo();
                String result = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {

                    // Passing false shows the success toast only. The dialog stays open and the
                    // listener is not called until the "user_first_charge" event arrives.
                    payOk(false);

                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        TxToastUtils.showToastShort(TxUiUtils.getString(R.string.refill_result_unknown));
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // "4000"代表支付失败
                        // 支付失败，充值失败，请重新订购
                        TxToastUtils.showToastShort(TxUiUtils.getString(R.string.refill_fail));
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        // "5000"代表重复请求
                        TxToastUtils.showToastShort( TxUiUtils.getString(R.string.refill_repeat_request));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // "6001"代表用户中途取消
                        TxToastUtils.showToastShort(TxUiUtils.getString(R.string.refill_on_cancel));
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        // "6002"代表网络连接出错
                        // 未知错误
                        TxToastUtils.showToastShort( "未知错误");
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        // 网络异常，充值失败，请重新充值
                        TxToastUtils.showToastShort("网络异常");
                    }
                }
            }else if (10017==msg.what){//10s没反应
                 // Acts only while the fragment still has an activity and is attached. It stops
                 // the load, hides the loading view and asks the user to retry.
                 if (getActivity() != null && !isDetached()) {
                    BaseLoadingDialog.getInstance().done();
                    if (mWebView != null) {
                        mWebView.stopLoading();
                    }
                    TxToastUtils.showCenterToast("支付异常，请重试");
                }
            }
        }
    };

    /**
     * Copies the signed fields into a PayReq. The timestamp is turned into text by concatenation,
     * so 123 becomes "123". The outcome arrives later as a TxWeiXinPayEvent.
     */
    private void rechargeWx(TxRechargeMsgModel.DBean data) {
        String appid = data.getAppid();
        String noncestr = data.getNoncestr();
        String packageX = data.getPackageX();
        String partnerid = data.getPartnerid();
        String prepayid = data.getPrepayid();
        String timestamp = data.getTimestamp() + "";
        String sign = data.getSign();

        PayReq request = new PayReq();
        request.appId = appid;
        request.nonceStr = noncestr;
        request.packageValue = packageX;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.timeStamp = timestamp;
        request.sign = sign;

        // A new IWXAPI is created and the app id registered on every call, right before the
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(TxUiUtils.getContext(), appid);
        api.registerApp(appid);
        api.sendReq(request);
    }

    private WebView mWebView;

    /**
     * Creates a new WebView that fills mFrame on every call. Callers remove the previous one
     * through destroyWeb. JavaScript is on and caching is off, so each pay page loads fresh.
     */
    private void initWebView() {
        mWebView = new WebView(getActivity());
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));//根据父组件设置自己的布局参数
        mFrame.addView(mWebView);
        //进行配置
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");//字符编码
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (getActivity() == null) {
                    return;
                }
                // Progress above 80 counts as loaded and cancels the pending timeout.
                if (newProgress > 80) {
                    if (mHandler != null) {
                        mHandler.removeMessages(10017);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the pay page fails to load and the
                // timeout or the user has to end the attempt.
                if (handler != null) {
                    handler.cancel();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false while detached lets the WebView follow the URL itself.
                if (getActivity() == null || isDetached()) {
                    return false;
                }
                // Any intercepted navigation ends the loading view and cancels the timeout,
                // whichever branch follows.
                BaseLoadingDialog.getInstance().done();
                if (mHandler != null) {
                    mHandler.removeMessages(10017);
                }
                if (url.startsWith("weixin://wap/pay?")) {
                    // 如果设备没有安装微信的客户端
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
                    // The Alipay SDK checks whether the URL is a payment it can take over. If so,
                    // the return URL from its callback is loaded on the UI thread. If not, the URL
                    // is loaded in the WebView.
                    PayTask task = new PayTask(getActivity());
                    if (!task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            // 支付结果返回
                            final String url = result.getReturnUrl();
                            final Activity activity = getActivity();
                            if (!TextUtils.isEmpty(url) && activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        view.loadUrl(url);
                                    }
                                });

                            }
                        }
                    })) {
                        // 走非支付宝的url
                        view.loadUrl(url);
                    }
                    // Returning true tells the WebView that this URL has been handled.
                    return true;
                } else if (url.contains("wx.tenpay.com") && !TextUtils.isEmpty(mWeiXinHeader)) {//给微信二次请求,增加Referer字段
                    // wx.tenpay.com pages are reloaded with the saved Referer. When mWeiXinHeader
                    // is empty, the URL falls through to the plain "wx" branch instead.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", mWeiXinHeader);
                    view.loadUrl(url, extraHeaders);
                } else if (url.contains("wx")) {
                    // The default WebViewClient returns false here, so the WebView loads other
                    // "wx" URLs itself, without extra headers.
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Every other URL is loaded explicitly into the current WebView, falling back
                    // to the view that raised the callback.
                    if (mWebView != null) {
                        mWebView.loadUrl(url);
                    } else if (view != null) {
                        view.loadUrl(url);
                    }

                }
                return true;
            }
        });

    }


    /**
     * Referer for WeChat web pay. It is set in requestSuccess and read when wx.tenpay.com
     * redirects are intercepted.
     */
    private String mWeiXinHeader;

    /**
     * Delivered on the main thread. Only a true result counts as success, which shows the toast
     * but keeps the dialog open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TxWeiXinPayEvent event) {
        if (event.result) {
            if (getActivity() == null) {
                return;
            }
            payOk(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TxEventBusBean event) {
        // Only the "user_first_charge" type completes the flow: the listener is notified and the
        // dialog is dismissed.
        if ("user_first_charge".equals(event.getType())) {
            if (getActivity() == null) {
                return;
            }
            payOk(true);

        }
    }

    //支付成功
    private void payOk(boolean isEvent) {
        // The toast always shows. The loading view is hidden only while the fragment is added, and
        // only isEvent true notifies the listener and dismisses.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                TxToastUtils.showCenterToast(R.string.recharge_first_success);
                if (getActivity() != null && isAdded()) {
                    BaseLoadingDialog.getInstance().done();
                }
                if (getActivity() == null) {
                    return;
                }
                if (isEvent) {
                    if (listener != null) {
                        listener.onClick(true);
                    }
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Tears down the WebView before the dismiss completes. It then unregisters the EventBus
        // subscription made in onCreate and hides the shared loading view.
        destroyWeb();
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
        BaseLoadingDialog.getInstance().done();
    }

    /**
     * Blanks the page and clears history, detaches the WebView from its parent, then destroys it.
     * Nulling the field makes the later null checks in the handler and click paths skip it. Also
     * called before each confirm request.
     */
    public void destroyWeb() {
        if (mWebView != null) {
            mWebView.onPause();
            //加载null内容
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除历史记录
            mWebView.clearHistory();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }


    /**
     * 充值兑换回调
     */
    public interface OnRechargeListener {
        /**
         * This class only ever passes true, and only after the "user_first_charge" event.
         */
        void onClick(boolean exchange);
    }


}
