/*
 * Host of the real-name application (opened from TxRealNameStateActivity): two tabs, the quick
 * check by ID number and face (TxRealNameAutoFragment) and the manual check with ID card photos
 * (TxRealNameFragment). Each fragment opens the state screen and closes this one when its
 * submission succeeds.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.yb.main.fragment.user.TxRealNameAutoFragment;
import cn.yb.main.fragment.user.TxRealNameFragment;

import com.bellenor.live.databinding.TxActivityRealNameBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.TxTabPagerLazyAdapter;
import com.seldarel.bean.TxTabCateBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：实名认证
 */
public class TxRealNameActivity extends BaseActivity {

    /**
     * Bound in onCreateNew; getInitData uses it, so that order has to hold.
     */
    private TxActivityRealNameBinding mBinding;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_real_name;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The screen's layout is the first child of mLayoutContent, so the binding wraps that view
        // instead of inflating a new one.
        mBinding = TxActivityRealNameBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("实名认证");
        setToolLineVisibility(false);
    }

    @Override
    public void getInitData() {
        // Titles and fragments are parallel lists: index 0 is the quick check and index 1 the
        // manual check. The pager adapter pairs them by index, so both lists must keep the same
        // order and length.
        List<TxTabCateBean> titles = new ArrayList<>();
        titles.add(new TxTabCateBean("auto", "快速认证"));
        titles.add(new TxTabCateBean("manual", "人工认证"));
        List<BaseLayFragment> fragments = new ArrayList<>();
        fragments.add(TxRealNameAutoFragment.newInstance());
        fragments.add(TxRealNameFragment.newInstance());
        // With the limit equal to the page count, both fragments stay alive, so switching tabs
        // does not rebuild a page and drop its input.
        mBinding.mViewPager.setOffscreenPageLimit(fragments.size());
        mBinding.mViewPager.setAdapter(new TxTabPagerLazyAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.mSlidTab.setViewPager(mBinding.mViewPager);
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every tab is restyled, so only the page at position ends up marked as selected.
                for (int i = 0; i < fragments.size(); i++) {
                    setTabTextState(i, i == position, mBinding.mSlidTab);
                }
            }
        });
        // Setting item 0 when the pager is already on 0 may not fire onPageSelected, so the first
        // tab is styled by hand on the next lines.
        mBinding.mViewPager.setCurrentItem(0);
        mBinding.mSlidTab.setCurrentTab(0);
        setTabTextState(0, true, mBinding.mSlidTab);
    }
}
