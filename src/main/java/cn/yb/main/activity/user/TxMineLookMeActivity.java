/*
 * Who looked at me: a paged list of visitors with their visit count and last visit
 * (/live/member/lookMe through TxMemberBiz, 10 a page) and how many people looked in all. A
 * non-VIP user sees the rows blurred and a bar offering membership, which opens the membership
 * centre. The list sits in the common list layout under the screen's own views.
 */
package cn.yb.main.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.user.TxMineLookMeAdapter;
import cn.yb.main.biz.TxMemberBiz;

import com.bellenor.live.databinding.TxActivityMineLookMeBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.member.TxLookMeModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the list results from TxMemberBiz through BaseRequestStateListener. requestSuccess and
 * requestFail react only to the "MINE_LookMe" tag.
 */
public class TxMineLookMeActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Used as the page size in setRefreshMode. The request itself is built by TxMemberBiz.
     */
    private static final int PAGE_SIZE = 10;

    private TxActivityMineLookMeBinding mBinding;
    private RecyclerView mRecycler;
    private PtrClassicFrameLayout mRefresh;
    private TxLoadingLayout mLoadLayout;
    private View mEmptyLayout;
    private TxMineLookMeAdapter mAdapter;
    /**
     * The rows the adapter was built on. requestSuccess clears this list for page 1, appends each
     * page and then notifies the adapter.
     */
    private final List<TxLookMeModel.DBean.ListBean> mData = new ArrayList<>();
    private TxMemberBiz mMemberBiz;
    /**
     * The one-based page that was last asked for. Refresh and reload reset it to 1, load-more
     * raises it, and a failed page above 1 lowers it again.
     */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_mine_look_me;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        View root = mLayoutContent.getChildAt(0);
        mBinding = TxActivityMineLookMeBinding.bind(root);
        setShowBack(true);
        setTitle(R.string.who_look_me);

        // The list comes from the common list layout; it is added when the page layout lacks it.
        if (root.findViewById(R.id.recyclerview) == null && root instanceof ViewGroup) {
            View list = LayoutInflater.from(this).inflate(R.layout.tx_common_layout, (ViewGroup) root, false);
            ((ViewGroup) root).addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        // The refresh and loading views may be missing from the layout, so every later use of them
        // checks for null. The list view is used without a check.
        mRecycler = root.findViewById(R.id.recyclerview);
        mRefresh = root.findViewById(R.id.ptr_refresh);
        mLoadLayout = root.findViewById(R.id.loading);

        mMemberBiz = new TxMemberBiz(this);
        mMemberBiz.setListener(this);

        mBinding.mTvOpenMember.setText(R.string.open_vip);
        mBinding.mTvOpenMember.setOnClickListener(v -> openActivity(TxMineMemberActivity.class));

        mAdapter = new TxMineLookMeAdapter(mData);
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        // Inflated with the list's parent only to get layout parameters; it is not attached here.
        // It is handed to TxUiUtils.showEmptyView after each load.
        mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoad = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoad.setEmptyImage(R.drawable.empty_com).setEmptyText("还没有人看过你哦~");
        emptyLoad.setStatus(TxLoadingLayout.Empty);

        // Without VIP only the first three rows open a profile; the others offer membership.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= mData.size()) {
                return;
            }
            // position > 2 means the fourth row onward. Position 2 still opens a profile, while
            // position 3 opens the membership screen.
            if (!canSeeAll() && position > 2) {
                openActivity(TxMineMemberActivity.class);
                return;
            }
            TxUserHomeActivity.luncher(this, mData.get(position).getUser_id());
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The next page is appended, because requestSuccess clears the rows only when mPage is 1.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mMemberBiz.getLookMeList(mPage);
        });

        if (mRefresh != null) {
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
            mRefresh.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Resets to page 1, so the answer replaces the current rows instead of being
                    // added to them.
                    mPage = 1;
                    mMemberBiz.getLookMeList(mPage);
                }
            });
        }
        if (mLoadLayout != null) {
            mLoadLayout.setOnReloadListener(v -> {
                mPage = 1;
                mMemberBiz.getLookMeList(mPage);
            });
        }
        // Shows the loading state before getInitData sends the first request.
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mLoadLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Membership may have been bought meanwhile, which unblurs the list.
        mBinding.mLlVipState.setVisibility(canSeeAll() ? View.GONE : View.VISIBLE);
        // The adapter gets only the VIP flag. The bar above uses canSeeAll, which also lets female
        // users through.
        mAdapter.setVIPState(TxUserControl.getInstance().isVip());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * VIP members and female users see the visitors unblurred (as the adapter draws them).
     */
    private boolean canSeeAll() {
        // The literal is compared first, so a null gender simply gives false.
        return TxUserControl.getInstance().isVip() || "female".equals(TxUserControl.getInstance().getUserGender());
    }

    @Override
    public void getInitData() {
        mMemberBiz.getLookMeList(mPage);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called on every pause, including when a row or the bar opens the membership screen.
        mAdapter.setPlayingStop();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // TxMemberBiz reports by tag. Results with any other tag are left alone.
        if (isFinishing() || !"MINE_LookMe".equals(tag)) {
            return;
        }
        TxUiUtils.closeRefresh(mRefresh);
        TxLookMeModel model = (TxLookMeModel) data;
        // A missing d still falls through to the empty-view and paging updates below, using the
        // rows that are already loaded.
        if (model.getD() != null) {
            if (mPage == 1) {
                mData.clear();
            }
            if (model.getD().getList() != null) {
                mData.addAll(model.getD().getList());
            }
            mAdapter.notifyDataSetChanged();
            String number = model.getD().getLook_number();
            // The count falls back to the loaded row count when look_number is empty. With no
            // count and 7 rows, the text reads 共有7人看过你.
            mBinding.mTvLookNumHint.setText(String.format("共有%s人看过你", TextUtils.isEmpty(number) ? String.valueOf(mData.size()) : number));
        }
        // Decides between the list and the empty view from the current row count.
        TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
        TxUiUtils.setRefreshMode(mAdapter, mPage, PAGE_SIZE, mData.size());
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing() || !"MINE_LookMe".equals(tag)) {
            return;
        }
        TxUiUtils.closeRefresh(mRefresh);
        if (mPage > 1) {
            mPage--;
        }
        // With no rows, the loading layout shows its error state, and its reload listener asks for
        // page 1 again. With rows already shown, only the paging state is updated.
        if (mData.isEmpty()) {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mLoadLayout);
        } else {
            TxUiUtils.setRefreshMode(mAdapter, mPage, PAGE_SIZE, mData.size());
        }
        // The server message is shown in both cases.
        TxToastUtils.showCenterToast(msg);
    }
}
