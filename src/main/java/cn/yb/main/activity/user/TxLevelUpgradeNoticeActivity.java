/*
 * Congratulates the user on a new wealth or charm level (IM rich_grade_upgrade /
 * charm_grade_upgrade): the level badge, the new level and a line naming the level kind. Tapping
 * the bottom button or the page closes it. Meant to sit over the current screen, so it has no
 * title bar.
 */
package cn.yb.main.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellenor.live.databinding.TxActivityLevelUpgradeBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.utils.TxLevelUtil;
import com.sjkj.kl.R;

public class TxLevelUpgradeNoticeActivity extends BaseActivity {

    /**
     * isRich: wealth level when true, charm level otherwise; grade: the new level.
     */
    public static void luncher(Context context, boolean isRich, String grade) {
        Intent intent = new Intent(context, TxLevelUpgradeNoticeActivity.class);
        intent.putExtra("isRich", isRich);
        intent.putExtra("grade", grade);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_level_upgrade;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        TxActivityLevelUpgradeBinding binding = TxActivityLevelUpgradeBinding.bind(mLayoutContent.getChildAt(0));
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        boolean isRich = getIntent().getBooleanExtra("isRich", true);
        String grade = getIntent().getStringExtra("grade");
        if (TextUtils.isEmpty(grade)) {
            grade = "1";
        }

        binding.mIvAnim.setVisibility(View.GONE);
        binding.mIvLvType.setVisibility(View.GONE);
        TxLevelUtil.setCharmOrRichLevel(binding.mIvLvTypeLv, grade, !isRich);
        binding.mTvLv.setText("Lv." + grade);
        binding.mTvHint.setText(String.format("恭喜你的%s升级到%s级", isRich ? "财富等级" : "魅力等级", grade));
        binding.mLLBottom.setOnClickListener(v -> finish());
        binding.mLlContent.setOnClickListener(v -> finish());
    }

    @Override
    public void getInitData() {
    }
}
