/*
 * One tab of the family plaza: recommended families or the daily, weekly or overall prestige
 * rank, 20 a page with load-more; a row opens the family's detail. The plaza builds its tabs
 * from the config's family_tabs (recommend, day, week, all, in that order, only those present;
 * all four when the config has none) and creates these pages without arguments, so a page finds
 * its list type the same way from its position in the pager. Pull-to-refresh belongs to the
 * plaza, which calls pullToRefresh and is told through refreshComplete.
 */
package com.eldevan.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.library.R;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.eldevan.library.adapter.TxFamilyListAdapter;
import com.eldevan.library.entity.model.TxFamilyListModel;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.hn.library.base.BaseScollLayFragment;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.model.TxConfigModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Des:家族广场列表
 */
public class TxFamilyListFragment extends BaseScollLayFragment implements RequestStateListener {

    private RecyclerView mRecycler;
    private TxLoadingLayout mLoadLayout;
    private View mEmptyLayout;
    private TxFamilyListAdapter mAdapter;
    private TxFamilyBiz mFamilyBiz;
    /**
     * 1-based page number: load-more raises it before fetching, pullToRefresh resets it to 1, and
     * a failed later page lowers it again.
     */
    private int mPage = 1;

    /**
     * Takes no arguments; the list type comes from the fragment's pager tag in listType, not from
     * a Bundle.
     */
    public static TxFamilyListFragment getInstance() {
        return new TxFamilyListFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses getView(), so the fragment's view must already exist when initView runs; a null
        // root would throw on the next line.
        View root = getView();
        mRecycler = root.findViewById(R.id.recyclerview);
        mLoadLayout = root.findViewById(R.id.loading);
        PtrClassicFrameLayout refresh = root.findViewById(R.id.ptr_refresh);
        // Refresh is switched off in this layout, since pull-to-refresh is handled by the plaza,
        // which calls pullToRefresh.
        refresh.setMode(PtrFrameLayout.Mode.NONE);
        mFamilyBiz = new TxFamilyBiz(mActivity);
        // Results of every fetch come back through requestSuccess and requestFail on this
        // fragment.
        mFamilyBiz.setListener(this);

        TxUiUtils.setLoadViewState(4, mLoadLayout);
        // Tapping reload on the error state starts again from page 1.
        mLoadLayout.setOnReloadListener(view -> pullToRefresh());
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new TxFamilyListAdapter(R.layout.tx_adapter_family_list, new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // Inflated against the recycler's parent for layout params but not attached;
        // TxUiUtils.showEmptyView decides when to show it.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoading = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data);
        emptyLoading.setStatus(1);
        // Raises the page before fetching; if that fetch fails, requestFail lowers it again so the
        // same page is asked for next time.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            fetchData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a position past the data, such as a footer row.
            if (position >= mAdapter.getData().size()) return;
            TxFamilyDetailActivity.Companion.luncher(mActivity, mAdapter.getData().get(position).getFamily_id());
        });
    }

    @Override
    public void fetchData() {
        // mFamilyBiz is created in initView, so a call before that does nothing.
        if (mFamilyBiz != null) {
            mFamilyBiz.getFamilyList(listType(), mPage);
        }
    }

    /**
     * The list type of this page: its pager position (FragmentPagerAdapter tags its pages
     * "android:switcher:viewId:position") indexes the plaza's tab types.
     */
    private String listType() {
        // Example: tag "android:switcher:2131230900:2" gives position 2, which with all four tabs
        // present is "weekly_list"; a tag with no colon, or a non-number after the last colon,
        // leaves position 0.
        int position = 0;
        String tag = getTag();
        if (tag != null && tag.lastIndexOf(':') >= 0) {
            try {
                position = Integer.parseInt(tag.substring(tag.lastIndexOf(':') + 1));
            } catch (NumberFormatException ignored) {
            }
        }
        // The order of the if chain sets the order of types, not the order of keys in the map;
        // with only "day" and "all" present, types is [daily_list, general_list], and position 1
        // gives "general_list".
        List<String> types = new ArrayList<>();
        TxConfigModel.DBean config = TxAppConfigUtil.getInstance().getmConfihBean();
        Map<String, String> tabs = config == null ? null : config.getFamily_tabs();
        if (tabs != null && !tabs.isEmpty()) {
            if (tabs.containsKey("recommend")) types.add("-1");
            if (tabs.containsKey("day")) types.add("daily_list");
            if (tabs.containsKey("week")) types.add("weekly_list");
            if (tabs.containsKey("all")) types.add("general_list");
        } else {
            types.add("-1");
            types.add("daily_list");
            types.add("weekly_list");
            types.add("general_list");
        }
        // A position past the list, as when the config has fewer tabs than the pager, falls back
        // to "-1", the recommended list.
        return position < types.size() ? types.get(position) : "-1";
    }

    @Override
    public View getScrollableView() {
        return mRecycler;
    }

    @Override
    public void pullToRefresh() {
        // Resetting to 1 makes requestSuccess replace the rows instead of appending to them.
        mPage = 1;
        fetchData();
    }

    @Override
    public void refreshComplete() {
        // Passes completion on only when hosted by the plaza; in any other activity this does
        // nothing.
        if (getActivity() instanceof TxFamilyPlazaActivity) {
            ((TxFamilyPlazaActivity) getActivity()).refreshComplete();
        }
    }

    @Override
    public void gotoTop() {
        super.gotoTop();
        // Scrolls only when there are rows, so an empty list is left alone.
        if (mRecycler != null && mAdapter != null && mAdapter.getData().size() > 0) {
            mRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Drops the result if the view was never set up or the fragment has no host.
        if (mActivity == null || mAdapter == null) return;
        // Called on success and on failure alike, so the plaza's refresh indicator always stops.
        refreshComplete();
        TxFamilyListModel model = (TxFamilyListModel) data;
        // A missing body or list becomes an empty list: on page 1 this clears the rows and shows
        // the empty view, and on later pages it adds nothing.
        List<TxFamilyListModel.DBean.ListBean> list = model.getD() == null || model.getD().getList() == null
                ? new ArrayList<>() : model.getD().getList();
        if (mPage == 1) {
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }
        TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
        // 20 is the page size this list assumes when deciding on further load-more.
        TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
    }

    @Override
    public void requestFail(String tag, int code, String msg, MessageInfo info) {
        if (mActivity == null || mAdapter == null) return;
        refreshComplete();
        // Example: loading page 3 fails, mPage goes back to 2, and the next load-more raises it to
        // 3 again.
        if (mPage > 1) {
            mPage--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else if (mAdapter.getData().isEmpty()) {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mLoadLayout);
        }
        // The toast is shown on every failure, whichever branch ran.
        TxToastUtils.showCenterToast(msg);
    }
}
