/*
 * Lists the users of a public chat group page by page and acts on a tapped user according to the
 * "type" argument. For "gift" or "user", a function dialog offers the profile, a private chat or a
 * gift. For "alter", the chosen user is returned to the calling activity. TxPublicChatBiz fetches
 * pages into mData, which the adapter was built with, and its responses arrive through
 * requestSuccess or requestFail with the code "PublicChatUserList". Refresh and reload reset mPage
 * to 1, and load-more increments it. The accost animation layout tells the adapter when an
 * animation starts and ends.
 */
package cn.yb.main.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.message.TxMessagePublicChatPeopleAdapter;
import cn.yb.main.biz.TxPublicChatBiz;
import cn.yb.main.dialog.message.TxMessagePublicChatFunDialog;
import cn.yb.main.gift.TxOnSendGiftListener;
import cn.yb.main.gift.dialog.TxGiftDialog;
import cn.yb.main.utils.OnAccostClickSuccessListener;
import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.text.alter.method.MethodUser;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.bean.TxGiftSendSucceccBean;
import com.seldarel.model.message.TxPublicChatUserListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 公共聊天用户列表
 */
public class TxMessagePublicChatPeopleFragment extends BaseLayFragment implements RequestStateListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    @BindView(R.id.mRlAccostAnim)
    TxAccostAnimLayout mRlAccostAnim;

    private TxPublicChatBiz mMessageBiz;
    private TxMessagePublicChatPeopleAdapter mAdapter;
    private View mEmptyLayout;
    /**
     * Handed to the adapter at construction. This fragment clears it, appends to it, and toggles
     * check flags on it, then notifies the adapter.
     */
    private List<TxPublicChatUserListModel.DBean.ListBean> mData = new ArrayList<>();

    /**
     * True when the "position" argument is 0 or absent. fetchData sends the inverse.
     */
    private boolean mIsGirl = true;
    private int mPage = 1;
    private String mGroupId;
    //类型
    private String mType;

    public TxMessagePublicChatPeopleFragment() {
    }

    /**
     * Sets no arguments. The caller must supply "position", "id" and "type" before the view is
     * created, because initView dereferences getArguments() directly.
     */
    public static TxMessagePublicChatPeopleFragment getInstance() {
        TxMessagePublicChatPeopleFragment fragment = new TxMessagePublicChatPeopleFragment();
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMessageBiz = new TxPublicChatBiz(mActivity);
        mMessageBiz.setListener(this);
        mIsGirl = getArguments().getInt("position", 0) == 0;
        mGroupId = getArguments().getString("id");
        mType = getArguments().getString("type");
        initListener();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        //设置加载的view
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            fetchData();
        });
        RecyclerView.LayoutManager layoutManager = new TxWrapLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new TxMessagePublicChatPeopleAdapter(mData, mType);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);
        // Inflated against the recycler's parent only to get layout params, without attaching.
        // showEmptyView decides later whether it is displayed.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout loading = mEmptyLayout.findViewById(R.id.mLoading);
        loading.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data_user_online);
        loading.setStatus(1);
        // The reload action of the empty view closes the hosting activity instead of fetching
        // again.
        loading.setOnReloadListener(new TxLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mActivity.finish();
            }
        });
        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // 触发加载更多时的回调
            mPage++;
            fetchData();
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond mData, for example stale clicks after the list has
                // shrunk.
                if (position >= mData.size()) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.mRlItem) {//事件传递
                    // mType must be non-null here, since a switch on a null String throws. A type
                    // not listed below makes the row tap do nothing.
                    switch (mType) {
                        case "gift"://送礼物
                        case "user":
                            // Tapping one's own entry opens one's own home page directly, and no
                            // dialog is shown.
                            if (TxUserControl.getInstance().isMe(mData.get(position).getUser_id())) {
                                TxUserHomeActivity.luncher(mActivity, TxUserControl.getInstance().getUserId());
                                return;
                            }

                            TxMessagePublicChatFunDialog.newInstance(false).setOnItemClickListener(new TxMessagePublicChatFunDialog.OnItemClickListener() {
                                @Override
                                public void sureClick(boolean close, boolean look, boolean chat, boolean gift) {
                                    // The list may be refreshed while the dialog is open, so the
                                    // position is checked again before use.
                                    if (position >= mData.size()) {
                                        return;
                                    }
                                    // The flags are tested in the order close, look, chat, gift,
                                    // and only the first one that is true has an effect.
                                    if (close) {
                                        return;
                                    }
                                    if (look) {
                                        TxUserHomeActivity.luncher(mActivity, mData.get(position).getUser_id());
                                    } else if (chat) {
                                        TxMessageChatActivity.luncher(mActivity, new TxChatFriendMsgBean(mData.get(position).getUser_id(), mData.get(position).getUser_avatar(), mData.get(position).getUser_nickname()));
                                    } else if (gift) {
                                        // The gift dialog is scoped to this group and the tapped
                                        // user, with the source tag "SendPublicUser". Its success
                                        // callback does nothing further.
                                        TxGiftDialog.newInstance(mGroupId, mData.get(position).getUser_id(), mData.get(position).getUser_avatar(), "SendPublicUser").setOnSendGiftListener(new TxOnSendGiftListener() {
                                            @Override
                                            public void onSuccess(TxGiftSendSucceccBean data) {

                                            }
                                        }).show(mActivity.getSupportFragmentManager(), "");
                                    }
                                }
                            }).show(mActivity.getSupportFragmentManager(), "");
                            break;
                        // Returns the picked user as a MethodUser under the extra "bean" with
                        // result code 10013, then closes the activity.
                        case "alter":
                            MethodUser bean = new MethodUser(mData.get(position).getUser_id(), mData.get(position).getUser_nickname());
                            mActivity.setResult(10013, new Intent().putExtra("bean", bean));
                            mActivity.finish();
                            break;
                    }
                } else if (id == R.id.mIvSelect) {
                    // Flips the row's check flag and redraws only that row.
                    mData.get(position).setCheck(!mData.get(position).isCheck());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        // Keeps the adapter's accost-animation flag true from start to end of the animation.
        mRlAccostAnim.setOnAnimationListener(new TxAccostAnimLayout.OnAnimationListener() {
            @Override
            public void onAnimationEnd() {
                if (mAdapter != null) {
                    mAdapter.setAccostAnimStatus(false);
                }
            }

            @Override
            public void onAnimationStart() {
                if (mAdapter != null) {
                    mAdapter.setAccostAnimStatus(true);
                }
            }
        });
        // When the adapter reports a successful accost, the user id is forwarded to
        // showAccostAnim.
        mAdapter.setAccostClickSuccessListener(new OnAccostClickSuccessListener() {
            @Override
            public void onAccostSuccess(String userId) {
                showAccostAnim(userId);
            }
        });
    }

    @Override
    public void fetchData() {
        // Sends the group id and page, the inverted mIsGirl flag, and true for any type other than
        // "user".
        mMessageBiz.getPublicChatUserList(mGroupId, mPage, !mIsGirl, !"user".equals(mType));
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String requestCode, String desc, Object obj) {
        if (mMessageBiz == null || getActivity() == null) {
            return;
        }
        if ("PublicChatUserList".equals(requestCode)) {
            TxUiUtils.closeRefresh(mRefresh);
            TxPublicChatUserListModel model = (TxPublicChatUserListModel) obj;
            // A missing d or list leaves mData as it was. The empty view and load-more state below
            // are still re-evaluated.
            if (model.getD() != null) {
                if (model.getD().getList() != null) {
                    // Page 1 clears before appending, and later pages only append. For example,
                    // two pages of 20 rows give 40 entries.
                    if (mPage == 1) {
                        mData.clear();
                    }
                    mData.addAll(model.getD().getList());
                    mAdapter.notifyDataSetChanged();
                }
            }
            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
            // Gives the page, 20 and the current size to TxUiUtils.setRefreshMode, which updates
            // the adapter's load-more state.
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mData.size());
        }
    }

    @Override
    public void requestFail(String requestCode, int failCode, String message, MessageInfo messageInfo) {
        if (mMessageBiz == null || getActivity() == null) {
            return;
        }
        if ("PublicChatUserList".equals(requestCode)) {
            TxUiUtils.closeRefresh(mRefresh);
            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mData.size());
        }
    }

    @Override
    public int getContentViewId() {
        // Besides the recyclerview, ptr_refresh and loading ids, this layout must contain
        // mRlAccostAnim.
        return R.layout.tx_comm_layout_accost;
    }

    public void showAccostAnim(String avatar) {

    }

    public void selectAll(boolean isAll) {

    }

    public int getSelectNum() {
        return 0;
    }

    public List<String> getSelectData() {
        return null;
    }
}
