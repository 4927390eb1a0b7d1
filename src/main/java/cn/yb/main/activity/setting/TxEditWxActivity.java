/*
 * My WeChat id (from the settings, for real-name certified users): getInitData loads the stored
 * id (/user/we_chat/index) into the field and save sends the new one (/user/we_chat/set). Other
 * users see it once their intimacy is high enough (/user/we_chat/check on their side).
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellenor.live.databinding.TxActivityEditWxBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.setting.TxWeChatModel;
import com.sjkj.kl.R;

/**
 * 功能：填写微信
 */
public class TxEditWxActivity extends BaseActivity {

    private TxActivityEditWxBinding mBinding;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_edit_wx;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityEditWxBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("我的微信");
        mBinding.mEtWx.setHint("请输入微信号");
        mBinding.mTvFirst.setText("填写你的微信号，通过审核后保存");
        mBinding.mTvSecond.setText("与你的亲密度达到要求的用户可以查看你的微信");
        mBinding.mIvRisk.setText("请勿通过微信进行转账等金钱交易，谨防诈骗");
        mBinding.mTvEdit.setText("保存");
        mBinding.mTvEdit.setOnClickListener(v -> save());
        // Retry from the error state repeats the load of the stored id.
        mBinding.mLoading.setOnReloadListener(v -> getInitData());
    }

    @Override
    public void getInitData() {
        // The loading layout covers the form until the stored id returns. On failure it switches
        // to the error view, whose retry calls this method again.
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.mLoading);
        OkGo.<TxWeChatModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_WE_CHAT_INDEX))
                .isMultipart(true)
                .execute(new JsonCallback<TxWeChatModel>() {
                    @Override
                    public void onRequestSuccess(TxWeChatModel model, String msg) {
                        if (isFinishing()) return;
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Success, mBinding.mLoading);
                        // A missing or empty stored id leaves the field blank, showing its hint.
                        if (model.getD() != null && !TextUtils.isEmpty(model.getD().getWe_chat())) {
                            mBinding.mEtWx.setText(model.getD().getWe_chat());
                            // Moves the cursor to the end, so editing continues after the loaded
                            // id.
                            mBinding.mEtWx.setSelection(mBinding.mEtWx.getText().length());
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mBinding.mLoading);
                    }
                });
    }

    private void save() {
        // Surrounding spaces are trimmed, so a field holding only spaces counts as empty.
        String weChat = mBinding.mEtWx.getText().toString().trim();
        if (TextUtils.isEmpty(weChat)) {
            TxToastUtils.showCenterToast("请输入微信号");
            return;
        }
        // Validation runs before the click gate, so an empty field shows its toast even when the
        // gate would refuse the tap.
        if (!showCanClickTouch()) return;
        TxUtils.hideSoftInputFrom(mBinding.mEtWx, this);
        // Loading dialog for the save call; done() closes it in both callbacks.
        showDoing("", true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_WE_CHAT_SET))
                .params("we_chat", weChat)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        done();
                        TxToastUtils.showCenterToast("保存成功");
                        // Closes on success; the saved id is loaded into the field the next time
                        // the screen opens.
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        // The server's message is shown, and the screen stays open with the typed
                        // id kept.
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }
}
