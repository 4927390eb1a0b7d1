/*
 * Shows a family's members inside the gift-recipient picker so the user can tick recipients,
 * keeping the ticks in step with the hosting TxGiftSelectFamilyUserDialog. initView reads the
 * family id and wires up the list. fetchData then loads one page from /live/family/memberList,
 * pre-ticks users the dialog already holds, and fills two lists: mAllUsers with every member and
 * mData with what the adapter shows. searchUser narrows mData from mAllUsers, while clearSelect
 * and clearOneSelect let the dialog undo ticks from outside. Every new tick goes through the
 * dialog first, and the dialog may refuse it.
 */
package cn.yb.main.fragment.family;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.gift.adapter.TxGiftSelectFamilyUserAdapter;
import cn.yb.main.gift.bean.TxGiftSelectUserBean;
import cn.yb.main.gift.dialog.TxGiftSelectFamilyUserDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldevan.library.entity.model.TxFamilyMemberModel;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.config.TxNetConstant;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.sjkj.kl.R;

import java.util.ArrayList;

public class TxFamilyMemberFragment extends BaseLayFragment {

    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;

    private TxGiftSelectFamilyUserAdapter mAdapter;
    private View mEmptyLayout;
    /**
     * Family id read from the "id" argument; while it is empty, fetchData sends no request.
     */
    private String mRoodId;
    /**
     * Rows the adapter shows. The adapter is built on this exact list, so it is cleared and
     * refilled in place rather than replaced. It holds the same bean objects as mAllUsers.
     */
    private ArrayList<TxFamilyMemberModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Selection taken from the dialog on each successful fetch and used only to pre-tick rows.
     */
    private ArrayList<TxGiftSelectUserBean> mSelectUser = new ArrayList<>();
    /**
     * Full result of the last fetch; searchUser filters from this list.
     */
    private ArrayList<TxFamilyMemberModel.DBean.ListBean> mAllUsers = new ArrayList<>();


    /**
     * The returned fragment has an empty argument bundle. The caller must put the family id under
     * "id" before initView runs; otherwise mRoodId is null and fetchData never sends a request.
     */
    public static TxFamilyMemberFragment newInstance() {
        Bundle args = new Bundle();
        TxFamilyMemberFragment fragment = new TxFamilyMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoodId = getArguments().getString("id");
        initListener();
    }

    /**
     * Returns the hosting dialog only when this fragment is nested in a
     * TxGiftSelectFamilyUserDialog. Callers treat null as having no selection host and skip the
     * tick change.
     */
    public TxGiftSelectFamilyUserDialog getMyParentFragment() {
        if (getParentFragment()
                instanceof TxGiftSelectFamilyUserDialog) {
            return (TxGiftSelectFamilyUserDialog) getParentFragment();
        } else {
            return null;
        }
    }

