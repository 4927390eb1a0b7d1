/*
 * Base fragment that lazy-loads: fetchData runs the first time the view exists while the fragment
 * is visible, whichever of onActivityCreated, setUserVisibleHint, onHiddenChanged or onResume
 * makes that true. Visibility and load state live in BaseLayFragmentLazyLoadState; the
 * isVisibleToUser and isDataInitiated fields are copies refreshed after each event for subclasses
 * to read. onCreateView inflates and binds the layout, and onViewCreated then calls initView.
 * onDestroyView unbinds and resets view state but keeps the loaded flag, so a recreated view does
 * not fetch again.
 */
package com.hn.library.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hn.library.control.TxUserControl;
import com.hn.library.tab.SlidingTabLayout;
import com.tencent.bugly.crashreport.CrashReport;

public abstract class BaseLayFragment extends Fragment {

    /**
     * Left empty, unlike the BaseActivity version.
     */
    protected void setTabTextStateTitle(int position, boolean bl, SlidingTabLayout tab_layout) {
    }

    protected void setTabTextState(int position, boolean bl, SlidingTabLayout tab_layout) {
        if (tab_layout == null) {
            return;
        }

        // 16 sp when selected, 14 sp otherwise; exceptions from getTitleView propagate, unlike in
        // BaseActivity.
        tab_layout.getTitleView(position).setTextSize(bl ? 16 : 14);
    }

    protected void setTabTextStateBold(int position, boolean bl, SlidingTabLayout tab_layout) {
        if (tab_layout == null) {
            return;
        }

        TextView tv = tab_layout.getTitleView(position);
        tv.setTextSize(bl ? 16 : 14);
        // Bold is drawn through the paint's fake-bold flag rather than a bold typeface as in
        // BaseActivity.
        tv.getPaint().setFakeBoldText(bl);
    }

    protected long mClickTime = 0;

    protected boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    //Activity相关
    public BaseActivity mActivity;
    // 绑定的View来解绑用
    private Unbinder mUnbinder;

    //视图和数据状态
    protected boolean isViewInitiated;
    public boolean isDataInitiated;
    protected boolean isVisibleToUser;

    private final BaseLayFragmentLazyLoadState mLazyLoadState = new BaseLayFragmentLazyLoadState();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, otherwise this cast throws.
        this.mActivity = (BaseActivity) this.getActivity();
    }

    /**
     * @return 布局的id
     */
    public abstract int getContentViewId();

    /**
     * 交给子类加载自己的布局，初始化view和变量
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    public abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    public abstract void fetchData();

    public void gotoTop() {
    }

    /**
     * 统一处理ButterKnife的绑定
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root layout params are not applied; mUnbinder
        // is kept for onDestroyView.
        View view = View.inflate(mActivity, getContentViewId(), null);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CrashReport.putUserData(getActivity(), "BUG_Fragment", this.getClass().getName());
        CrashReport.putUserData(getActivity(), "BUG_UserNumber", TxUserControl.getInstance().getUserNumber());

        // The view must be marked as created before initView and before any prepareFetchData,
        // which will not load without it.
        isViewInitiated = true;
        mLazyLoadState.onViewCreated();
        isVisibleToUser = mLazyLoadState.isVisibleToUser();
        // initView receives a null inflater and container because the view is already inflated.
        initView(null, null, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If this arrives before onViewCreated, the visibility is remembered and the load waits
        // for a later event.
        mLazyLoadState.onUserVisibleHintChanged(isVisibleToUser);
        this.isVisibleToUser = mLazyLoadState.isVisibleToUser();
        prepareFetchData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mLazyLoadState.onHiddenChanged(hidden);
        this.isVisibleToUser = mLazyLoadState.isVisibleToUser();
        prepareFetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint and hidden state decide visibility here only if neither setUserVisibleHint nor
        // onHiddenChanged has reported since the last onDestroyView.
        mLazyLoadState.onResume(getUserVisibleHint(), isHidden());
        this.isVisibleToUser = mLazyLoadState.isVisibleToUser();
        prepareFetchData();
    }

    /**
     * Runs fetchData at most once per fragment instance, because the state is marked loaded right
     * after it; returns whether a load happened.
     */
    private boolean prepareFetchData() {
        if (mLazyLoadState.shouldLoadData()) {
            fetchData();
            mLazyLoadState.markDataLoaded();
            isDataInitiated = true;
            return true;
        }
        isDataInitiated = mLazyLoadState.isDataLoaded();
        return false;
    }

    /**
     * 页面跳转
     */
    public void openActivity(Class<?> targetActivity) {
        Intent intent = new Intent();
        intent.setClass(mActivity, targetActivity);
        startActivity(intent);
    }

    /**
     * 回调
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解除绑定
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // The state's loaded flag survives this reset, so a view recreated later does not fetch
        // again.
        isViewInitiated = false;
        isVisibleToUser = false;
        mLazyLoadState.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mActivity is null from here on, and openActivity uses it.
        this.mActivity = null;
    }
}
