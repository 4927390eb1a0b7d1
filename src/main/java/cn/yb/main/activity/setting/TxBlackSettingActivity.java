/*
 * My blacklist (from the settings): a paged list (/user/profile/userBlack, 20 a page) with pull
 * to refresh and load-more. Remove takes the user off the list through TxUserBiz.removeBlackUser;
 * a tap on the avatar opens that user's home page.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.user.TxBlackSettingAdapter;
import cn.yb.main.biz.TxUserBiz;

import com.hn.library.base.BaseActivity;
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
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.seldarel.model.user.TxUserBlackModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * 功能：黑名单
 */
public class TxBlackSettingActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Sent to the server as pagesize, and also passed with the page and loaded count to
     * TxUiUtils.setRefreshMode.
     */
    private static final int PAGE_SIZE = 20;

    private TxLoadingLayout mLoadLayout;
    private PtrClassicFrameLayout mRefresh;
    private RecyclerView mRecycler;
    private TxBlackSettingAdapter mAdapter;
    private TxLoadingLayout mEmptyLayout;
    private TxUserBiz mUserBiz;
    /**
     * Pages count from 1. The value is raised before a load-more request and lowered again if that
     * request fails; refresh and reload reset it to 1.
     */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("黑名单");
        mLoadLayout = findViewById(R.id.loading);
        mRefresh = findViewById(R.id.ptr_refresh);
        mRecycler = findViewById(R.id.recyclerview);
        // TxUserBiz reports back through this activity's requesting, requestSuccess and
        // requestFail methods.
        mUserBiz = new TxUserBiz(this);
        mUserBiz.setListener(this);

        // Pull handles refresh only; further pages come from the adapter's load-more module.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh restarts at page 1, so the success handler replaces the list instead
                // of appending to it.
                mPage = 1;
                getInitData();
            }
        });
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mLoadLayout);
        // Retry from the error layout repeats the first-page load with the loading state shown.
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mLoadLayout);
            getInitData();
        });

        // A separate empty view, built once and handed to TxUiUtils whenever the list has no rows.
        mEmptyLayout = new TxLoadingLayout(this);
        mEmptyLayout.setEmptyImage(R.drawable.empty_com).setEmptyText("黑名单里还没有人哦~");
        mEmptyLayout.setStatus(TxLoadingLayout.Empty);

        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new TxBlackSettingAdapter(new ArrayList<>());
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request. For example, with 20 rows shown, mPage goes
            // from 1 to 2 and the reply is appended.
            mPage++;
            getInitData();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Skips a position that is out of range after rows were removed, and rows without a
            // user id.
            if (position >= mAdapter.getData().size()) return;
            TxUserBlackModel.DBean.ListBean bean = mAdapter.getData().get(position);
            if (TextUtils.isEmpty(bean.getUser_id())) return;
            if (view.getId() == R.id.mTvRemove) {
                // The row position goes with the request and comes back as the msg string in
                // requestSuccess, so the same row can be removed.
                mUserBiz.removeBlackUser(bean.getUser_id(), position);
            } else if (view.getId() == R.id.mIvImg) {
                TxUserHomeActivity.luncher(this, bean.getUser_id());
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void getInitData() {
        OkGo.<TxUserBlackModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_USERBLACK))
                .params("page", mPage)
                .params("pagesize", PAGE_SIZE)
                .isMultipart(true)
                .execute(new JsonCallback<TxUserBlackModel>() {
                    @Override
                    public void onRequestSuccess(TxUserBlackModel model, String msg) {
                        if (isFinishing()) return;
                        TxUiUtils.closeRefresh(mRefresh);
                        ArrayList<TxUserBlackModel.DBean.ListBean> list = new ArrayList<>();
                        // A null body or a null list is treated as an empty page rather than as an
                        // error.
                        if (model.getD() != null && model.getD().getList() != null) list.addAll(model.getD().getList());
                        if (mPage == 1) {
                            mAdapter.setList(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                        TxUiUtils.setRefreshMode(mAdapter, mPage, PAGE_SIZE, mAdapter.getData().size());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        TxUiUtils.closeRefresh(mRefresh);
                        // A failed load-more rolls mPage back, so the next attempt asks for the
                        // same page. A failed first page shows the error layout only when nothing
                        // is on screen, so a failed refresh keeps the old rows.
                        if (mPage > 1) {
                            mPage--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        } else if (mAdapter.getData().isEmpty()) {
                            TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mLoadLayout);
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    @Override
    public void requesting() {
        // Loading dialog for the removal call; done() in requestSuccess or requestFail closes it.
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (isFinishing()) return;
        done();
        // Only the removal tag updates the list; any other tag just closes the dialog.
        if (mUserBiz.UserBlackRemove.equals(tag)) {
            int pos;
            try {
                // msg carries the row position. A non-numeric value becomes -1, so no row is
                // removed, but the toast and empty-view check still run.
                pos = Integer.parseInt(msg);
            } catch (NumberFormatException e) {
                pos = -1;
            }
            // The bounds check covers a list that was refreshed or shortened while the request
            // ran.
            if (pos >= 0 && pos < mAdapter.getData().size()) {
                mAdapter.removeAt(pos);
            }
            TxToastUtils.showCenterToast(R.string.have_remove_black);
            // Switches to the empty view once the last row has been removed.
            TxUiUtils.showSetEmptyView(mAdapter, mEmptyLayout, mAdapter.getData().size());
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing()) return;
        done();
        TxToastUtils.showCenterToast(msg);
    }
}
