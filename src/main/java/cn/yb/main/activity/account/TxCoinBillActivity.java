/*
 * Coin bill (from the recharge screen and system messages): the coin log, 20 entries a page,
 * with pull to refresh and load-more, through TxAccountBiz.getCoinLog. The toolbar subtitle
 * filters all / income / spending. TxDotBillActivity reuses this screen for the points log.
 */
package cn.yb.main.activity.account;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.biz.TxAccountBiz;
import cn.yb.main.dialog.setting.TxUserDataTimeDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.account.TxCoinBillModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能：金币账单
 */
public class TxCoinBillActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Passed together with the page number and the loaded row count to TxUiUtils.setRefreshMode
     * after each successful page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Labels of the filter dialog; the first one is shown as the subtitle at start, which matches
     * the initial category LOG_ALL.
     */
    private static final ArrayList<String> FILTERS = new ArrayList<>(Arrays.asList("全部", "收入", "支出", "取消"));

    /**
     * Covers the whole screen for the loading and error states, while mEmptyLayout is handed to
     * the adapter for an empty result.
     */
    private TxLoadingLayout mLoadLayout;
    private PtrClassicFrameLayout mRefresh;
    private BillAdapter mAdapter;
    private TxLoadingLayout mEmptyLayout;
    protected TxAccountBiz mAccountBiz;
    /**
     * One-based; refresh, reload and a filter change reset it to 1, load-more raises it, and a
     * failed later page lowers it again.
     */
    private int mPage = 1;
    /** TxAccountBiz.LOG_ALL, LOG_Incr or LOG_Desc. */
    private String mCategory = TxAccountBiz.LOG_ALL;

    /** The rows of a coin or points log. */
    private static class BillAdapter extends BaseQuickAdapter<TxCoinBillModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
        /**
         * Appended to every amount; a null unit becomes "" so no "null" text appears.
         */
        private final String mUnit;

        BillAdapter(List<TxCoinBillModel.DBean.ListBean> data, String unit) {
            super(R.layout.tx_adapter_recharge_bill, data);
            mUnit = unit == null ? "" : unit;
        }

        @Override
        protected void convert(BaseViewHolder helper, TxCoinBillModel.DBean.ListBean item) {
            helper.setText(R.id.mTvTitle, item.getTitle());
            helper.setText(R.id.mTvContent, item.getContent());
            helper.setGone(R.id.mTvContent, TextUtils.isEmpty(item.getContent()));
            helper.setText(R.id.mTvTime, item.getCreate_time());
            // A null amount shows only the unit; for example amount "50" with unit "金币" gives
            // "50金币".
            helper.setText(R.id.mTvCoin, (item.getAmount() == null ? "" : item.getAmount()) + mUnit);
            // Only statuses C, Y and R produce a state label (in review, credited, rejected); any
            // other status hides the state view.
            String state = null;
            if ("C".equals(item.getStatus())) state = "审核中";
            else if ("Y".equals(item.getStatus())) state = "已到账";
            else if ("R".equals(item.getStatus())) state = "已拒绝";
            helper.setText(R.id.mTvState, state == null ? "" : state);
            helper.setGone(R.id.mTvState, state == null);
            helper.setText(R.id.mTvReason, item.getReason());
            helper.setGone(R.id.mTvReason, TextUtils.isEmpty(item.getReason()));
        }
    }

    /** True for the points (dot) log. */
    protected boolean isDot() {
        // Switches both the unit in the title and rows and the request made in getInitData.
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The unit is read once here and used for the title and for every row through the adapter.
        String unit = isDot() ? TxAppConfigUtil.getInstance().getDotName() : TxAppConfigUtil.getInstance().getCoinName();
        setShowBack(true);
        setTitle(String.format("%s账单", unit == null ? "" : unit));
        setShowSubTitle(true);
        mSubtitle.setText(FILTERS.get(0));
        mSubtitle.setOnClickListener(v -> TxUserDataTimeDialog.newInstance(FILTERS).setListen(label -> {
            // Income and spending map to their own categories; every other label maps to LOG_ALL.
            String category = "收入".equals(label) ? TxAccountBiz.LOG_Incr
                    : "支出".equals(label) ? TxAccountBiz.LOG_Desc : TxAccountBiz.LOG_ALL;
            // Picking the filter already in force neither changes the subtitle nor reloads.
            if (category.equals(mCategory)) return;
            mCategory = category;
            mSubtitle.setText(label);
            // Starting again at page 1 makes requestSuccess replace the list instead of appending
            // to it.
            mPage = 1;
            TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mLoadLayout);
            getInitData();
        }).show(getSupportFragmentManager(), "billFilter"));

        mLoadLayout = findViewById(R.id.loading);
        mRefresh = findViewById(R.id.ptr_refresh);
        RecyclerView recycler = findViewById(R.id.recyclerview);
        mAccountBiz = new TxAccountBiz(this);
        mAccountBiz.setListener(this);

        // Pull only refreshes; further pages come from the adapter's load-more module.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getInitData();
            }
        });
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mLoadLayout);
            getInitData();
        });

        mEmptyLayout = new TxLoadingLayout(this);
        mEmptyLayout.setEmptyImage(R.drawable.empty_com).setEmptyText("暂时还没有记录哦~");
        mEmptyLayout.setStatus(TxLoadingLayout.Empty);

        recycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new BillAdapter(new ArrayList<>(), unit);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The page is raised before the request; requestFail lowers it again so the next load-more
        // asks for the same page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getInitData();
        });
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void getInitData() {
        if (isDot()) {
            mAccountBiz.getDotLog(mPage, mCategory);
        } else {
            mAccountBiz.getCoinLog(mPage, mCategory);
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (isFinishing()) return;
        // The same biz may report other requests to this listener; only the coin and points log
        // answers are handled.
        if (!mAccountBiz.AccountCoinBill.equals(tag) && !mAccountBiz.AccountDotBill.equals(tag)) return;
        TxUiUtils.closeRefresh(mRefresh);
        TxCoinBillModel model = (TxCoinBillModel) data;
        List<TxCoinBillModel.DBean.ListBean> list = new ArrayList<>();
        // A missing body or list counts as an empty page.
        if (model.getD() != null && model.getD().getList() != null) list.addAll(model.getD().getList());
        // After a refresh from page 3 the page is 1 again, so setList replaces all loaded rows
        // with the new first 20.
        if (mPage == 1) {
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }
        TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
        TxUiUtils.setRefreshMode(mAdapter, mPage, PAGE_SIZE, mAdapter.getData().size());
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing()) return;
        TxUiUtils.closeRefresh(mRefresh);
        // A failed later page is rolled back and reported to the load-more footer; a failed first
        // page shows the error view only when no rows are on screen, otherwise the old rows stay.
        if (mPage > 1) {
            mPage--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        } else if (mAdapter.getData().isEmpty()) {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mLoadLayout);
        }
        // The server's message is shown for every failure, including ones that also change the
        // layout.
        TxToastUtils.showCenterToast(msg);
    }
}
