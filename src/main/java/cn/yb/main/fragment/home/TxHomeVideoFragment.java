/*
 * Shows a vertical list of users' cover videos on the home screen, paged from TxVideoBiz, with
 * auto-play of the visible video, video-call buttons, and a detail screen that opens on a slice of
 * the list. fetchData is the single entry point for loading: for users whose gender is not "male",
 * it first asks the server for the cover-video join state and only loads videos once that state is
 * "Y", and otherwise it shows an apply-to-join panel. Results come back through the
 * BaseRequestStateListener callbacks, which fill mData, the list the adapter shares. mPage is the
 * shared cursor: every refresh path resets it to 1, and load-more increments it.
 */
package cn.yb.main.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.smallvideo.TxSmallVideoApplyActivity;
import cn.yb.main.activity.smallvideo.TxVideoDetailListActivity;
import cn.yb.main.adapter.smallvideo.TxHomeVideoAdapter;
import cn.yb.main.biz.TxVideoBiz;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.control.TxCallZegoController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.eldevan.library.dialog.TxRealPeopleCertifyDialog;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.BaseScollLayFragment;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.userguide.newbieguide.NewbieGuide;
import com.hn.library.userguide.newbieguide.core.Controller;
import com.hn.library.userguide.newbieguide.listener.OnLayoutInflatedListener;
import com.hn.library.userguide.newbieguide.model.GuidePage;
import com.hn.library.userguide.newbieguide.model.HighLight;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.video.jzvd.JZAutoPlayUtils;
import com.hn.library.video.jzvd.Jzvd;
import com.hn.library.view.CustomLoadMoreView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.home.TxHomeVideoListModel;
import com.seldarel.model.setting.TxSettingStateModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxHomeVideoFragment extends BaseScollLayFragment implements BaseRequestStateListener {


    /**
     * The views bound here are filled in by TxHomeVideoFragment_ViewBinding and set back to null
     * on unbind, so callbacks that may arrive late check them for null.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;

    @BindView(R.id.mRlApplyJoin)
    LinearLayout mRlApplyJoin;
    @BindView(R.id.mTvApplyJoin)
    TextView mTvApplyJoin;

    private TxVideoBiz mVideoBiz;
    private View mEmptyLayout;
    /**
     * The backing list of the adapter, mutated in place so the adapter sees changes; page 1
     * replaces it and later pages append to it.
     */
    private ArrayList<TxHomeVideoListModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * A reused buffer holding the window of items handed to the detail screen; it is cleared on
     * every open.
     */
    private ArrayList<TxHomeVideoListModel.DBean.ListBean> mDetailData = new ArrayList<>();
    private TxHomeVideoAdapter mAdapter;
    /**
     * 1-based page of the last requested video page; reset to 1 by pull-to-refresh, reload and the
     * refresh callback, and incremented by load-more.
     */
    private int mPage = 1;

    private TxWrapLinearLayoutManager mLayoutManager;

    /**
     * Last join/certification state from getJoinBtnState; null until that call succeeds, which
     * makes the apply button do nothing.
     */
    private TxSettingStateModel.DBean mSetBean;
    /**
     * Set once the server reports the cover status as "Y", so later fetchData calls skip the state
     * check and load videos directly.
     */
    private boolean mJoinFlag = false;

    public static TxHomeVideoFragment getInstance() {
        return new TxHomeVideoFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_home_video;
    }

    /**
     * The EventBus registration guard prevents a double-register exception if the view is rebuilt;
     * onDestroy undoes it.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mVideoBiz = new TxVideoBiz(mActivity);
        mVideoBiz.setListener(this);

        initListener();
    }

    /**
     * For a non-male user who has not yet joined, this only checks the join state, and
     * getJoinBtnState calls back into fetchData after setting mJoinFlag, which then loads the
     * page. Male users always load page mPage directly.
     */
    @Override
    public void fetchData() {
        if (!"male".equals(TxUserControl.getInstance().getUserGender()) && !mJoinFlag) getJoinBtnState();
        else mVideoBiz.getHomeVideoList(mPage);
    }

    private void initListener() {
        // The refresh layout's own pull gesture is switched off, so refreshes come from the reload
        // listener, the PTR handler, or pullToRefresh from the parent.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        TxUiUtils.setLoadViewState(4, mLoadLayout);

        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });

        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            fetchData();
        });

        mLayoutManager = new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecycler.setLayoutManager(mLayoutManager);
        mAdapter = new TxHomeVideoAdapter(mData);
        // The free-meet badge is seeded from the user's stored free count and later switched off
        // by the Meet_Free_Use event in setFreeData.
        mAdapter.setShowFree(TxUserControl.getInstance().getMeetFreeCount());
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationEnable(true);
        mRecycler.setHasFixedSize(true);
        // The empty view is inflated against the RecyclerView's parent without attaching it, so it
        // takes its layout params from there and TxUiUtils.showEmptyView can swap it in later.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout mLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyImage(R.drawable.tx_icon_video_frag_empty).setEmptyText(R.string.now_no_user_video_cover);
        mLoading.setStatus(1);

        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Starts the next-page request when six items remain below the visible area, rather than
        // at the very end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                fetchData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Positions can exceed mData when the adapter reports its footer or other extra
                // rows, so those clicks are ignored.
                if (position >= mData.size()) return;

                joinDetail(position);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position >= mData.size()) return;

                if (view.getId() == R.id.mTvVideoCall) {
                    // showCanClickTouch comes from the base class, and a false result ends the
                    // click before the progress indicator is shown.
                    if (!showCanClickTouch()) return;
                    mActivity.showDoing("", true, null);
                    callVideoCheckPermission(mData.get(position));
                } else if (view.getId() == R.id.mSpace) {
                    joinDetail(position);
                }
            }
        });

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops, auto-play is offered to the mJzvdStd player within the
                // visible item range.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    JZAutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.mJzvdStd, mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only vertical movement releases players that have scrolled out of view; a purely
                // horizontal dy of 0 leaves playback alone.
                if (dy != 0) {//竖直滚动
                    JZAutoPlayUtils.onScrollReleaseAllVideos(mLayoutManager.findFirstVisibleItemPosition(), mLayoutManager.findLastVisibleItemPosition(), 0.2f);
                }
            }
        });
    }

    public void onReleaseVideo() {
        Jzvd.releaseAllVideos();
    }

    /**
     * Stops every player when the fragment is paused so audio does not keep playing in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        onReleaseVideo();
    }

    /**
     * Half-width of the window of items passed to the detail screen around the tapped item.
     */
    private int subSize = 6;

    /**
     * Opens the detail screen with at most about twice subSize items around cur, and cur rewritten
     * as the index inside that window. For example, with 20 items, cur 10 gives subList(4, 16) and
     * cur becomes 6, which is still mData[10]; cur 3 gives subList(0, 9) with cur unchanged; cur
     * 17 gives subList(11, 20) and cur becomes 6. When cur + subSize equals the size exactly, none
     * of the narrower branches match, so the whole list is sent with cur unchanged.
     */
    private void joinDetail(int cur) {
        if (cur >= mData.size()) return;
        else if (cur < 0) return;

        synchronized (this) {
            mDetailData.clear();

            if (cur - subSize > 0 && cur + subSize < mData.size()) {
                mDetailData.addAll(mData.subList(cur - subSize, cur + subSize));
                cur = subSize;
            } else if (cur - subSize <= 0 && cur + subSize < mData.size()) {
                mDetailData.addAll(mData.subList(0, cur + subSize));
            } else if (cur - subSize > 0 && cur + subSize > mData.size()) {
                mDetailData.addAll(mData.subList(cur - subSize, mData.size()));
                cur = subSize;
            } else {
                mDetailData.addAll(mData);
            }
            // The current mPage is passed along with the window.
            TxVideoDetailListActivity.luncher(mActivity, mDetailData, cur, mPage);
        }
    }

    /**
     * The apply button only reacts once mSetBean says cover display is "Y". Users who are already
     * real-person certified go to the apply screen with their check status, and everyone else gets
     * the certification dialog.
     */
    @OnClick({R.id.mTvApplyJoin})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mTvApplyJoin) {
            if (mSetBean != null && "Y".equals(mSetBean.getUser_cover_display())) {
                if ("Y".equals(mSetBean.getUser_real_certification_flg())) {
                    TxSmallVideoApplyActivity.luncher(mActivity, mSetBean.getUser_cover_check_status());
                } else TxRealPeopleCertifyDialog.newInstance().show(getChildFragmentManager(), "");
            }
        }
    }

    @Override
    public void gotoTop() {
        super.gotoTop();

        // Scrolls only when there is something to scroll to, because the view can still be null
        // before binding.
        if (mRecycler != null && mData != null && mData.size() > 0) {
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void requestSuccess(String type, String key, Object object) {
        // Late callbacks after the fragment has been torn down are dropped, and the parent's
        // refresh spinner is stopped for every result type.
        if (mActivity == null || mVideoBiz == null) return;
        refreshComplete();

        if ("HomeVideoList".equals(type)) {
            TxHomeVideoListModel model = (TxHomeVideoListModel) object;
            // A null list leaves the current data untouched, but the empty view and refresh mode
            // are still recalculated below. A page-1 result clears old items first so a refresh
            // replaces rather than appends.
            if (model.getD().getList() != null) {
                if (mPage == 1) mData.clear();
                mData.addAll(model.getD().getList());
                mAdapter.notifyDataSetChanged();
            }
            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
            // Receives the page, the number 20 and the total count.
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mData.size());
        }
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (mActivity == null || mVideoBiz == null) return;
        refreshComplete();

        // A failed list load only updates the empty or load-more state, without a toast; failures
        // of other request types are shown as a centered toast with the server message.
        if ("HomeVideoList".equals(type)) {
            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mData.size());
            if (mPage > 1) mPage--;
        } else {
            TxToastUtils.showCenterToast(msg);
        }
    }

    @Override
    public void requesting() {

    }

    /**
     * Shows the one-time newbie guide highlighting the first list row. The "Home_Video" key is
     * written before the guide is shown, so it appears only once even if the user dismisses it at
     * once. The 500 ms delay gives the list time to lay out its first child.
     */
    private void showGuide() {
        if (Hawk.contains("Home_Video")) return;

        mRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null) return;
                Hawk.put("Home_Video", true);

                NewbieGuide.with(mActivity)
                        .setLabel("Home_Video")
                        .alwaysShow(true)
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(mRecycler.getChildAt(0), HighLight.Shape.ROUND_RECTANGLE)
                                        .setLayoutRes(R.layout.guide_home_video, R.id.mIvDismiss)
                                        .setEverywhereCancelable(true)//点击引导层以外的地方也能进入下一页
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, Controller controller) {
                                                FrescoConfig.getGlideController(mActivity, (ImageView) view.findViewById(R.id.mIvJoin), R.drawable.tx_icon_guide_home_video_gif);
                                                view.findViewById(R.id.mIvJoin).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Tapping the guide's animated image closes the
                                                        // guide and opens the detail screen at the first
                                                        // item.
                                                        if (controller != null && controller.isShowing())
                                                            controller.remove();
                                                        joinDetail(0);
                                                    }
                                                });
                                            }
                                        })//设置自定义布局
                        )//添加页面，可继续添加。
                        .show(); //显示引导页
            }
        }, 500);
    }

    /**
     * Asks the server for the user's certification and cover-video state and switches between the
     * video list and the apply-to-join panel. The list is shown only when both cover display and
     * cover status are "Y"; any other value, a null bean or an error shows the apply panel. On
     * success with both flags set, mJoinFlag must be set before fetchData is called, or fetchData
     * would call back here again.
     */
    public void getJoinBtnState() {
        TxUserControl.getInstance().getUserCertificationState(new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String key, String msg, Object object) {
                if (mActivity == null || mLoadLayout == null || mRlApplyJoin == null) return;
                refreshComplete();

                TxSettingStateModel model = (TxSettingStateModel) object;
                mSetBean = model.getD();

                if (mSetBean == null || !"Y".equals(mSetBean.getUser_cover_display())) {
                    mLoadLayout.setVisibility(View.GONE);
                    mRlApplyJoin.setVisibility(View.VISIBLE);
                    return;
                }

                if ("Y".equals(mSetBean.getUser_cover_status())) {
                    boolean joined = mJoinFlag;
                    mJoinFlag = true;
                    mLoadLayout.setVisibility(View.VISIBLE);
                    mRlApplyJoin.setVisibility(View.GONE);
                    if (!joined) fetchData();
                } else {
                    mLoadLayout.setVisibility(View.GONE);
                    mRlApplyJoin.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                refreshComplete();
                if (mLoadLayout != null) mLoadLayout.setVisibility(View.GONE);
                if (mRlApplyJoin != null) mRlApplyJoin.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Rejects calls to oneself and calls while another call is active, clearing the progress
     * indicator in those cases. Otherwise it requests microphone and camera permission and starts
     * the call when it is granted.
     */
    private void callVideoCheckPermission(TxHomeVideoListModel.DBean.ListBean mBean) {
        if (TxUserControl.getInstance().isMe(mBean.getCover_video_user_id())) {
            TxToastUtils.showCenterToast(R.string.do_not_call_mine);
            mActivity.done();
            return;
        } else if (TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            mActivity.done();
            return;
        }

        mActivity.showDoing("", true, null);
        PermissionRequestUtil.getInstance()
                .setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                    @Override
                    public void onGranted() {
                        if (getActivity() == null || mActivity == null) return;
                        // The in-call state is checked again because a call may have started while
                        // the permission dialog was open.
                        if (TxCallZegoController.getInstance().haveInCall()) {
                            TxToastUtils.showCenterToast(R.string.now_in_call_user);
                            mActivity.done();
                            return;
                        }

                        callUser(mBean);
                    }

                    @Override
                    public void onDenied(String permission) {
                        if (getActivity() == null || mActivity == null) return;
                        mActivity.done();
                        // A denial sends the user to the settings dialog for the denied permission
                        // instead of retrying here.
                        PermissionRequestUtil.getInstance().showToSettingDialog(getActivity(), permission);
                    }

                    @Override
                    public void rationale(boolean alwaysDenied) {
                    }
                })
                .checkPermission(getActivity(), Permission.Group.MICROPHONE, Permission.Group.CAMERA);
    }

    /**
     * Asks the server to start an "appointment" video call at the item's video price. On success
     * it copies the cover video, cover image and unit price from the list item into the returned
     * entry bean, so the call screen can show them.
     */
    private void callUser(TxHomeVideoListModel.DBean.ListBean mBean) {
        TxUserControl.getInstance().callUserVoiceOrVideo(mBean.getUser_video_price(), true, mBean.getCover_video_user_id(), "appointment", new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String key, String msg, Object object) {
                if (getActivity() == null || mActivity == null) return;
                mActivity.done();
                TxCallUserEnterBean bean = (TxCallUserEnterBean) object;
                bean.setCoverVideoUrl(mBean.getCover_video_content());
                bean.setCoverVideoImageUrl(mBean.getCover_video_picture_url());
                bean.setUnit_price(mBean.getUser_video_price());
                TxCallVideoActivity.luncher(getActivity(), bean, true);
            }

            @Override
            public void onError(int code, String msg) {
                if (getActivity() == null || mActivity == null) return;
                mActivity.done();
                TxEventBusOrErrorUtil.getInstance().showErrorDialog(getActivity(), code, msg, 0);
            }
        });
    }

    /**
     * Delivered on the main thread because it touches the adapter; it turns off the free badge for
     * every row once the free meet has been used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFreeData(TxEventBusBean msgEvent) {
        if (getActivity() == null || msgEvent == null) return;
        if (TxConstants.EventBus.Meet_Free_Use.equals(msgEvent.getType()) && mAdapter != null) {
            mAdapter.setShowFree(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the parent to refresh; it restarts from page 1 through the same join-state gate as
     * the first load.
     */
    @Override
    public void pullToRefresh() {
        mPage = 1;
        fetchData();
    }

    /**
     * The refresh spinner belongs to the parent TxHomeFragment, so completion is forwarded there;
     * inside any other parent this does nothing.
     */
    @Override
    public void refreshComplete() {
        if (getParentFragment() instanceof TxHomeFragment) {
            ((TxHomeFragment) getParentFragment()).refreshComplete();
        }
    }

    /**
     * Each time the page becomes visible, a "female" user has the join state checked again, so a
     * status approved elsewhere is picked up.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if ("female".equals(TxUserControl.getInstance().getUserGender())) getJoinBtnState();
        }
    }

    /**
     * Gives the parent's scroll-coordinating layout the RecyclerView to track.
     */
    @Override
    public View getScrollableView() {
        return mRecycler;
    }
}