    /**
     * Rebuilds mData from mAllUsers. An empty query restores everyone; otherwise a user matches
     * when the nickname contains the query or the query contains the nickname. For example, query
     * "ab" matches nickname "cab", and query "abc" matches nickname "b". Ticks survive filtering
     * because the same bean objects are reused.
     */
    public void searchUser(String search) {

        mData.clear();
        if (TextUtils.isEmpty(search)) {
            mData.addAll(mAllUsers);
        } else {
            for (TxFamilyMemberModel.DBean.ListBean user : mAllUsers) {
                // An empty nickname is contained in any string, so users with one match every
                // non-empty query.
                if ((user.getUser_nickname() != null && search.contains(user.getUser_nickname())) || (!TextUtils.isEmpty(user.getUser_nickname()) && user.getUser_nickname().contains(search))) {
                    mData.add(user);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        // Runs after the notify so that an empty result shows the empty layout.
        showEmptyView();
    }

    /**
     * Unticks every row and redraws only the visible list, since mAllUsers is not bound to the
     * adapter. Nothing is reported to the dialog, so the dialog's own selection is left for the
     * caller to clear.
     */
    public void clearSelect() {
        for (TxFamilyMemberModel.DBean.ListBean bean : mData) {
            bean.setCheck(false);
        }
        mAdapter.notifyDataSetChanged();
        for (TxFamilyMemberModel.DBean.ListBean bean : mAllUsers) {
            bean.setCheck(false);
        }
    }

    /**
     * Unticks one user by id. The row is redrawn at its index only if the user passes the current
     * filter. mAllUsers is always updated, so the tick is still gone once the filter is lifted. An
     * empty id does nothing.
     */
    public void clearOneSelect(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        for (TxFamilyMemberModel.DBean.ListBean bean : mData) {
            if (userId.equals(bean.getUser_id())) {
                bean.setCheck(false);
                mAdapter.notifyItemChanged(mData.indexOf(bean));
                break;
            }
        }
        for (TxFamilyMemberModel.DBean.ListBean bean : mAllUsers) {
            if (userId.equals(bean.getUser_id())) {
                bean.setCheck(false);
                break;
            }
        }
    }

    private void initListener() {
        // Mode.NONE switches off the pull gesture; the handler still routes any refresh to
        // fetchData.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        mRefresh.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });
        TxUiUtils
                .setLoadViewState(4, mLoadLayout);
        // Retry on the loading layout re-runs the same request.
        mLoadLayout.setOnReloadListener(reloadListener -> fetchData());
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        mAdapter = new TxGiftSelectFamilyUserAdapter(mData);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);
        // Inflated against the recycler's parent for its layout params but not attached;
        // showEmptyView hands it to the adapter.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout txLoadingLayout = mEmptyLayout.findViewById(R.id.mLoading);
        txLoadingLayout.setEmptyImage(R.drawable.empty_com);
        txLoadingLayout.setEmptyText("暂时还没有家族成员哦~");
        mRecycler.setAdapter(mAdapter);
        // Toggles a row. Unticking is always applied after telling the dialog. Ticking is applied
        // only when UserSelected returns true, so the dialog can refuse a new recipient.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // Guards against a stale position after the list shrank, and ignores clicks made
                // before any fetch has filled mAllUsers.
                if (position < mData.size() && !mAllUsers.isEmpty()) {

                    if (mData.get(position).isCheck()) {
                        if (getMyParentFragment() == null) {
                            return;
                        }
                        // The dialog is told before the local tick is cleared; its return value is
                        // ignored on this path.
                        getMyParentFragment().UserSelected(mData.get(position), false);
                        mData.get(position).setCheck(false);
                        mAdapter.notifyItemChanged(position);
                        // Matches by user id and stops at the first hit.
                        for (TxFamilyMemberModel.DBean.ListBean user : mAllUsers) {
                            if (mData.get(position).getUser_id().equals(user.getUser_id())) {
                                user.setCheck(false);
                                break;
                            }
                        }
                    } else {
                        if (getMyParentFragment() == null) {
                            return;
                        }
                        if (getMyParentFragment().UserSelected(mData.get(position), true)) {
                            mData.get(position).setCheck(true);
                            mAdapter.notifyItemChanged(position);
                            for (TxFamilyMemberModel.DBean.ListBean user : mAllUsers) {
                                if (mData.get(position).getUser_id().equals(user.getUser_id())) {
                                    user.setCheck(true);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void fetchData() {
        if (TextUtils.isEmpty(mRoodId)) {
            return;
        }
        OkGo.<TxFamilyMemberModel>post(TxNetConstant.setHttpUrl("/live/family/memberList"))
                .params("family_id", mRoodId)
                .params("page", 1)
                .params("pagesize", 600)
                .params("type", "Y")
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyMemberModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyMemberModel response, String methodName) {
                        // The callback can arrive after the fragment has left its activity; in
                        // that case the lists and views are left untouched.
                        if (getActivity() == null || isDetached()) {
                            return;
                        }
                        mData.clear();
                        mSelectUser.clear();
                        mAllUsers.clear();

                        // When the response carries chat_max_send_user, the dialog's selection
                        // limit is set from it, parsed as a long.
                        if (!TextUtils.isEmpty(response.getD().getChat_max_send_user()) && getMyParentFragment() != null) {
                            getMyParentFragment().setMaxSelect(Long.parseLong(response.getD().getChat_max_send_user()));
                        }

                        if (getMyParentFragment() != null) {
                            // Takes the dialog's current selection so rows already chosen there
                            // show as ticked.
                            mSelectUser = getMyParentFragment().getSelectedUser();
                        }

                        if (response.getD().getList() != null) {
                            // Each bean starts unticked and becomes ticked if its user id equals
                            // any selected user's id. With n members and m selected users this
                            // makes n×m comparisons.
                            for (TxFamilyMemberModel.DBean.ListBean bean : response.getD().getList()) {
                                bean.setCheck(false);
                                if (mSelectUser != null && mSelectUser.size() > 0) {
                                    for (TxGiftSelectUserBean bean1 : mSelectUser) {
                                        if (bean.getUser_id().equals(bean1.getUserId())) {
                                            bean.setCheck(true);
                                        }
                                    }
                                }
                            }
                            // Both lists receive the same bean objects, so a tick set through one
                            // is seen in the other.
                            mAllUsers.addAll(response.getD().getList());
                            mData.addAll(response.getD().getList());
                        }
                        mAdapter.notifyDataSetChanged();

                        showEmptyView();
                    }

                    @Override
                    public void onRequestFailure(int type, String msg) {
                        if (getActivity() == null || isDetached()) {
                            return;
                        }
                        // On failure the lists keep their previous contents; only the load state
                        // is updated.
                        showEmptyView();
                    }
                });
    }

    /**
     * Sets the loading layout's state and, when mData is empty, installs the empty layout as the
     * adapter's empty view, then calls TxUiUtils.setNetwork on the loading layout.
     */
    public synchronized void showEmptyView() {
        TxUiUtils
                .setLoadViewState(
                        0,
                        mLoadLayout);
        if (mData.isEmpty() && mAdapter != null) {

            if (mEmptyLayout != null) {
                // A view can have only one parent, so the empty layout is detached from any
                // earlier one before the adapter attaches it again. Re-adding a view that still
                // has a parent throws.
                if ((((ViewGroup) mEmptyLayout.getParent()) != null)) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        TxUiUtils.setNetwork(mLoadLayout);
    }
}
