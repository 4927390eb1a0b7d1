/*
 * Shows system notifications in a pull-to-refresh list, asking TxMessageBiz for one page at a time
 * and getting the results back through the BaseRequestStateListener callbacks. The field mPage is
 * shared by all these paths: page 1 replaces the list and scrolls to its end, each pull adds one
 * to it and inserts that page at the top, and a failed pull takes it back. An EventBus
 * "system_notify_signal" event resets it to 1 and reloads. Registering in onCreateNew is paired
 * with unregistering in onDestroy.
 */
package cn.yb.main.activity.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.adapter.message.TxMessageSystemAdapter;
import cn.yb.main.biz.TxMessageBiz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.message.TxSystemMessageModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxMessageSystemActivity extends BaseActivity implements BaseRequestStateListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    private View mEmptyLayout;
    private TxMessageSystemAdapter mAdapter;
    /**
     * Page number sent to getSystemMsg; 1 means the first page, which replaces the list instead of
     * adding to it.
     */
    private int mPage = 1;
    private TxMessageBiz mMsgBiz;

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The check prevents a second registration of the same subscriber, which EventBus refuses.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        setShowBack(true);
        setTitle(R.string.system_notify);
        mMsgBiz = new TxMessageBiz(this);
        mMsgBiz.setListener(this);
        initListener();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        // Reloading after an error always starts again from the first page.
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            getInitData();
        });
        mRefresh.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new TxMessageSystemAdapter(new ArrayList<>());
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);
        // The recycler's parent is passed only for layout params; the view is not attached here,
        // and showEmptyView decides later when to show it.
        mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout mLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(TxUiUtils.getString(R.string.now_no_data));
        mLoading.setStatus(1);
        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling asks for the next page, so pages already shown stay in the adapter.
                mPage++;
                getInitData();
            }
        });
    }

    @Override
    public synchronized void getInitData() {
        mMsgBiz.getSystemMsg(mPage);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String method, String data, Object obj) {
        // Results that arrive after the activity has started finishing are dropped, so no views
        // are touched on a closing screen.
        if (mMsgBiz == null || isFinishing()) return;
        if ("MessageSystem".equals(method)) {
            TxUiUtils.closeRefresh(mRefresh);
            TxSystemMessageModel mMessageModel = (TxSystemMessageModel) obj;
            if (mMessageModel.getD().getList() != null && !mMessageModel.getD().getList().isEmpty()) {
                // The page is reversed in place, so a page [a, b, c] is shown as c, b, a; on later
                // pages it is inserted at index 0, above the rows already shown.
                Collections.reverse(mMessageModel.getD().getList());
                if (mPage == 1) {
                    mAdapter.setList(mMessageModel.getD().getList());
                } else {
                    mAdapter.addData(0, mMessageModel.getD().getList());
                }
            }
            // Only the first page jumps to the last row; with 20 items it scrolls to position 19,
            // so the end of the list is visible.
            if (mPage == 1) {
                mRecycler.scrollToPosition(mAdapter.getItemCount() - 1);
            }
            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
            // 20 is the page size that setRefreshMode compares with the page number and the item
            // count.
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
        }
    }

    @Override
    public void requestFail(String method, int status, String msg) {
        if (mMsgBiz == null || isFinishing()) return;
        if ("MessageSystem".equals(method)) {
            TxUiUtils.closeRefresh(mRefresh);
            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
            // The failed page is taken back so the next pull asks for it again; for example, if
            // page 3 fails, mPage becomes 2 and the next pull asks for 3. Page 1 is never lowered.
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void chatMsgToTopChange(final TxEventBusBean event) {
        if ("system_notify_signal".equals(event.getType())) {
            mPage = 1;
            getInitData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
