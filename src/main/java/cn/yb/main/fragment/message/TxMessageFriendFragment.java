/*
 * Shows one paged list of related users (followed, mutual or fans) with pull-to-refresh and
 * load-more, and acts on a button in each row. The getInstance factories store the list type, an
 * invite flag and a family id as arguments. initView reads them and creates a TxMessageBiz that
 * reports back through this fragment's requesting, requestSuccess and requestFail methods. All
 * refresh, reload and load-more paths share mPage and go through fetchData, and requestSuccess
 * uses mPage to decide whether to replace or append rows. Follow changes posted on EventBus patch
 * the loaded rows in place; the subscription is made in initView and removed in onDestroy.
 */
package cn.yb.main.fragment.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.message.TxMessageFriendActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.message.TxMessageFriendAdapter;
import cn.yb.main.biz.TxMessageBiz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.base.BaseLayFragment;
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
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxSendMsgSuccessEvent;
import com.seldarel.model.message.TxAddFollowModel;
import com.seldarel.model.message.TxFriendListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友
 */
public class TxMessageFriendFragment extends BaseLayFragment implements BaseRequestStateListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    private TxMessageFriendAdapter mAdapter;
    private TxMessageBiz mMsgBiz;
    /**
     * Page number sent with every list request: refresh and reload reset it to 1, load-more
     * increments it, and requestSuccess reads it again to choose between replacing and appending
     * rows.
     */
    private int mPage = 1;
    /**
     * Overwritten in initView from the "type" argument, so this default only applies before
     * initView runs.
     */
    private String mType = Type_Friend;
    private View mEmptyLayout;
    /**
     * These type strings are sent as the list request parameter and are also compared with each
     * row's follow flag and with the follow-change events.
     */
    public static final String Type_Friend = "mutual_follow";//好友
    public static final String Type_Follow = "concerned_follow";//关注
    public static final String Type_Fans = "fans_follow";//粉丝
    public static final String Type_Chat = "chat";
    /**
     * 家庭id
     */
    private String mFamilyId;
    /**
     * 是否来自家庭邀请
     */
    private boolean mInvite = false;
    public static final String Type_Have_Chat = "have_Chat";

    /**
     * Maps pType 0 to the follow list and 1 to the mutual list; any other value, such as 2 or -1,
     * gives the fans list. Invite mode is off and the family id is empty.
     */
    public static TxMessageFriendFragment getInstance(int pType) {
        TxMessageFriendFragment fragment = new TxMessageFriendFragment();
        Bundle bundle = new Bundle();
        String type = Type_Friend;
        if (pType == 0) {//关注
            type = Type_Follow;
        } else if (pType == 1) {
            type = Type_Friend;//好友
        } else {
            type = Type_Fans;//粉丝

        }
        bundle.putString("type", type);
        bundle.putBoolean("invite", false);
        bundle.putString("familyId", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses the same pType mapping as the one-argument factory, and also stores whether row buttons
     * send family invites, together with the family id.
     */
    public static TxMessageFriendFragment getInstance(int pType, boolean pInvite, String pFamilyId) {
        TxMessageFriendFragment fragment = new TxMessageFriendFragment();
        Bundle bundle = new Bundle();
        String type = Type_Friend;
        if (pType == 0) {//关注
            type = Type_Follow;
        } else if (pType == 1) {
            type = Type_Friend;//好友
        } else {
            type = Type_Fans;//粉丝

        }
        bundle.putString("type", type);
        bundle.putBoolean("invite", pInvite);
        bundle.putString("familyId", pFamilyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated initView
        // on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);// 注册
        }
        mMsgBiz = new TxMessageBiz(mActivity);
        mMsgBiz.setListener(this);
        // Requires the fragment to be created through getInstance; without arguments
        // getArguments() is null and this line throws.
        mType = getArguments().getString("type");
        mFamilyId = getArguments().getString("familyId");
        mInvite = getArguments().getBoolean("invite", false);

        // Has to run after the arguments are read, because initListener uses mInvite for the
        // adapter and mType for the empty text.
        initListener();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        // The reload button on the loading layout restarts from the first page.
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            fetchData();
        });
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        // The adapter starts empty and is filled by requestSuccess; mInvite is passed so the rows
        // can show the invite button instead of the follow or chat button.
        mAdapter = new TxMessageFriendAdapter(new ArrayList<>(), mInvite);
        //动画只第一次有
        mAdapter.setAnimationFirstOnly(true);
        ((SimpleItemAnimator) Objects.requireNonNull(mRecycler.getItemAnimator())).setSupportsChangeAnimations(false);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);
        // The empty view is inflated once and handed to TxUiUtils.showEmptyView whenever the row
        // count changes.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, mRecycler, false);
        TxLoadingLayout loadingLayout = mEmptyLayout.findViewById(R.id.mLoading);
        loadingLayout.setEmptyImage(R.drawable.empty_com);
        loadingLayout.setStatus(1);
        // mType must be non-null here, because a switch on a null String throws; the default
        // branch covers the follow list and any other value.
        switch (mType) {
            case Type_Fans://粉丝
                loadingLayout.setEmptyText(R.string.now_no_fans_hint);
                break;
            case Type_Friend://好友
                loadingLayout.setEmptyText(R.string.now_no_friend_hint);
                break;
            default://关注
                loadingLayout.setEmptyText(R.string.now_no_follow_hint);
                break;
        }

        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh always reloads page 1, and requestSuccess then replaces the
                // whole list.
                mPage = 1;
                fetchData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when the user scrolls to within six rows of the end of the list.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before the request, so requestSuccess sees a page other than 1
            // and appends the returned rows.
            mPage++;
            fetchData();
        });
        /**
         * item点击事件
         */
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View pView, int pI) {
                // Positions past the data, such as the load-more footer, are ignored so getItem is
                // never called out of range.
                if (pI >= mAdapter.getData().size()) {
                    return;
                }
                TxUserHomeActivity.luncher(mActivity, mAdapter.getItem(pI).getUser_id());
            }
        });
        /**
         * item里的子view点击事件
         */
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter pBaseQuickAdapter, View pView, int pI) {
                if (pI >= mAdapter.getData().size()) {
                    return;
                }
                // What the row button does depends on the mode: in invite mode it sends a family
                // invite, otherwise the row's follow flag chooses between following back and
                // opening a chat.
                if (pView.getId() == R.id.mTvFollow) {//关注或聊天或邀请成员
                    if (mInvite) {//邀请信息
                        // A day_invite of "Y" means this user was already invited today, so a
                        // second tap does nothing.
                        if ("Y".equals(mAdapter.getItem(pI).getDay_invite())) {//今天已经邀请
                            return;
                        }
                        mMsgBiz.inviteFamily(mAdapter.getItem(pI).getUser_id(), pI, new BaseRequestStateListener() {
                            @Override
                            public void requesting() {
                                // The callback can arrive after the fragment is detached, so each
                                // handler returns early when there is no activity.
                                if (getActivity() == null || mActivity == null) {
                                    return;
                                }
                                mActivity.showDoing("", true, null);

                            }

                            @Override
                            public void requestSuccess(String tag, String msg, Object obj) {
                                if (getActivity() == null || mActivity == null) {
                                    return;
                                }
                                mActivity.done();
                                // The bounds are checked again because the list may have been
                                // refreshed or shortened while the invite request was running.
                                if (pI >= 0 && pI < mAdapter.getData().size()) {
                                    mAdapter.getItem(pI).setDay_invite("Y");
                                    mAdapter.notifyItemChanged(pI);
                                    // Posts the invite as a sent private message from this user's
                                    // row, with the current time in seconds (for example
                                    // 1700000000123 ms becomes 1700000000).
                                    EventBus.getDefault().post(new TxSendMsgSuccessEvent(mAdapter.getItem(pI).getUser_avatar(),
                                            mAdapter.getItem(pI).getUser_nickname(),
                                            mAdapter.getItem(pI).getUser_id(),
                                            System.currentTimeMillis() / 1000,
                                            TxUiUtils.getString(R.string.message_invite_family_content), "private"));

                                }
                                mActivity.setTipDialog(TxUiUtils.getString(R.string.have_send_invite),
                                        2
                                );
                            }

                            @Override
                            public void requestFail(String tag, int code, String msg) {
                                if (getActivity() == null || mActivity == null) {
                                    return;
                                }
                                mActivity.done();
                                TxEventBusOrErrorUtil.getInstance().showErrorDialog(getActivity(), code, msg);
                            }
                        });
                        return;
                    }
                    //关注
                    String followFlg = mAdapter.getItem(pI).getFollow_flg();
                    // The row's follow flag must be non-null, because a switch on a null String
                    // throws.
                    switch (followFlg) {
                        // A row flagged as a fan follows the current user without being followed
                        // back, so the button follows them. On success the row is marked as mutual
                        // and redrawn.
                        case Type_Fans://粉丝列表、点击关注图标
                            if (getActivity() == null || mActivity == null) {
                                return;
                            }
                            mActivity.showDoing("", true, null);
                            TxUserControl.getInstance().followAddOrCancelUser(mAdapter.getItem(pI).getUser_id(),
                                    new TxUserControl.OnUserFollowListener() {
                                        @Override
                                        public void onSuccess(String tag, String msg, Object data) {
                                            if (getActivity() == null || mActivity == null) {
                                                return;
                                            }
                                            mActivity.done();
                                            //更改为互相已关注
                                            mAdapter.getItem(pI).setFollow_flg(Type_Friend);
                                            mAdapter.notifyItemChanged(pI);
                                            TxToastUtils.showCenterToast(R.string.you_have_friends);
                                        }

                                        @Override
                                        public void onError(int code, String msg) {
                                            if (getActivity() == null || mActivity == null) {
                                                return;
                                            }
                                            mActivity.done();
                                            TxToastUtils.showCenterToast(msg);
                                        }
                                    });
                            break;
                        // Mutual or already-followed rows open a chat with that user, using the
                        // row's id, avatar and nickname.
                        default://其他情况进入聊天
                            TxMessageChatActivity.luncher(mActivity,
                                    new TxChatFriendMsgBean(
                                            mAdapter.getItem(pI).getUser_id(),
                                            mAdapter.getItem(pI).getUser_avatar(),
                                            mAdapter.getItem(pI).getUser_nickname()
                                    )
                            );
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void fetchData() {
        //获取好友列表
        mMsgBiz.getFriendList(mPage, mType, mInvite);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String pTag, String pS, Object pO) {
        // Responses that arrive after the fragment is detached are dropped.
        if (mMsgBiz != null && getActivity() != null) {
            if ("MessageFriendList".equals(pTag)) {
                TxUiUtils.closeRefresh(mRefresh);
                TxFriendListModel model = (TxFriendListModel) pO;
                // A null list leaves the current rows as they are, but the empty view and
                // load-more state below are still updated.
                if (model.getD().getList() != null) {
                    if (mPage == 1) {
                        mAdapter.setList(model.getD().getList());
                    } else {
                        mAdapter.addData(model.getD().getList());
                    }
                }
                TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                // Assumes a page size of 20 and passes the current page and row count so TxUiUtils
                // can set the load-more state.
                TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
                // Tab counts are set only when fewer than 20 rows are loaded. For example, 7 fans
                // set the fans tab to 7, while 20 or more rows leave the tab untouched here.
                if (mAdapter.getData().size() < 20) {
                    //设置tab数量
                    if (getActivity() instanceof TxMessageFriendActivity) {
                        switch (mType) {
                            case Type_Fans://粉丝
                                ((TxMessageFriendActivity) getActivity()).setFansTabNum(mAdapter.getData().size());
                                break;
                            case Type_Friend:
                                ((TxMessageFriendActivity) getActivity()).setFriendTabNum(mAdapter.getData().size());
                                break;
                            default:
                                ((TxMessageFriendActivity) getActivity()).setFollowTabNum(mAdapter.getData().size());
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void requestFail(String pS, int pI, String pS1) {
        if (mMsgBiz != null && getActivity() != null) {
            if ("MessageFriendList".equals(pS)) {
                TxUiUtils.closeRefresh(mRefresh);
                TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
                TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
                // A failed load-more did not load its page, so the next attempt asks for it again.
                if (mPage > 1) {
                    mPage--;
                }
            }
        }
    }

    /**
     * 关注状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followChange(TxAddFollowModel.DBean pDBean) {
        // Handles follow changes posted on EventBus on the main thread, so the loaded rows stay in
        // step without a refetch. It does nothing once the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        if (pDBean.getTo_user_info() != null) {
            if (!TextUtils.isEmpty(pDBean.getTo_user_info().getUser_id())) {
                // A follow value of "Y" means the user was followed; any other value is treated as
                // an unfollow.
                if ("Y".equals(pDBean.getFollow())) {//关注
                    switch (mType) {
                        // In the fans list a user who has been followed back is removed; only the
                        // first row with a matching id is removed.
                        case Type_Fans://粉丝列表里移除
                            if (mAdapter.getData().size() == 0) {
                                return;
                            }
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                if (mAdapter.getData().get(i).getUser_id().equals(pDBean.getTo_user_info().getUser_id())) {
                                    mAdapter.removeAt(i);
                                    break;
                                }
                            }
                            break;
                        // In the mutual list an existing row is only redrawn; a user not yet shown
                        // is marked as mutual and inserted at the top. Any other list type ignores
                        // new follows.
                        case Type_Friend:
                            int index = -1;
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                if (mAdapter.getData().get(i).getUser_id().equals(pDBean.getTo_user_info().getUser_id())) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {//刷新这个条目
                                mAdapter.notifyItemChanged(index);
                            } else {//没有，插到第一个
                                pDBean.getTo_user_info().setFollow_flg(Type_Friend);
                                mAdapter.addData(0, pDBean.getTo_user_info());
                            }
                            break;
                    }
                } else {//取消关注
                    // An empty list has nothing to update, so this returns before the empty view
                    // is refreshed.
                    if (mAdapter.getData().size() == 0) {
                        return;
                    }
                    switch (mType) {
                        // In the fans list the unfollowed user stays but is flagged as a fan
                        // again, so the button offers a follow once more.
                        case Type_Fans:
                            for (int i = 0; i < mAdapter.getData().size(); i++) {//刷新这个条目
                                if (mAdapter.getData().get(i).getUser_id().equals(pDBean.getTo_user_info().getUser_id())) {
                                    mAdapter.getData().get(i).setFollow_flg(Type_Fans);
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        // The mutual and follow lists drop the unfollowed user.
                        default://列表里移除
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                if (mAdapter.getData().get(i).getUser_id().equals(pDBean.getTo_user_info().getUser_id())) {
                                    mAdapter.removeAt(i);
                                    break;
                                }
                            }
                            break;
                    }
                }
                // Shows or hides the empty view after a row has been added or removed.
                TxUiUtils.showEmptyView(mLoadLayout, mAdapter.getData().size(), mAdapter, mEmptyLayout);
            }
        }
    }

    @Override
    public int getContentViewId() {
        // This layout must contain the recyclerview, ptr_refresh and loading views that the
        // binding class looks up.
        return R.layout.tx_common_layout;
    }

    /**
     * 反注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView, so the destroyed fragment stops receiving
        // follow-change events.
        EventBus.getDefault().unregister(this);

    }
}
