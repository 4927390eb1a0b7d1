/*
 * First tab of the main screen. It hosts the home page (TxHomeFragment) in its pager and passes
 * the main screen's requests on to it: scroll to top on a second tap of the tab, refresh the
 * "playing now" counts on each heartbeat (which arrives off the main thread), switch to the
 * nearby list, and hide the speed-match hint.
 */
package cn.yb.main.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.yb.main.fragment.home.TxHomeFragment;

import com.hn.library.base.BaseLayFragment;
import com.sjkj.kl.R;

/**
 * 首页
 */
public class TxMainFirstFragment extends BaseLayFragment {

    private ViewPager mViewPager;
    private View mTvSendCallHint;
    private TxHomeFragment mHomeFragment;

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_main_first;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getView();
        // The home page has its own header and tabs, so this page's top bar stays hidden.
        root.findViewById(R.id.mRlTop).setVisibility(View.GONE);
        root.findViewById(R.id.mSlidTab).setVisibility(View.GONE);
        root.findViewById(R.id.mTvJoin).setVisibility(View.GONE);
        mTvSendCallHint = root.findViewById(R.id.mTvSendCallHint);
        mTvSendCallHint.setVisibility(View.GONE);
        mViewPager = root.findViewById(R.id.mViewPager);

        if (mHomeFragment == null) {
            mHomeFragment = TxHomeFragment.getInstance();
        }
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mHomeFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    public void fetchData() {
        // The home page loads its own data when it becomes visible.
    }

    /**
     * 回到顶部
     */
    public void scrollTop() {
        if (mHomeFragment != null && mHomeFragment.getView() != null) {
            mHomeFragment.gotoTop();
        }
    }

    /**
     * Called from the heartbeat's worker thread; the counts are set on the main thread.
     */
    public void updataNum() {
        View view = mViewPager;
        if (view == null || mHomeFragment == null) {
            return;
        }
        view.post(() -> {
            if (mHomeFragment != null && mHomeFragment.getView() != null) {
                mHomeFragment.upDataNum();
            }
        });
    }

    /**
     * 到达附近的人
     */
    public void setHoneFragmentNear() {
        if (mHomeFragment != null && mHomeFragment.getView() != null) {
            mHomeFragment.setCurrentNear();
        }
    }

    public void setSendCallHinGone() {
        if (mTvSendCallHint != null) {
            mTvSendCallHint.setVisibility(View.GONE);
        }
        if (mHomeFragment != null && mHomeFragment.getView() != null) {
            mHomeFragment.setSendCallHinGone();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewPager = null;
        mTvSendCallHint = null;
    }
}
