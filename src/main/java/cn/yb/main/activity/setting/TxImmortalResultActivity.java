/*
 * Result of the real-person (selfie) verification, opened after a photo is submitted and from
 * the profile. getInitData asks /user/Realperson/index for the state and shows the user's avatar
 * beside the submitted photo: in review with a spinner, passed, or refused with the reason and a
 * button that starts the verification again (TxImmortalFirstActivity). Customer service opens
 * the service chat.
 */
package cn.yb.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.yb.main.activity.message.TxMessageServerActivity;

import com.bellenor.live.databinding.TxActivityImmortalResultBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.setting.TxImmortalResultModel;
import com.sjkj.kl.R;

/**
 * 功能：真人认证结果
 */
public class TxImmortalResultActivity extends BaseActivity {

    private TxActivityImmortalResultBinding mBinding;

    /**
     * Starts the screen without extras; everything it shows comes from the status request.
     */
    public static void luncher(Context context) {
        context.startActivity(new Intent(context, TxImmortalResultActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_immortal_result;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityImmortalResultBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle(R.string.immortal_authentication);
        // The user's own avatar is set at once, before the status request answers.
        FrescoConfig.getHeadController(mBinding.mIvAvatar, TxUserControl.getInstance().getUserAvatar());
        // Hidden until showState decides whether a retry is offered.
        mBinding.mTvAgain.setVisibility(View.GONE);
        mBinding.mTvAgain.setOnClickListener(v -> {
            // Starts verification again and closes this screen, so back does not return to the old
            // result.
            TxImmortalFirstActivity.luncher(this, false);
            finish();
        });
        mBinding.mTvContactService.setOnClickListener(v -> TxMessageServerActivity.luncher(this));
        // The lower button only closes the screen; its label changes with the status.
        mBinding.mTvNext.setOnClickListener(v -> finish());
    }

    @Override
    public void getInitData() {
        // The spinner shows while the query runs. Failure hides it, and the retry button stays
        // hidden.
        mBinding.mRbLoading.setVisibility(View.VISIBLE);
        mBinding.mTvState.setText("查询中…");
        OkGo.<TxImmortalResultModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_REALPERSON_INDEX))
                .isMultipart(true)
                .execute(new JsonCallback<TxImmortalResultModel>() {
                    @Override
                    public void onRequestSuccess(TxImmortalResultModel model, String msg) {
                        if (isFinishing()) return;
                        showState(model.getD());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        mBinding.mRbLoading.setVisibility(View.GONE);
                        mBinding.mTvState.setText("查询失败");
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    private void showState(TxImmortalResultModel.DBean bean) {
        // A missing d is treated as status "N", which falls to the last branch.
        String status = bean == null ? "N" : bean.getUser_real_certification_status();
        // The submitted photo row is shown only when a photo URL exists; otherwise it keeps its
        // layout visibility.
        if (bean != null && !TextUtils.isEmpty(bean.getUser_real_certification_photo())) {
            mBinding.mLlHead.setVisibility(View.VISIBLE);
            FrescoConfig.getController(mBinding.mIvImg, bean.getUser_real_certification_photo());
        }
        // The spinner stays visible only while the status is "C".
        mBinding.mRbLoading.setVisibility("C".equals(status) ? View.VISIBLE : View.GONE);
        // "Y" shows the passed text, "C" shows the in-review text and "R" shows the refused text.
        // Any other value, null included, is treated as not yet verified.
        if ("Y".equals(status)) {
            mBinding.mTvState.setText("真人认证成功");
            mBinding.mTvAgain.setVisibility(View.GONE);
            mBinding.mTvNext.setText("完成");
        } else if ("C".equals(status)) {
            mBinding.mTvState.setText("认证审核中，请耐心等待");
            mBinding.mTvAgain.setVisibility(View.GONE);
            mBinding.mTvNext.setText("我知道了");
        } else if ("R".equals(status)) {
            // The reason is appended when present. For example, the reason "blurry" gives
            // "真人认证未通过：blurry"; an empty reason shows the plain refusal text.
            String reason = bean == null ? null : bean.getUser_real_certification_reason();
            mBinding.mTvState.setText(TextUtils.isEmpty(reason) ? "真人认证未通过" : "真人认证未通过：" + reason);
            mBinding.mTvAgain.setVisibility(View.VISIBLE);
            mBinding.mTvNext.setText("稍后再说");
        } else {
            mBinding.mTvState.setText("尚未进行真人认证");
            // Only this branch sets the retry button's label, to the go-to-certify string.
            mBinding.mTvAgain.setText(R.string.go_to_certifi);
            mBinding.mTvAgain.setVisibility(View.VISIBLE);
            mBinding.mTvNext.setText("稍后再说");
        }
    }
}
