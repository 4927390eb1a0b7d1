package cn.yb.main.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.message.TxMessageListAdapter;
import cn.yb.main.biz.TxMessageBiz;
import cn.yb.main.dialog.message.TxMessageClearAndDeleteDialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.poptransformerstip.TransformersTip;
import com.calnotix.chatui.bean.enity.MessageIMEvent;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.bean.TxChatMessageUserBean;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.message.TxMessageListModel;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxMessageStrangerActivity extends BaseActivity implements BaseRequestStateListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    @BindView(R.id.mRlEmpty)
    LinearLayout mRlEmpty;
    @BindView(R.id.mTvGoGo)
    TextView mTvGoGo;

    private TxMessageBiz mMessageBiz;
    private TxMessageListAdapter mAdapter;
    private TxWrapLinearLayoutManager mLayoutManager;
    private View mEmptyLayout;
    private int mPage = 1;
    private List<TxMessageListModel.DBean.ListBean> mData = new ArrayList<>();
    private TransformersTip mFunPop;
    private Disposable mObservable;
    private String mLastChatId = "0";

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_stranger_msg;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setShowBack(true);
        setTitle(TxUiUtils.getString(R.string.msg_stranger_title));
        mMessageBiz = new TxMessageBiz(this);
        mMessageBiz.setListener(this);
        setShowSubTitle(true);
        setSubLeftDrawable(R.drawable.tx_icon_message_stranger_clear);
        mSubtitle.setOnClickListener(v -> {
            showFunPop(mSubtitle);
        });
        initListener();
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
        TxUiUtils.setLoadViewState(0, mLoadLayout);
        mLoadLayout.setOnReloadListener(view -> getInitData());
        mLayoutManager = new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecycler.setLayoutManager(mLayoutManager);
        mAdapter = new TxMessageListAdapter(mData);
        mRecycler.setHasFixedSize(true);
        mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout mLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyImage(R.drawable.empty_com);
        mLoading.setEmptyText(TxUiUtils.getString(R.string.no_msg_stranger));
        mRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getMessageList(false);
            }
        });

        mAdapter.setOnClickListener(new TxMessageListAdapter.OnItemClickListener() {
            @Override
            public void onClickHead(TxMessageListModel.DBean.ListBean bean) {
                TxUserHomeActivity.luncher(TxMessageStrangerActivity.this, bean.getUser_id());
            }

            @Override
            public void onClickItem(TxMessageListModel.DBean.ListBean bean, int position) {
                TxMessageChatActivity.luncher(TxMessageStrangerActivity.this, new TxChatFriendMsgBean(bean.getUser_id(), bean.getUser_avatar(), bean.getUser_nickname(), false, "N", bean.getUnread()));
                mData.get(position).setUser_chat_dialog_special_display("N");
                mData.get(position).setUser_chat_dialog_cardiac_special_display("N");
                mData.get(position).setFamily_group_dialog_special_display("");
                mData.get(position).setUnread(0);
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void getInitData() {
        getMessageList(true);
    }

    @OnClick({R.id.mTvGoGo})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.mTvGoGo:
                EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.MainActivity_SwitchPage, null));
                finish();
                break;
        }
    }

    private void getMessageList(boolean isrefresh) {
        if (isrefresh) {
            mLastChatId = "0";
            mPage = 1;
        } else {
            mPage++;
        }
        mMessageBiz.getMessageStrangerList(mPage, mLastChatId);
    }

    private void setLastChatMessage() {
        if (mData.isEmpty()) {
            mLastChatId = "0";
        } else {
            mLastChatId = mData.get(mData.size() - 1).getUser_id();
        }
    }

    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String method, String message, Object data) {
        if (mMessageBiz != null && !isFinishing()) {
            done();
            TxUiUtils.closeRefresh(mRefresh);
            if ("MessageStrangerList".equals(method)) {
                TxMessageListModel model = (TxMessageListModel) data;
                if (model.getD() != null) {
                    if (model.getD().getList() != null && !model.getD().getList().isEmpty()) {
                        if (mPage == 1) {
                            mData.clear();
                            mData.addAll(model.getD().getList());
                        } else {
                            mData.addAll(model.getD().getList());
                        }
                    }
                }
                setLastChatMessage();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                setEmpty();
                TxUiUtils.setRefreshMode(mAdapter, mPage, 30, mData.size());
            } else if ("MessageRemoveAllChat".equals(method)) {
                mData.clear();
                mAdapter.notifyDataSetChanged();
                setEmpty();
                if (mMessageBiz != null) {
                    mMessageBiz.clearAllUnRead("Y");
                }
            } else if ("MessageClearUnread".equals(method)) {
                if (mData.size() > 0) {
                    for (TxMessageListModel.DBean.ListBean bean : mData) {
                        if (bean.getUnread() > 0) {
                            bean.setUnread(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void setEmpty() {
        if (mData.size() > 0) {
            mRlEmpty.setVisibility(View.GONE);
        } else {
            mRlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestFail(String method, int status, String message) {
        if (mMessageBiz != null && !isFinishing()) {
            done();
            if ("MessageList".equals(method)) {
                TxUiUtils.closeRefresh(mRefresh);
                setEmpty();
                TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mData.size());
            }
        }
    }

    private synchronized void showFunPop(View target) {
        dismissFunPopTip();
        mFunPop = new TransformersTip(target, R.layout.tx_pop_message_fun) {
            @Override
            protected void initView(View popview) {
                popview.findViewById(R.id.mTvClear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFinishing()) {
                            return;
                        }
                        showFunClickDialog(false);
                        dismissFunPopTip();
                    }
                });
                popview.findViewById(R.id.mTvDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFinishing()) {
                            return;
                        }
                        showFunClickDialog(true);
                        dismissFunPopTip();
                    }
                });
            }
        }
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setShadowColor(Color.parseColor("#2f000000"))
                .setShadowSizeDp(6)
                .setArrowHeightDp(6)
                .setRadiusDp(6)
                .setTipGravity(272)
                .setTipOffsetXDp(0)
                .setTipOffsetYDp(-6)
                .setArrowOffsetXDp(0)
                .setArrowOffsetYDp(0)
                .setArrowGravity(257)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true)
                .show();
    }

    private void dismissFunPopTip() {
        try {
            if (mFunPop != null) {
                mFunPop.dismissTip();
                mFunPop = null;
            }
        } catch (Exception e) {

        }
    }

    private void showFunClickDialog(boolean isDelete) {
        TxMessageClearAndDeleteDialog dialog = TxMessageClearAndDeleteDialog.newInstance(isDelete);
        dialog.setOnClickListener(new TxMessageClearAndDeleteDialog.OnClickListener() {
            @Override
            public void OnClickListener(boolean isDelete) {
                if (isFinishing()) {
                    return;
                }
                if (isDelete) {
                    if (mData.isEmpty()) {
                        TxToastUtils.showCenterToast("没有可清理的消息");
                        return;
                    }
                    if (mMessageBiz != null) {
                        mMessageBiz.removeAllChat("Y");
                    }
                } else {
                    if (mMessageBiz != null) {
                        mMessageBiz.clearAllUnRead("Y");
                    }
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNewMessage(MessageIMEvent messageIMEvent) {
        if (isFinishing()) {
            return;
        }
        synchronized (this) {
            if (messageIMEvent != null && messageIMEvent.getData() != null) {
                if (TxUserControl.getInstance().getUserId().equals(messageIMEvent.getData().getFromUser().getUser_id())) {
                    if ("N".equals(messageIMEvent.getData().getFromUser().getStranger_flg()) && !mData.isEmpty() && !TextUtils.isEmpty(messageIMEvent.getData().getToUser().getUser_id())) {//非陌生人消息
                        for (TxMessageListModel.DBean.ListBean mDatum : mData) {
                            if (mDatum.getUser_id().equals(messageIMEvent.getData().getToUser().getUser_id())) {
                                mData.remove(mData.indexOf(mDatum));
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                                setEmpty();
                                break;
                            }
                        }
                    }
                }

                if ("notice".equals(messageIMEvent.getData().getMsgType()) || "official_notice".equals(messageIMEvent.getData().getMsgType())
                        || "real_certification".equals(messageIMEvent.getData().getMsgType())
                        || "invite_real_certification".equals(messageIMEvent.getData().getMsgType())
                        || "show_real_certification".equals(messageIMEvent.getData().getMsgType())
                        || "group_notice".equals(messageIMEvent.getData().getMsgType()) || "family_join_special".equals(messageIMEvent.getData().getMsgType())
                        || "recommend_say_hi_packet".equals(messageIMEvent.getData().getMsgType()) || "message_close_friends".equals(messageIMEvent.getData().getMsgType())
                        || "group_red_packet".equals(messageIMEvent.getData().getMsgType())) {
                    return;
                }

                String userId = messageIMEvent.getData().getFromUser().getUser_id();
                if (TxUserControl.getInstance().isMe(userId)) {
                    if ("video".equals(messageIMEvent.getData().getMsgType()) || "voice".equals(messageIMEvent.getData().getMsgType())
                            || "word".equals(messageIMEvent.getData().getMsgType()) || "say_hi".equals(messageIMEvent.getData().getMsgType())
                            || "hidden_say_hi_packet".equals(messageIMEvent.getData().getMsgType())
                            || "image".equals(messageIMEvent.getData().getMsgType()) || "expression".equals(messageIMEvent.getData().getMsgType())
                            || "mora".equals(messageIMEvent.getData().getMsgType()) || "dice".equals(messageIMEvent.getData().getMsgType())
                            || "group_voice".equals(messageIMEvent.getData().getMsgType())
                            || "group_img".equals(messageIMEvent.getData().getMsgType())
                            || "group_word".equals(messageIMEvent.getData().getMsgType())) {
                        return;
                    } else {
                        userId = messageIMEvent.getData().getToUser().getUser_id();
                    }
                }
                if ("group".equals(messageIMEvent.getData().getSessionType())
                        || "group_send_packet".equals(messageIMEvent.getData().getMsgType())) {
                    return;
                }
                closeHeartBeatObservable();

                if (TxUserControl.getInstance().getUserId().equals(messageIMEvent.getData().getToUser().getUser_id()) && "N".equals(messageIMEvent.getData().getToUser().getStranger_flg())) {
                    return;
                }
                int position = -1;
                int top = 0;
                for (int m = 0; m < mData.size(); m++) {
                    if ("Y".equals(mData.get(m).getTop_flg())) {
                        top++;
                    }
                    if (mData.get(m).getUser_id().equals(userId) && mData.get(m).getUser_chat_dialog_message_category().equals(messageIMEvent.getData().getSessionType().toLowerCase())) {
                        position = m;
                        break;
                    }
                }
                if (position == -1) {
                    TxMessageListModel.DBean.ListBean bean = new TxMessageListModel.DBean.ListBean();
                    bean.setUpdate_time(messageIMEvent.getData().getTime() + "");
                    bean.setUser_real_certification_flg(messageIMEvent.getData().getFromUser().getUser_real_certification_flg());
                    if ("Y".equals(messageIMEvent.getData().getAdditional_show())) {
                        bean.setAdditional_display(messageIMEvent.getData().getAdditional_show());
                        bean.setAdditional_expire_time(messageIMEvent.getData().getTime() + "");
                        bean.setLast_time(messageIMEvent.getData().getLast_time());
                    }
                    if (!TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                        bean.setUnread(TxUserControl.getInstance().isMe(userId) ? 0 : 1);
                    }
                    if ("group".equals(messageIMEvent.getData().getSessionType())) {
                        bean.setUser_id(messageIMEvent.getData().getRoom_id());
                        bean.setUser_avatar(messageIMEvent.getData().getRoom_avatar());
                        bean.setUser_nickname(messageIMEvent.getData().getRoom_name());
                    } else {
                        bean.setUser_id(TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id()) ? messageIMEvent.getData().getToUser().getUser_id() : messageIMEvent.getData().getFromUser().getUser_id());
                        bean.setUser_avatar(TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id()) ? messageIMEvent.getData().getToUser().getUser_avatar() : messageIMEvent.getData().getFromUser().getUser_avatar());
                        bean.setUser_nickname(TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id()) ? messageIMEvent.getData().getToUser().getUser_nickname() : messageIMEvent.getData().getFromUser().getUser_nickname());
                    }
                    bean.setUser_chat_dialog_message_category(messageIMEvent.getData().getSessionType());
                    if ("voice".equals(messageIMEvent.getData().getMsgType()) || "group_voice".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_voice));
                    } else if ("gift".equals(messageIMEvent.getData().getMsgType()) || "accost_gift".equals(messageIMEvent.getData().getMsgType())) {
                        if (TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                            bean.setContent(String.format(getString(R.string.chat_family_send_gift_name), messageIMEvent.getData().getGift().getGift_name(), messageIMEvent.getData().getGift().getGift_number()));
                        } else {
                            bean.setContent(String.format(getString(R.string.chat_family_receive_gift_name), messageIMEvent.getData().getGift().getGift_name(), messageIMEvent.getData().getGift().getGift_number()));
                        }
                    } else if ("group_blind_box".equals(messageIMEvent.getData().getMsgType())
                            || "blind_box".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_blind_box));
                    } else if ("image".equals(messageIMEvent.getData().getMsgType())
                            || "group_img".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_image));
                    } else if ("video".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_video));
                    } else if ("voice_chat".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_invite_voice_call));
                    } else if ("video_chat".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_invite_video_call));
                    } else if ("mora".equals(messageIMEvent.getData().getMsgType())
                            || "group_mora".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_mora));
                    } else if ("dice".equals(messageIMEvent.getData().getMsgType())
                            || "group_dice".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_dice));
                    } else if ("expression".equals(messageIMEvent.getData().getMsgType())
                            || "group_expression".equals(messageIMEvent.getData().getMsgType())) {
                        bean.setContent(getString(R.string.chat_receive_expression));
                    } else if ("group_send_packet".equals(messageIMEvent.getData().getMsgType())) {//用户在群聊中-发红包
                        bean.setContent(getString(R.string.user_send_one_redpacket));
                        bean.setFamily_group_dialog_special_display("red_envelope");
                    } else if ("group_gift".equals(messageIMEvent.getData().getMsgType())) {//群组
                        bean.setContent(String.format(getString(R.string.chat_family_send_gift_name), messageIMEvent.getData().getGift().getGift_name(), messageIMEvent.getData().getGift().getGift_number()));
                        if (messageIMEvent.getData().getGift().getTo_user_list() != null) {
                            for (TxChatMessageUserBean to_user_list : messageIMEvent.getData().getGift().getTo_user_list()) {
                                if (TxUserControl.getInstance().isMe(to_user_list.getUser_id())
                                        ) {
                                    bean.setFamily_group_dialog_special_display("gift");
                                    break;
                                }
                            }
                        }

                    } else {
                        bean.setContent(messageIMEvent.getData().getContent());
                    }
                    if ("group".equals(messageIMEvent.getData().getSessionType())) {
                        bean.setContent(messageIMEvent.getData().getFromUser().getUser_nickname() + ":" + bean.getContent());
                    }
                    bean.setUser_chat_dialog_special_display("N");
                    bean.setUser_chat_dialog_cardiac_special_display("N");
                    if (!TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                        if ("hidden_say_hi_packet".equals(messageIMEvent.getData().getMsgType()) && !"recommend_say_hi_packet".equals(messageIMEvent.getData().getChatType())) {
                            bean.setUser_chat_dialog_special_display("Y");
                        }
                    }
                    if (!TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                        if ("say_hi_packet".equals(messageIMEvent.getData().getMsgType())) {
                            bean.setUser_chat_dialog_cardiac_special_display("Y");
                        }
                    }
                    if (mData.size() == 0) {
                        mData.add(bean);
                    } else {
                        mData.add(top, bean);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (!userId.equals(TxPrefUtils.getString("NOW_PRIVITE_CHAT_ID", ""))
                            && !TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                        mData.get(position).setUnread(mData.get(position).getUnread() + 1);
                    }
                    mData.get(position).setUpdate_time(messageIMEvent.getData().getTime() + "");
                    if ("Y".equals(messageIMEvent.getData().getAdditional_show())) {
                        mData.get(position).setAdditional_display(messageIMEvent.getData().getAdditional_show());
                        mData.get(position).setAdditional_expire_time(messageIMEvent.getData().getTime() + "");
                        mData.get(position).setLast_time(messageIMEvent.getData().getLast_time());
                    }
                    if ("voice".equals(messageIMEvent.getData().getMsgType()) || "group_voice".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_voice));
                    } else if ("gift".equals(messageIMEvent.getData().getMsgType()) || "accost_gift".equals(messageIMEvent.getData().getMsgType())) {
                        if (TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                            mData.get(position).setContent(String.format(getString(R.string.chat_family_send_gift_name), messageIMEvent.getData().getGift().getGift_name(), messageIMEvent.getData().getGift().getGift_number()));
                        } else {
                            mData.get(position).setContent(String.format(getString(R.string.chat_family_receive_gift_name), messageIMEvent.getData().getGift().getGift_name(), messageIMEvent.getData().getGift().getGift_number()));
                        }
                    } else if ("group_blind_box".equals(messageIMEvent.getData().getMsgType())
                            || "blind_box".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_blind_box));
                    } else if ("image".equals(messageIMEvent.getData().getMsgType())
                            || "group_img".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_image));
                    } else if ("video".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_video));
                    } else if ("voice_chat".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_invite_voice_call));
                    } else if ("video_chat".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_invite_video_call));
                    } else if ("mora".equals(messageIMEvent.getData().getMsgType())
                            || "group_mora".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_mora));
                    } else if ("dice".equals(messageIMEvent.getData().getMsgType())
                            || "group_dice".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_dice));
                    } else if ("expression".equals(messageIMEvent.getData().getMsgType())
                            || "group_expression".equals(messageIMEvent.getData().getMsgType())) {
                        mData.get(position).setContent(getString(R.string.chat_receive_expression));
                    } else if ("group_send_packet".equals(messageIMEvent.getData().getMsgType())) {//用户在群聊中-发红包
                        mData.get(position).setContent(getString(R.string.user_send_one_redpacket));
                        mData.get(position).setFamily_group_dialog_special_display("red_envelope");
                    } else if ("group_gift".equals(messageIMEvent.getData().getMsgType())) {//群组
                        mData.get(position).setContent(String.format(getString(R.string.chat_family_send_gift_name), messageIMEvent.getData().getGift().getGift_name(), messageIMEvent.getData().getGift().getGift_number()));
                        if (messageIMEvent.getData().getGift().getTo_user_list() != null) {
                            for (TxChatMessageUserBean to_user_list : messageIMEvent.getData().getGift().getTo_user_list()) {
                                if (TxUserControl.getInstance().isMe(to_user_list.getUser_id())
                                ) {
                                    mData.get(position).setFamily_group_dialog_special_display("gift");
                                    break;
                                }
                            }
                        }
                    } else {
                        mData.get(position).setContent(messageIMEvent.getData().getContent());
                    }
                    if ("group".equals(messageIMEvent.getData().getSessionType())) {
                        mData.get(position).setContent(messageIMEvent.getData().getFromUser().getUser_nickname() + ":" + mData.get(position).getContent());
                    } else {
                        if (!TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                            if ("hidden_say_hi_packet".equals(messageIMEvent.getData().getMsgType()) && !"recommend_say_hi_packet".equals(messageIMEvent.getData().getChatType())) {
                                mData.get(position).setUser_chat_dialog_special_display("Y");
                            }
                        }
                        if (!TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                            if ("say_hi_packet".equals(messageIMEvent.getData().getMsgType())) {
                                mData.get(position).setUser_chat_dialog_cardiac_special_display("Y");
                            }
                        }
                    }
                    if ("Y".equals(mData.get(position).getTop_flg())) {
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Move the updated conversation to the top of the non-pinned entries
                        TxMessageListModel.DBean.ListBean holds = mData.get(position);
                        mData.remove(position);
                        mData.add(top, holds);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                if (!"group".equals(messageIMEvent.getData().getSessionType())) {
                    if ("Y".equals(messageIMEvent.getData().getAdditional_show())) {
                        startHeartBeat();
                    }
                }
            }
            setEmpty();
            setLastChatMessage();
        }
    }

    public void startHeartBeat() {
        if (mData.size() > 0) {
            if (isFinishing()) {
                return;
            }
            if (mObservable != null) {
                mObservable.dispose();
                mObservable = null;
            }
            mObservable = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (isFinishing()) {
                            return;
                        }
                        try {
                            int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                            long timerMillis = System.currentTimeMillis() / 1000;
                            for (int m = 0; m < mData.size(); m++) {
                                if (m >= firstVisibleItem && m <= lastVisibleItem) {
                                    if ("Y".equals(mData.get(m).getAdditional_display())) {
                                        if (mData.get(m).getUpdateTime() + mData.get(m).getAdditional_duration() >= timerMillis) {
                                            if (mAdapter.hasHeaderLayout()) {
                                                ((BaseViewHolder) mRecycler.findViewHolderForLayoutPosition(m + 1))
                                                        .setText(R.id.mTvHaveMoreCoin, String.format(TxUiUtils.getString(R.string.private_chat_reply_get_more_coin_hint), (mData.get(m).getAdditional_duration() - (timerMillis - mData.get(m).getUpdateTime()))));
                                            } else {
                                                ((BaseViewHolder) mRecycler.findViewHolderForLayoutPosition(m))
                                                        .setText(R.id.mTvHaveMoreCoin, String.format(TxUiUtils.getString(R.string.private_chat_reply_get_more_coin_hint), (mData.get(m).getAdditional_duration() - (timerMillis - mData.get(m).getUpdateTime()))));
                                            }
                                        } else {
                                            //关闭
                                            mData.get(m).setAdditional_display("N");
                                            if (mAdapter.hasHeaderLayout()) {
                                                mAdapter.notifyItemChanged(m + 1);
                                            } else {
                                                mAdapter.notifyItemChanged(m);
                                            }
                                        }
                                    }
                                }
                                if (m > lastVisibleItem) {
                                    break;
                                }
                            }
                        } catch (Exception e) {
                        }
                    });
        }
    }

    public void closeHeartBeatObservable() {
        if (mObservable != null) {
            mObservable.dispose();
            mObservable = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
