/*
 * One community feed in a list: the posts of one tab of the community page ("selected"
 * recommended, "time" latest, "follow" people the user follows; /user/Shortposts/newList with
 * that category), or one user's own posts ("user", TxCommunityBiz.getUserCommunityList, tag
 * CommunityUserList). 20 a page with pull-to-refresh and load-more; rows are TxCommunityAdapter's.
 * Changes made on a post's detail page (like, comment count, delete) arrive as TxCommunityEvent.
 */
package cn.yb.main.fragment.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.adapter.community.TxCommunityAdapter;
import cn.yb.main.biz.TxCommunityBiz;

import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.video.jzvd.Jzvd;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.seldarel.event.TxCommunityEvent;
import com.seldarel.model.community.TxCommunityItemBean;
import com.seldarel.model.community.TxCommunityListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态列表
 */
public class TxCommunityListFragment extends BaseLayFragment implements BaseRequestStateListener {
    /**
     * Sent as pagesize to both endpoints and handed to setRefreshMode, together with the page and
     * the row count.
     */
    private static final int PAGE_SIZE = 20;

    private RecyclerView mRecycler;
    private PtrClassicFrameLayout mRefresh;
    private TxLoadingLayout mLoadLayout;
    private View mEmptyLayout;
    private TxCommunityAdapter mAdapter;
    /**
     * The adapter is built around this same list instance, so rows change only by mutating it and
     * then notifying mAdapter. Replacing the list would cut the adapter off.
     */
    private final List<TxCommunityItemBean> mData = new ArrayList<>();
    private TxCommunityBiz mCommunityBiz;
    /**
     * selected, time, follow or user.
     */
    private String mType;
    private String mUserId;
    /**
     * The page is 1-based. Pull-to-refresh, reload and refresh set it to 1, and load-more raises
     * it. showFail lowers it again for a failed later page. showList appends unless it is 1, in
     * which case it replaces the list.
     */
    private int mPage = 1;

