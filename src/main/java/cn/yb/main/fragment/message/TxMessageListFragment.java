/*
 * First page of the message tab: the conversation list (TxMessageListAdapter; /user/message/newList,
 * category "chat", 30 a page after the last conversation id) under a header (tx_head_message_list)
 * with the fixed entries (system notices, family plaza, customer service), the folded stranger
 * messages, online reminders and recent visitors. A row opens the chat, its avatar the user's
 * home; a long press pins or deletes the conversation. New IM messages reload the first page a
 * moment later.
 */
package cn.yb.main.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.message.TxMessageServerActivity;
import cn.yb.main.activity.message.TxMessageStrangerActivity;
import cn.yb.main.activity.message.TxMessageSystemActivity;
import cn.yb.main.activity.user.TxMineLookMeActivity;
import cn.yb.main.activity.user.TxOnlineNoticeActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.message.TxMessageHeadAdapter;
import cn.yb.main.adapter.message.TxMessageListAdapter;
import cn.yb.main.biz.TxMessageBiz;

import com.calnotix.chatui.bean.enity.MessageIMEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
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
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.bean.TxMessageHeadBean;
import com.seldarel.event.TxStrangerMsgEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.message.TxMessageListModel;
import com.seldarel.model.message.TxMessageNoReadModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表
 */
public class TxMessageListFragment extends BaseLayFragment implements BaseRequestStateListener {
    /**
     * Conversations per request, sent as pagesize and compared by setRefreshMode with the number
     * of rows loaded.
     */
    private static final int PAGE_SIZE = 30;

    private RecyclerView mRecycler;
    private PtrClassicFrameLayout mRefresh;
    private TxLoadingLayout mLoadLayout;
    private View mRlEmpty;
    private TxMessageListAdapter mAdapter;
    private TxMessageHeadAdapter mHeadAdapter;
    /**
     * Holds zero or one row, depending on whether stranger messages are folded.
     */
    private StrangerAdapter mStrangerAdapter;
    private final List<TxMessageListModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * The three fixed header entries. Each entry's own position field (0, 1, 2) chooses what a tap
     * opens.
     */
    private final List<TxMessageHeadBean> mHeadData = new ArrayList<>();
    private TxMessageBiz mMessageBiz;
    private int mPage = 1;
    /**
     * Paging cursor sent as last_chat_id. It is reset to "0" for page 1 and, after each success,
     * set to the user id of the last row.
     */
    private String mLastChatId = "0";
    /**
     * Posted with a delay by receiveNewMessage. It checks again that the fragment is attached and
     * built before reloading page 1.
     */
    private final Runnable mReloadRunnable = () -> {
        if (getActivity() != null && mAdapter != null) {
            mPage = 1;
            fetchData();
        }
    };

