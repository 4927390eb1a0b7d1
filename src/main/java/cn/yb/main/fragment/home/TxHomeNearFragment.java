/*
 * Shows a paged list of nearby users, either as a list or as a two-column grid. Both adapters
 * share the one mData list, so switching layout keeps the rows already loaded. Every load goes
 * through fetchData: when the config flag is "Y" it checks location permission, location service,
 * the cached location and the near-state switch, and only then asks TxHomeBiz for a page; when the
 * flag is off it requests with "0","0" coordinates. Results come back through the "HomeUserNear"
 * request callbacks. Location callbacks and EventBus events re-enter fetchData, and audio is
 * stopped whenever the page is left or reset.
 */
package cn.yb.main.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.activity.setting.TxPrivateSettingActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.home.TxHomeRecommendUserAdapter;
import cn.yb.main.adapter.home.TxHomeUserGridAdapter;
import cn.yb.main.biz.TxHomeBiz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.BaseScollLayFragment;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.location.TxLocationBiz;
import com.hn.library.permission.PermissionHelper;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.jakewharton.rxbinding2.view.RxView;
import com.calnotix.chatui.util.MediaManager;
import com.seldarel.event.TxCommunityEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.home.TxHomeRecommendUserModel;
import com.sjkj.kl.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself with the shared TxLocationBiz instance and with EventBus in initView, and
 * removes both in onDestroy, so their callbacks only reach a live fragment.
 */