    /**
     * Bundle.getString with a default is used later, so a null or missing type falls back to
     * "selected". userId is read only when type is "user".
     */
    public static TxCommunityListFragment getInstance(String type, String userId) {
        TxCommunityListFragment fragment = new TxCommunityListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard avoids a second register if initView runs again, since EventBus throws when
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no arguments at all the list is "selected" with a null user id.
        mType = getArguments() == null ? "selected" : getArguments().getString("type", "selected");
        mUserId = getArguments() == null ? null : getArguments().getString("userId");
        mCommunityBiz = new TxCommunityBiz(mActivity);
        mCommunityBiz.setListener(this);

        View root = getView();
        mRecycler = root.findViewById(R.id.recyclerview);
        mLoadLayout = root.findViewById(R.id.loading);
        mRefresh = root.findViewById(R.id.ptr_refresh);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh always starts over from the first page.
                mPage = 1;
                fetchData();
            }
        });
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            mPage = 1;
            fetchData();
        });

        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new TxCommunityAdapter(mData, mType);
        // In one user's list the avatars all lead back to the same profile.
        mAdapter.setCanClickHead(!"user".equals(mType));
        mRecycler.setAdapter(mAdapter);
        // The empty view takes its layout params from the RecyclerView's parent but is not
        // attached here (false). showEmptyView receives it along with the adapter.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoading = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data);
        emptyLoading.setStatus(1);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The page is raised before the request is sent. If that page fails, showFail brings it
        // back down.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            fetchData();
        });
        // A video that scrolls out of sight stops.
        mRecycler.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Jzvd jzvd = view.findViewById(R.id.mJzvdStd);
                // Only the player that is playing now is released. A detached row without a player
                // gives null, and one whose player is idle leaves playback alone.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd == Jzvd.CURRENT_JZVD) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
    }

    @Override
    public void fetchData() {
        // mCommunityBiz is null before initView and after onDestroy, so calls made then do
        // nothing.
        if (mCommunityBiz == null) {
            return;
        }
        // This request's result comes back through requestSuccess or requestFail with the tag
        // CommunityUserList, not through a callback here. No stale-page check applies on that
        // path.
        if ("user".equals(mType)) {
            mCommunityBiz.getUserCommunityList(mPage, mUserId, PAGE_SIZE);
            return;
        }
        // The page is captured at send time so that a reply for a page no longer current is
        // dropped. For example, load-more sets mPage to 3 and the user then pulls to refresh,
        // setting it to 1. The page-3 reply then carries page 3, which is not 1, and is ignored.
        final int page = mPage;
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWLIST))
                .params("category", mType)
                .params("page", page)
                .params("pagesize", PAGE_SIZE)
                .isMultipart(true)
                .execute(new JsonCallback<TxCommunityListModel>() {
                    @Override
                    public void onRequestSuccess(TxCommunityListModel model, String msg) {
                        if (page != mPage) {
                            return;
                        }
                        showList(model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (page != mPage) {
                            return;
                        }
                        showFail(msg);
                    }
                });
    }

    /**
     * Asks the list to go to its top and reload, e.g. after a tab is tapped again or a post is
     * published.
     */
    public void refresh() {
        // Before initView runs there is no RecyclerView, and the request waits until the view is
        // set up.
        if (mRecycler == null) {
            return;
        }
        mRecycler.scrollToPosition(0);
        mPage = 1;
        fetchData();
    }

    public void setAccostAnimState(boolean start) {
        // The state is simply passed to the adapter. A call made before initView has no effect and
        // is not remembered.
        if (mAdapter != null) {
            mAdapter.setAccostAnimStatus(start);
        }
    }

    @Override
    public void gotoTop() {
        if (mRecycler != null) {
            mRecycler.scrollToPosition(0);
        }
    }

    private void showList(TxCommunityListModel model) {
        // Replies that arrive after the fragment has left its activity, or before the adapter
        // exists, are dropped.
        if (getActivity() == null || mAdapter == null) {
            return;
        }
        TxUiUtils.closeRefresh(mRefresh);
        // A missing data block or list counts as an empty page. On page 1 that clears the rows and
        // leads to the empty view.
        List<TxCommunityItemBean> list = model.getD() == null || model.getD().getList() == null
                ? new ArrayList<>() : model.getD().getList();
        if (mPage == 1) {
            // Rows are about to be replaced, so any video playing in one of them is stopped first.
            Jzvd.releaseAllVideos();
            mData.clear();
        }
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
        TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
        TxUiUtils.setRefreshMode(mAdapter, mPage, PAGE_SIZE, mData.size());
    }

    private void showFail(String msg) {
        if (getActivity() == null || mAdapter == null) {
            return;
        }
        TxUiUtils.closeRefresh(mRefresh);
        // A failed later page puts mPage back, so the next load-more asks for the same page again.
        // For example, page 3 fails, mPage goes from 3 to 2, and the next load-more asks for 3
        // once more.
        if (mPage > 1) {
            mPage--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            // A failed first page leaves the rows already shown in place, and the empty view
            // appears only if there were none.
            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
        }
        // The server's message is shown in every failure case, including a failed load-more.
        TxToastUtils.showCenterToast(msg);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // The biz may report other tags, which this list ignores.
        if ("CommunityUserList".equals(tag)) {
            showList((TxCommunityListModel) data);
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if ("CommunityUserList".equals(tag)) {
            showFail(msg);
        }
    }

    /**
     * Applies what changed on a post's detail page to the same post here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDetail(TxCommunityEvent event) {
        // An event without a post id cannot be matched to a row.
        if (getActivity() == null || mAdapter == null || event == null || event.getCommunityId() == null) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            TxCommunityItemBean bean = mData.get(i);
            // Rows are matched on short_posts_id. The break below means only the first matching
            // row is changed.
            if (!event.getCommunityId().equals(bean.getShort_posts_id())) {
                continue;
            }
            if (TxCommunityEvent.Community_Delete.equals(event.getType())) {
                // Removing during the loop is fine only because the loop stops right after.
                mData.remove(i);
                mAdapter.notifyDataSetChanged();
                TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
            } else if (TxCommunityEvent.Community_CommentAddZan.equals(event.getType())) {
                bean.setShort_posts_comment_num(event.getCommentNum());
                bean.setShort_posts_like_num(event.getZanNum());
                // The like state is stored as "Y" or "N" rather than as a boolean.
                bean.setIs_like(event.isZanType() ? "Y" : "N");
                // Only this row is rebound, while a delete above redraws the whole list.
                mAdapter.notifyItemChanged(i);
            }
            break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A tab that becomes hidden stops playback. Becoming visible does not restart it.
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in initView. With mCommunityBiz nulled, any later fetchData
        // returns at once.
        EventBus.getDefault().unregister(this);
        mCommunityBiz = null;
    }
}
