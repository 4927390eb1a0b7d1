/*
 * Shows four contact tabs in a ViewPager kept in step with a DslTabLayout. The tabs are built in
 * fetchData rather than initView. The first page is a TxMessageIntimateFragment, and the others
 * are TxMessageFriendFragment instances created with their tab bean's pos value.
 * setViewPagerCurrent forwards a page index to the enclosing TxMainMessageFragment.
 */
package cn.yb.main.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.yb.main.fragment.main.TxMainMessageFragment;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.hn.library.base.BaseLayFragment;
import com.seldarel.bean.TxTabCateBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录fragment
 */
public class TxMessageAddressBookFragment extends BaseLayFragment {
    @BindView(R.id.mSlidTab)
    DslTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Tab order for the pager. Each entry's pos is the value passed to TxMessageFriendFragment,
     * and its name is the title. fetchData clears it first, so repeated calls don't duplicate
     * tabs.
     */
    private List<TxTabCateBean> mTitles = new ArrayList<>();

    public static TxMessageAddressBookFragment getInstance() {
        TxMessageAddressBookFragment instance = new TxMessageAddressBookFragment();
        return instance;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_message_address_book;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void fetchData() {
        mTitles.clear();
        // Index and pos differ. Index 0 has pos 3, 1 has 2, 2 has 0 and 3 has 1, so page 2 calls
        // TxMessageFriendFragment.getInstance(0). Index 0's pos is never read, because getItem
        // builds the intimate fragment there.
        mTitles.add(new TxTabCateBean(3, getString(R.string.msg_consanguinity)));
        mTitles.add(new TxTabCateBean(2, getString(R.string.my_fans)));
        mTitles.add(new TxTabCateBean(0, getString(R.string.my_follow)));
        mTitles.add(new TxTabCateBean(1, getString(R.string.my_friend)));
        // A limit equal to the tab count, 4, keeps every page alive once it has been created.
        mViewPager.setOffscreenPageLimit(mTitles.size());
        ViewPager1Delegate.Companion.install(mViewPager, mSlidTab, true);
        // Uses the child fragment manager, so the pages belong to this fragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                if (position == 0) {
                    fragment = TxMessageIntimateFragment.getInstance();
                } else {
                    fragment = TxMessageFriendFragment.getInstance(mTitles.get(position).getPos());
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (mTitles == null && mTitles.size() <= 0) {
                    return super.getPageTitle(position);
                }
                // The title comes from the tab bean at the same index.
                return mTitles.get(position).getName();
            }

            @Override
            public int getCount() {
                return mTitles.size();
            }
        });
        mViewPager.setCurrentItem(0);
    }

    public void setViewPagerCurrent(int index) {
        // Does nothing when the parent is not a TxMainMessageFragment.
        if (getParentFragment() instanceof TxMainMessageFragment) {
            ((TxMainMessageFragment) getParentFragment()).setViewPagerCurrent(index);
        }
    }
}
