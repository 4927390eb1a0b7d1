/*
 * Shows a web page from an Intent-supplied URL in a WebView built in code and added to a frame,
 * with a toolbar whose title and right-hand action depend on the extras. onCreateNew reads the
 * extras, sizes the page area, builds the WebView and loads the URL with the stored token as
 * request headers; lifecycle callbacks pause, resume and finally tear the WebView down. Pages call
 * back through a JavaScript bridge named "android" that can read the user id, token and page
 * height, or ask the activity to navigate. Image picking for file inputs runs through a permission
 * check and a chooser whose result goes back to the pending WebView callback.
 */
package cn.yb.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.community.TxCommunityPublishActivity;
import cn.yb.main.activity.message.TxMessageServerActivity;
import cn.yb.main.activity.user.TxFeedbackActivity;
import cn.yb.main.activity.user.TxInviteFriendActivity;
import cn.yb.main.activity.user.TxUserTaskActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.dialog.TxShareDialog;
import cn.yb.main.userrank.TxRankActivity;

import com.hjq.permissions.Permission;
import com.hjq.util.FileProvider;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.TxShareUrlModel;
import com.sjkj.kl.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 加载网页的界面
 */
public class TxWebActivity extends BaseActivity implements TxLoadingLayout.OnReloadListener {

    /**
     * Container the WebView is added to at runtime; its laid-out height replaces the estimated
     * mWebViewHeight after the first layout.
     */
    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    @BindView(R.id.activity_hn_web_page)
    TxLoadingLayout mTxLoadingLayout;
    @BindView(R.id.mIvBack)
    AppCompatImageButton mIvBack;
    @BindView(R.id.bar_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.bar_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.mIvBackClose)
    ImageView mIvBackClose;
    @BindView(R.id.mTitleBar)
    Toolbar mTitleBar;

    private WebView webView;
    private String mUrl;
    /**
     * Set by the page through the bridge's back call on every call; "Y" makes onResume reload the
     * URL, so a page can ask to be refreshed when the user comes back to it.
     */
    private String mRefresh = "N";
    /**
     * A non-empty banner id together with share type "Y" shows the share button; the banner id is
     * also sent as info_id when share data is fetched.
     */
    private String mBannerId, mShareType;

    /**
     * Replaced in onCreateNew by the "type" extra, which may be null; "help" adds a feedback
     * action, and the value is sent as the share request's category.
     */
    private String mType = "Other";

    /**
     * Created only after the first_agree_rule preference is set, so it stays null otherwise;
     * getShareUrl checks the same flag before using it.
     */
    private ShareAction mShareAction;
    private UMShareAPI mShareAPI = null;

    /**
     * Pixel height of the page area that the bridge returns for web_height; estimated from screen
     * metrics in onCreateNew, then overwritten with the frame's real height once it is laid out.
     */
    private int mWebViewHeight = 0;

    /** The host of the page now shown; the bridge reads it off the main thread. */
    private volatile String mPageHost;

    /**
     * 跳转
     */
    public static void luncher(Context context, String title, String url,String category) {
        // Passes banner id "0" and share type "N", so the share button is never shown for this
        // entry point.
        luncher(context, title, url,category, "0", "N");
    }

    /**
     * 自定义跳转
     */
    public static void luncher(Context context, String title, String url,String category, String bannerId, String shareType) {
        context.startActivity(new Intent(context, TxWebActivity.class).putExtra("title", title).putExtra("url", url)
                .putExtra("type", category).putExtra("bannerId", bannerId).putExtra("shareType", shareType));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_hn_web_page;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);

        mTvSubtitle.setVisibility(View.GONE);

        // The share SDK is touched only once the rules have been agreed to; onDestroy and
        // onActivityResult test the same preference before calling it.
        if (TxPrefUtils.getBoolean("first_agree_rule", false)) {
            mShareAPI = UMShareAPI.get(this);
            mShareAction = new ShareAction(this);
        }

        mTvTitle.setText(getIntent().getStringExtra("title"));

        mUrl = getIntent().getStringExtra("url");
        mType = getIntent().getStringExtra("type");
        mBannerId = getIntent().getStringExtra("bannerId");
        mShareType = getIntent().getStringExtra("shareType");

