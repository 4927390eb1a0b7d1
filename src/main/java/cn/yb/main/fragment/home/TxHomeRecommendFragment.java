/*
 * Shows a paged list of recommended users in one RecyclerView that can switch between a linear
 * adapter and a two-column grid adapter, both backed by the same mData list. Requests go through
 * TxHomeBiz, and results come back through the BaseRequestStateListener callbacks, told apart by
 * request tag. When an online page returns fewer than 20 users, the fragment switches to
 * requesting offline users and appends them after the online ones. A daily task fetched in
 * onResume is inserted on the first page as a placeholder row whose user id is "-100". Closing
 * that row stores a time in Hawk, which suppresses task fetching for about a day. EventBus events
 * update greeting state, and voice playback is stopped whenever the fragment leaves view.
 */
package cn.yb.main.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.activity.bindphone.TxHavePhoneActivity;
import cn.yb.main.activity.community.TxCommunityPublishActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.activity.setting.TxRealNameStateActivity;
import cn.yb.main.activity.user.TxCustomGreetingActivity;
import cn.yb.main.activity.user.TxInviteFriendActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.home.TxHomeRecommendUserAdapter;
import cn.yb.main.adapter.home.TxHomeUserGridAdapter;
import cn.yb.main.biz.TxHomeBiz;
import cn.yb.main.model.TxAllPeopleTaskModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.eldevan.library.entity.model.TxFamilyDetailModel;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.BaseScollLayFragment;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.userguide.newbieguide.NewbieGuide;
import com.hn.library.userguide.newbieguide.model.GuidePage;
import com.hn.library.userguide.newbieguide.model.HighLight;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.TxDateUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.MediaManager;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxCommunityEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.home.TxHomeRecommendUserModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxHomeRecommendFragment extends BaseScollLayFragment implements BaseRequestStateListener {
    /**
     * Hawk key for the greeting guide flag. It is rebuilt in initView by formatting a string
     * resource with the current user id, so each account has its own flag. Because the field is
     * static, every instance shares it, and it is empty until initView runs.
     */
    public static String Have_Active_Accost_Flag = "";//开启蜜语引导
    /**
     * Hawk key under which the time a task row was closed is stored. Like the key above, it is per
     * user, formatted in initView, and static.
     */
    public static String Have_Set_Day_Task_Hint_Edit = "";//多少天设置

    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;

    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    /**
     * Both adapters wrap the same mData list, so adding to or removing from mData changes
     * whichever one is attached. Only one adapter is set on mRecycler at a time.
     */
    private TxHomeRecommendUserAdapter mAdapter;
    private TxHomeUserGridAdapter mGridAdapter;
    private GridLayoutManager mGridlayoutManager;
    private List<TxHomeRecommendUserModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Accumulates offline users across offline pages. The same entries are also appended to mData,
     * so this list only drives the empty-state and paging decisions for offline responses.
     */
    private List<TxHomeRecommendUserModel.DBean.ListBean> mOfflineData = new ArrayList<>();//离线用户集合
    /**
     * False while paging online users. It becomes true once an online page comes back short, which
     * makes fetchData call the offline request. Every full refresh path resets it to false.
     */
    private boolean mOfflineFlag = false;//离线标记

    private TxHomeBiz mHomeBiz;//biz

    /**
     * Page sent with the next request. Page 1 means the list is replaced rather than appended to.
     * Online and offline paging share this counter, and it is reset to 1 when the switch to
     * offline happens.
     */
    private int mPage = 1;//获取的页数
    private View mEmptyLayout;
    /**
     * First daily task from the last task response, or null. While it is non-null, a page 1 load
     * inserts a task row. It is cleared once the row is acted on or closed, so the row is not
     * inserted again.
     */
    private TxAllPeopleTaskModel.DBean.ListBean mItemTask = null;//任务

    public static TxHomeRecommendFragment getInstance() {
        return new TxHomeRecommendFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_home_user_list;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard avoids a second registration when the view is recreated. greenrobot EventBus
        // throws if a subscriber registers twice; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The biz reports back to this fragment through requestSuccess and requestFail. fetchData
        // does nothing while the biz is still null.
        mHomeBiz = new TxHomeBiz(mActivity);
        mHomeBiz.setLoginListener(this);
        // Both Hawk keys embed the user id, so a guide flag or task close time saved by one
        // account does not affect another.
        Have_Active_Accost_Flag = String.format(TxUiUtils.getString(R.string.recommend_men_accost_guide), TxUserControl.getInstance().getUserId());
        Have_Set_Day_Task_Hint_Edit  = String.format(TxUiUtils.getString(R.string.recommend_edit_close_day), TxUserControl.getInstance().getUserId());
        initListener();
    }

    /***
     * 初始化数据时间监听
     */
    private void initListener() {
        // Pull-to-refresh is turned off on this layout. Refreshing is driven by the parent through
        // pullToRefresh, and refreshComplete reports back to the parent.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        // Sets the loading layout's initial state before the first response. The reload action
        // restarts from page 1 in online mode.
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            mOfflineFlag = false;
            fetchData();
        });

        mRecycler.setHasFixedSize(true);

        //空布局、
        mEmptyLayout = LayoutInflater.from(mActivity)
                .inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout mLoading = (TxLoadingLayout) mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(TxUiUtils.getString(R.string.now_no_user_online));
        mLoading.setStatus(1);

        //设置线性布局加载recyclerview
        mAdapter = new TxHomeRecommendUserAdapter(mData, true);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationEnable(true);
        // When the greeting guide is dismissed, clears the guide marker on the first row and
        // redraws only that row. The empty check prevents an index error when the list has been
        // cleared.
        mAdapter.setAccostGuideListener(()->{
            if(!mAdapter.getData().isEmpty()) {
                mAdapter.getData().get(0).setMenGuide(false);
                mAdapter.notifyItemChanged(0);
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the user scrolls within 6 items of the end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more increments the shared page and fetches in the current mode, so
                // paging continues in offline mode after the switch.
                mPage++;
                fetchData();
            }
        });
        //跳转到用户首页
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is checked against mData because the adapter can report positions
                // past the data, such as a footer. The "-100" task row has no user home to open.
                if(position < mData.size() && !"-100".equals(mData.get(position).getUser_id())) {
                    TxUserHomeActivity.luncher(mActivity, mData.get(position).getUser_id());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Child clicks are handled only on the task placeholder row; user rows return
                // here.
                if(position >= mData.size() || !"-100".equals(mData.get(position).getUser_id())) {
                    return;
                }
                if(view.getId() == R.id.mTvFinish) {
                    if(mItemTask != null){
                        // Acts only if the row still matches the current task by name, so a row
                        // left over from an earlier task cannot trigger a different task's action.
                        if(mItemTask.getTask_name().equals(mData.get(position).getTaskName())){
                            taskClick(mItemTask.getTask_flg());
                            mItemTask = null;
                        }
                    }
                } else if(view.getId() == R.id.mIvClose) {
                    // Closing removes the row, then stores the current time (seconds since the
                    // epoch formatted as a date string) under the per-user key. onResume reads
                    // that key to skip task fetching.
                    mData.remove(position);
                    mItemTask = null;
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    Hawk.put(Have_Set_Day_Task_Hint_Edit,
                            TxDateUtils.dateFormat(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd HH:mm:ss"));
                }
            }

        });

        //设置grid布局
        mGridAdapter = new TxHomeUserGridAdapter(mData, true);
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
        //跳转到用户首页
        mGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(position < mData.size() && !"-100".equals(mData.get(position).getUser_id())) {
                    TxUserHomeActivity.luncher(mActivity, mData.get(position).getUser_id());
                }
            }
        });
        // Same task-row handling as the list adapter, applied to the grid adapter.
        mGridAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(position >= mData.size() || !"-100".equals(mData.get(position).getUser_id())) {
                    return;
                }
                if(view.getId() == R.id.mTvFinish) {
                    if(mItemTask != null){
                        if(mItemTask.getTask_name().equals(mData.get(position).getTaskName())){
                            taskClick(mItemTask.getTask_flg());
                            mItemTask = null;
                        }
                    }
                } else if(view.getId() == R.id.mIvClose) {
                    mData.remove(position);
                    mItemTask = null;
                    if (mGridAdapter != null) {
                        mGridAdapter.notifyDataSetChanged();
                    }
                    Hawk.put(Have_Set_Day_Task_Hint_Edit,
                            TxDateUtils.dateFormat(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd HH:mm:ss"));
                }
            }
        });

        // Applies the user's saved layout choice without fetching. The first data load comes
        // later, from selectChange, pullToRefresh or the reload action.
        swiftViewAdapter(TxUserControl.getInstance().getUserViewAdapter(), false);

    }

    /**
     * Records which adapter is attached. requestSuccess and requestFail use it to pick the adapter
     * to notify and the index for the task row.
     */
    private boolean mIsViewGridAdapter = false;

    /***
     * 展开方式切换
     * @param viewAdapter
     */
    public void swiftViewAdapter(String viewAdapter, boolean isAutoRefresh) {
        // Any value other than "Grid", including null, selects the linear list.
        if("Grid".equals(viewAdapter)) {
            mIsViewGridAdapter = true;
            // The grid manager is built once and reused. Its span lookup reads mData live, so rows
            // of item type 2 take both columns. For example, with types [1,1,2,1], positions 0 and
            // 1 share a row, position 2 fills the next row alone, and position 3 starts a new row.
            // Positions past mData get span 1.
            if(mGridlayoutManager == null) {
                mGridlayoutManager = new GridLayoutManager(mActivity, 2);
                mGridlayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if(position < mData.size() && 2 == mData.get(position).getItemType()) {
                            return 2;
                        }
                        return 1;
                    }
                });
            }
            if(mGridAdapter != null) {
                // Ends load-more on the incoming adapter before it is attached. The next response
                // sets paging again through TxUiUtils.setRefreshMode.
                mGridAdapter.getLoadMoreModule().loadMoreEnd(false);
                // The incoming adapter gets updateBind(true) and the outgoing one gets
                // updateBind(false) before the swap.
                mGridAdapter.updateBind(true);
            }
            mRecycler.setLayoutManager(mGridlayoutManager);
            if(mAdapter != null) {
                mAdapter.updateBind(false);
            }
            mRecycler.setAdapter(mGridAdapter);
        } else {
            mIsViewGridAdapter = false;
            if(mAdapter != null) {
                mAdapter.getLoadMoreModule().loadMoreEnd(false);
                mAdapter.updateBind(true);
            }
            mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
            if(mGridAdapter != null) {
                mGridAdapter.updateBind(false);
            }
            mRecycler.setAdapter(mAdapter);
        }
        // Without auto refresh, the new adapter shows the current mData as it is. A task row
        // inserted for the other layout stays at its old index (4 in grid, 3 in list) until the
        // next page 1 load.
        if(isAutoRefresh) {
            mPage = 1;
            mOfflineFlag = false;
            fetchData();
        }
    }

    /***
     * fragment选中
     */
    public void selectChange() {
        // Selecting the tab always restarts online paging from page 1.
        mPage = 1;
        mOfflineFlag = false;
        fetchData();
    }

    @Override
    public void fetchData() {
        // fetchData can be called before initView has created the biz, for example by the parent.
        if (mHomeBiz == null) {
            return;
        }
        // A page 1 load replaces the rows, so any voice clip that is playing is stopped first.
        if(mPage == 1) {
            stopVoicePlay();
        }
        // Information-market mode always uses the info request and never switches to offline
        // users; requestSuccess checks the same flag before switching.
        if(TxAppConfigUtil.getInstance().isInformationMarket()) {
            mHomeBiz.getHomeInfoRecommendUser(mPage);
        } else {
            if(mOfflineFlag) {
                //离线用户
                mHomeBiz.getHomeOfflineRecommendUser(mPage, TxHomeFragment.mSelectCer, TxHomeFragment.mSelectSex, TxHomeFragment.mSelectAge);
            } else {
                mHomeBiz.getHomeRecommendUser(mPage, TxHomeFragment.mSelectCer, TxHomeFragment.mSelectSex, TxHomeFragment.mSelectAge);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //是否要去设置任务
        if(Hawk.contains(Have_Set_Day_Task_Hint_Edit)) {
            String lastDay = TxDateUtils.dateFormat(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd HH:mm:ss");
            if(TxDateUtils.getDiffDay(lastDay, Hawk.get(Have_Set_Day_Task_Hint_Edit, "")) > 1) {
                Hawk.delete(Have_Set_Day_Task_Hint_Edit);
            } else {
                return;
            }
        }
        // Fetches only when no task is held, so a task that has not been used yet is not replaced
        // on every resume.
        if(mItemTask == null) {
            //获取全民任务
            mHomeBiz.getAllPeopleTask();
        }
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void pullToRefresh() {
        mPage = 1;
        mOfflineFlag = false;
        fetchData();
    }

    @Override
    public void refreshComplete() {
        // Forwards to the parent, which owns the pull-to-refresh view.
        if (getParentFragment() instanceof TxHomeFragment) {
            ((TxHomeFragment) getParentFragment()).refreshComplete();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String requestTag, String desc, Object object) {
        if (mHomeBiz == null || mActivity == null) {
            return;
        }
        // Online and information-market responses share this branch.
        if (mHomeBiz.HomeUserRecommend.equals(requestTag) || mHomeBiz.HomeInfoUserRecommend.equals(requestTag)) {
            refreshComplete();
            TxHomeRecommendUserModel homeUserModel = (TxHomeRecommendUserModel) object;
            if (homeUserModel.getD() != null && homeUserModel.getD().getList() != null) {
                // Page 1 replaces the list; later pages append to it.
                if (mPage == 1) {
                    mData.clear();
                }
                mData.addAll(homeUserModel.getD().getList());
                // Marks the first row with the greeting guide for male users until the per-user
                // Hawk key exists. The key is not written in this fragment.
                if(!Hawk.contains(Have_Active_Accost_Flag) && "male".equals(TxUserControl.getInstance().getUserGender()) && !mData.isEmpty()) {
                    mData.get(0).setMenGuide(true);
                }
                if(mIsViewGridAdapter) {
                    // The task row is added only on page 1, when there is data. For example, a
                    // grid with 10 users gets the row at index 4, which starts the third
                    // two-column row. A grid with 3 users gets it appended at index 3.
                    if(mPage == 1 && mItemTask != null && !mData.isEmpty()) {
                        if(mData.size() > 4) {
                            mData.add(4,
                                    new TxHomeRecommendUserModel.DBean.ListBean("-100", mItemTask.getTask_name()));
                        } else {
                            mData.add(new TxHomeRecommendUserModel.DBean.ListBean("-100", mItemTask.getTask_name()));
                        }
                    }
                    mGridAdapter.notifyDataSetChanged();
                } else {
                    // In the list layout the row goes at index 3. For example, 2 users means the
                    // row is appended at index 2.
                    if(mPage == 1 && mItemTask != null && !mData.isEmpty()) {
                        if(mData.size() > 3) {
                            mData.add(3,
                                    new TxHomeRecommendUserModel.DBean.ListBean("-100", mItemTask.getTask_name()));
                        } else {
                            mData.add(new TxHomeRecommendUserModel.DBean.ListBean("-100", mItemTask.getTask_name()));
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
            // A page with fewer than 20 users ends online paging. The page resets to 1, offline
            // mode turns on, load-more ends on the current adapter, and offline page 1 is
            // requested at once; that response then decides the empty state. For example, 12 users
            // on page 1 leads to offline page 1, appended after them. In information-market mode a
            // short page simply ends paging.
            if(homeUserModel.getD() != null && homeUserModel.getD().getList() != null && homeUserModel.getD().getList().size() < 20 && !TxAppConfigUtil.getInstance().isInformationMarket()) {
                mPage = 1;
                mOfflineFlag = true;
                if(mIsViewGridAdapter) {
                    mGridAdapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                fetchData();
            } else {
                // Passes the page, a page size of 20 and the current total, so TxUiUtils can set
                // the empty view and load-more state.
                TxUiUtils.showEmptyView(mLoadLayout,  mData.size(), mIsViewGridAdapter ? mGridAdapter : mAdapter, mEmptyLayout);
                TxUiUtils.setRefreshMode(mIsViewGridAdapter ? mGridAdapter : mAdapter, mPage, 20, mData.size());
            }
            mData.isEmpty();
        } else if (mHomeBiz.HomeUserOfflineRecommend.equals(requestTag)) {
            refreshComplete();
            TxHomeRecommendUserModel homeUserModel = (TxHomeRecommendUserModel) object;
            if(homeUserModel.getD() != null && homeUserModel.getD().getList() != null) {
                if (mPage == 1) {
                    // Only the offline list is cleared on offline page 1. mData keeps the online
                    // users, and the offline users follow them.
                    mOfflineData.clear();
                }
                mOfflineData.addAll(homeUserModel.getD().getList());
                mData.addAll(homeUserModel.getD().getList());
                if(mIsViewGridAdapter) {
                    mGridAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
            // Empty state and paging here use the offline count, not the length of mData.
            TxUiUtils.showEmptyView(mLoadLayout, mOfflineData.size(), mIsViewGridAdapter ? mGridAdapter : mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mIsViewGridAdapter ? mGridAdapter : mAdapter, mPage, 20, mOfflineData.size());
        } else if (mHomeBiz.HomeAllPeopleTask.equals(requestTag)) {
            //全民任务
            TxAllPeopleTaskModel allPeopleTaskModel = (TxAllPeopleTaskModel) object;
            // Only the first task is kept. An empty list clears mItemTask, so the next page 1 load
            // adds no task row.
            if(allPeopleTaskModel.getD() != null && !allPeopleTaskModel.getD().getList().isEmpty()) {
                //每日列表存在数据就获取第一个任务
                mItemTask = allPeopleTaskModel.getD().getList().get(0);
            } else {
                mItemTask = null;
            }
        }
    }

    @Override
    public void requestFail(String requestTag, int code, String desc) {
        if (mHomeBiz == null || mActivity == null) {
            return;
        }
        // Only failures of the user recommendation requests are handled here; other tags leave
        // the list and load state untouched.
        if (mHomeBiz.HomeUserRecommend.equals(requestTag) || mHomeBiz.HomeInfoUserRecommend.equals(requestTag)
                || mHomeBiz.HomeUserOfflineRecommend.equals(requestTag)) {
            refreshComplete();
            TxUiUtils.showEmptyView(mLoadLayout,  mData.size(), mIsViewGridAdapter ? mGridAdapter : mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mIsViewGridAdapter ? mGridAdapter : mAdapter, mPage, 20, mData.size());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stops playback when the pager marks this page as not visible. onHiddenChanged and
        // onPause do the same for hiding and pausing.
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

    /***
     * 停止播放
     */
    private void stopVoicePlay(){
        // Pauses and releases the shared player, then resets the playing indicator on both
        // adapters, since either one may have started the clip.
        MediaManager.pause();
        MediaManager.release();
        if (mAdapter != null) {
            mAdapter.setPlayingStop();
        }
        if(mGridAdapter != null) {
            mGridAdapter.setPlayingStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /***
     * 打招呼相关界面
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDetail(TxCommunityEvent event) {
        // Finds the first row whose user id equals the event's community id. If it is not already
        // "Y", it sets chat-up to "Y" and redraws only that row. It returns at the first match
        // either way.
        if ("accostClick".equals(event.getType())) {
            if(mIsViewGridAdapter) {
                for (int i=0;i<mGridAdapter.getData().size();i++) {
                    if(mGridAdapter.getData().get(i).getUser_id().equals(event.getCommunityId())) {
                        if(!"Y".equals(mGridAdapter.getData().get(i).getUser_chat_up())) {
                            mGridAdapter.getData().get(i).setUser_chat_up("Y");
                            mGridAdapter.notifyItemChanged(i);
                        }
                        return;
                    }
                }
            } else {
                for (int i=0;i<mAdapter.getData().size();i++) {
                    if(mAdapter.getData().get(i).getUser_id().equals(event.getCommunityId())) {
                        if(!"Y".equals(mAdapter.getData().get(i).getUser_chat_up())) {
                            mAdapter.getData().get(i).setUser_chat_up("Y");
                            mAdapter.notifyItemChanged(i);
                        }
                        return;
                    }
                }
            }
        } 
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls only when there are items to show.
        if (mRecycler != null && mData != null && mData.size() > 0) {
            mRecycler.scrollToPosition(0);
        }
    }

    /***
     * 显示引导页
     */
    private void showGuide() {
        // No guide for female users, when the female message guide flag is set, or once the
        // "Home_Recommend" key exists.
        if ("female".equals(TxUserControl.getInstance().getUserGender())
                || Hawk.get("guide_female_msg_flag", false)) {
            return;
        }
        if (Hawk.contains("Home_Recommend")) {
            return;
        }
        // Waits 500 ms before highlighting mRecycler's first child. It rechecks the activity, and
        // writes the key before showing, so the guide appears at most once.
        mRecycler.postDelayed(() -> {
            if (mActivity == null) {
                return;
            }
            Hawk.put("Home_Recommend", true);
            NewbieGuide.with(mActivity).setLabel("Home_Recommend")
                    .alwaysShow(false)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(mRecycler.getChildAt(0), HighLight.Shape.ROUND_RECTANGLE)
                            .setLayoutRes(R.layout.guide_home_recommend, R.id.mIvDismiss)
                            .setEverywhereCancelable(true))
                    .show();
        }, 500);
    }

    /***
     * 打招呼动画开关
     * @param state
     */
    public void setAccostAnimState(boolean state) {
        // Only the list adapter receives the greeting animation state.
        if (mAdapter != null) {
            mAdapter.setAccostAnimStatus(state);
        }
    }

    /***
     * 任务跳转
     * @param taskFlag
     */
    public void taskClick(String taskFlag) {
        // Maps a task flag to a screen. Several flags post MainActivity_SwitchPage with an index
        // (0 to 3) for the main screen to handle. Flags that are not listed do nothing.
        switch (taskFlag) {
            case "release_news":
                EventBus.getDefault().post(new TxEventBusBean(1, TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "dynamic_publishing":
                TxCommunityPublishActivity.luncher(mActivity);
                break;
            case "invite":
                mActivity.openActivity(TxInviteFriendActivity.class);
                break;
            case "task_daily_send_voice_chat":
            case "private_letter":
                EventBus.getDefault().post(new TxEventBusBean(2, TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "task_once_more_data":
            case "task_once_upload_avatar":
            case "edit":
            case "task_once_recording_sound_card":
            case "task_once_perfect_data":
            case "task_once_upload_photo_album":
            case "recording_sound_card":
                mActivity.openActivity(TxUserMessageActivity.class);
                break;
            case "family_chat":
                // Users who have joined a family get the family details loaded and then open the
                // family chat. Everyone else goes to the family plaza.
                if (TxUserControl.getInstance().haveJoinFamily()) {
                    //已加入家族则进入家族聊天
                    TxFamilyBiz.getFamilyDetail(TxUserControl.getInstance().getMineFamilyId(), new BaseRequestStateListener() {
                        @Override
                        public void requesting() {
                            // Each callback checks whether the activity is finishing before
                            // touching it. showDoing and done bracket the request.
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            mActivity.showDoing("", true, null);
                        }

                        @Override
                        public void requestSuccess(String requestTag, String desc, Object object) {
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            mActivity.done();
                            TxFamilyDetailModel familyDetailModel = (TxFamilyDetailModel) object;
                            // If the response has no data, the progress indicator closes and no
                            // chat opens.
                            if (familyDetailModel.getD() != null) {
                                TxMessageChatActivity.luncher(mActivity,
                                        new TxChatFriendMsgBean(familyDetailModel.getD().getFamily_id(),
                                                familyDetailModel.getD().getFamily_avatar(),
                                                familyDetailModel.getD().getFamily_name(), true));
                            }
                        }

                        @Override
                        public void requestFail(String requestTag, int code, String desc) {
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            mActivity.done();
                            TxToastUtils.showCenterToast(desc);
                        }
                    });
                } else {
                    mActivity.openActivity(TxFamilyPlazaActivity.class);
                }
                break;
            case "recharge":
                TxRechargeActivity.luncher(mActivity);
                break;
            case "upload_voice_sayhi":
            case "upload_image_sayhi":
            case "upload_word_sayhi":
                mActivity.openActivity(TxCustomGreetingActivity.class);
                break;
            case "sign":
                EventBus.getDefault().post(new TxEventBusBean(3, TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "task_once_join_family":
            case "join_family":
                mActivity.openActivity(TxFamilyPlazaActivity.class);
                break;
            case "authentication":
                mActivity.openActivity(TxRealNameStateActivity.class);
                break;
            case "bind_phone":
                // Users who already have a phone see the existing-phone screen; others open the
                // binding screen.
                if (TxUserControl.getInstance().isHavePhone()) {
                    mActivity.openActivity(TxHavePhoneActivity.class);
                } else {
                    TxBindPhoneActivity.luncher(mActivity, true, null);
                }
                break;
            case "real_authentication":
                mActivity.openActivity(TxImmortalFirstActivity.class);
                break;
            case "photo_album":
                TxUserHomeActivity.luncher(mActivity, TxUserControl.getInstance().getUserId());
                break;
            case "task_once_real_certification":
                TxImmortalFirstActivity.luncher(mActivity, true);
                break;
            case "home_page":
                EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            default:
                break;
        }
    }
}
