/*
 * Lists a family's tourists in the gift-recipient picker and lets the user tick them as
 * recipients, with every tick agreed with the hosting TxGiftSelectFamilyUserDialog. The id comes
 * from the arguments in initView. fetchData reads tourists_list from /live/family/memberList and
 * pre-ticks anyone the dialog already holds. The full result is kept in mAllUsers and the shown
 * subset in mData, and both hold the same bean objects. searchUser filters mData from mAllUsers,
 * and clearSelect and clearOneSelect let the dialog undo ticks.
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

public class TxFamilyTouristFragment extends BaseLayFragment {
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;

    private TxGiftSelectFamilyUserAdapter mAdapter;
    private View mEmptyLayout;
    /**
     * Family id from the "id" argument; if it is empty, fetchData returns without a request.
     */
    private String mRoodId;
    /**
     * The adapter's own backing list, so it is always mutated in place, never reassigned.
     */
    private ArrayList<TxFamilyMemberModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Snapshot of the dialog's selection, refreshed on each successful fetch and used only to
     * pre-tick rows.
     */
    private ArrayList<TxGiftSelectUserBean> mSelectUser = new ArrayList<>();
    /**
     * Every tourist from the last fetch; searchUser always filters from here.
     */
    private ArrayList<TxFamilyMemberModel.DBean.ListBean> mAllUsers = new ArrayList<>();

    /**
     * The argument bundle is left empty, so the family id must be put under "id" by the caller
     * before the view is built, or no request is ever made.
     */
    public static TxFamilyTouristFragment newInstance() {
        Bundle args = new Bundle();
        TxFamilyTouristFragment fragment = new TxFamilyTouristFragment();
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
     * Null unless the parent fragment is a TxGiftSelectFamilyUserDialog; every tick change is
     * skipped in that case.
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
     * Refills mData from mAllUsers. A blank query shows all tourists; otherwise a tourist is kept
     * when either the nickname or the query contains the other. For example, query "li" keeps
     * nickname "lily", and query "lily" keeps nickname "il".
     */
    public void searchUser(String search) {
        mData.clear();
        if (TextUtils.isEmpty(search)) {
            mData.addAll(mAllUsers);
        } else {
            for (TxFamilyMemberModel.DBean.ListBean user : mAllUsers) {
                // Because every string contains the empty string, a tourist with an empty nickname
                // is kept for any non-empty query.
                if ((user.getUser_nickname() != null && search.contains(user.getUser_nickname())) || (!TextUtils.isEmpty(user.getUser_nickname()) && user.getUser_nickname().contains(search))) {
                    mData.add(user);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        showEmptyView();
    }

    /**
     * Unticks all rows without notifying the dialog. Only the visible list is redrawn; mAllUsers
     * is not shown directly.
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
     * Clears the tick of the tourist with this id. The visible row is redrawn only if the current
     * filter includes it, while mAllUsers is updated either way. Returns at once for an empty id.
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
        // The pull gesture is disabled, but any refresh that still starts calls fetchData.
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
        // Retry on the loading layout repeats the fetch.
        mLoadLayout.setOnReloadListener(reloadListener -> fetchData());
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        mAdapter = new TxGiftSelectFamilyUserAdapter(mData);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);
        // Not attached at inflate time; the parent is passed only for layout params, and the
        // adapter receives the view in showEmptyView.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout txLoadingLayout = mEmptyLayout.findViewById(R.id.mLoading);
        txLoadingLayout.setEmptyImage(R.drawable.empty_com);
        txLoadingLayout.setEmptyText("暂时还没有家族游客哦~");
        mRecycler.setAdapter(mAdapter);
        // Unticking is applied regardless of the dialog's answer. Ticking is applied only when
        // UserSelected(..., true) returns true, which lets the dialog reject the tourist.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                // Ignores positions past the current list and clicks before the first fetch has
                // filled mAllUsers.
                if (position < mData.size() && !mAllUsers.isEmpty()) {


                    if (mData.get(position).isCheck()) {
                        if (getMyParentFragment() == null) {
                            return;
                        }
                        // The dialog learns of the removal before the row changes.
                        getMyParentFragment().UserSelected(mData.get(position), false);
                        mData.get(position).setCheck(false);
                        mAdapter.notifyItemChanged(position);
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
                        // On refusal the row stays unticked and nothing is redrawn.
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
                        // Skips all list and view work if the fragment has lost its activity
                        // before the response arrived.
                        if (getActivity() == null || isDetached()) {
                            return;
                        }
                        mData.clear();
                        mSelectUser.clear();
                        mAllUsers.clear();

                        if (getMyParentFragment() != null) {
                            // Rows already chosen in the dialog must show as ticked after a
                            // reload.
                            mSelectUser = getMyParentFragment().getSelectedUser();
                        }

                        if (response.getD().getTourists_list() != null) {
                            // Every tourist is first unticked, then ticked if any selected user
                            // has the same id; the inner loop has no break, so duplicate
                            // selections are harmless.
                            for (TxFamilyMemberModel.DBean.ListBean bean : response.getD().getTourists_list()) {
                                bean.setCheck(false);
                                if (mSelectUser != null && mSelectUser.size() > 0) {
                                    for (TxGiftSelectUserBean bean1 : mSelectUser) {
                                        if (bean.getUser_id().equals(bean1.getUserId())) {
                                            bean.setCheck(true);
                                        }
                                    }
                                }
                            }
                            // Both lists get the same bean objects, keeping ticks shared between
                            // the filtered and full views.
                            mAllUsers.addAll(response.getD().getTourists_list());
                            mData.addAll(response.getD().getTourists_list());
                        }
                        mAdapter.notifyDataSetChanged();
                        showEmptyView();
                    }

                    @Override
                    public void onRequestFailure(int type, String msg) {
                        if (getActivity() == null || isDetached()) {
                            return;
                        }
                        // A failed request leaves the previous rows in place and only settles the
                        // load state.
                        showEmptyView();
                    }
                });
    }

    /**
     * Ends the loading state, installs the empty layout as the adapter's empty view when mData has
     * no rows, and then calls TxUiUtils.setNetwork on the loading layout.
     */
    public synchronized void showEmptyView() {
        TxUiUtils
                .setLoadViewState(
                        0,
                        mLoadLayout);
        if (mData.isEmpty() && mAdapter != null) {

            if (mEmptyLayout != null) {
                // The empty layout is removed from any earlier parent first, because Android
                // throws when a view that already has a parent is added again.
                if ((((ViewGroup) mEmptyLayout.getParent()) != null)) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                mAdapter.setEmptyView(mEmptyLayout);
            }
        }
        TxUiUtils.setNetwork(mLoadLayout);
    }
}
