/*
 * Families matching a keyword, 20 a page with load-more; a row opens the family's detail. The
 * first keyword is the host activity's "keyWord" extra (TxSearchResultActivity and
 * TxSearchFamilyResultActivity both pass it); refreshData searches again with a new one.
 */
package com.eldevan.library.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.library.R;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.eldevan.library.adapter.TxFamilyListAdapter;
import com.eldevan.library.entity.model.TxFamilyListModel;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:搜索家族结果
 */
public class TxSearchFamilyResultFragment extends BaseLayFragment implements RequestStateListener {

    private RecyclerView mRecycler;
    private PtrClassicFrameLayout mRefresh;
    private TxLoadingLayout mLoadLayout;
    private View mEmptyLayout;
    private TxFamilyListAdapter mAdapter;
    private TxFamilyBiz mFamilyBiz;
    private String mKeyword;
    /**
     * Page number sent with the next search, starting at 1. Pull-to-refresh, reload and
     * refreshData reset it to 1, and load-more raises it. A failed load-more lowers it again, so
     * it names the page whose answer is awaited.
     */
    private int mPage = 1;

    public static TxSearchFamilyResultFragment getInstance() {
        return new TxSearchFamilyResultFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity's extra is read only when no keyword is set yet, so a keyword given through
        // refreshData before the view was built is kept.
        if (mKeyword == null && getActivity() != null) {
            mKeyword = getActivity().getIntent().getStringExtra("keyWord");
        }
        View root = getView();
        mRecycler = root.findViewById(R.id.recyclerview);
        mLoadLayout = root.findViewById(R.id.loading);
        mRefresh = root.findViewById(R.id.ptr_refresh);
        mFamilyBiz = new TxFamilyBiz(mActivity);
        // The fragment receives the search results through requestSuccess and requestFail.
        mFamilyBiz.setListener(this);

        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 makes requestSuccess replace the list instead of appending
                // to it.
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
        mAdapter = new TxFamilyListAdapter(R.layout.tx_adapter_search_family_result, new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // The recycler's parent only supplies layout parameters; the view is not attached here but
        // handed to showEmptyView with the adapter.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoading = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data);
        emptyLoading.setStatus(1);
        // Asks for the next page. For example, after page 1 this sends page 2, and requestSuccess
        // appends its rows.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            fetchData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions beyond the loaded data are ignored, so get(position) cannot go out of
            // range.
            if (position >= mAdapter.getData().size()) return;
            TxFamilyDetailActivity.Companion.luncher(mActivity, mAdapter.getData().get(position).getFamily_id());
        });
    }

    @Override
    public void fetchData() {
        // Nothing is requested before initView has created the biz object.
        if (mFamilyBiz == null) return;
        // With no keyword, no request is sent and the empty state is shown with a count of 0.
        if (TextUtils.isEmpty(mKeyword)) {
            TxUiUtils.showEmptyView(mLoadLayout, 0, mAdapter, mEmptyLayout);
            return;
        }
        mFamilyBiz.searchFamily(mKeyword, mPage);
    }

    /**
     * Searches again from the first page with keyword.
     */
    public void refreshData(String keyword) {
        mKeyword = keyword;
        mPage = 1;
        // Before initView has built the adapter, only the keyword and page are stored. initView
        // then keeps this keyword instead of the activity's extra.
        if (mAdapter != null) {
            TxUiUtils.setLoadViewState(4, mLoadLayout);
            fetchData();
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Results are ignored when the fragment has no activity or its views are not built.
        if (mActivity == null || mAdapter == null) return;
        // An answer for an older keyword is dropped.
        if (msg != null && !msg.equals(mKeyword)) return;
        TxUiUtils.closeRefresh(mRefresh);
        // A missing d or list counts as an empty page, so a page 1 answer without data clears the
        // list.
        TxFamilyListModel model = (TxFamilyListModel) data;
        List<TxFamilyListModel.DBean.ListBean> list = model.getD() == null || model.getD().getList() == null
                ? new ArrayList<>() : model.getD().getList();
        // Page 1 replaces the rows; later pages append to them.
        if (mPage == 1) {
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }
        TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
        // 20 is the page size the search uses. It is passed with the current page and the total
        // row count so the helper can set the load-more state.
        TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
    }

    @Override
    public void requestFail(String tag, int code, String msg, MessageInfo info) {
        if (mActivity == null || mAdapter == null) return;
        TxUiUtils.closeRefresh(mRefresh);
        // A failed load-more steps the page back. For example, if page 3 fails, mPage returns to 2
        // and the next load-more asks for page 3 again. A failed first page shows the list or
        // empty state for the rows already loaded.
        if (mPage > 1) {
            mPage--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
        }
        TxToastUtils.showCenterToast(msg);
    }
}
