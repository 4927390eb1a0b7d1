/*
 * Pager adapter for tabbed BaseLayFragment pages (search results, my decorations): one fragment
 * per tab with the TxTabCateBean name as title. Pages are told through setUserVisibleHint when
 * they become the current tab, so each loads its data only when first shown.
 */
package com.hn.library.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.seldarel.bean.TxTabCateBean;

import java.util.List;

public class TxTabPagerLazyAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<TxTabCateBean> mTitles;

    @SuppressWarnings("deprecation")
    public TxTabPagerLazyAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<TxTabCateBean> titles) {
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
