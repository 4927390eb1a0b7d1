/*
 * About screen (from the settings): the app icon and version, and links to the user agreement,
 * the privacy policy and the help centre, each opened in TxWebActivity. The debug rows of the
 * layout (cache window, log window, tracking) stay hidden.
 */
package cn.yb.main.activity.setting;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import cn.yb.main.activity.TxWebActivity;

import com.bellenor.live.databinding.TxActivityAboutUsBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxUrl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxUiUtils;
import com.sjkj.kl.R;

/**
 * 功能：关于我们
 */
public class TxAboutUsActivity extends BaseActivity {

    /**
     * Bound in onCreateNew and read again by getInitData for the logo and version rows, so
     * onCreateNew has to run first.
     */
    private TxActivityAboutUsBinding mBinding;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_about_us;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The layout from getContentViewId is taken as the first child of mLayoutContent.
        mBinding = TxActivityAboutUsBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("关于我们");
        mBinding.llTest.setVisibility(View.GONE);
        mBinding.mTvCacheWindow.setVisibility(View.GONE);
        mBinding.mTvLogWindow.setVisibility(View.GONE);
        mBinding.mTvTrack.setVisibility(View.GONE);

        mBinding.mTvServerRule.setText(R.string.user_server_rule);
        mBinding.mTvPrivateRule.setText(R.string.private_rule_title);
        mBinding.mTvRuleCenter.setText("规则中心");
        // Each of the three rows opens TxWebActivity with its own title and TxUrl address, all
        // with the same "Rule" tag.
        mBinding.mTvServerRule.setOnClickListener(v -> TxWebActivity.luncher(this,
                TxUiUtils.getString(R.string.user_server_rule), TxUrl.REGISTER_AGREEMENT, "Rule"));
        mBinding.mTvPrivateRule.setOnClickListener(v -> TxWebActivity.luncher(this,
                TxUiUtils.getString(R.string.private_rule_title), TxUrl.PRIVACY_AGREEMENT, "Rule"));
        mBinding.mTvRuleCenter.setOnClickListener(v -> TxWebActivity.luncher(this, "规则中心", TxUrl.RULE_HELP, "Rule"));
    }

    @Override
    public void getInitData() {
        FrescoConfig.getController(mBinding.mIvImg, R.drawable.logo);
        // Starts empty so that a failed package lookup or a null versionName still gives the text
        // " V" with nothing after it, instead of throwing.
        String version = "";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName == null ? "" : info.versionName;
        } catch (Exception ignored) {
        }
        // For a versionName of "2.3.1" this shows the app name followed by " V2.3.1", and the row
        // below shows "当前版本 V2.3.1".
        mBinding.mTvVersion.setText(getString(R.string.app_name) + " V" + version);
        mBinding.mTvNowVersion.setText("当前版本 V" + version);
    }
}