        // A URL carrying haveTitle=noTitle hides the toolbar and draws under the status bar, so
        // the full screen height is used; otherwise the status bar and the 50dp toolbar are
        // subtracted, e.g. 2340 - 80 - 150 = 2110 px on a 3x screen with an 80 px status bar.
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains("haveTitle=noTitle")) {
            mTitleBar.setVisibility(View.GONE);

            setImmersionStatue();

            mWebViewHeight = TxDimenUtil.getScreenHeight(this);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);

            setColorStatue(R.color.white, true);

            mWebViewHeight = TxDimenUtil.getScreenHeight(this) - TxDimenUtil.getStatusBarHeight(this) - TxDimenUtil.dp2px(this, 50.0F);
        }

        if ("help".equals(mType)) {
            mTvSubtitle.setText(R.string.feedback);
            mTvSubtitle.setVisibility(View.VISIBLE);

            // Clears any icon so the feedback action shows as text only.
            mTvSubtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            mTvSubtitle.setOnClickListener(view -> openActivity(TxFeedbackActivity.class));
        } else if (!TextUtils.isEmpty(mBannerId) && "Y".equals(mShareType)) {
            mTvSubtitle.setText("");

            mTvSubtitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_web_share, 0, 0, 0);
            mTvSubtitle.setVisibility(View.VISIBLE);

            mTvSubtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getShareUrl();
                }
            });
        }

        // The estimate above holds only until the frame is first laid out; the listener then
        // records the real height once and removes itself, so later layout passes leave the value
        // alone.
        mFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mWebViewHeight = mFrame.getHeight();

                mFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Order matters: the loading layout is set up first, then the WebView is created and
        // added, and only then does loadUrl find a non-null webView.
        initView();

        initWebView();

        loadUrl();

        // Steps back through page history before leaving, like the hardware back key in onKeyDown;
        // the close button below finishes regardless of history.
        mIvBack.setOnClickListener(view -> {
            if (webView == null) {
                finish();
                return;
            }

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        mIvBackClose.setOnClickListener(view -> finish());
    }

    @Override
    public void getInitData() {
    }

    /**
     * Sends the stored token under both access-token and Authorization headers; does nothing when
     * the URL is empty or the WebView was destroyed. Runs on create, on reload from the error
     * view, and on resume after the page asked for a refresh.
     */
    private void loadUrl() {
        if (!TextUtils.isEmpty(mUrl)) {
            if (webView != null) {
                Map<String, String> map = new HashMap<>();

                map.put("access-token", TxPrefUtils.getString("TOKEN", ""));
                map.put("Authorization", TxPrefUtils.getString("TOKEN", ""));

                webView.loadUrl(mUrl, map);
            }
        }
    }

    private void initView() {
        // The chrome client later switches the loading layout to status 0 once progress reaches
        // 80.
        mTxLoadingLayout.setStatus(4);
        mTxLoadingLayout.setOnReloadListener(this);

        setShowBack(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Created in code rather than inflated, so destroyWeb can detach and destroy it and null
        // the field.
        webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        mFrame.addView(webView);

        final WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Needed for the bridge; onStop switches JavaScript off and onResume switches it back on.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        // Bridge methods are called on a WebView background thread, which is why back posts its UI
        // work with runOnUiThread.
        webView.addJavascriptInterface(new JsInteration(), "android");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (isFinishing()) return;

                // The loading state is cleared at 80% progress rather than waiting for 100; the
                // isFinishing check keeps views untouched during teardown.
                if (newProgress >= 80) {
                    if (mTxLoadingLayout != null) {
                        TxUiUtils.setLoadViewState(0, mTxLoadingLayout);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page title replaces the intent title unless it is empty, the literal
                // "project", or starts with http; HTML entities in it are decoded.
                if (mTvTitle != null && !TextUtils.isEmpty(title) && !"project".equals(title) && !title.startsWith("http")) {
                    mTvTitle.setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }

                super.onReceivedTitle(view, title);
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // An earlier callback still pending is answered with null first, so the WebView is
                // never left with an unanswered chooser; returning true tells the WebView the app
                // will answer this one.
                resetWebSelectImageCallBack();
                mValueCallback = filePathCallback;

                checkImagePermission();

                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps the default, so links load inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated at the start of every navigation, including links followed from the
                // first page, so pageToken judges the page now loading rather than mUrl.
                mPageHost = Uri.parse(url).getHost();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (null != sslErrorHandler) {
                    // Any certificate error cancels the load instead of proceeding.
                    sslErrorHandler.cancel();
                }

                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });

        // Downloads are not handled here; the URL goes to whatever browsable activity can view it.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (isFinishing()) return;

            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            mIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            mIntent.setData(Uri.parse(url));

            startActivity(mIntent);
        });
    }

    @Override
    public void onReload(View view) {
        loadUrl();
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy; the share SDK is released only under
        // the same agreement flag used to create it.
        destroyWeb();

        super.onDestroy();

        if (TxPrefUtils.getBoolean("first_agree_rule", false)) {
            UMShareAPI.get(this).release();
        }
    }

    /**
     * Pauses, blanks the content, drops history, detaches and destroys the WebView, then nulls the
     * field so later callers see null and skip their work. The recharge action calls it before
     * leaving so the page stops at once.
     */
    public void destroyWeb() {
        if (webView != null) {
            webView.onPause();
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ViewGroup group = (ViewGroup) webView.getParent();
            if (group != null) {
                group.removeView(webView);
            }

            webView.destroy();

            webView = null;
        }
    }

    @Override
    protected void onResume() {
        if (webView != null) {
            webView.onResume();

            // Restores JavaScript switched off in onStop; a pending "Y" refresh from the page then
            // reloads the URL with fresh headers.
            webView.getSettings().setJavaScriptEnabled(true);
        }

        super.onResume();

        if ("Y".equals(mRefresh)) {
            loadUrl();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (webView != null) {
            // JavaScript stays off while the activity is not visible, so page scripts stop running
            // in the background.
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history or finishes, consuming the event either way; other keys
        // return false without reaching the superclass handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();

                return true;
            } else {
                finish();

                return true;
            }
        }

        return false;
    }

    /** The sign-in token for a page of the app's own site; "" for a page that a page led on to. */
    private String pageToken() {
        // Read once into a local so both host comparisons see the same value even if a new page
        // starts meanwhile; a page on the API host or web host gets the token, a null host or any
        // other site gets "".
        String host = mPageHost;
        boolean ownSite = host != null && (host.equals(Uri.parse(TxNetConstant.getHttpUrl()).getHost())
                || host.equals(Uri.parse(TxNetConstant.getWebHttpUrl()).getHost()));
        return ownSite ? TxPrefUtils.getString("TOKEN", "") : "";
    }

    /**
     * Methods page scripts can call through the name "android"; each runs off the main thread.
     */
    public class JsInteration {

        @JavascriptInterface
        public String getUserId() {
            return TxUserControl.getInstance().getUserId();
        }

        @JavascriptInterface
        public String getUserToken() {
            return pageToken();
        }

        /**
         * Stores refresh on every call for onResume, answers user_token and web_height
         * synchronously, and otherwise posts the action named by type to the main thread and
         * returns "" at once; id carries a user id for profile or a URL for externally, and
         * unknown types do nothing.
         */
        @JavascriptInterface
        public String back(String type, String id, String refresh) {
            if (isFinishing()) return "";

            mRefresh = refresh;

            if ("user_token".equals(type)) {
                return pageToken();
            } else if ("web_height".equals(type)) {
                return String.valueOf(mWebViewHeight);
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the activity may start finishing between posting and
                    // running.
                    if (isFinishing()) return;

                    if ("web_back".equals(type)) {
                        if (webView == null) return;

                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    } else if ("web_finish".equals(type)) {
                        finish();
                    } else if ("feed_back".equals(type)) {
                        openActivity(TxFeedbackActivity.class);
                    } else if ("recharge".equals(type)) {
                        destroyWeb();

                        TxRechargeActivity.luncher(TxWebActivity.this);

                        finish();
                    } else if ("send_posts".equals(type)) {
                        TxCommunityPublishActivity.luncher(TxWebActivity.this);
                    } else if ("profile".equals(type)) {
                        TxUserHomeActivity.luncher(TxWebActivity.this, id);
                    } else if ("today_sign".equals(type)) {
                        openActivity(TxUserTaskActivity.class);
                    } else if ("invite_friend".equals(type)) {
                        openActivity(TxInviteFriendActivity.class);
                    } else if ("call_us".equals(type)) {
                        TxMessageServerActivity.luncher(TxWebActivity.this);

                        finish();
                    } else if ("externally".equals(type)) {
                        // Opens id as a URL in another app; an empty id is ignored.
                        if (TextUtils.isEmpty(id)) return;

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);

                        startActivity(intent);
                    } else if ("ranking".equals(type)) {
                        TxRankActivity.luncher(TxWebActivity.this, "");
                    }
                }
            });

            return "";
        }
    }

    /**
     * Posts the category and banner id to the share-info endpoint and shows the dialog only when
     * the reply carries a share URL; failures show the server message. The agreement check also
     * guarantees mShareAction is non-null when the dialog is built.
     */
    private void getShareUrl() {
        if (!TxPrefUtils.getBoolean("first_agree_rule", false)) return;

        if (TextUtils.isEmpty(mBannerId)) return;

        OkGo.<TxShareUrlModel>post(TxNetConstant.setHttpUrl("/app/basic/shareInfo"))
                .params("category", mType)
                .params("info_id", mBannerId)
                .isMultipart(true)
                .execute(new JsonCallback<TxShareUrlModel>() {
                    @Override
                    public void onRequestSuccess(TxShareUrlModel data, String message) {
                        if (isFinishing()) return;

                        if (data.getD() != null && !TextUtils.isEmpty(data.getD().getShare_url())) {
                            TxShareDialog.newInstance(mShareAction, data.getD().getShare_title(), data.getD().getShare_detail()
                                    , data.getD().getShare_icon(), data.getD().getShare_url(), "download").show(getSupportFragmentManager(), "share");
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String message) {
                        if (isFinishing()) return;

                        TxToastUtils.showToastShort(message);
                    }
                });
    }

    /**
     * Pending file-chooser callback from onShowFileChooser; cleared once answered with a picked
     * image or with null.
     */
    private ValueCallback<Uri[]> mValueCallback;
    private static final int FILECHOOSER_RESULTCODE = 1;

    /**
     * Answers the pending callback with null, meaning nothing was picked, and forgets it so it is
     * never answered twice.
     */
    private void resetWebSelectImageCallBack() {
        if (mValueCallback != null) {
            mValueCallback.onReceiveValue(null);
            mValueCallback = null;
        }
    }

    /**
     * Opens an image-only content chooser once storage permission is granted; on denial the
     * pending callback is cancelled and a dialog leading to settings is shown.
     */
    private void checkImagePermission() {
        PermissionRequestUtil
                .getInstance()
                .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                    @Override
                    public void onGranted() {
                        if (isFinishing()) return;

                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");

                        startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
                    }

                    @Override
                    public void rationale(boolean shouldFixPermission) {
                    }

                    @Override
                    public void onDenied(String permission) {
                        if (isFinishing()) return;

                        resetWebSelectImageCallBack();

                        PermissionRequestUtil.getInstance().showToSettingDialog(TxWebActivity.this, permission);
                    }
                })
                .checkPermission(this, Permission.Group.STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results reach the share SDK first, under the same agreement flag, so share flows
        // returning here still complete.
        if (TxPrefUtils.getBoolean("first_agree_rule", false)) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

            // Only a successful result with a data URI goes to the page, as a one-element array; a
            // cancel or empty result answers null, and any other request code also cancels a
            // pending chooser callback.
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (mValueCallback == null) return;

                Uri[] results = null;

                Uri dataUri = null;
                if (data != null && resultCode == RESULT_OK) {
                    dataUri = data.getData();
                }

                if (dataUri == null) {
                    resetWebSelectImageCallBack();
                    return;
                }

                results = new Uri[]{dataUri};

                mValueCallback.onReceiveValue(results);
                mValueCallback = null;
            } else {
                resetWebSelectImageCallBack();
            }
    }

    /**
     * 将文件转换成Uri（防止版本导致的问题）
     */
    private Uri file2Uri(File file) {
        Uri imageUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            imageUri = Uri.fromFile(file);
        }

        return imageUri;
    }
}
