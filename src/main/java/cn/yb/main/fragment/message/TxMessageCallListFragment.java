/*
 * Call records page of the message tab: two TxCallListFragment pages under a tab row, all calls
 * and missed calls, and a clear button (mIvMissHint). When the shown list has rows, clear asks
 * through TxCallListRemoveDialog, deletes the user's call records (TxCallBiz.deleteUserCall) and
 * then empties both lists.
 */
package cn.yb.main.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.dialog.message.TxCallListRemoveDialog;

import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.bellenor.live.databinding.TxFragmentMessageCallListBinding;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.utils.TxToastUtils;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录
 */
public class TxMessageCallListFragment extends BaseLayFragment implements BaseRequestStateListener {

    private TxFragmentMessageCallListBinding mBinding;
    private final List<TxCallListFragment> mFragments = new ArrayList<>();
    private TxCallBiz mCallBiz;

    public static TxMessageCallListFragment getInstance() {
        return new TxMessageCallListFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_message_call_list;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TxFragmentMessageCallListBinding.bind(getView());
        mCallBiz = new TxCallBiz(mActivity);
        mCallBiz.setListener(this);
        if (mFragments.isEmpty()) {
            TxCallListFragment all = TxCallListFragment.newInstance();
            // "all" lists every call; without it the page shows only missed calls.
            all.getArguments().putString("id", "all");
            mFragments.add(all);
            mFragments.add(TxCallListFragment.newInstance());
        }
        mBinding.mViewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        ViewPager1Delegate.Companion.install(mBinding.mViewPager, mBinding.mSlidTab, true);
        mBinding.mIvMissHint.setOnClickListener(v -> {
            if (!mFragments.get(mBinding.mViewPager.getCurrentItem()).checkCallList()) {
                return;
            }
            TxCallListRemoveDialog.newInstance().setRemoveListener(() -> mCallBiz.deleteUserCall())
                    .show(getChildFragmentManager(), "");
        });
    }

    @Override
    public void fetchData() {
        // The shown list first loaded while this page was off screen; opening the page reloads it.
        mFragments.get(mBinding.mViewPager.getCurrentItem()).fetchData();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String requestCode, String message, Object data) {
        if (mCallBiz.DeleteUserCall.equals(requestCode)) {
            for (TxCallListFragment fragment : mFragments) {
                fragment.removeCallList();
            }
        }
    }

    @Override
    public void requestFail(String requestCode, int code, String message) {
        if (mCallBiz.DeleteUserCall.equals(requestCode)) {
            TxToastUtils.showCenterToast(message);
        }
    }
}
