/*
 * Custom greetings (from the mine tab, tasks, home and system messages): three tabs, the text
 * greetings (TxGreetingTextFragment), the voice greetings (TxGreetingVoiceFragment) and the
 * greeting photos (TxGreetingPhotoFragment), which the app sends when the user accosts someone.
 */
package cn.yb.main.activity.user;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.yb.main.fragment.user.TxGreetingPhotoFragment;
import cn.yb.main.fragment.user.TxGreetingTextFragment;
import cn.yb.main.fragment.user.TxGreetingVoiceFragment;

import com.bellenor.live.databinding.TxActivityUserCustomGreetingBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.TxTabPagerLazyAdapter;
import com.seldarel.bean.TxTabCateBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：自定义招呼
 */
public class TxCustomGreetingActivity extends BaseActivity {

    private TxActivityUserCustomGreetingBinding mBinding;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_user_custom_greeting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityUserCustomGreetingBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle(R.string.custom_greeting_user);
        setToolLineVisibility(false);
    }

    @Override
    public void getInitData() {
        // Tab keys and labels are listed in the same order as the fragments below, so index 0 is
        // the text tab, 1 the voice tab and 2 the photo tab.
        List<TxTabCateBean> titles = new ArrayList<>();
        titles.add(new TxTabCateBean("message", "文字招呼"));
        titles.add(new TxTabCateBean("voice", "语音招呼"));
        titles.add(new TxTabCateBean("image", "图片招呼"));
        List<BaseLayFragment> fragments = new ArrayList<>();
        fragments.add(TxGreetingTextFragment.newInstance());
        fragments.add(TxGreetingVoiceFragment.newInstance());
        fragments.add(TxGreetingPhotoFragment.newInstance());
        // A limit of 3 is at least the number of other pages, so the pager keeps all three
        // fragments alive instead of recreating them when the user switches tabs.
        mBinding.mViewPager.setOffscreenPageLimit(fragments.size());
        mBinding.mViewPager.setAdapter(new TxTabPagerLazyAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.mSlidTab.setViewPager(mBinding.mViewPager);
        // Each page change updates every tab: setTabTextState gets true only for the selected
        // index. For example, selecting position 1 sends (0,false), (1,true) and (2,false).
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < fragments.size(); i++) {
                    setTabTextState(i, i == position, mBinding.mSlidTab);
                }
            }
        });
        // The listener has only just been added, and the pager is already on page 0, so this gives
        // no page-change callback. The next line therefore marks the first tab as selected by
        // hand.
        mBinding.mViewPager.setCurrentItem(0);
        mBinding.mSlidTab.setCurrentTab(0);
        setTabTextState(0, true, mBinding.mSlidTab);
    }
}
