/*
 * Face liveness step of the quick real-name check (TxRealNameAutoFragment passes the auth token
 * and order id from /user/bind/chuanglanCertificationToken). getInitData starts the liveness
 * detector through com.chuanglan.alivedetected.DetectStarter. A passed check is confirmed with
 * /user/bind/chuanglanCertificationMatch, after which the state screen replaces the real-name
 * screens. Any detector error (with no vendor AppId configured in this build, the module's check
 * reports 1002, "AppId为空，请先初始化") is shown to the user in a dialog that closes this screen,
 * so they can use the manual check instead.
 */
package cn.yb.main.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.yb.main.activity.setting.TxRealNameActivity;
import cn.yb.main.activity.setting.TxRealNameStateActivity;

import com.bellenor.live.databinding.TxActivityRealNameOnlineAliveBinding;
import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.DetectStarter;
import com.chuanglan.alivedetected.DetectorApi;
import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

/**
 * 功能：实名认证-活体检测
 */
public class TxOnlineAliveDetectedActivity extends BaseActivity {

    private TxActivityRealNameOnlineAliveBinding mBinding;
    private String mToken;
    private String mOrderId;
    /** Set once a result or an error has been handled; later callbacks are ignored. */
    private boolean mFinished = false;

    public static void luncher(Activity activity, String token, String orderId) {
        activity.startActivity(new Intent(activity, TxOnlineAliveDetectedActivity.class)
                .putExtra("token", token)
                .putExtra("orderId", orderId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_real_name_online_alive;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityRealNameOnlineAliveBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("人脸识别");
        mToken = getIntent().getStringExtra("token");
        mOrderId = getIntent().getStringExtra("orderId");
        mBinding.tvStep1.setText("1.填写身份信息");
        mBinding.tvStep2.setText("2.人脸识别");
        mBinding.tvStep3.setText("3.认证完成");
        mBinding.tvDetectTips.setText("请正对屏幕，确保光线充足");
    }

    @Override
    public void getInitData() {
        // The vendor module needs the application context; the AppId is the vendor's and is not
        // configured in this build, so none is given and the module's own check answers.
        if (AliveDetectorApplication.getContext() == null) {
            AliveDetectorApplication.init(getApplicationContext(), null);
        }
        SdkConfiguration configuration = new SdkConfiguration();
        configuration.setTimeoutSeconds(30);
        configuration.setHint("请正对屏幕");
        new DetectStarter() {
            @Override
            protected DetectorApi detectorApi() {
                return new DetectorApi();
            }
        }.startDetect(configuration, new IAliveDetectedListener() {
            @Override
            public void onSuccess(String result) {
                mBinding.getRoot().post(() -> submitMatch(result));
            }

            @Override
            public void onResult(String result, boolean status) {
                mBinding.getRoot().post(() -> {
                    if (status) {
                        submitMatch(result);
                    } else {
                        showFail("人脸识别未通过，请重试");
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // Posted: the detector may answer at once, while this screen is still being created.
                mBinding.getRoot().post(() -> showFail(msg + "（" + code + "）"));
            }
        });
    }

    /**
     * Sends the detector's result with the token and order id; the server tells whether the face
     * matches the ID.
     */
    private void submitMatch(String result) {
        if (mFinished || isFinishing()) return;
        mFinished = true;
        mBinding.tvDetectTips.setText("正在核验身份信息…");
        showDoing("", false, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_BIND_CHUANGLANCERTIFICATIONMATCH))
                .params("auth_token", mToken)
                .params("order_id", mOrderId)
                .params("result", result)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        done();
                        openActivity(TxRealNameStateActivity.class);
                        TxAppManager.getInstance().finishActivity(TxRealNameActivity.class);
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        mFinished = false;
                        showFail(msg);
                    }
                });
    }

    /**
     * Tells the user the check could not be done; confirming closes this screen.
     */
    private void showFail(String msg) {
        if (isFinishing()) return;
        mFinished = true;
        mBinding.tvDetectTips.setText(msg);
        CommDialog dialog = CommDialog.newInstance(this)
                .setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {
                        finish();
                    }
                })
                .setContent("人脸识别失败")
                .setHint(msg + "\n可返回使用人工认证");
        dialog.setCanceledOnOutside(false);
        dialog.showDialog();
    }
}
