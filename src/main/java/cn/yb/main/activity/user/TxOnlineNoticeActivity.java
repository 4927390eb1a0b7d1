/*
 * Shows a pull-to-refresh list of users built from locally stored data instead of a network
 * request. getInitData reads the list saved under the Hawk key USER_ONLINE_DATA, copies it into
 * mList and hands it to TxUserOnlineAdapter. initListener, called from onCreateNew, wires a pull
 * back to getInitData and sets up the recycler, adapter and an empty view, which is attached only
 * when the stored list is empty.
 */
package cn.yb.main.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.adapter.user.TxUserOnlineAdapter;
import cn.yb.main.model.TxOnlineUserModel;

import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxOnlineNoticeActivity extends BaseActivity {
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    private TxUserOnlineAdapter mAdapter;
    private View mEmptyLayout;

    private List<TxOnlineUserModel> mList = new ArrayList<>();

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("上线通知");

        initListener();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void getInitData() {
        mList.clear();
        // A missing key returns the empty default list, so mList ends up empty, not null, and the
        // empty-view branch below applies.
        mList.addAll(Hawk.<List<TxOnlineUserModel>>get("USER_ONLINE_DATA", new ArrayList<>()));
        // Closes the refresh indicator on both the first load and a pull, since both paths run
        // this method.
        TxUiUtils.closeRefresh(mRefresh);
        mAdapter.setList(mList);
        // Replaces the status 4 set in initListener with 0, and only writes it when it differs.
        if (mLoadLayout.getStatus() != 0)
            mLoadLayout.setStatus(0);
        if (mList.size() < 1 && mAdapter != null && mEmptyLayout != null) {
            // A View can have only one parent, so the reused empty view is detached from any
            // earlier parent before it is handed to the adapter again.
            if (mEmptyLayout.getParent() != null)
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            mAdapter.setEmptyView(mEmptyLayout);
        }
    }

    public void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        TxUiUtils.setLoadViewState(4, mLoadLayout);

        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with an empty list; its rows are supplied later by setList in
        // getInitData.
        mAdapter = new TxUserOnlineAdapter(new ArrayList<>());
        //无数据
        mEmptyLayout = LayoutInflater.from(this)
                .inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        // The empty view is inflated with the recycler's parent for layout parameters but not
        // attached. Its own loading layout gets the empty image, the empty text and status 1.
        TxLoadingLayout emptyLoadLayout = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoadLayout.setEmptyImage(R.drawable.empty_com);
        emptyLoadLayout.setEmptyText("暂时还没有用户上线哦~");
        emptyLoadLayout.setStatus(1);
        mRecycler.setAdapter(mAdapter);

    }

}
