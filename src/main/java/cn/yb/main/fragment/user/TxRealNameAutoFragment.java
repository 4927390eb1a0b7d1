/*
 * Collects a real name and an ID card number and starts real-name verification. A click on the
 * next button runs the local checks in order: the agreement box, then card presence and length,
 * then name, then an age range taken from the stored birth date. After that it asks for camera and
 * storage permissions. Only when they are granted does it post the card and name to get an auth
 * token and order id, which it hands to TxOnlineAliveDetectedActivity. The rule link opens the
 * agreement page in TxWebActivity.
 */
package cn.yb.main.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.account.TxOnlineAliveDetectedActivity;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.text.TxEditText;
import com.lzy.okgo.OkGo;
import com.calnotix.chatui.util.ChatUiUtils;
import com.seldarel.model.account.TxRealNameTencentModel;
import com.sjkj.kl.R;

public class TxRealNameAutoFragment extends BaseLayFragment {

    @BindView(R.id.mEtName)
    TxEditText mEtName;
    @BindView(R.id.mEtCard)
    TxEditText mEtCard;
    @BindView(R.id.mTvNext)
    TextView mTvNext;
    @BindView(R.id.mTvRule)
    TextView mTvRule;
    @BindView(R.id.mCbAgree)
    CheckBox mCbAgree;

    public static TxRealNameAutoFragment newInstance() {
        Bundle args = new Bundle();
        TxRealNameAutoFragment fragment = new TxRealNameAutoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_real_name_auto;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatUiUtils.saveKeyboardHeight(mActivity);
    }

    @Override
    public void fetchData() {

    }

    /**
     * Each check returns after showing its toast, so only the first failing rule is reported.
     */
    @OnClick({R.id.mTvNext, R.id.mTvRule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvNext:
                if (!mCbAgree.isChecked()) {
                    TxToastUtils.showCenterToast(R.string.please_agree_real_name_rule);
                    return;
                }

                if (mEtCard.getText().toString().trim().length() == 0) {
                    TxToastUtils.showCenterToast("请输入身份证号码!");
                    return;
                }

                // Accepts only trimmed lengths of exactly 15 or 18 characters. The content itself
                // is not checked here.
                if (mEtCard.getText().toString().trim().length() != 18 && mEtCard.getText().toString().trim().length() != 15) {
                    TxToastUtils.showCenterToast("请输入正确的身份证号码!");
                    return;
                }

                if (mEtName.getText().toString().trim().length() <= 0) {
                    TxToastUtils.showCenterToast("请输入您的真实姓名!");
                    return;
                }

                // Age is taken from the user's stored birth date, not from the card. Ages 18 to 64
                // inclusive pass.
                int age = DateUtils.getRealAge(TxUserControl.getInstance().getUserBirth());
                if (age < 18) {
                    TxToastUtils.showCenterToast("未成年人不可进行实名认证");
                    return;
                }
                if (age > 64){
                    TxToastUtils.showCenterToast("年龄超过限制，不可进行实名认证");
                    return ;
                }

                // The card and name are read again when permission is granted, so any edits made
                // while the permission prompt was showing are sent.
                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                    @Override
                    public void onGranted() {
                        if (mActivity == null || mActivity.isFinishing()){
                            return;
                        }
                        getTencentUserInfo(mEtCard.getText().toString().trim(), mEtName.getText().toString().trim());
                    }

                    @Override
                    public void rationale(boolean rationale) {

                    }

                    @Override
                    public void onDenied(String message) {
                        if (mActivity == null || mActivity.isFinishing()){
                            return;
                        }
                        // On denial, a dialog pointing to the settings page is shown with the
                        // message from the permission utility.
                        PermissionRequestUtil.getInstance().showToSettingDialog(mActivity, message);
                    }
                }).checkPermission(mActivity, Permission.Group.CAMERA, Permission.Group.STORAGE_MEDIA);

                break;
            case R.id.mTvRule:
                TxWebActivity.luncher(mActivity, "实名认证协议", TxUrl.RULE_REALNAME, "Rule");
                break;
        }
    }

    /**
     * Shows a blocking progress state and sends the card number and name as a multipart post. The
     * reply must carry both an auth token and an order id before the next activity is launched.
     * Without them, a toast tells the user the fast check failed.
     */
    public void getTencentUserInfo(String card, final String name) {
        mActivity.showDoing("", true, null);
        OkGo.<TxRealNameTencentModel>post(TxNetConstant.setHttpUrl("/user/bind/chuanglanCertificationToken"))
                .params("number", card)
                .params("realname", name)
                .isMultipart(true)
                .execute(new JsonCallback<TxRealNameTencentModel>() {
                    @Override
                    public void onRequestSuccess(TxRealNameTencentModel bean, String msg) {
                        if (mActivity == null || mActivity.isFinishing()){
                            return;
                        }
                        mActivity.done();
                        if (null == bean.getD() || TextUtils.isEmpty(bean.getD().getAuth_token()) || TextUtils.isEmpty(bean.getD().getOrder_id())){
                            TxToastUtils.showCenterToast(R.string.real_name_fast_fail_please_use_user);
                            return;
                        }
                        TxOnlineAliveDetectedActivity.luncher(mActivity, bean.getD().getAuth_token(), bean.getD().getOrder_id());
                    }

                    @Override
                    public void onRequestFailure(int code, String message) {
                        if (mActivity == null || mActivity.isFinishing()){
                            return;
                        }
                        // On failure the progress state is closed before the server's message is
                        // shown.
                        mActivity.done();
                        TxToastUtils.showCenterToast(message);
                    }
                });
    }

}
