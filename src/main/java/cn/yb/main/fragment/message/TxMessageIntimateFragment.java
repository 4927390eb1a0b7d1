/*
 * First tab of the contacts page: the users I am close with, by intimacy (/user/message/intimacy,
 * 20 a page), with pull-to-refresh and load-more. A row opens the private chat with that user;
 * the avatar opens the user's home page.
 */
package cn.yb.main.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.message.TxMessageIntimateAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseLayFragment;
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
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.message.HnIntimateListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录 亲密
 */
public class TxMessageIntimateFragment extends BaseLayFragment {
    /**
     * Sent as pagesize, and passed to setRefreshMode together with the page and the loaded row
     * count after each response.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * These three fields are filled by the Butter Knife binding by view id before initView uses
     * them.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;

    private final List<HnIntimateListModel.DBean.ListBean> mData = new ArrayList<>();
    private TxMessageIntimateAdapter mAdapter;
    private View mEmptyLayout;
    /**
     * The 1-based page to request next. Pull-to-refresh and reload set it to 1, load-more raises
     * it, and a failed later page steps it back.
     */
    private int mPage = 1;

    public static TxMessageIntimateFragment getInstance() {
        return new TxMessageIntimateFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            // A reload from the loading view starts again from the first page and replaces
            // whatever is listed.
            mPage = 1;
            fetchData();
        });
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new TxMessageIntimateAdapter(mData);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // Inflated with the recycler as parent only for layout params and not attached.
        // showEmptyView receives it to use when mData is empty.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, mRecycler, false);
        TxLoadingLayout empty = mEmptyLayout.findViewById(R.id.mLoading);
        empty.setEmptyImage(R.drawable.empty_com);
        empty.setEmptyText("还没有亲密的人，多去聊聊天吧");
        empty.setStatus(1);
        mRecycler.setAdapter(mAdapter);

        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires while 6 rows are still left before the end of the list.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPage is raised before the request goes out. onRequestFailure lowers it again, so
            // the same page is asked for on the next load-more.
            mPage++;
            fetchData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps on positions past the data rows.
            if (position >= mData.size()) {
                return;
            }
            HnIntimateListModel.DBean.ListBean bean = mData.get(position);
            // Opens the chat from the row's user id, avatar and nickname. The avatar view (mIvImg)
            // is handled separately below and opens the home page.
            TxMessageChatActivity.luncher(mActivity, new TxChatFriendMsgBean(bean.getUser_id(), bean.getUser_avatar(), bean.getUser_nickname()));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position >= mData.size()) {
                return;
            }
            if (view.getId() == R.id.mIvImg) {
                TxUserHomeActivity.luncher(mActivity, mData.get(position).getUser_id());
            }
        });
    }

    @Override
    public void fetchData() {
        // The callbacks use this copy, not mPage. A response is therefore handled as the page it
        // asked for, even if a refresh resets mPage while the request is in flight.
        final int page = mPage;
        OkGo.<HnIntimateListModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_INTIMACY))
                .params("page", page)
                .params("pagesize", PAGE_SIZE)
                .execute(new JsonCallback<HnIntimateListModel>() {
                    @Override
                    public void onRequestSuccess(HnIntimateListModel model, String msg) {
                        if (getActivity() == null || mAdapter == null) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // Only page 1 replaces the list; later pages append. For example, two full
                        // pages of 20 leave 40 rows in mData.
                        if (page == 1) {
                            mData.clear();
                        }
                        // A response without d or list adds nothing. Page 1 then ends up empty,
                        // and showEmptyView gets a size of 0.
                        if (model.getD() != null && model.getD().getList() != null) {
                            mData.addAll(model.getD().getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
                        TxUiUtils.setRefreshMode(mAdapter, page, PAGE_SIZE, mData.size());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null || mAdapter == null) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // If page 3 fails, mPage goes back to 2, so the next load-more asks for
                        // page 3 again. A failed first page keeps the rows already shown.
                        if (page > 1) {
                            mPage--;
                        }
                        TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
                        TxUiUtils.setRefreshMode(mAdapter, page, PAGE_SIZE, mData.size());
                        // The server's message is shown as a toast after the list state has been
                        // updated.
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }
}
