/*
 * One ranking list of the ranking screen, read from the path it was made with (TxUrl
 * USER_USER_GLAMOURLIST, USER_USER_FORTUNELIST or USER_USER_RANKINGLIST). Pull to refresh reloads
 * it; a row opens the user's home.
 */
package cn.yb.main.userrank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.userhome.TxUserHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.config.TxNetConstant;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * 排行榜列表
 */
public class TxRankChildFragment extends BaseLayFragment {

    /**
     * Loads one ranking list from the server path given to getInstance and shows it with rank
     * numbers, names, values and round avatars. getInstance stores the path in the arguments.
     * initView reads it back, wires pull-to-refresh and the loading layout's reload to fetchData,
     * and creates the adapter, so fetchData does nothing until initView has run. Each answer
     * replaces the whole list, and the loading layout state follows the outcome: a success passes
     * 1 for an empty list and 0 otherwise, and a failure passes 2 only when nothing is shown yet.
     */
    private PtrClassicFrameLayout mRefresh;
    private TxLoadingLayout mLoadLayout;
    private RankAdapter mAdapter;
    private String mUrl;

    /**
     * The path travels in the arguments Bundle, which the system keeps when it recreates the
     * fragment, so the page still knows which ranking to load.
     */
    public static TxRankChildFragment getInstance(String url) {
        TxRankChildFragment fragment = new TxRankChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_rank_child;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments leave mUrl null, which turns every later fetchData into a no-op.
        mUrl = getArguments() == null ? null : getArguments().getString("url");
        View root = getView();
        RecyclerView recycler = root.findViewById(R.id.mRecycler);
        mRefresh = root.findViewById(R.id.mRefresh);
        mLoadLayout = root.findViewById(R.id.mHnLoadingLayout);

        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });
        mLoadLayout.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data);
        mLoadLayout.setOnReloadListener(view -> fetchData());
        TxUiUtils.setLoadViewState(4, mLoadLayout);

        recycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new RankAdapter();
        recycler.setAdapter(mAdapter);
        // The bounds check drops a position that no longer fits the current data; the tapped row's
        // user_id picks whose home opens.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= 0 && position < mAdapter.getData().size()) {
                TxUserHomeActivity.luncher(mActivity, mAdapter.getData().get(position).getUser_id());
            }
        });
    }

    @Override
    public void fetchData() {
        // Both pull-to-refresh and reload call this, and it may also be called before initView;
        // with no adapter or path there is nothing to load or fill.
        if (mAdapter == null || mUrl == null) {
            return;
        }
        OkGo.post(TxNetConstant.setHttpUrl(mUrl))
                .isMultipart(true)
                .execute(new JsonCallback<TxRankListModel>() {
                    @Override
                    public void onRequestSuccess(TxRankListModel model, String msg) {
                        // The answer can arrive after the fragment has left its activity;
                        // returning then keeps the callback from touching views of a screen that
                        // is gone.
                        if (getActivity() == null || mAdapter == null) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // A missing d or list becomes an empty list, so the adapter never gets
                        // null and the empty check below works.
                        mAdapter.setList(model.getD() == null || model.getD().getList() == null
                                ? new ArrayList<>() : model.getD().getList());
                        TxUiUtils.setLoadViewState(mAdapter.getData().isEmpty() ? 1 : 0, mLoadLayout);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null || mAdapter == null) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // A failed refresh keeps a list already shown; only an empty list switches
                        // the loading layout to state 2. The toast shows the failure message in
                        // both cases.
                        if (mAdapter.getData().isEmpty()) {
                            TxUiUtils.setLoadViewState(2, mLoadLayout);
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    private static class RankAdapter extends BaseQuickAdapter<TxRankListModel.ListBean, BaseViewHolder> {
        RankAdapter() {
            super(R.layout.tx_adapter_room_rank_rich_and_goddess, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TxRankListModel.ListBean item) {
            // The rank is the item's position plus one, so the first row shows 1. It is worked out
            // again on each bind, so it follows the order the server sent.
            holder.setText(R.id.mTvNumber, String.valueOf(getItemPosition(item) + 1));
            holder.setText(R.id.mTvName, item.getUser_nickname());
            // Cleared on every bind so a recycled row shows no leftover text in this line.
            holder.setText(R.id.mTvOtherName, "");
            // A null value is shown as "0".
            holder.setText(R.id.mTvNum, item.getValue() == null ? "0" : item.getValue());
            FrescoConfig.getGlideCircleHeadController(getContext(), holder.getView(R.id.mIvOther1), item.getUser_avatar());
        }
    }
}
