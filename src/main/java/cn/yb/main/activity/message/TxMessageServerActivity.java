package cn.yb.main.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.community.TxCommunityPublishActivity;
import cn.yb.main.activity.user.TxFeedbackActivity;
import cn.yb.main.activity.user.TxInviteFriendActivity;
import cn.yb.main.activity.user.TxUserTaskActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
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
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TxMessageServerActivity extends BaseActivity {
    @BindView(R.id.mFrame)
    FrameLayout mFrame;
    @BindView(R.id.mTxLoadingLayout)
    TxLoadingLayout mTxLoadingLayout;
    private WebView mWebView;
    private int mWebViewHeight = 0;
    private ValueCallback<Uri[]> mValueCallback;
    private String mUrl;
    private static final int FILECHOOSER_RESULTCODE = 1;

    public static void luncher(Activity activity) {
        String mServiceUserUrl = TxUserControl.getInstance().getServiceUserUrl();
        if (!TextUtils.isEmpty(mServiceUserUrl)) {
            activity.startActivity(new Intent(activity, TxMessageServerActivity.class)
                    .putExtra("url", mServiceUserUrl));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_server_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mWebViewHeight = TxDimenUtil.px2dip(this, TxDimenUtil.getScreenHeight(this)
                - TxDimenUtil.getStatusBarHeight(TxMessageServerActivity.this));
        mUrl = getIntent().getStringExtra("url");
        setTitle(R.string.server_user);
        setShowTitleBar(false);
        initView();
        loadUrl();
    }


    private void loadUrl() {
        if (!TextUtils.isEmpty(mUrl) && mWebView != null) {
            Map<String, String> mMap = new HashMap<>();
            mMap.put("access_token", TxPrefUtils.getString("TOKEN", ""));
            mMap.put("Authorization", TxPrefUtils.getString("TOKEN", ""));
            mWebView.loadUrl(mUrl, mMap);
        }
    }

    private void initView() {
        mTxLoadingLayout.setStatus(4);
        mTxLoadingLayout.setOnReloadListener(new TxLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadUrl();
            }
        });
        initWebView();
    }

    //初始化web设置
    private void initWebView() {
        mWebView = new WebView(this);
        mWebView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mFrame.addView(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        // 设置为true后能够兼容viewport这个Meta属性
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置是否开启本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //开启文件的访问
        webSettings.setAllowFileAccess(true);
        //添加js监听 这样html就能调用客户端
        mWebView.addJavascriptInterface(new JsInteration(), "android");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (isFinishing()) return;
                if (newProgress >= 80 && mTxLoadingLayout != null) {
                    TxUiUtils.setLoadViewState(0, mTxLoadingLayout);
                }
            }

            //扩展浏览器上传文件
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                resetWebSelectImageCallBack();
                mValueCallback = filePathCallback;
                checkImagePermission();
                return true;
            }
        });
        //设置下载监听
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (isFinishing()) return;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (handler != null) {
                    handler.cancel();
                }
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    @Override
    protected void onResume() {
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.getSettings().setJavaScriptEnabled(true);
        }
        super.onResume();
        clearUnread();
    }

    @Override
    protected void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
        clearUnread();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        destroyWeb();
        super.onDestroy();
        UMShareAPI.get(TxMessageServerActivity.this).release();
    }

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

    public class JsInteration {
        @JavascriptInterface
        public String back(final String type, final String id, String extra) {
            if (isFinishing()) return "";
            if ("web_height".equals(type)) {
                return String.valueOf(mWebViewHeight);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        if ("web_back".equals(type)) {
                            if (mWebView == null) return;
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                            } else {
                                finish();
                            }
                        } else if ("web_finish".equals(type)) {
                            finish();
                        } else if ("feed_back".equals(type)) {
                            openActivity(TxFeedbackActivity.class);
                        } else if ("recharge".equals(type)) {
                            destroyWeb();
                            TxRechargeActivity.luncher(TxMessageServerActivity.this);
                            finish();
                        } else if ("send_posts".equals(type)) {
                            TxCommunityPublishActivity.luncher(TxMessageServerActivity.this);
                        } else if ("profile".equals(type)) {
                            TxUserHomeActivity.luncher(TxMessageServerActivity.this, id);
                        } else if ("today_sign".equals(type)) {
                            openActivity(TxUserTaskActivity.class);
                        } else if ("invite_friend".equals(type)) {
                            openActivity(TxInviteFriendActivity.class);
                        } else if ("externally".equals(type)) {
                            if (!TextUtils.isEmpty(id)) {//外链接
                                TxWebActivity.luncher(TxMessageServerActivity.this, TxUiUtils.getString(R.string.app_name), id, "Other");
                            }
                        } else if ("ranking".equals(type)) {
                            TxRankActivity.luncher(TxMessageServerActivity.this, "");
                        }
                    }
                });
            }
            return "";
        }
    }


    @Override
    public void getInitData() {
    }


    private void resetWebSelectImageCallBack() {
        if (mValueCallback != null) {
            mValueCallback.onReceiveValue(null);
            mValueCallback = null;
        }
    }

    /**
     * 检测读写权限
     */
    private void checkImagePermission() {
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (isFinishing()) return;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                TxMessageServerActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            public void onDenied(String permission) {
                if (isFinishing()) return;
                resetWebSelectImageCallBack();
                PermissionRequestUtil.getInstance().showToSettingDialog(TxMessageServerActivity.this, permission);
            }

            @Override
            public void rationale(boolean isDoNotAskAgain) {

            }
        }).checkPermission(this, Permission.Group.STORAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mValueCallback)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (result == null) {
                resetWebSelectImageCallBack();
            } else {
                mValueCallback.onReceiveValue(new Uri[]{result});
                mValueCallback = null;
            }
        } else {
            resetWebSelectImageCallBack();
        }
    }

    /**
     * File转换成uri
     */
    private Uri file2Uri(File imageFile) {
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= 24) {
            photoURI = FileProvider.getUriForFile(TxMessageServerActivity.this, getPackageName() + ".fileprovider", imageFile);
        } else {
            photoURI = Uri.fromFile(imageFile);
        }
        return photoURI;
    }

    /**
     * 清除未读
     */
    public void clearUnread() {
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/Autoquestion/cleanUnread"))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel mResponseModel, String mDataJson) {

                    }

                    @Override
                    public void onRequestFailure(int mFailureType, String mJson) {

                    }
                });
    }
}
