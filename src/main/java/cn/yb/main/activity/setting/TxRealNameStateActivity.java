/*
 * Real-name (ID card) verification state, opened from the task centre, profile, home, system
 * messages and TxARouterUtil.startActivityRealName, and after a submission. getInitData asks
 * /user/profile/certification for the state: passed shows the name and masked ID number, in
 * review a wait hint, refused the reason with a retry button, and no application a button that
 * opens TxRealNameActivity to start one.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellenor.live.databinding.TxActivityRealNameStateBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.setting.TxRealNameStateModel;
import com.sjkj.kl.R;

/**
 * 功能：实名认证状态
 */
public class TxRealNameStateActivity extends BaseActivity {

    /**
     * Bound in onCreateNew before getInitData and showState touch any view.
     */
    private TxActivityRealNameStateBinding mBinding;
    /** True while the button should open the application form. */
    private boolean mCanApply = false;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_real_name_state;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityRealNameStateBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("实名认证");
        // On a load error, the loading layout's reload action runs the whole request again.
        mBinding.mLoading.setOnReloadListener(v -> getInitData());
        // When mCanApply is true, the form opens and this screen closes as well. Otherwise the
        // button only closes the screen. Because finish runs in both cases, backing out of the
        // form does not land here.
        mBinding.mTvCommit.setOnClickListener(v -> {
            if (mCanApply) {
                openActivity(TxRealNameActivity.class);
            }
            finish();
        });
    }

    @Override
    public void getInitData() {
        // The loading view is shown first; the success and failure callbacks replace it with
        // content or an error view.
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.mLoading);
        OkGo.<TxRealNameStateModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_CERTIFICATION))
                .isMultipart(true)
                .execute(new JsonCallback<TxRealNameStateModel>() {
                    @Override
                    public void onRequestSuccess(TxRealNameStateModel model, String msg) {
                        // The reply can come after the user has left the screen; the guard stops
                        // the callback from updating views that are going away.
                        if (isFinishing()) return;
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Success, mBinding.mLoading);
                        // getD() may be null; showState treats that the same as having no
                        // application.
                        showState(model.getD());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mBinding.mLoading);
                    }
                });
    }

    private void showState(TxRealNameStateModel.DBean bean) {
        // A null bean maps to "N", and any status other than Y, C or R also falls to the last
        // branch, which offers to apply.
        String status = bean == null ? "N" : bean.getStatus();
        boolean showInfo = false;
        if ("Y".equals(status)) {
            mBinding.mIvState.setImageResource(R.drawable.tx_icon_real_name_certify);
            mBinding.mTvTitle.setText("实名认证成功");
            mBinding.mTvContent.setText("您已通过实名认证");
            mBinding.mTvCommit.setText("完成");
            mCanApply = false;
            showInfo = true;
        } else if ("C".equals(status)) {
            mBinding.mIvState.setImageResource(R.drawable.tx_icon_real_name_certify_no);
            mBinding.mTvTitle.setText("审核中");
            mBinding.mTvContent.setText("您的实名信息正在审核中，请耐心等待");
            mBinding.mTvCommit.setText("我知道了");
            mCanApply = false;
            showInfo = true;
        } else if ("R".equals(status)) {
            mBinding.mIvState.setImageResource(R.drawable.tx_icon_real_name_certify_no);
            mBinding.mTvTitle.setText("实名认证失败");
            // Here the bean is never null, because a null bean gives "N". An empty or missing
            // reason falls back to the default refusal text.
            mBinding.mTvContent.setText(TextUtils.isEmpty(bean.getReason()) ? "您的实名信息未通过审核，请重新认证" : bean.getReason());
            mBinding.mTvCommit.setText("重新认证");
            mCanApply = true;
        } else {
            mBinding.mIvState.setImageResource(R.drawable.tx_icon_real_name_certify_no);
            mBinding.mTvTitle.setText("未实名认证");
            mBinding.mTvContent.setText("完成实名认证后可使用更多功能");
            mBinding.mTvCommit.setText(R.string.go_to_certifi);
            mCanApply = true;
        }
        // Name and ID number show only for passed (Y) or in-review (C); the null check is a second
        // guard on top of that.
        showInfo = showInfo && bean != null;
        mBinding.mTvRealName.setVisibility(showInfo ? View.VISIBLE : View.GONE);
        mBinding.mTvCardId.setVisibility(showInfo ? View.VISIBLE : View.GONE);
        if (showInfo) {
            // Missing fields print as an empty value after the label; the number is shown exactly
            // as the server sends it.
            mBinding.mTvRealName.setText("姓名：" + (bean.getRealname() == null ? "" : bean.getRealname()));
            mBinding.mTvCardId.setText("身份证号：" + (bean.getNumber() == null ? "" : bean.getNumber()));
        }
    }
}