    public static TxMessageListFragment getInstance() {
        return new TxMessageListFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is checked first because initView can run again while the instance lives
        // on. Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mMessageBiz = new TxMessageBiz(mActivity);
        mMessageBiz.setListener(this);

        View root = getView();
        mRecycler = root.findViewById(R.id.recyclerview);
        mLoadLayout = root.findViewById(R.id.loading);
        mRefresh = root.findViewById(R.id.ptr_refresh);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });
        TxUiUtils.setLoadViewState(0, mLoadLayout);

        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new TxMessageListAdapter(mData);
        // The header holds the fixed entries and the empty hint, so the empty hint appears under
        // those entries rather than replacing the list.
        mAdapter.addHeaderView(initHead());
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // mPage is raised here and lowered again in onRequestFailure if that page fails.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            fetchData();
        });
        mAdapter.setOnClickListener(new TxMessageListAdapter.OnItemClickListener() {
            @Override
            public void onClickHead(TxMessageListModel.DBean.ListBean bean) {
                // Group rows have no user home page, so a tap on a group avatar does nothing.
                if (!bean.isGroup()) {
                    TxUserHomeActivity.luncher(mActivity, bean.getUser_id());
                }
            }

            @Override
            public void onClickItem(TxMessageListModel.DBean.ListBean bean, int position) {
                TxMessageChatActivity.luncher(mActivity, new TxChatFriendMsgBean(bean.getUser_id(), bean.getUser_avatar(),
                        bean.getUser_nickname(), bean.isGroup(), bean.getTop_flg(), bean.getUnread()));
                // The special marks and the unread count are cleared locally as the chat opens.
                // The row looks read at once, before the next reload brings the server's values.
                bean.setUser_chat_dialog_special_display("N");
                bean.setUser_chat_dialog_cardiac_special_display("N");
                bean.setFamily_group_dialog_special_display("");
                bean.setUnread(0);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnFloatMenuItemClickListener((view, index, position) -> {
            // Index 0 of the float menu pins or unpins; any other index asks to delete. The
            // position is checked against mData first.
            if (position < 0 || position >= mData.size()) {
                return;
            }
            TxMessageListModel.DBean.ListBean bean = mData.get(position);
            if (index == 0) {
                // Passes the opposite of the current state. "Y" means pinned, so a pinned row is
                // unpinned and any other value pins. The result comes back in requestSuccess with
                // the tag "MessageTop".
                mMessageBiz.setTopMessage(bean.getUser_id(), position, !"Y".equals(bean.getTop_flg()));
            } else {
                confirmDelete(bean);
            }
        });
        mAdapter.setOnGroupLongClickListener(position -> {
            // A long press on a group row goes straight to the delete confirmation.
            if (position >= 0 && position < mData.size()) {
                confirmDelete(mData.get(position));
            }
        });
    }

    /**
     * Builds the list header: fixed entries, stranger messages, online reminders and visitors.
     * Broadcast and family blocks stay hidden.
     */
    private View initHead() {
        // Inflated with the recycler as parent for layout params only. addHeaderView in initView
        // attaches it.
        View head = LayoutInflater.from(mActivity).inflate(R.layout.tx_head_message_list, mRecycler, false);
        head.findViewById(R.id.mLLBroadcastContent).setVisibility(View.GONE);
        head.findViewById(R.id.mLLBroadcastEmpty).setVisibility(View.GONE);
        head.findViewById(R.id.mIvBroadCastGo).setVisibility(View.GONE);
        head.findViewById(R.id.mBroadcastAvatar).setVisibility(View.GONE);
        head.findViewById(R.id.mLlFamilyContent).setVisibility(View.GONE);
        head.findViewById(R.id.mRlFamilyCenter).setVisibility(View.GONE);
        head.findViewById(R.id.mRlFamilySquare).setVisibility(View.GONE);
        head.findViewById(R.id.mRecyclerFamily).setVisibility(View.GONE);
        mRlEmpty = head.findViewById(R.id.mRlEmpty);
        // Shown after each load or delete that leaves mData empty, and hidden otherwise.
        mRlEmpty.setVisibility(View.GONE);

        ((TextView) head.findViewById(R.id.mTvOnline)).setText("上线提醒");
        head.findViewById(R.id.mRlOnlineNotice).setOnClickListener(v -> startActivity(new Intent(mActivity, TxOnlineNoticeActivity.class)));
        ((TextView) head.findViewById(R.id.mTvName)).setText("最近访客");
        head.findViewById(R.id.mRlRecentVisitor).setOnClickListener(v -> startActivity(new Intent(mActivity, TxMineLookMeActivity.class)));

        mHeadData.clear();
        // Builds three entries with positions 0, 1 and 2. Position 0 gets the system notice text,
        // position 2 the customer service text, and position 1 stays empty.
        for (int i = 0; i < 3; i++) {
            TxMessageHeadBean bean = new TxMessageHeadBean();
            bean.setPosition(i);
            bean.setTime("");
            bean.setContent(i == 0 ? "查看系统通知" : i == 2 ? "有问题找客服" : "");
            mHeadData.add(bean);
        }
        RecyclerView recyclerHead = head.findViewById(R.id.mRecyclerHead);
        recyclerHead.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mHeadAdapter = new TxMessageHeadAdapter(mHeadData);
        recyclerHead.setAdapter(mHeadAdapter);
        mHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Switches on the entry's stored position, not the adapter position. 0 clears its
            // badge locally and opens system notices, 1 opens the family plaza, and anything else
            // opens customer service.
            switch (mHeadData.get(position).getPosition()) {
                case 0:
                    mHeadData.get(position).setNum(0);
                    mHeadAdapter.notifyDataSetChanged();
                    startActivity(new Intent(mActivity, TxMessageSystemActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mActivity, TxFamilyPlazaActivity.class));
                    break;
                default:
                    TxMessageServerActivity.luncher(mActivity);
                    break;
            }
        });

        RecyclerView recyclerStranger = head.findViewById(R.id.mRecyclerStranger);
        recyclerStranger.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mStrangerAdapter = new StrangerAdapter();
        recyclerStranger.setAdapter(mStrangerAdapter);
        // The stranger row opens the stranger message list whatever its position, since there is
        // at most one row.
        mStrangerAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(mActivity, TxMessageStrangerActivity.class)));
        // Starts with an unread count of 0. getUnread replaces it with the server's count on the
        // first page load.
        showStrangerEntry(0);
        return head;
    }

    /**
     * The stranger entry is there only while stranger messages are folded (Hawk Stranger_msg_Flag).
     */
    private void showStrangerEntry(int unread) {
        if (mStrangerAdapter == null) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        // Only the presence of the key matters, not its value. The row list ends up with one entry
        // or none.
        if (Hawk.contains("Stranger_msg_Flag")) {
            list.add(unread);
        }
        mStrangerAdapter.setList(list);
    }

    @Override
    public void fetchData() {
        // Nothing loads until initView has built the adapter. Reloads are also started by events,
        // requestSuccess and onResume.
        if (mAdapter == null) {
            return;
        }
        // Only the first page resets the cursor and refreshes the header's unread counts. Later
        // pages continue from the cursor the last success left.
        if (mPage == 1) {
            mLastChatId = "0";
            getUnread();
        }
        // The callbacks use this copy, so a response is handled as the page it asked for even if
        // mPage changes meanwhile.
        final int page = mPage;
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_NEWLIST))
                .params("category", "chat")
                .params("last_chat_id", mLastChatId)
                .params("page", page)
                .params("pagesize", PAGE_SIZE)
                .isMultipart(true)
                .execute(new JsonCallback<TxMessageListModel>() {
                    @Override
                    public void onRequestSuccess(TxMessageListModel model, String msg) {
                        if (getActivity() == null || mAdapter == null) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mData.clear();
                        }
                        if (model.getD() != null && model.getD().getList() != null) {
                            mData.addAll(model.getD().getList());
                        }
                        // For example, after 30 rows, the next load-more sends page 2 with the
                        // 30th row's user id. An empty result puts the cursor back at "0".
                        mLastChatId = mData.isEmpty() ? "0" : mData.get(mData.size() - 1).getUser_id();
                        mAdapter.notifyDataSetChanged();
                        mRlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                        // setRefreshMode gets the requested page, the page size and the total row
                        // count after the append.
                        TxUiUtils.setRefreshMode(mAdapter, page, PAGE_SIZE, mData.size());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() == null || mAdapter == null) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // A failed later page steps mPage back and marks load-more as failed. A
                        // failed first page keeps the rows already shown and only closes the
                        // refresh.
                        if (page > 1) {
                            mPage--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        mRlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Unread system notices and stranger messages for the header entries.
     */
    private void getUnread() {
        TxUserControl.getInstance().getNoReadMessage(new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String key, String msg, Object obj) {
                // Any result that is not a TxMessageNoReadModel.DBean is ignored, as is a result
                // arriving after the view is gone.
                if (getActivity() == null || mHeadAdapter == null || !(obj instanceof TxMessageNoReadModel.DBean)) {
                    return;
                }
                TxMessageNoReadModel.DBean bean = (TxMessageNoReadModel.DBean) obj;
                // Index 0 is the system notice entry, because initHead adds the entries in
                // position order.
                mHeadData.get(0).setNum(bean.getUser_system_message_unread());
                mHeadAdapter.notifyDataSetChanged();
                // Rebuilds the stranger row with the new count. The row still appears only while
                // Stranger_msg_Flag is stored.
                showStrangerEntry(bean.getUser_Stranger_message_unread());
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void confirmDelete(final TxMessageListModel.DBean.ListBean bean) {
        CommDialog.newInstance(mActivity).setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                // Only the right button deletes; the left button closes the dialog without a
                // request.
                deleteChat(bean);
            }
        }).setContent("确定删除该聊天吗？").showDialog();
    }

    /**
     * Removes one conversation; a family group the user only looked at leaves the recent list.
     */
    private void deleteChat(final TxMessageListModel.DBean.ListBean bean) {
        // Groups and one-to-one chats use different endpoints and parameter names, family_id or
        // to_user_id, but both send the row's user_id.
        String url = bean.isGroup() ? TxUrl.USER_MESSAGE_REMOVERECENTSEENFAMILY : TxUrl.USER_MESSAGE_REMOVEDIALOG;
        OkGo.post(TxNetConstant.setHttpUrl(url))
                .params(bean.isGroup() ? "family_id" : "to_user_id", bean.getUser_id())
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (getActivity() == null || mAdapter == null) {
                            return;
                        }
                        // Removes by the row object captured when the dialog opened. If the list
                        // was reloaded meanwhile, that object is not in mData and nothing is
                        // removed.
                        mData.remove(bean);
                        mAdapter.notifyDataSetChanged();
                        mRlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() != null) {
                            TxToastUtils.showCenterToast(msg);
                        }
                    }
                });
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (getActivity() == null || mAdapter == null) {
            return;
        }
        // Only the pin result is handled here; other success tags are ignored.
        if ("MessageTop".equals(tag)) {
            // Pinning changes the order, so the first page is read again.
            mPage = 1;
            fetchData();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (getActivity() == null) {
            return;
        }
        // Every failed TxMessageBiz request, whatever its tag, shows the server's message.
        TxToastUtils.showCenterToast(msg);
    }

    /**
     * A chat message moves its conversation; the first page is read again a second later, so a
     * burst of messages makes one request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNewMessage(MessageIMEvent event) {
        if (getActivity() == null || mRecycler == null || event == null || event.getData() == null) {
            return;
        }
        // Each message cancels the pending reload and posts a new one. Five messages within a
        // second therefore lead to a single reload, one second after the last of them.
        mRecycler.removeCallbacks(mReloadRunnable);
        mRecycler.postDelayed(mReloadRunnable, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void strangerMessage(TxStrangerMsgEvent event) {
        if (getActivity() == null || event == null) {
            return;
        }
        // "stranger_msg_unread" only updates the stranger row's count. "stranger_msg_update"
        // reloads the list from page 1, and other types are ignored.
        if ("stranger_msg_unread".equals(event.getType())) {
            showStrangerEntry(event.getUnread());
        } else if ("stranger_msg_update".equals(event.getType())) {
            mPage = 1;
            fetchData();
        }
    }

    @Override
    public void onResume() {
        // Read before super, whose first resume may do the first load itself.
        boolean loaded = isDataInitiated;
        super.onResume();
        // Unread counts change while a chat is open.
        if (loaded && mAdapter != null) {
            // On the first resume, loaded is false, so only the load done by super runs. Later
            // resumes, such as coming back from a chat, reload page 1.
            mPage = 1;
            fetchData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        if (mRecycler != null) {
            // Drops a pending delayed reload so it cannot run after the fragment is destroyed.
            mRecycler.removeCallbacks(mReloadRunnable);
        }
        mMessageBiz = null;
    }

    /**
     * One row: the folded stranger messages with their unread mark.
     */
    private static class StrangerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        StrangerAdapter() {
            // Starts with an empty list. showStrangerEntry fills it with one count or none.
            super(R.layout.tx_adpater_stranger, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Integer unread) {
            // A count above 0 goes into the text and shows the badge. For example, 3 gives
            // "陌生人消息(3)", while null or 0 gives the plain text with no badge.
            holder.setText(R.id.mTvContent, unread != null && unread > 0 ? "陌生人消息(" + unread + ")" : "陌生人消息");
            holder.setVisible(R.id.mIvGroupHintNum, unread != null && unread > 0);
            // The time, accost and red packet views are hidden on this row every time it is bound.
            holder.setGone(R.id.mTvTime, true);
            holder.setGone(R.id.mTvActiveAccost, true);
            holder.setGone(R.id.mTvRedpacket, true);
        }
    }
}
