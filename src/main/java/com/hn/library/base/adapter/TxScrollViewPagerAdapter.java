/*
 * Pager adapter for the tab pages that sit inside a ScrollableLayout (home feeds, family
 * plaza): one fragment per tab, the tab titles taken from the TxTabCateBean names. Pages get
 * setUserVisibleHint as they are selected, which drives BaseLayFragment's lazy loading.
 */
package com.hn.library.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.seldarel.bean.TxTabCateBean;

import java.util.List;

public class TxScrollViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<TxTabCateBean> mTitles;

    @SuppressWarnings("deprecation")
    public TxScrollViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<TxTabCateBean> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles == null || position >= mTitles.size()) {
            return "";
        }
        return mTitles.get(position).getName();
    }
}
