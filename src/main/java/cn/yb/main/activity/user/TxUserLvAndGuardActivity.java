/*
 * My levels or my guard lists, as two swipeable tabs under the screen's own back button. Level
 * mode shows the wealth and charm level pages (TxMineLevelFragment); guard mode shows who guards
 * me and whom I guard (TxMineGuardFragment). Each page learns its variant from the "id" argument
 * ("0" first tab, "1" second). In guard mode the list reports the guardian state, which shows
 * the question button that explains the guard rules.
 */
package cn.yb.main.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.yb.main.fragment.user.TxMineGuardFragment;
import cn.yb.main.fragment.user.TxMineLevelFragment;

import com.bellenor.live.databinding.TxActivityUserLvAndGuardBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.TxTabPagerLazyAdapter;
import com.hn.library.dialog.CommDialog;
import com.seldarel.bean.TxTabCateBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxUserLvAndGuardActivity extends BaseActivity {

    private TxActivityUserLvAndGuardBinding mBinding;
    private boolean mIsLevel;

    /**
     * isLevel: true for the level pages, false for the guard lists; both open on the first tab.
     */
    public static void luncher(Context context, boolean isLevel) {
        luncher(context, isLevel, true);
    }

    /**
     * isRich picks the first tab (wealth level / guarding me) when true and the second otherwise.
     */
    public static void luncher(Context context, boolean isLevel, boolean isRich) {
        Intent intent = new Intent(context, TxUserLvAndGuardActivity.class);
        intent.putExtra("isLevel", isLevel);
        intent.putExtra("isRich", isRich);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_user_lv_and_guard;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityUserLvAndGuardBinding.bind(mLayoutContent.getChildAt(0));
        setShowTitleBar(false);
        mIsLevel = getIntent().getBooleanExtra("isLevel", true);
        boolean isRich = getIntent().getBooleanExtra("isRich", true);

        mBinding.mTvBackFinish.setOnClickListener(v -> finish());
        mBinding.mTvQuesion.setVisibility(View.GONE);
        mBinding.mTvQuesion.setOnClickListener(v -> showGuardRule());

        List<Fragment> fragments = new ArrayList<>();
        List<TxTabCateBean> titles = new ArrayList<>();
        if (mIsLevel) {
            titles.add(new TxTabCateBean("0", "财富等级"));
            titles.add(new TxTabCateBean("1", "魅力等级"));
            fragments.add(withId(TxMineLevelFragment.getInstance(), "0"));
            fragments.add(withId(TxMineLevelFragment.getInstance(), "1"));
        } else {
            titles.add(new TxTabCateBean("0", "守护我的"));
            titles.add(new TxTabCateBean("1", "我守护的"));
            fragments.add(withId(TxMineGuardFragment.getInstance(), "0"));
            fragments.add(withId(TxMineGuardFragment.getInstance(), "1"));
        }
        mBinding.mViewPager.setAdapter(new TxTabPagerLazyAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.mViewPager.setOffscreenPageLimit(fragments.size());
        mBinding.mSlidTab.setViewPager(mBinding.mViewPager);
        mBinding.mSlidTab.setCurrentTab(isRich ? 0 : 1);
    }

    private static Fragment withId(Fragment fragment, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getInitData() {
    }

    /**
     * Called by the guard list with the guardian state of its reply; "Y" shows the rule button.
     */
    public void showQuesionView(String state) {
        if (isFinishing() || mBinding == null || mIsLevel) {
            return;
        }
        mBinding.mTvQuesion.setVisibility("Y".equals(state) ? View.VISIBLE : View.GONE);
    }

    private void showGuardRule() {
        CommDialog.newInstance(this)
                .setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {
                    }
                })
                .setContent("守护规则")
                .setHint("给TA送礼物即可增加守护值；守护值最高且达到要求的用户成为TA的守护天使。")
                .setRightText("我知道了")
                .showDialog();
    }
}
