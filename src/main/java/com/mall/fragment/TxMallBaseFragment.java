/*
 * Common part of the mall pages: a page-by-page grid of one category's ornaments (on sale in
 * TxMallActivity, owned in TxMallMineActivity) under the page's preview header, with the page's
 * button below it. Tapping an ornament selects it (check) and previews it; the preview icon of a
 * cell opens the preview dialog. On sale, the button buys the selection through TxMallBuyDialog;
 * owned, it wears the selection, or renews it once it has expired. The grid itself
 * (tx_common_layout: refresh, loading state, list) is placed between header and button here.
 */
package com.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.R;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.mall.TxMallBiz;
import com.mall.adapter.TxMallAdapter;
import com.mall.adapter.TxMallEntranceAdapter;
import com.mall.dialog.TxMallBuyDialog;
import com.mall.dialog.TxMallPreviewDialog;
import com.mall.model.TxMallListModel;
import com.seldarel.model.sign.TxSingleStringModel;
import com.util.TxErrorDialogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class TxMallBaseFragment extends BaseLayFragment implements BaseRequestStateListener {

    protected TxMallBiz mMallBiz;
    /**
     * The adapter holds this same list, so every change to it must be followed by a notify call.
     */
    protected final List<TxMallListModel.DBean.ListBean> mData = new ArrayList<>();
    protected BaseQuickAdapter<TxMallListModel.DBean.ListBean, BaseViewHolder> mAdapter;
    /**
     * Null until initView runs; cancelMall relies on this to tell whether the views exist yet.
     */
    protected TextView mTvBuy;
    private TxLoadingLayout mLoadLayout;
    private PtrClassicFrameLayout mRefresh;
    /**
     * A 1-based page number. Load-more advances it, while refresh and reload reset it to 1; a
     * page-1 result replaces mData and any later page appends to it.
     */
    private int mPage = 1;
    /**
     * Index of the selected ornament in mData, -1 for none.
     */
    protected int mSelectPos = -1;

    /**
     * The category keyword this page lists.
     */
    protected abstract String getCategory();

    /**
     * true for an owned-ornaments page of TxMallMineActivity.
     */
    protected abstract boolean isMine();

    /**
     * Binds the page layout and returns its button (mTvBuy).
     */
    protected abstract TextView bindViews(View root);

    /**
     * The preview header the grid goes below, or null.
     */
    protected View getHeaderView() {
        return null;
    }

    /**
     * Shows item (null: nothing selected or worn) in the page's header.
     */
    protected void showPreview(TxMallListModel.DBean.ListBean item) {
    }

    /**
     * Tells the host whether this category has something worn now.
     */
    protected void onWornChanged(boolean worn) {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = getView();
        // Subclasses bind their layout first because addList needs the button, and any header, in
        // order to place the grid between them.
        mTvBuy = bindViews(root);
        mMallBiz = new TxMallBiz(mActivity);
        mMallBiz.setListener(this);
        addList((ViewGroup) root);
        mTvBuy.setOnClickListener(v -> onButtonClick());
        updateButton();
    }

    private void addList(ViewGroup root) {
        // Inflated with root only for its layout params, then added with RelativeLayout params,
        // which is why root is cast to ViewGroup above.
        View list = LayoutInflater.from(mActivity).inflate(R.layout.tx_common_layout, root, false);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View header = getHeaderView();
        // The BELOW and ABOVE rules are added only when the header or button is a direct child of
        // root; otherwise the grid fills the whole page.
        if (header != null && header.getParent() == root) {
            lp.addRule(RelativeLayout.BELOW, header.getId());
        }
        if (mTvBuy.getParent() == root) {
            lp.addRule(RelativeLayout.ABOVE, mTvBuy.getId());
        }
        root.addView(list, lp);
        mLoadLayout = list.findViewById(R.id.loading);
        mRefresh = list.findViewById(R.id.ptr_refresh);
        RecyclerView recycler = list.findViewById(R.id.recyclerview);

        // Entrance effects use their own adapter in 2 columns; every other category uses 3
        // columns.
        boolean entrance = "apply_effects".equals(getCategory());
        mAdapter = entrance ? new TxMallEntranceAdapter(mData, isMine()) : new TxMallAdapter(mData, isMine());
        recycler.setLayoutManager(new GridLayoutManager(mActivity, entrance ? 2 : 3));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The child click, the cell's preview icon, is bounds-checked before the preview
            // opens; a tap on the cell itself selects it instead.
            if (position >= 0 && position < mData.size()) {
                TxMallPreviewDialog.show(mActivity, mData.get(position));
            }
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page number advances before the request; requestFail steps it back when a later
            // page fails, so retrying asks for the same page.
            mPage++;
            fetchData();
        });
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });
        mLoadLayout.setEmptyText(R.string.now_no_mall);
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            fetchData();
        });
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mLoadLayout);
    }

    @Override
    public void fetchData() {
        // Guards calls made before initView has created mMallBiz.
        if (mMallBiz == null) return;
        if (isMine()) {
            mMallBiz.getMallMineList(getCategory(), mPage);
        } else {
            mMallBiz.getMallList(getCategory(), mPage);
        }
    }

    private void select(int position) {
        // Positions outside mData are ignored. Exactly one item ends up checked, and the whole
        // list is redrawn because the previously checked cell could be anywhere.
        if (position < 0 || position >= mData.size()) return;
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setCheck(i == position);
        }
        mSelectPos = position;
        mAdapter.notifyDataSetChanged();
        showPreview(mData.get(position));
        updateButton();
    }

    protected TxMallListModel.DBean.ListBean selected() {
        // Returns null when nothing is selected, or when the stored index is out of range after
        // the list shrank.
        return mSelectPos >= 0 && mSelectPos < mData.size() ? mData.get(mSelectPos) : null;
    }

    /**
     * 购买 on sale; owned: 佩戴, 续费 once expired, 使用中 while worn.
     */
    protected void updateButton() {
        TxMallListModel.DBean.ListBean item = selected();
        // On sale, the button is enabled once any item is selected. Owned, it is disabled with no
        // selection; an item whose buy is not "Y" can be renewed; a bought item can be worn, and
        // the button is disabled while that item is worn.
        if (!isMine()) {
            mTvBuy.setText("购买");
            mTvBuy.setEnabled(item != null);
        } else if (item == null) {
            mTvBuy.setText("佩戴");
            mTvBuy.setEnabled(false);
        } else if (!"Y".equals(item.getBuy())) {
            mTvBuy.setText("续费");
            mTvBuy.setEnabled(true);
        } else {
            mTvBuy.setText(item.isHave_use() ? "使用中" : "佩戴");
            mTvBuy.setEnabled(!item.isHave_use());
        }
    }

    private void onButtonClick() {
        final TxMallListModel.DBean.ListBean item = selected();
        // Returns early with no selection, or when showCanClickTouch() returns false.
        if (item == null || !showCanClickTouch()) return;
        // For a bought, owned item the button only wears it, and a worn item does nothing. The
        // position passed to setMall comes back through msg in requestSuccess.
        if (isMine() && "Y".equals(item.getBuy())) {
            if (!item.isHave_use()) {
                mMallBiz.setMall(item.getOrnament_id(), mSelectPos);
            }
            return;
        }
        // The position is captured now, so changing the selection while the dialog is open does
        // not change which position buyMall receives.
        final int pos = mSelectPos;
        TxMallBuyDialog.newInstance(mActivity, item, isMine())
                .setOnBuyListener(() -> mMallBiz.buyMall(item.getOrnament_id(), pos))
                .showDialog();
    }

    /**
     * The worn ornament of this category was taken off (TxMallMineActivity's cancel).
     */
    public void cancelMall() {
        // The worn flags are cleared, and the host is told, even before the views exist; the
        // redraw and the header update need views, so they are skipped until mTvBuy is set.
        for (TxMallListModel.DBean.ListBean item : mData) {
            item.setHave_use(false);
        }
        onWornChanged(false);
        if (mTvBuy == null) return;
        mAdapter.notifyDataSetChanged();
        showPreview(null);
        updateButton();
    }

    @Override
    public void requesting() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // A progress indicator is shown for every request; each success or failure handler
            // closes it with done().
            mActivity.showDoing("", true, null);
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Results that arrive once the fragment is detached are dropped.
        if (getActivity() == null || mMallBiz == null) return;
        mActivity.done();
        if (mMallBiz.MallList.equals(tag) || mMallBiz.MallMineList.equals(tag)) {
            TxUiUtils.closeRefresh(mRefresh);
            TxMallListModel model = (TxMallListModel) data;
            // Page 1 replaces the list and clears the selection, whose index would otherwise point
            // at a different item; later pages append and keep it.
            if (mPage == 1) {
                mData.clear();
                mSelectPos = -1;
            }
            if (model.getD() != null && model.getD().getList() != null) {
                mData.addAll(model.getD().getList());
            }
            mAdapter.notifyDataSetChanged();
            TxUiUtils.setLoadViewState(mData.isEmpty() ? TxLoadingLayout.Empty : TxLoadingLayout.Success, mLoadLayout);
            TxUiUtils.setRefreshMode(mAdapter, mPage, TxMallBiz.PAGE_SIZE, mData.size());
            // The worn item is looked up only after page 1, since later pages only append to what
            // is already shown.
            if (isMine() && mPage == 1) {
                showWorn();
            }
            updateButton();
        } else if (mMallBiz.MallBuy.equals(tag)) {
            TxSingleStringModel model = (TxSingleStringModel) data;
            // The user's coin balance is updated from the response when it carries one.
            if (model.getD() != null && model.getD().getUser_coin() != null) {
                TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
            }
            mActivity.setTipDialog(isMine() ? "续费成功" : "购买成功", 2);
            // After a renewal, the owned list reloads from page 1 so the renewed item's state is
            // refreshed; on-sale pages are not reloaded.
            if (isMine()) {
                mPage = 1;
                fetchData();
            }
        } else if (mMallBiz.MallSet.equals(tag)) {
            // msg carries the position that onButtonClick passed to setMall, and only that item is
            // marked worn; for example, pos 2 sets have_use on item 2 and clears it on all the
            // others.
            int pos = Integer.parseInt(msg);
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setHave_use(i == pos);
            }
            mAdapter.notifyDataSetChanged();
            onWornChanged(true);
            updateButton();
            mActivity.setTipDialog("佩戴成功", 2);
        }
    }

    /**
     * After loading an owned list: preview the worn ornament and tell the host about it.
     */
    private void showWorn() {
        // Takes the first item that is bought and in use; if there is none, the header is cleared
        // and the host is told that nothing is worn.
        TxMallListModel.DBean.ListBean worn = null;
        for (TxMallListModel.DBean.ListBean item : mData) {
            if ("Y".equals(item.getBuy()) && item.isHave_use()) {
                worn = item;
                break;
            }
        }
        showPreview(worn);
        onWornChanged(worn != null);
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (getActivity() == null || mMallBiz == null) return;
        mActivity.done();
        if (mMallBiz.MallList.equals(tag) || mMallBiz.MallMineList.equals(tag)) {
            TxUiUtils.closeRefresh(mRefresh);
            // A failed later page steps the page number back and marks load-more as failed; a
            // failed first page shows the error state instead.
            if (mPage > 1) {
                mPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mLoadLayout);
            }
            TxToastUtils.showCenterToast(msg);
        } else {
            // Buy and wear failures show an error dialog that also receives the response code,
            // rather than a toast.
            TxErrorDialogUtil.getInstance().showErrorDialog(mActivity, code, msg);
        }
    }
}
