/*
 * Shows a paged list of notices for one group, whose id arrives as the intent extra "mGroupId" set
 * by launch. onCreateNew finds the views and hands wiring to initListener. Pull-to-refresh, the
 * reload button and load-more each set mPage and call getInitData, which asks TxFamilyBiz for a
 * page of 20. Results return through the RequestStateListener callbacks: page 1 replaces the list,
 * later pages append, and success or failure then closes the refresh, updates the empty view and
 * sets the load-more state.
 */
package com.eldevan.library.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.eldevan.library.R;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.adapter.TxFamilyNoticeAdapter;
import com.eldevan.library.entity.model.TxFamilyNoticeModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;

import java.util.ArrayList;

/**
 * @describe 家族公告列表
 */
public class TxFamilyNoticeActivity extends BaseActivity implements RequestStateListener {

    private TxLoadingLayout mLoadLayout;
    private PtrClassicFrameLayout mRefresh;
    private RecyclerView mRecycler;
    private TxFamilyNoticeAdapter mAdapter;
    /**
     * Page to request next; refresh and reload reset it to 1, and load-more increments it before
     * sending.
     */
    private int mPage = 1;
    private TxFamilyBiz familyBiz;
    private String mGroupId;
    private View mEmptyLayout;

    public static void launch(Activity activity, String groupId) {
        activity.startActivity(new Intent(activity, TxFamilyNoticeActivity.class)
                .putExtra("mGroupId", groupId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("公告列表");
        // The key must match the one written in launch; if it is absent, mGroupId stays null and
        // getInitData never sends a request.
        mGroupId = getIntent().getStringExtra("mGroupId");
        familyBiz = new TxFamilyBiz(this);
        // Results come back only through this activity's callbacks, so the listener is set before
        // initListener can trigger any request.
        familyBiz.setListener(this);
        mLoadLayout = findViewById(R.id.loading);
        mRefresh = findViewById(R.id.ptr_refresh);
        mRecycler = findViewById(R.id.recyclerview);
        initListener();
    }

    public void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes requestSuccess replace the list rather than append to it.
                mPage = 1;
                getInitData();
            }
        });
        TxUiUtils.setLoadViewState(4,mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> {
            mPage = 1;
            getInitData();
        });

        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new TxFamilyNoticeAdapter(new ArrayList<>());
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);

        // Inflated with the recycler's parent for layout parameters but not attached; it is passed
        // to showEmptyView after each response.
        mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoadLayout = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoadLayout.setEmptyImage(R.drawable.empty_com);
        emptyLoadLayout.setEmptyText("暂时还没有家族公告哦~");

        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered while 6 items are still left, so the next page is requested
        // before the list end is reached.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request, so the reply sees mPage > 1 and appends.
                mPage++;
                getInitData();
            }
        });
    }

    @Override
    public void getInitData() {
        if (mGroupId != null) {
            // The page size 20 must stay equal to the 20 passed to setRefreshMode in both
            // callbacks.
            familyBiz.getFamilyNotice(mGroupId, mPage, 20);
        }
    }

    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String type, String msg, Object obj) {
        // Replies that arrive after the activity begins finishing are dropped, so no views are
        // touched.
        if (null == familyBiz || isFinishing()) {
            return;
        }
        done();
        if ("FamilyNotice".equals(type)) {
            TxUiUtils.closeRefresh(mRefresh);
            TxFamilyNoticeModel noticeModel=(TxFamilyNoticeModel) obj;
            // A missing body or list leaves the adapter as it was, but the empty view and
            // load-more state are still updated below.
            if(noticeModel.getD()!=null&&noticeModel.getD().getList()!=null){
                // For example, after a refresh mPage is 1 and the list is replaced; after two
                // load-mores mPage is 3 and the 20 new items are appended.
                if (mPage == 1) {
                    mAdapter.setList(noticeModel.getD().getList());
                } else {
                    mAdapter.addData(noticeModel.getD().getList());
                }
            }
            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getItemCount(), mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getItemCount());
        }

    }


    @Override
    public void requestFail(String type, int requestType, String msg, MessageInfo obj) {
        if (null == familyBiz || isFinishing()) {
            return;
        }
        done();
        // On failure the items already shown are kept; only the refresh, the empty view and the
        // load-more state are updated.
        if ("FamilyNotice".equals(type)) {
            // The failed page was never shown, so the next load-more requests it again.
            if (mPage > 1) {
                mPage--;
            }
            TxUiUtils.closeRefresh(mRefresh);
            TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getItemCount(), mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getItemCount());
        }
    }

}