public class TxHomeNearFragment extends BaseScollLayFragment implements BaseRequestStateListener, TxLocationBiz.OnLocationListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    private TxLoadingLayout mLoadLayoutEmpty;
    private TxHomeRecommendUserAdapter mAdapter;
    private TxHomeUserGridAdapter mGridAdapter;
    /**
     * Backing list handed to both adapters; it is only cleared and refilled in place, never
     * reassigned, so both adapters keep seeing the current rows.
     */
    private List<TxHomeRecommendUserModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * One-based page index: reset to 1 by reload, refresh, filter change or event, and raised by
     * load-more before fetchData. requestSuccess compares it with 1 to choose between replacing
     * and appending.
     */
    private int mPage = 1;
    private TxHomeBiz mHomeBiz;
    private View mEmptyLayout;
    private LinearLayout mLlOpenLocation, mLlOpenNear;
    private TextView mTvSet, mTvHint;
    private TextView mTvOpen;
    private GridLayoutManager mGridlayoutManager;
    /**
     * True while the grid adapter is attached; it picks which adapter receives notifications, the
     * empty view and the refresh mode.
     */
    private boolean mIsViewGridAdapter = false;

    public static TxHomeNearFragment getInstance() {
        TxHomeNearFragment mFragment = new TxHomeNearFragment();
        return mFragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_home_user_list;
    }

    @Override
    public void initView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mSavedInstanceState) {
        // The isRegistered guard keeps a second initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before initListener because the reload and click handlers built there call
        // fetchData, which calls into mHomeBiz.
        mHomeBiz = new TxHomeBiz(mActivity);
        mHomeBiz.setLoginListener(this);
        initListener();
        initLocation();
    }

    private void initLocation() {
        TxLocationBiz.getInsrance().setOnLocationListener(this);
    }

    private void startLocation() {
        TxLocationBiz.getInsrance().startLocation(mActivity);
    }

    private void initListener() {
        // Pull gestures are off here; refresh is driven from outside through pullToRefresh, and
        // refreshComplete reports back to a parent TxHomeFragment.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            fetchData();
        });
        mRecycler.setHasFixedSize(true);

        // Inflated once with the recycler's parent only for layout params, not attached;
        // setNoLocationOrSet detaches it again before giving it to an adapter, because a view can
        // have only one parent.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout_location, (ViewGroup) mRecycler.getParent(), false);
        mLlOpenLocation = mEmptyLayout.findViewById(R.id.mLlOpenLocation);
        mLlOpenNear = mEmptyLayout.findViewById(R.id.mLlOpenNear);
        mTvSet = mEmptyLayout.findViewById(R.id.mTvSet);
        mTvHint = mEmptyLayout.findViewById(R.id.mTvHint);
        mLoadLayoutEmpty = mEmptyLayout.findViewById(R.id.mLoading);
        mTvOpen = mEmptyLayout.findViewById(R.id.mTvOpen);
        mLoadLayoutEmpty.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_user_online);
        mLoadLayoutEmpty.setStatus(1);
        // throttleFirst lets the first tap through and drops further taps within one second, so a
        // double tap cannot start two permission or settings flows.
        RxView.clicks(mTvOpen)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object click) -> {
                    // Result 0 asks for the location permission group without background access,
                    // then refetches when granted or offers a settings dialog when denied. Result
                    // 1 opens the system location source settings with code 10012, which
                    // onActivityResult matches. Any other result starts a location fix, and its
                    // success calls fetchData.
                    if (0 == PermissionHelper.isLocationEnabled(mActivity)) {
                        PermissionRequestUtil.getInstance().checkPermission(getActivity(), new PermissionRequestUtil.OnCheckPermissionListener() {
                            @Override
                            public void onGranted() {
                                // The permission result can arrive after the fragment has
                                // detached; returning here avoids working with a null activity.
                                if (getActivity() == null) {
                                    return;
                                }
                                fetchData();
                            }

                            @Override
                            public void onDenied(String permission) {
                                if (getActivity() == null) {
                                    return;
                                }
                                PermissionRequestUtil.getInstance().showToSettingDialog(getActivity(), permission);
                            }

                            @Override
                            public void rationale(boolean shouldShow) {

                            }
                        }, Permission.Group.LOCATION_NO_BACKGROUND);
                    } else if (1 == PermissionHelper.isLocationEnabled(mActivity)) {
                        startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 10012);
                    } else {
                        startLocation();
                    }

                });
        RxView.clicks(mTvSet)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object click) -> TxPrivateSettingActivity.luncher(mActivity, false));
        mAdapter = new TxHomeRecommendUserAdapter(mData, false);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationEnable(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Both adapters are set up the same way; load-more fires early by the preload count of 6
        // instead of waiting for the last row.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // mPage is advanced before the fetch, so the response is treated as a later page
                // and appended rather than replacing the list.
                mPage++;
                fetchData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View mView, int mPosition) {
                // Skips clicks on positions beyond the loaded data instead of indexing past the
                // end of mData.
                if (mPosition >= mData.size()) {
                    return;
                }
                TxUserHomeActivity.luncher(mActivity, mData.get(mPosition).getUser_id());
            }
        });

        mGridAdapter = new TxHomeUserGridAdapter(mData, false);
        mGridAdapter.setAnimationFirstOnly(true);
        mGridAdapter.setAnimationEnable(true);
        mGridAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mGridAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mGridAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                fetchData();
            }
        });

        mGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View mView, int mPosition) {
                if (mPosition >= mData.size()) {
                    return;
                }
                TxUserHomeActivity.luncher(mActivity, mData.get(mPosition).getUser_id());
            }
        });

        //进来之前先从内存中取出来，再赋值一次
        swiftViewAdapter(TxUserControl.getInstance().getUserViewAdapter(), false);
    }


    //切换列表
    public void swiftViewAdapter(String mViewType, boolean reCall) {
        // Only the exact string "Grid" selects the grid; any other value, including null, falls to
        // the linear list. The grid manager is built once and reused, while a new linear manager
        // is created on every switch.
        if ("Grid".equals(mViewType)) {
            mIsViewGridAdapter = true;
            if (null == mGridlayoutManager) {
                mGridlayoutManager = new GridLayoutManager(mActivity, 2);
                mGridlayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        // Rows of item type 2 take both columns and all others take one; for
                        // example, a type-2 row fills the full width between two-per-row user
                        // cells.
                        if (2 == mData.get(i).getItemType()) {
                            return 2;
                        }
                        return 1;
                    }
                });
            }
            mGridAdapter.getLoadMoreModule().loadMoreEnd(false);
            mRecycler.setLayoutManager(mGridlayoutManager);
            mRecycler.setAdapter(mGridAdapter);
        } else {
            mIsViewGridAdapter = false;
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
            mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            mRecycler.setAdapter(mAdapter);
        }
        // Audio is stopped on every switch, and both adapters clear their playing state.
        stopVoicePlay();

        // initView passes false, so restoring the saved view type attaches an adapter without a
        // network request; callers passing true restart from page 1.
        if (reCall) {
            mPage = 1;
            fetchData();
        }
    }

    /**
     * Called when the filters change; getData reads the selected certification, sex and age from
     * static fields of TxHomeFragment, so a restart from page 1 picks them up.
     */
    public void selectChange() {
        mPage = 1;
        fetchData();
    }

    /**
     * 获取到数据并刷新列表
     */
    @Override
    public void fetchData() {
        // With the flag "Y" the checks run in order: no permission (0), location service off (1),
        // cached location present, otherwise start a fix. Only the cached-location branch with
        // near state off reaches getData.
        if ("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_open_location_permission())) {
            //检测当前权限  判断1、是否有权限 2、是否打开位置服务
            if (0 == PermissionHelper.isLocationEnabled(mActivity)) {
                if (null != mTvHint) {
                    mTvHint.setText(R.string.open_location_permission);
                }
                setNoLocationOrSet(false);
            } else if (1 == PermissionHelper.isLocationEnabled(mActivity)) {
                if (null != mTvHint) {
                    mTvHint.setText(R.string.open_location_server);
                }
                setNoLocationOrSet(false);
            } else if (null != TxLocationBiz.getLocation()) {
                // When getNearState is true, the near prompt is shown and no request is made.
                if (TxUserControl.getInstance().getNearState()) {
                    setNoLocationOrSet(true);
                } else {
                    // Playback is stopped only on page 1 because that response replaces the list;
                    // appending a later page leaves current playback alone.
                    if (mPage == 1) {
                        stopVoicePlay();
                    }
                    getData(TxLocationBiz.getLocation().getmLat(), TxLocationBiz.getLocation().getmLng());
                }
            } else {
                // With no cached location a fix is started; onLocationSuccess comes back into
                // fetchData, and onLocationFail shows the prompt or the empty state.
                startLocation();
            }
        } else {
            if (mPage == 1) {
                stopVoicePlay();
            }
            getData("0", "0");
        }
    }

    /**
     * Empties the list, sets both loading layouts to status 0 and installs the shared empty view
     * on whichever adapter is attached. nearState true shows the near block and hides the location
     * block; false does the reverse.
     */
    private void setNoLocationOrSet(boolean nearState) {
        refreshComplete();
        mData.clear();
        if (mIsViewGridAdapter) {
            if (null != mGridAdapter) {
                mGridAdapter.notifyDataSetChanged();
            }
            if (null != mLoadLayout) {
                mLoadLayout.setStatus(0);
            }
            if (null != mLoadLayoutEmpty) {
                mLoadLayoutEmpty.setStatus(0);
            }
            if (null != mGridAdapter && null != mEmptyLayout) {
                if (null != ((ViewGroup) mEmptyLayout.getParent())) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mGridAdapter.setEmptyView(mEmptyLayout);
            }
        } else {
            if (null != mAdapter) {
                mAdapter.notifyDataSetChanged();
            }
            if (null != mLoadLayout) {
                mLoadLayout.setStatus(0);
            }
            if (null != mLoadLayoutEmpty) {
                mLoadLayoutEmpty.setStatus(0);
            }
            if (null != mAdapter && null != mEmptyLayout) {
                if (null != ((ViewGroup) mEmptyLayout.getParent())) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        if (nearState) {
            if (null != mLlOpenLocation) {
                mLlOpenLocation.setVisibility(View.GONE);
            }
            if (null != mLlOpenNear) {
                mLlOpenNear.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != mLlOpenLocation) {
                mLlOpenLocation.setVisibility(View.VISIBLE);
            }
            if (null != mLlOpenNear) {
                mLlOpenNear.setVisibility(View.GONE);
            }
        }
    }

    private void getData(String mLat, String mLng) {
        // getData takes latitude first, but the call passes longitude before latitude to
        // getHomeNearUser.
        mHomeBiz.getHomeNearUser(mPage, mLng, mLat, TxHomeFragment.mSelectCer, TxHomeFragment.mSelectSex, TxHomeFragment.mSelectAge);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10012 is the code used when opening the location settings, so returning from them
        // re-runs the checks against the new service state.
        if (10012 == requestCode) {
            fetchData();
        }
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void pullToRefresh() {
        mPage = 1;
        fetchData();
    }

    @Override
    public void refreshComplete() {
        // Forwards only when nested inside TxHomeFragment; otherwise it does nothing.
        if (getParentFragment() instanceof TxHomeFragment) {
            ((TxHomeFragment) getParentFragment()).refreshComplete();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String mTag, String mMsg, Object mResult) {
        // Drops responses that arrive once the fragment no longer has its biz object or activity.
        if (null == mHomeBiz || null == mActivity) {
            return;
        }
        Objects.requireNonNull(mHomeBiz);
        if ("HomeUserNear".equals(mTag)) {
            refreshComplete();
            @SuppressWarnings("ConstantConditions") TxHomeRecommendUserModel mAllbackListModel = (TxHomeRecommendUserModel) mResult;
            // Example: page 1 returning 20 users clears mData and adds 20; page 2 returning 5 adds
            // them for 25. A missing D or list leaves mData unchanged, but the empty view and
            // refresh mode below are still updated.
            if (null != mAllbackListModel.getD() && null != mAllbackListModel.getD().getList()) {
                if (mPage == 1) {
                    mData.clear();
                }
                mData.addAll(mAllbackListModel.getD().getList());

                if (mIsViewGridAdapter) {
                    mGridAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
            if (null != mLoadLayoutEmpty) {
                mLoadLayoutEmpty.setStatus(1);
            }
            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mIsViewGridAdapter ? mGridAdapter : mAdapter, mEmptyLayout);
            // Receives the current page, the page size of 20 and the total row count of the
            // attached adapter.
            TxUiUtils.setRefreshMode(mIsViewGridAdapter ? mGridAdapter : mAdapter, mPage, 20, mData.size());
        }
    }

    @Override
    public void requestFail(String mFlag, int mStateCode, String mErrorMsg) {
        if (null == mHomeBiz || null == mActivity) {
            return;
        }
        Objects.requireNonNull(mHomeBiz);
        // A failed request keeps the rows already loaded; only the refresh state, empty view and
        // load-more mode are updated.
        if ("HomeUserNear".equals(mFlag)) {
            refreshComplete();
            if (null != mLoadLayoutEmpty) {
                mLoadLayoutEmpty.setStatus(1);
            }
            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mIsViewGridAdapter ? mGridAdapter : mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mIsViewGridAdapter ? mGridAdapter : mAdapter, mPage, 20, mData.size());
        }
    }

    @Override
    public void onLocationSuccess(String mProvince, String mCity, String mDistrict, String mStreet, String mDetailedAddress) {
        fetchData();
    }

    @Override
    public void onLocationFail(String mErrorLog, int mErrorNum) {
        // Repeats fetchData's permission and service checks so the prompt names the right cause;
        // if both are fine, the current data is shown with the empty state.
        if (0 == PermissionHelper.isLocationEnabled(mActivity)) {
            mTvHint.setText(R.string.open_location_permission);
            setNoLocationOrSet(false);
        } else if (1 == PermissionHelper.isLocationEnabled(mActivity)) {
            mTvHint.setText(R.string.open_location_server);
            setNoLocationOrSet(false);
        } else {
            refreshComplete();
            if (null != mLoadLayoutEmpty) {
                mLoadLayoutEmpty.setStatus(1);
            }
            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mIsViewGridAdapter ? mGridAdapter : mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mIsViewGridAdapter ? mGridAdapter : mAdapter, mPage, 20, mData.size());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page stops voice playback, as onHiddenChanged and onPause also do.
        if (!isVisibleToUser) {
            stopVoicePlay();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopVoicePlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopVoicePlay();
    }

    //失去焦点时，关掉音频
    private void stopVoicePlay() {
        MediaManager.pause();
        MediaManager.release();
        if (null != mAdapter) {
            mAdapter.setPlayingStop();
        }
        if (null != mGridAdapter) {
            mGridAdapter.setPlayingStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes this listener from the shared location instance and stops location updates, so
        // no location callback reaches the destroyed fragment.
        TxLocationBiz.getInsrance().reOnLocationListener(this);
        TxLocationBiz.getInsrance().stopLocation();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 打招呼后，标记对应用户为已打招呼
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDetail(TxCommunityEvent mEvent) {
        // Only the attached adapter is searched. The loop stops at the first row whose user_id
        // matches, and it redraws that row only when it is not already "Y".
        if ("accostClick".equals(mEvent.getType())) {
            if (mIsViewGridAdapter) {
                for (int i = 0; i < mGridAdapter.getData().size(); i++) {
                    if (mGridAdapter.getData().get(i).getUser_id().equals(mEvent.getCommunityId())) {
                        if (!"Y".equals(mGridAdapter.getData().get(i).getUser_chat_up())) {//（值=Y的话，表示已经打过招呼，则不用再去改这个数据）
                            mGridAdapter.getData().get(i).setUser_chat_up("Y");
                            mGridAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            } else {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getUser_id().equals(mEvent.getCommunityId())) {
                        if (!"Y".equals(mAdapter.getData().get(i).getUser_chat_up())) {//（值=Y的话，表示已经打过招呼，则不用再去改这个数据）
                            mAdapter.getData().get(i).setUser_chat_up("Y");
                            mAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * 附近状态变化后，重新加载数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCallBack(TxEventBusBean mBean) {
        // Ignores events once the activity is gone or finishing.
        if (null == mActivity || mActivity.isFinishing()) {
            return;
        }
        if (mBean == null) {
            return;
        }
        if (TxConstants.EventBus.Send_near_state.equals(mBean.getType())) {
            //通知刷新全部
            mPage = 1;
            fetchData();
        }
    }

    /**
     * Only the list adapter receives the animation state; the grid adapter is left unchanged.
     */
    public void setAccostAnimState(boolean mIsPlayAnim) {
        if (null != mAdapter) {
            mAdapter.setAccostAnimStatus(mIsPlayAnim);
        }
    }
}
