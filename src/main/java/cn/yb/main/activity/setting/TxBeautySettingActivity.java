/*
 * Beauty settings (from the settings and the mine tab, after camera, microphone and media
 * permissions): a front-camera preview with the stored beauty applied. The beauty button opens
 * TxBeautifySetDialog in setting mode, whose sliders act on the preview at once and whose final
 * values come back on dismiss; save stores them in Hawk (TxBeautyConstants keys), where calls
 * read them. Leaving without saving puts the stored values back. A starting call or match closes
 * this screen (TxCallZegoController.finishMatchAndBeautyActivity).
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;

import cn.yb.main.callUser.beauty.TxBeautifySetDialog;
import cn.yb.main.callUser.beauty.TxBeautyConstants;
import cn.yb.main.callUser.control.TxCallZegoController;

import com.bellenor.live.databinding.TxActivityBeautySettingBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.utils.TxToastUtils;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;

/**
 * 功能：美颜设置
 */
public class TxBeautySettingActivity extends BaseActivity {

    private TxActivityBeautySettingBinding mBinding;
    /** Values chosen in the dialog and not saved yet; null until the dialog reports. */
    private float[] mLevels;
    private int mFilterRes = -1;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_beauty_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityBeautySettingBinding.bind(mLayoutContent.getChildAt(0));
        setShowTitleBar(false);
        setImmersionStatue();
        mBinding.mIvBeauty.setText("美颜");
        mBinding.mIvSave.setText("保存");
        mBinding.mIvBack.setOnClickListener(v -> finish());
        mBinding.mIvBeauty.setOnClickListener(v -> TxBeautifySetDialog.newInstance(true)
                .setOnClickDialogListener((beauty, whiteness, ruddy, filterRes, filterLevel) -> {
                    mLevels = new float[]{beauty, whiteness, ruddy, filterLevel};
                    mFilterRes = filterRes;
                }).show(getSupportFragmentManager(), "beautify"));
        mBinding.mIvSave.setOnClickListener(v -> save());
    }

    @Override
    public void getInitData() {
        TxCallZegoController.getInstance().openCamera(true, mBinding.mTxCloudVideoView);
        TxCallZegoController.getInstance().setBeautify();
    }

    private void save() {
        if (mLevels != null) {
            Hawk.put(TxBeautyConstants.BEAUTY_Beauty, mLevels[0]);
            Hawk.put(TxBeautyConstants.BEAUTY_White, mLevels[1]);
            Hawk.put(TxBeautyConstants.BEAUTY_Ruddy, mLevels[2]);
            if (mFilterRes > 0) {
                Hawk.put(TxBeautyConstants.BEAUTY_Filter, mFilterRes);
                // The dialog reports the filter strength on its slider scale (0-10).
                Hawk.put(TxBeautyConstants.BEAUTY_FilterLevel, mLevels[3] / 10f);
            } else {
                Hawk.delete(TxBeautyConstants.BEAUTY_Filter);
            }
        }
        TxToastUtils.showCenterToast("美颜设置已保存");
        finish();
    }

    @Override
    protected void onDestroy() {
        // A call that closed this screen owns the camera now.
        if (!TxCallZegoController.getInstance().haveInCallOrMatch()) {
            TxCallZegoController.getInstance().closeCamera();
            TxCallZegoController.getInstance().setBeautify();
        }
        super.onDestroy();
    }
}
