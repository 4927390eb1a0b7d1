/*
 * Users matching a keyword (TxUrl.USER_USER_SEARCH), 20 a page with load-more, in the users tab of
 * the search results. The first keyword is the host activity's "keyWord" extra; refreshData
 * searches again with a new one. A row or avatar opens the user's home; accost and chat are
 * handled by TxSearchUserResultAdapter.
 */
package cn.yb.main.fragment.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.search.TxSearchUserResultAdapter;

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
import com.seldarel.model.search.TxSearchModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索用户结果
 */
public class TxSearchUserResultFragment extends BaseLayFragment {

    /**
     * Every field except mKeyword and mPage is set in initView, and fetchData does nothing until
     * mAdapter exists.
     */
    private RecyclerView mRecycler;
    private PtrClassicFrameLayout mRefresh;
    private TxLoadingLayout mLoadLayout;
    private View mEmptyLayout;
    private TxSearchUserResultAdapter mAdapter;
    private String mKeyword;
    /**
     * mPage is the 1-based page that the next request asks for. Load-more raises it before
     * sending, and a failed load-more lowers it again. For example, if page 3 fails, mPage returns
     * to 2 and the next load-more asks for 3 again.
     */
    private int mPage = 1;

    /**
     * No arguments are set. The keyword comes from the activity's intent in initView, or from
     * refreshData.
     */
    public static TxSearchUserResultFragment getInstance() {
        return new TxSearchUserResultFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // refreshData may run before the view exists and set mKeyword. Because of the null check,
        // that keyword is kept and not replaced by the intent extra.
        if (mKeyword == null && getActivity() != null) {
            mKeyword = getActivity().getIntent().getStringExtra("keyWord");
        }
        View root = getView();
        mRecycler = root.findViewById(R.id.recyclerview);
        mLoadLayout = root.findViewById(R.id.loading);
        mRefresh = root.findViewById(R.id.ptr_refresh);

        // Pull-down only refreshes. Further pages come from the adapter's load-more module.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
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
        mAdapter = new TxSearchUserResultAdapter(new ArrayList<>());
        // The adapter gets "" when no keyword is known yet. refreshData updates it for each new
        // search.
        mAdapter.setKeyword(mKeyword == null ? "" : mKeyword);
        mRecycler.setAdapter(mAdapter);
        // The empty view takes the recycler's parent for its layout params but is not attached
        // here. TxUiUtils.showEmptyView decides when it appears.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoading = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data);
        emptyLoading.setStatus(1);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            fetchData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> openUser(position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.mIvImg) {
                openUser(position);
            }
        });
    }

    /**
     * The position can point past the data after a new search has replaced the list, so
     * out-of-range taps are ignored.
     */
    private void openUser(int position) {
        if (position < 0 || position >= mAdapter.getData().size()) {
            return;
        }
        TxUserHomeActivity.luncher(mActivity, mAdapter.getData().get(position).getUser_id());
    }

    @Override
    public void fetchData() {
        if (mAdapter == null) {
            return;
        }
        // With no keyword, the empty state is shown with a count of 0 and nothing is sent to the
        // server.
        if (TextUtils.isEmpty(mKeyword)) {
            TxUiUtils.showEmptyView(mLoadLayout, 0, mAdapter, mEmptyLayout);
            return;
        }
        // The keyword and page are captured when the request is sent. Both callbacks compare the
        // captured keyword with mKeyword to drop stale answers. The captured page decides between
        // replacing and appending, even if mPage has changed since.
        final String keyword = mKeyword;
        final int page = mPage;
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_SEARCH))
                .params("keyword", keyword)
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true)
                .execute(new JsonCallback<TxSearchModel>() {
                    @Override
                    public void onRequestSuccess(TxSearchModel model, String msg) {
                        // An answer for an older keyword is dropped.
                        if (getActivity() == null || mAdapter == null || !keyword.equals(mKeyword)) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // A null D counts as an empty page. Page 1 replaces the list, and any
                        // later page appends to it.
                        List<TxSearchModel.DBean> list = model.getD() == null ? new ArrayList<>() : model.getD();
                        if (page == 1) {
                            mAdapter.setList(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                        // The 20 here must match the pagesize parameter above, since both are used
                        // to judge whether more pages remain.
                        TxUiUtils.setRefreshMode(mAdapter, page, 20, mAdapter.getData().size());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null || mAdapter == null || !keyword.equals(mKeyword)) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // A failed later page keeps the rows already loaded and marks load-more as
                        // failed so it can be retried. A failed first page only updates the empty
                        // state from the current data.
                        if (page > 1) {
                            mPage--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /**
     * Searches again from the first page with keyword.
     */
    public void refreshData(String keyword) {
        // If the view is not built yet, only the keyword and page are stored, and the fetch
        // happens later through the normal path.
        mKeyword = keyword;
        mPage = 1;
        if (mAdapter != null) {
            mAdapter.setKeyword(keyword);
            TxUiUtils.setLoadViewState(4, mLoadLayout);
            fetchData();
        }
    }
}
