/*
 * Certification centre (from the mine tab): the state of the real-name (ID) verification, the
 * real-person (selfie) verification and, where the cover video is offered to the user, the
 * cover video application. Each row opens its own screen; the states are fetched again whenever
 * the screen comes back (/user/profile/userSetList through TxUserControl and
 * /user/profile/certification).
 */
package cn.yb.main.activity.user;

import android.os.Bundle;
import android.view.View;

import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.activity.setting.TxImmortalResultActivity;
import cn.yb.main.activity.setting.TxRealNameStateActivity;
import cn.yb.main.activity.smallvideo.TxSmallVideoApplyActivity;

import com.bellenor.live.databinding.TxActivityUserCertifyCenterBinding;
import com.eldevan.library.dialog.TxRealPeopleCertifyDialog;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.setting.TxRealNameStateModel;
import com.seldarel.model.setting.TxSettingStateModel;
import com.sjkj.kl.R;

/**
 * 功能：认证中心
 */
public class TxCertifyCenterActivity extends BaseActivity {

    /**
     * Bound to the first child of the base activity's content container, where this layout is
     * placed.
     */
    private TxActivityUserCertifyCenterBinding mBinding;
    /** Real-person state: "Y" passed, "C" in review, "R" refused, other values none. */
    private String mRealPeopleFlag;
    /**
     * Cover video state as used by stateText: "Y" passed, "N" in review, "R" refused, anything
     * else not applied. It is null until the first answer and is handed to the application screen.
     */
    private String mCoverCheckStatus;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_user_certify_center;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityUserCertifyCenterBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("认证中心");
        // Stays hidden until the server answer says the cover video is offered to this user.
        mBinding.mLlVideoCover.setVisibility(View.GONE);
        // The first values come from the cached user data; onResume replaces them with fresh ones.
        mRealPeopleFlag = TxUserControl.getInstance().getUserRealPeopleCertificationFlg();
        mBinding.mTvRealPeopleState.setText(stateText(mRealPeopleFlag, "C"));
        mBinding.mTvRealNameState.setText(stateText(TxUserControl.getInstance().getUserRealNameCertificationFlg(), "C"));

        mBinding.mLlRealName.setOnClickListener(v -> openActivity(TxRealNameStateActivity.class));
        mBinding.mLlRealPeople.setOnClickListener(v -> {
            // Any recorded state, whether passed, in review or refused, opens the result screen.
            // Only a user with no state starts the verification flow.
            if ("Y".equals(mRealPeopleFlag) || "C".equals(mRealPeopleFlag) || "R".equals(mRealPeopleFlag)) {
                TxImmortalResultActivity.luncher(this);
            } else {
                TxImmortalFirstActivity.luncher(this, true);
            }
        });
        mBinding.mLlVideoCover.setOnClickListener(v -> {
            // The cover video needs the real-person verification first.
            if ("Y".equals(mRealPeopleFlag)) {
                TxSmallVideoApplyActivity.luncher(this, mCoverCheckStatus);
            } else {
                TxRealPeopleCertifyDialog.newInstance().show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * @param reviewFlag the value that means "in review" ("C", or "N" for the cover video)
     */
    private String stateText(String flag, String reviewFlag) {
        // Checked in this order: passed, then the caller's in-review value, then refused. Any
        // other value, including null, counts as not verified. For the real-name row, "N"
        // therefore shows 未认证.
        if ("Y".equals(flag)) return "已认证";
        if (reviewFlag.equals(flag)) return "审核中";
        if ("R".equals(flag)) return "未通过";
        return "未认证";
    }

    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        // Both states are fetched again each time the screen returns, for example after a
        // verification screen closes, so the rows follow the latest result.
        super.onResume();
        TxUserControl.getInstance().getUserCertificationState(new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String tag, String msg, Object data) {
                // The answer can arrive after the screen has closed; its views are then left
                // untouched.
                if (isFinishing()) return;
                TxSettingStateModel.DBean bean = ((TxSettingStateModel) data).getD();
                if (bean == null) return;
                mRealPeopleFlag = bean.getUser_real_certification_flg();
                mBinding.mTvRealPeopleState.setText(stateText(mRealPeopleFlag, "C"));
                mCoverCheckStatus = bean.getUser_cover_check_status();
                // The row shows only when user_cover_display is "Y". Any other value, including a
                // missing one, hides it again.
                mBinding.mLlVideoCover.setVisibility("Y".equals(bean.getUser_cover_display()) ? View.VISIBLE : View.GONE);
                String cover = stateText(mCoverCheckStatus, "N");
                // A cover video not yet applied for shows 去申请, inviting the user to apply, instead
                // of 未认证.
                mBinding.mTvVideoCoverState.setText("未认证".equals(cover) ? "去申请" : cover);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        // A separate request for the real-name state. The two requests may finish in either order,
        // and each one only sets its own row.
        OkGo.<TxRealNameStateModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_CERTIFICATION))
                .isMultipart(true)
                .execute(new JsonCallback<TxRealNameStateModel>() {
                    @Override
                    public void onRequestSuccess(TxRealNameStateModel model, String msg) {
                        if (isFinishing() || model.getD() == null) return;
                        mBinding.mTvRealNameState.setText(stateText(model.getD().getStatus(), "C"));
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }
}
