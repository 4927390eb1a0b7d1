/*
 * The chat screen: a one-to-one chat, or a family group chat when the bean says group. It hosts
 * ChatUserFragment (ChatFamilyFragment in a family chat, with TxMessageChatGroupFragment as its
 * head), which only draws, and is its ChatController: every user action arrives here,
 * goes out over IM (ChatSendMessageUtil, custom element {"type": "send_chat" | "family_chat",
 * "data": IMMessageImpl}) and to the server, and comes back to the fragment through addItemMsgUI,
 * chatLog()/chatLogAdapter(), setRefreshComplete ... Messages from the partner arrive on EventBus
 * as MessageIMEvent (posted by TxImListenerService); typing, read and withdraw signals as
 * MessageInputEnity.
 *
 * Sending a message: the row shows at once (sending); a file is uploaded first
 * (ChatUpLoadControl); the server is asked first (/user/message/send or /live/family/send without
 * a sequence number), which charges for it or refuses it; only then the IM send gives the message
 * its sequence number (msgSeq, the id the history, delete and withdraw use), and the message is
 * reported again, which keeps the history. A failed step marks the row failed; resending repeats
 * only what is missing.
 *
 * A woman's extras: while the history says her reply window is open, the fragment shows the
 * more-coin countdown (closed once a reply earned the extra, get_dot); while the partner's newest
 * message is a paid greeting she has not answered (hidden_say_hi_packet), the input shows the
 * reply-reward look.
 */
package cn.yb.main.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.community.TxCommunityDetailActivity;
import cn.yb.main.activity.setting.TxEditWxActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.biz.TxIntimacyBiz;
import cn.yb.main.biz.TxMessageBiz;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.activity.familly.TxFamilyAirDropActivity;
import cn.yb.main.dialog.family.TxFamilyAirDropDialog;
import cn.yb.main.dialog.family.TxFamilyNoticeDialog;
import cn.yb.main.dialog.family.TxFamilyRobAirDropDialog;
import cn.yb.main.dialog.message.TxWxIntimacyDialog;
import cn.yb.main.dialog.message.TxWxNoEditDialog;
import cn.yb.main.dialog.message.TxWxShowDialog;
import cn.yb.main.gift.anim.TxGiftAnimControl;
import cn.yb.main.gift.bean.TxGiftAnimBean;
import cn.yb.main.gift.dialog.TxGiftDialog;
import cn.yb.main.model.TxChatHistoryModel;
import cn.yb.main.model.TxChatMessageModel;
import cn.yb.main.model.TxIntimacyDetailModel;
import cn.yb.main.utils.message.ChatSendMessageUtil;

import com.bellenor.live.databinding.TxActivityMessageChatBinding;
import com.calnotix.chatui.ChatController;
import com.calnotix.chatui.ChatUpLoadControl;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;
import com.calnotix.chatui.bean.enity.MessageIMEvent;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.calnotix.chatui.bean.enity.MessageInputEnity;
import com.calnotix.chatui.ui.fragment.ChatFamilyFragment;
import com.calnotix.chatui.ui.fragment.ChatUserFragment;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.eldevan.library.entity.model.TxFamilyAirDropReceiveModel;
import com.eldevan.library.entity.model.TxFamilyDetailModel;
import com.ralvero.ChatRedpacketDetailDialog;
import com.ralvero.ChatRedpacketOpenDialog;
import com.ralvero.ChatRedpacketSendDialog;
import com.ralvero.model.ChatRedpacketConfigModel;
import com.google.gson.JsonObject;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.event.TxSendMsgSuccessEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxActivityOpenModel;
import com.seldarel.model.message.TxMessageQuickModel;
import com.seldarel.model.sign.TxSingleStringModel;
import com.seldarel.model.user.TxLookWeChatModel;
import com.sjkj.kl.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 单聊 / 家族群聊
 */
public class TxMessageChatActivity extends BaseActivity implements ChatController, ChatUpLoadControl.UpStutaListener {

    /**
     * Sent as "pagesize" with every history request. A page that comes back empty while loading
     * older messages shows the "no more messages" toast.
     */
    private static final int PAGE_SIZE = 20;
    /** Upload file types of ChatUpLoadControl. */
    private static final int FILE_IMAGE = 1;
    /**
     * send() reads fileType 0 as a message with no file. It then goes straight to the server
     * report and skips the upload.
     */
    private static final int FILE_VIDEO = 2;
    private static final int FILE_VOICE = 3;
    /** A typing signal goes out at most this often. */
    private static final long INPUT_SIGNAL_GAP = 5000;
    /** The answer of a claim whose air drop is already empty. */
    private static final int AIR_DROP_GONE = 10041;

    /**
     * Read from the intent in onCreateNew. When the chat was opened with only an id, takePartner
     * fills in its name and avatar, and newData and the title use them from then on.
     */
    private TxChatFriendMsgBean mBean;
    /** The partner's user id, or the family id of a group chat (also its IM group). */
    private String mChatId;
    /**
     * Fixed for the screen's life. It picks the endpoints, the "group_" prefix and the fragment
     * type, and it turns the one-to-one features on or off.
     */
    private boolean mIsGroup;
    private ChatUserFragment mChatFragment;
    /**
     * Queues the animations of gifts in received messages across the two gift frames of the
     * layout. It is cleared in onDestroy.
     */
    private TxGiftAnimControl mGiftAnim;
    private TxActivityMessageChatBinding mBinding;
    /**
     * Shared by sendFamilyInvite and setFriendTop. setFriendTop replaces its listener before each
     * pin request.
     */
    private TxMessageBiz mMessageBiz;
    /**
     * Bound to the main looper, so its delayed posts (gift panel, call start, typing title reset,
     * game reveal) run on the UI thread. onDestroy removes every one of them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The IM data of my messages not sent yet, as it is completed (file addresses). */
    private final Map<MessageInfo, JsonObject> mPending = new IdentityHashMap<>();
    /** Pending messages the server has charged for (or let through) before they went out. */
    private final Set<MessageInfo> mCharged = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Draws the dice and rock-paper-scissors results on this device, in sendGame.
     */
    private final Random mRandom = new Random();
    /**
     * Set after the first history load succeeds. Until then, loadChatLog runs its one-time setup
     * of the WeChat view, the quick phrases and the call invite.
     */
    private boolean mFirstLoadDone = false;
    /**
     * Keeps two history requests from running at once. It is cleared in both callbacks before any
     * other check.
     */
    private boolean mLoading = false;
    /**
     * The time, in milliseconds, of the last typing signal. onInputChange compares it against
     * INPUT_SIGNAL_GAP.
     */
    private long mLastInputSignal = 0;
    /** Quick-reply phrases; the first is also the say-hi greeting. */
    private List<TxMessageQuickModel.DBean.ListBean> mQuickList;
    /**
     * The reply-reward state last given to the fragment. showReplyReward uses it to send a change
     * to "off" once instead of on every check.
     */
    private boolean mReplyReward = false;

    /**
     * Opens the chat with bean's user (or family group, bean.isGroup()). bean.getIsSendGift():
     * "Y" opens the gift panel at once, "A" starts a call.
     */
    public static void luncher(Context context, TxChatFriendMsgBean bean) {
        // Refuses a missing context or bean, an empty partner id or the "-1" id, and a one-to-one
        // chat with oneself. In each of these cases nothing opens.
        if (context == null || bean == null || TextUtils.isEmpty(bean.getFriendUid()) || "-1".equals(bean.getFriendUid())
                || (!bean.isGroup() && TxUserControl.getInstance().isMe(bean.getFriendUid()))) {
            return;
        }
        // One chat screen at a time: a new chat replaces the open one.
        TxAppManager.getInstance().finishActivity(TxMessageChatActivity.class);
        // The whole bean travels as a Parcelable extra. onCreateNew reads it back with
        // getParcelableExtra.
        Intent intent = new Intent(context, TxMessageChatActivity.class).putExtra("bean", bean);
        // A non-Activity context, such as a service or the application, has no task to start into,
        // so the new screen gets its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_message_chat;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Without the bean, the screen has nothing to chat with and closes at once. getInitData
        // then returns early because mBean stays null.
        mBean = getIntent().getParcelableExtra("bean");
        if (mBean == null) {
            finish();
            return;
        }
        mChatId = mBean.getFriendUid();
        mIsGroup = mBean.isGroup();
        mBinding = TxActivityMessageChatBinding.bind(mLayoutContent.getChildAt(0));
        // The gift animation control must exist before any message arrives, because
        // onReceiveMessage hands gifts to it.
        mGiftAnim = new TxGiftAnimControl(mBinding.mGiftFrame1, mBinding.mGiftFrame2);

        setShowBack(true);
        // An empty name gives an empty title for now. takePartner sets the name later if the
        // history or a new message carries it.
        setTitle(TextUtils.isEmpty(mBean.getFriendName()) ? "" : mBean.getFriendName());
        setShowSubTitle(true);
        // The subtitle acts as a button: in a family chat it opens the family's details, otherwise
        // it opens this chat's settings for the partner's id.
        mSubtitle.setText(mIsGroup ? "家族" : "设置");
        mSubtitle.setOnClickListener(v -> {
            if (mIsGroup) {
                TxFamilyDetailActivity.Companion.luncher(this, mChatId);
            } else {
                TxMessageChatSettingActivity.luncher(this, mChatId, null);
            }
        });
        if (!mIsGroup) {
            // Under the title: the intimacy with the partner; a tap opens its levels.
            findViewById(R.id.mRlntimacyUpGradle).setVisibility(android.view.View.VISIBLE);
            findViewById(R.id.mRlntimacyUpGradle).setOnClickListener(v -> TxIntimacyDeatailActivity.actionStart(this, mChatId));
        }

        mMessageBiz = new TxMessageBiz(this);
        // The check prevents a second registration, which EventBus would otherwise reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (mIsGroup) {
            // The family chat: the group's panel and red packet; the managers' notice once the family is read.
            mChatFragment = ChatFamilyFragment.newInstance(mChatId);
            loadFamilyAuthority();
        } else {
            mChatFragment = new ChatUserFragment();
            Bundle args = new Bundle();
            args.putString("uid", mChatId);
            args.putBoolean("dialog", false);
            mChatFragment.setArguments(args);
        }
        // The controller is set before the fragment is committed, so every user action the
        // fragment reports reaches this activity.
        mChatFragment.setChatController(this);
        // commitAllowingStateLoss lets the transaction go through even when the state has already
        // been saved, at the cost of losing it on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mChatFragment).commitAllowingStateLoss();

        if (mIsGroup) {
            // The family's part of the group chat (activity score, recruiting broadcasts) above the messages.
            getSupportFragmentManager().beginTransaction().replace(R.id.mFlGroupHead,
                    cn.yb.main.fragment.family.TxMessageChatGroupFragment.newInstance(mChatId)).commitAllowingStateLoss();
            // The family's IM group has the family's id.
            TIMGroupManager.getInstance().applyJoinGroup(mChatId, "", new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }

    @Override
    public void getInitData() {
        if (mBean == null) {
            return;
        }
        // Marking read, the quick phrases, the banner and the intimacy label exist only in
        // one-to-one chats. A family chat skips all four.
        if (!mIsGroup) {
            markRead();
            loadQuickPhrases();
            loadBanner();
            loadIntimacy();
        }
        // The 600 ms delay lets the screen and its fragment finish setting up before the gift
        // panel or the call flow opens on top.
        if ("Y".equals(mBean.getIsSendGift())) {
            mHandler.postDelayed(this::onShowGiftDialog, 600);
        } else if ("A".equals(mBean.getIsSendGift())) {
            mHandler.postDelayed(() -> onCallUser(false, true), 600);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mChatId != null) {
            // Records which chat is open. onDestroy clears the record only while it still names
            // this chat.
            TxPrefUtils.setString("NOW_PRIVITE_CHAT_ID", mChatId);
        }
        // Registered again on every resume, so upload results go to the chat screen in front.
        ChatUpLoadControl.setUpStutaListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed posts so none of them touches the screen after it is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // If another chat screen has already written its own id, the check leaves that id in
        // place.
        if (mChatId != null && mChatId.equals(TxPrefUtils.getString("NOW_PRIVITE_CHAT_ID", ""))) {
            TxPrefUtils.setString("NOW_PRIVITE_CHAT_ID", "");
        }
        if (mGiftAnim != null) {
            mGiftAnim.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first. The screen closes only when the fragment does not take
        // it.
        if (fragmentReady() && mChatFragment.interceptBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    private boolean fragmentReady() {
        // Asynchronous callbacks call this before touching the list. It fails until the fragment
        // is attached with a view and an adapter, and again after the view is gone.
        return mChatFragment != null && mChatFragment.isAdded() && mChatFragment.getView() != null
                && mChatFragment.chatLogAdapter() != null;
    }

    // ---------------------------------------------------------------------------------------------
    // history
    // ---------------------------------------------------------------------------------------------

    @Override
    public void loadChatLog(boolean isRefresh) {
        // A busy or unready load still ends the pull-to-refresh spinner when it can. This keeps
        // the fragment from waiting for a result that will never come.
        if (!fragmentReady() || mLoading) {
            if (fragmentReady()) {
                mChatFragment.setRefreshComplete();
            }
            return;
        }
        // One-time setup on the first plain load of a one-to-one chat: the WeChat view is hidden
        // and any quick phrases already loaded are shown.
        if (!isRefresh && !mFirstLoadDone && !mIsGroup) {
            mChatFragment.setWeChatShow(false);
            showQuickPhrases();
        }
        if (!isRefresh && !mFirstLoadDone && (mIsGroup || !"female".equals(TxUserControl.getInstance().getUserGender()))) {
            // Only a woman invites her chat partner to a call.
            mChatFragment.showCallInviteUser(false);
        }
        // isRefresh means a pull for older messages. A false value reloads the newest page and
        // replaces the list.
        final boolean older = isRefresh;
        // The first row in the list with a sequence number above 0 is the oldest loaded one. Its
        // sequence becomes last_chat_id. On a plain load, 0 asks for the newest page.
        long lastSeq = 0;
        if (older) {
            for (IMessage message : mChatFragment.chatLog()) {
                if (message.getImMessage() != null && message.getImMessage().getMsgSeq() > 0) {
                    lastSeq = message.getImMessage().getMsgSeq();
                    break;
                }
            }
        }
        mLoading = true;
        // Family chats read /live/family history by family_id; one-to-one chats read the user chat
        // list by to_user_id. Both use the same paging parameters.
        PostRequest<TxChatHistoryModel> request = OkGo.<TxChatHistoryModel>post(TxNetConstant.setHttpUrl(
                mIsGroup ? TxUrl.LIVE_FAMILY_HISTORY : TxUrl.USER_USER_MESSAGE_CHATLIST))
                .params(mIsGroup ? "family_id" : "to_user_id", mChatId)
                .params("last_chat_id", String.valueOf(lastSeq))
                .params("pagesize", PAGE_SIZE);
        request.isMultipart(true).execute(new JsonCallback<TxChatHistoryModel>() {
            @Override
            public void onRequestSuccess(TxChatHistoryModel model, String msg) {
                // mLoading is cleared before the finishing check, so the flag never stays set.
                mLoading = false;
                if (isFinishing() || !fragmentReady()) {
                    return;
                }
                mChatFragment.setRefreshComplete();
                List<IMessage> rows = new ArrayList<>();
                if (model.getD() != null && model.getD().getList() != null) {
                    for (TxChatHistoryModel.ListBean bean : model.getD().getList()) {
                        // Each history row can supply the partner's name and avatar when the
                        // screen was opened without them.
                        takePartner(bean);
                        MessageInfo info = TxChatMessageHelper.toMessageInfo(bean, mIsGroup, false);
                        // Only "Y" counts as read. Any other or missing read status shows the row
                        // as unread.
                        info.setReadStatus("Y".equals(bean.getRead_status()) ? "Y" : "N");
                        // Keeps the option already chosen on a topic row, so the answer buttons
                        // show it after a reload.
                        info.setChooseAnswer(bean.getChoose_answer());
                        rows.add(info);
                    }
                }
                // The fragment's own list, edited in place. Every change is followed by the
                // matching adapter notification.
                List<IMessage> log = mChatFragment.chatLog();
                if (older) {
                    log.addAll(0, rows);
                    mChatFragment.chatLogAdapter().notifyItemRangeInserted(0, rows.size());
                    // Scrolling to the last inserted row keeps the view at the seam. For example,
                    // with 20 older rows inserted at 0, position 19 is the row just above the ones
                    // already on screen.
                    if (!rows.isEmpty()) {
                        mChatFragment.scrollToPosition(rows.size() - 1);
                    } else {
                        TxToastUtils.showCenterToast("没有更多消息了");
                    }
                } else {
                    // Rows still being sent stay below the loaded history.
                    List<IMessage> unsent = new ArrayList<>();
                    // Rows still sending or failed have no place in the server history. They are
                    // kept and appended after the fresh page, so their pending sends stay visible.
                    for (IMessage message : log) {
                        if (message.getSendState() != TxChatMessageHelper.STATE_SENT) {
                            unsent.add(message);
                        }
                    }
                    log.clear();
                    log.addAll(rows);
                    log.addAll(unsent);
                    mChatFragment.chatLogAdapter().notifyDataSetChanged();
                    mChatFragment.scrollChatLogBottom();
                    // The history turns on the more-coin countdown with its time and duration when
                    // additional_display is "Y". Group chats never show it.
                    if (!mIsGroup && model.getD() != null && "Y".equals(model.getD().getAdditional_display())) {
                        mChatFragment.showMoreCoinView(true, model.getD().getAdditional_time(), model.getD().getAdditional_duration());
                    }
                    // Reply reward is judged again after a full reload, since the newest partner
                    // message may have changed.
                    showReplyReward();
                }
                // Only a successful load sets this. After a failure, the one-time setup runs again
                // on the next plain load.
                mFirstLoadDone = true;
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                mLoading = false;
                if (isFinishing() || !fragmentReady()) {
                    return;
                }
                mChatFragment.setRefreshComplete();
                TxToastUtils.showCenterToast(msg);
            }
        });
    }

    /** Opened with only the partner's id: their name and avatar come with their messages. */
    private void takePartner(IMMessageImpl impl) {
        // Returns early when the name is already known, so only the first matching message sets
        // the name and avatar.
        if (mIsGroup || !TextUtils.isEmpty(mBean.getFriendName())) {
            return;
        }
        // For my message the partner is the recipient; for theirs, the sender.
        IMMessageImpl.UserBean partner = TxChatMessageHelper.isMine(impl) ? impl.getToUser() : impl.getFromUser();
        // The partner's id must equal mChatId and the nickname must be present. Messages naming
        // anyone else change nothing.
        if (partner != null && mChatId.equals(partner.getUser_id()) && !TextUtils.isEmpty(partner.getUser_nickname())) {
            mBean.setFriendName(partner.getUser_nickname());
            mBean.setFriendHead(partner.getUser_avatar());
            setTitle(partner.getUser_nickname());
        }
    }

    /** Quick-reply phrases under the input (/user/message/messageQuick). */
    private void loadQuickPhrases() {
        // The phrase list depends on the partner, so to_user_id is sent. A failure leaves the
        // previous list and shows nothing new.
        OkGo.<TxMessageQuickModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_MESSAGEQUICK))
                .params("to_user_id", mChatId)
                .execute(new JsonCallback<TxMessageQuickModel>() {
                    @Override
                    public void onRequestSuccess(TxMessageQuickModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // A missing data block clears the list to null. showQuickPhrases then does
                        // nothing.
                        mQuickList = model.getD() == null ? null : model.getD().getList();
                        showQuickPhrases();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    /** The open activities shown to members as a banner over the chat (/user/activity/activityOpen). */
    private void loadIntimacy() {
        // Fetches the intimacy detail for mChatId and writes its exp value into the intimacy label
        // under the title. Failures leave the label as it was.
        TxIntimacyBiz biz = new TxIntimacyBiz(this);
        biz.setListener(new BaseRequestStateListener() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String tag, String msg, Object data) {
                TxIntimacyDetailModel.DBean d = ((TxIntimacyDetailModel) data).getD();
                if (d != null && !isFinishing()) {
                    ((android.widget.TextView) findViewById(R.id.mTvIntimacyNumber)).setText("亲密度" + d.getExp());
                }
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
            }
        });
        biz.getIntimacyDetail(mChatId);
    }

    /**
     * Loads the open activities and hands them to the fragment's banner together with the user's
     * VIP flag. This runs only when the fragment is ready.
     */
    private void loadBanner() {
        OkGo.<TxActivityOpenModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_ACTIVITY_OPEN))
                .execute(new JsonCallback<TxActivityOpenModel>() {
                    @Override
                    public void onRequestSuccess(TxActivityOpenModel model, String msg) {
                        if (!isFinishing() && fragmentReady() && model.getD() != null) {
                            mChatFragment.setBannerData(model.getD().getList(), TxUserControl.getInstance().isVip());
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    private void showQuickPhrases() {
        // The phrase list is shown even when empty; the second argument tells the fragment whether
        // there is anything to show.
        if (fragmentReady() && mQuickList != null) {
            mChatFragment.setFastMessageData(mQuickList, !mQuickList.isEmpty());
        }
    }

    /** Clears my unread count of this chat on the server and tells the partner I read it. */
    private void markRead() {
        // The server call and the IM signal are independent. The partner is told "read" even if
        // clearing the unread count fails.
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_MESSAGE_DELETE_DIALOGUNREAD))
                .params("to_user_id", mChatId)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
        // The partner's screen handles this signal in its onReceiveSignal and marks that user's
        // sent rows as read.
        sendSignal("message_chat_have_read");
    }

    /** A typing / read / withdraw signal to the partner; nothing is shown or stored. */
    private void sendSignal(String type) {
        // Group chats send no signals at all: typing, read and withdraw are one-to-one only.
        if (mIsGroup) {
            return;
        }
        ChatSendMessageUtil.getInstence().sendP2PMessage(mChatId, TxChatMessageHelper.signalJson(type), false, null, null);
    }

    // ---------------------------------------------------------------------------------------------
    // receiving
    // ---------------------------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageIMEvent event) {
        // Events come from a global bus. Anything empty, or any event arriving while the fragment
        // has no list, is dropped.
        if (isFinishing() || event == null || event.getData() == null || !fragmentReady()) {
            return;
        }
        IMMessageImpl impl = event.getData();
        // Every chat screen receives every message, so messages for other chats or rooms are
        // filtered out here.
        if (!belongsHere(impl)) {
            return;
        }
        // My own message comes back only when the server sent it for me (gifts, call records).
        for (IMessage message : mChatFragment.chatLog()) {
            // A message counts as a duplicate only when its sequence is above 0, equals a listed
            // row's sequence, and comes from the same side. Messages with sequence 0 always get
            // added.
            if (message.getImMessage() != null && impl.getMsgSeq() > 0 && message.getImMessage().getMsgSeq() == impl.getMsgSeq()
                    && TxChatMessageHelper.isMine(message.getImMessage()) == TxChatMessageHelper.isMine(impl)) {
                return;
            }
        }
        // Fills in the partner's name and title when the screen was opened without them.
        takePartner(impl);
        // live is true, so a partner's dice or mora row rolls before it shows the result.
        MessageInfo info = TxChatMessageHelper.toMessageInfo(impl, mIsGroup, true);
        mChatFragment.addItemMsgUI(info);
        // Reward state, the gift animation and marking read react only to messages from others. My
        // own server-sent copies do not trigger them.
        if (!TxChatMessageHelper.isMine(impl)) {
            showReplyReward();
            showGiftAnim(impl);
            // Marks read only while the screen is resumed. A message that arrives in the
            // background stays unread.
            if (!mIsGroup && mActivityOnResume) {
                markRead();
            }
        }
    }

    /** A woman's input shows the reply reward while the partner's newest message is an unanswered paid greeting. */
    private void showReplyReward() {
        // Only women in one-to-one chats have the reply reward; for everyone else the input look
        // is never changed.
        if (mIsGroup || !"female".equals(TxUserControl.getInstance().getUserGender())) {
            return;
        }
        boolean reward = false;
        List<IMessage> log = mChatFragment.chatLog();
        // Walks back from the newest row and stops at the first message from me or from the
        // partner. System notices with another sender are passed over.
        for (int i = log.size() - 1; i >= 0; i--) {
            IMMessageImpl impl = log.get(i).getImMessage();
            // A row counts when it is mine or its sender is the partner. A null sender gives a
            // null id, which never equals mChatId.
            if (impl != null && (TxChatMessageHelper.isMine(impl) || mChatId.equals(impl.getFromUser() == null ? null : impl.getFromUser().getUser_id()))) {
                reward = !TxChatMessageHelper.isMine(impl) && "hidden_say_hi_packet".equals(impl.getMsgType());
                break;
            }
        }
        // The fragment is told when the reward is on, or once when it goes from on to off.
        // Repeated "off" checks cost nothing.
        if (reward || mReplyReward) {
            mChatFragment.showReplyMsgHaveRedpacketState(reward);
        }
        mReplyReward = reward;
    }

    private boolean belongsHere(IMMessageImpl impl) {
        // In a family chat only group messages whose room id is this family belong here.
        if (mIsGroup) {
            return "group".equals(impl.getSessionType()) && mChatId.equals(impl.getRoom_id());
        }
        // Group messages never show in a one-to-one chat, even when the sender is the partner.
        if ("group".equals(impl.getSessionType())) {
            return false;
        }
        // Sender and recipient come from the user objects when present, otherwise from the plain
        // id fields.
        String from = impl.getFromUser() != null ? impl.getFromUser().getUser_id() : impl.getUser_id();
        String to = impl.getToUser() != null ? impl.getToUser().getUser_id() : impl.getTo_user_id();
        // Accepts either direction between me and the partner. For example, partner → me, or a
        // server-sent copy of me → partner.
        return (mChatId.equals(from) && TxUserControl.getInstance().isMe(to))
                || (TxUserControl.getInstance().isMe(from) && mChatId.equals(to));
    }

    private void showGiftAnim(IMMessageImpl impl) {
        // Only messages carrying a gift and a sender are animated. The bean takes the sender's id,
        // name and avatar and the gift's logo and count.
        if (impl.getGift() == null || mGiftAnim == null || impl.getFromUser() == null) {
            return;
        }
        IMMessageImpl.GiftBean gift = impl.getGift();
        mGiftAnim.add(new TxGiftAnimBean(impl.getFromUser().getUser_id(), impl.getFromUser().getUser_nickname(),
                impl.getFromUser().getUser_avatar(), gift.getGift_name(), gift.getGift_name(), gift.getGift_logo(),
                "", gift.getGift_number(), "N"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveSignal(MessageInputEnity entity) {
        // Signals from anyone other than the partner are ignored, and group chats take none.
        if (isFinishing() || mIsGroup || entity == null || entity.getData() == null
                || !mChatId.equals(entity.getData().getUser_id()) || !fragmentReady()) {
            return;
        }
        switch (entity.getType()) {
            case "message_chat_input":
                // The title shows the typing notice for 3 s. mResetTitle then puts back the
                // partner's name.
                setTitle("对方正在输入...");
                // Removing the pending reset first means each new typing signal extends the notice
                // by another 3 s.
                mHandler.removeCallbacks(mResetTitle);
                mHandler.postDelayed(mResetTitle, 3000);
                break;
            case "message_chat_have_read":
                // The read signal covers the whole chat: each of my rows not yet read becomes read
                // and is redrawn one by one.
                List<IMessage> log = mChatFragment.chatLog();
                for (int i = 0; i < log.size(); i++) {
                    IMessage message = log.get(i);
                    // Only MessageInfo rows can be changed; other IMessage types are skipped.
                    if (message instanceof MessageInfo && TxUserControl.getInstance().isMe(message.getFromUserId())
                            && !"Y".equals(message.getReadStatus())) {
                        ((MessageInfo) message).setReadStatus("Y");
                        mChatFragment.chatLogAdapter().notifyItemChanged(i);
                    }
                }
                break;
            case "message_withdraw":
                // The server already turned the withdrawn message into a notice.
                loadChatLog(false);
                break;
            default:
                break;
        }
    }

    /**
     * Restores the name held in mBean, which takePartner may have filled in since the screen
     * opened.
     */
    private final Runnable mResetTitle = new Runnable() {
        @Override
        public void run() {
            if (mBean != null) {
                setTitle(mBean.getFriendName() == null ? "" : mBean.getFriendName());
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(TxEventBusBean event) {
        if (isFinishing() || event == null || event.getType() == null) {
            return;
        }
        switch (event.getType()) {
            // Emptying the list here matches a history cleared elsewhere. Any rows still sending
            // are dropped with it.
            case "msg_chat_clear_history":
                if (fragmentReady()) {
                    mChatFragment.chatLog().clear();
                    mChatFragment.chatLogAdapter().notifyDataSetChanged();
                }
                break;
            // Fired, among others, by onAddSayHiMsg on this screen, so a newly added greeting
            // shows in the phrase list at once.
            case TxConstants.EventBus.Add_Message_Chat_Custom_Idioms:
                if (!mIsGroup) {
                    loadQuickPhrases();
                }
                break;
            case "ChooseVideoSendMessage":
                // A video picked elsewhere arrives as a path with no thumbnail. upload then sends
                // the video file directly.
                if (event.getObj() instanceof String) {
                    onSendVideoMsg((String) event.getObj(), "", false);
                }
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // sending
    // ---------------------------------------------------------------------------------------------

    /** The data of a new message of kind (private name; "group_" is put before it in a group). */
    private JsonObject newData(String kind, String content) {
        // Group kinds get a "group_" prefix, for example "word" becomes "group_word".
        // TxChatMessageHelper's kind() strips it again, so the row is 40 (received) or 60 (mine).
        if (mIsGroup) {
            return TxChatMessageHelper.newData("group_" + kind, content, "group", null,
                    mChatId, mBean.getFriendName(), mBean.getFriendHead());
        }
        // A private message names the partner as toUser, using whatever name and avatar mBean
        // holds now.
        return TxChatMessageHelper.newData(kind, content, "private",
                TxChatMessageHelper.user(mChatId, mBean.getFriendHead(), mBean.getFriendName()), null, null, null);
    }

    /**
     * Shows the message and sends it. filePath (fileType 1/2/3) is uploaded first; a video's
     * thumbPath before the video itself.
     */
    private MessageInfo send(JsonObject data, String filePath, String thumbPath, int fileType) {
        // Returns null when there is no list to add to. sendGame checks for this; the other
        // callers ignore the result.
        if (!fragmentReady()) {
            return null;
        }
        // The row is built from a parse of the data. mPending keeps the JSON itself, so later
        // steps (file url, msgSeq) write there and are parsed again.
        MessageInfo info = TxChatMessageHelper.newSendInfo(TxChatMessageHelper.parse(data), mIsGroup);
        info.setFilepath(filePath);
        if (fileType == FILE_VIDEO) {
            info.setSource_url(thumbPath);
        }
        // The identity map keys the entry on this exact row object. Two rows with equal fields
        // never share an entry.
        mPending.put(info, data);
        mChatFragment.addItemMsgUI(info);
        // Messages without a file go straight to the first report for the charge; file messages
        // upload first.
        if (fileType == 0) {
            report(info);
        } else {
            upload(info, filePath, thumbPath, fileType);
        }
        return info;
    }

    private void upload(MessageInfo info, String filePath, String thumbPath, int fileType) {
        // A video with a local thumbnail uploads the thumbnail first as an image. uploadSuccess
        // then starts the video. An http thumbnail or none skips that step.
        if (fileType == FILE_VIDEO && !TextUtils.isEmpty(thumbPath) && !thumbPath.startsWith("http")) {
            ChatUpLoadControl.getTenSign(thumbPath, FILE_IMAGE, info);
        } else {
            ChatUpLoadControl.getTenSign(filePath, fileType, info);
        }
    }

    /**
     * Progress is not shown; the row stays in its sending state until success or error.
     */
    @Override
    public void uploadProgress(int progress) {
    }

    @Override
    public void uploadSuccess(String url, MessageInfo message, int fileType) {
        // Results for rows no longer pending, such as deleted ones, are ignored.
        JsonObject data = message == null ? null : mPending.get(message);
        if (data == null || isFinishing()) {
            return;
        }
        // 4 and 24 are the video row codes for received and sent (4 + 20), which tells a thumbnail
        // result from a finished upload.
        boolean video = message.getMsgType() == 4 || message.getMsgType() == 24;
        if (video && fileType == FILE_IMAGE) {
            // The thumbnail is up: its address is the video message's content; now the video.
            data.addProperty("content", url);
            message.setSource_url(url);
            ChatUpLoadControl.getTenSign(message.getFilepath(), FILE_VIDEO, message);
            return;
        }
        // The duration set at creation (a voice's length, 0 otherwise) is carried over, because
        // setFile replaces the whole file object.
        long duration = data.has("file") ? data.getAsJsonObject("file").get("duration").getAsLong() : 0;
        TxChatMessageHelper.setFile(data, url, duration);
        message.setFileUrl(url);
        // The row's IM data is rebuilt from the completed JSON, so report sends the uploaded
        // address.
        message.setImMessage(TxChatMessageHelper.parse(data));
        report(message);
    }

    @Override
    public void uploadError(int code, String msg, MessageInfo message) {
        // Only pending rows are marked failed. resendMsg later finds the empty file url and
        // uploads again.
        if (message == null || !mPending.containsKey(message) || isFinishing()) {
            return;
        }
        markFailed(message);
        TxToastUtils.showCenterToast(TextUtils.isEmpty(msg) ? "上传失败，请重试" : msg);
    }

    private void sendIm(final MessageInfo info) {
        // Rebuilds the IM data from the pending JSON, so content and file addresses written after
        // creation go out.
        JsonObject data = mPending.get(info);
        if (data != null) {
            info.setImMessage(TxChatMessageHelper.parse(data));
        }
        // The custom element type tells receivers whether this is a family or a private chat
        // message.
        String json = TxChatMessageHelper.imJson(mIsGroup ? TxChatMessageHelper.IM_FAMILY : TxChatMessageHelper.IM_PRIVATE,
                info.getImMessage());
        ChatSendMessageUtil.OnMessageSendListener listener = new ChatSendMessageUtil.OnMessageSendListener() {
            @Override
            public void onFailure(int code, String desc, TIMMessage msg) {
                if (isFinishing()) {
                    return;
                }
                markFailed(info);
            }

            @Override
            public void onSuccess(String messageInfoString, TIMMessage timMessage) {
                if (isFinishing()) {
                    return;
                }
                // The IM sequence becomes the message's id. It is written to both the row data and
                // the pending JSON, so the second report sends it as chat_seq and inside data.
                info.getImMessage().setMsgSeq(timMessage.getSeq());
                JsonObject sent = mPending.get(info);
                if (sent != null) {
                    sent.addProperty("msgSeq", timMessage.getSeq());
                }
                report(info);
            }
        };
        // Group messages go to the family's IM group by its id; private ones to the partner,
        // passing the row along.
        if (mIsGroup) {
            ChatSendMessageUtil.getInstence().sendGroupMessage(mChatId, json, listener);
        } else {
            ChatSendMessageUtil.getInstence().sendP2PMessage(mChatId, json, true, info, listener);
        }
    }

    /**
     * Hands a message to the server: before it goes out (no msgSeq yet) for the charge, then, once
     * over IM, for the history and intimacy.
     */
    private void report(final MessageInfo info) {
        // Captured before the request. A sequence of 0 here marks the first, charging report,
        // whatever happens to the row later.
        IMMessageImpl impl = info.getImMessage();
        JsonObject data = mPending.get(info);
        // Every field is sent even on the second report. data falls back to the parsed row when no
        // pending JSON exists.
        PostRequest<TxSingleStringModel> request = OkGo.<TxSingleStringModel>post(TxNetConstant.setHttpUrl(
                mIsGroup ? TxUrl.LIVE_FAMILY_SEND : TxUrl.USER_USER_SEND_MESSAGE))
                .params(mIsGroup ? "family_id" : "to_user_id", mChatId)
                .params("chat_seq", String.valueOf(impl.getMsgSeq()))
                .params("msg_type", impl.getMsgType())
                .params("content", impl.getContent() == null ? "" : impl.getContent())
                .params("file_url", impl.getFile() == null || impl.getFile().getUrl() == null ? "" : impl.getFile().getUrl())
                .params("duration", impl.getFile() == null ? 0 : impl.getFile().getDuration())
                .params("data", data != null ? data.toString() : TxChatMessageHelper.gson().toJson(impl));
        request.isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
            @Override
            public void onRequestSuccess(TxSingleStringModel model, String msg) {
                // Any report may return the new coin balance, as after a charge, and it updates
                // the stored balance.
                if (model.getD() != null && !TextUtils.isEmpty(model.getD().getUser_coin())) {
                    TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                }
                if (impl.getMsgSeq() <= 0) {
                    // Charged (or let through): now it goes out over IM.
                    mCharged.add(info);
                    if (!isFinishing()) {
                        sendIm(info);
                    }
                    return;
                }
                // After the second report the message is complete: both tracking entries are
                // dropped, even if the screen is closing.
                mPending.remove(info);
                mCharged.remove(info);
                if (isFinishing()) {
                    return;
                }
                info.setSendState(TxChatMessageHelper.STATE_SENT);
                notifyRow(info);
                if (!mIsGroup && fragmentReady()) {
                    // The reply earned the more-coin extra: the window is over.
                    if (mChatFragment.getMoreCoinState() && model.getD() != null && !TextUtils.isEmpty(model.getD().getGet_dot())) {
                        mChatFragment.showMoreCoinView(false, 0, 0);
                    }
                    showReplyReward();
                }
                // Only private chats announce the sent message, with the partner's head, name and
                // the message time and content.
                if (!mIsGroup) {
                    EventBus.getDefault().post(new TxSendMsgSuccessEvent(mBean.getFriendHead(), mBean.getFriendName(),
                            mChatId, impl.getTime(), impl.getContent(), "private"));
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                // The row stays in mPending, and in mCharged when already charged, so resending
                // picks up at the step that failed.
                markFailed(info);
                TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxMessageChatActivity.this, code, msg, 2);
            }
        });
    }

    private void markFailed(MessageInfo info) {
        // A failed row keeps its pending data; only its state and drawing change.
        info.setSendState(TxChatMessageHelper.STATE_FAILED);
        notifyRow(info);
    }

    private void notifyRow(IMessage info) {
        if (!fragmentReady()) {
            return;
        }
        // The row may have been removed meanwhile; then indexOf gives -1 and nothing is redrawn.
        int index = mChatFragment.chatLog().indexOf(info);
        if (index >= 0) {
            mChatFragment.chatLogAdapter().notifyItemChanged(index);
        }
    }

    @Override
    public void onInputChange() {
        // Throttles typing signals. With keystrokes at 0 s, 2 s and 6 s, signals go out at 0 s and
        // 6 s only.
        if (mIsGroup || System.currentTimeMillis() - mLastInputSignal < INPUT_SIGNAL_GAP) {
            return;
        }
        mLastInputSignal = System.currentTimeMillis();
        sendSignal("message_chat_input");
    }

    @Override
    public void onSendTextMsg(String content, boolean isSayHi) {
        // Text made only of whitespace is refused with a toast and never shown.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            TxToastUtils.showCenterToast("不能发送空白消息");
            return;
        }
        // say_hi exists only in private chats; in a group every text is a plain word.
        send(newData(isSayHi && !mIsGroup ? "say_hi" : "word", content), null, null, 0);
    }

    @Override
    public void onSayHi() {
        // The greeting is the first quick phrase's say-hi content. Without a list, or with that
        // field empty, a fixed greeting is used.
        String content = mQuickList == null || mQuickList.isEmpty() || TextUtils.isEmpty(mQuickList.get(0).getSay_hi_content())
                ? "你好呀，很高兴认识你~" : mQuickList.get(0).getSay_hi_content();
        send(newData(mIsGroup ? "word" : "say_hi", content), null, null, 0);
    }

    @Override
    public void onSendVoiceMsg(long time, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The recorded length is stored in the file object now. uploadSuccess keeps it when the
        // address arrives.
        JsonObject data = newData("voice", "");
        TxChatMessageHelper.setFile(data, "", time);
        send(data, filePath, null, FILE_VOICE);
    }

    @Override
    public void onSendImgMsg(String filePath, boolean isSayHi) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Group images use the kind "img", private ones "image". Both map to row code 1 (or 21
        // when mine).
        JsonObject data = newData(mIsGroup ? "img" : "image", "");
        TxChatMessageHelper.setFile(data, "", 0);
        send(data, filePath, null, FILE_IMAGE);
    }

    @Override
    public void onSendVideoMsg(String filePath, String thumbPath, boolean isSayHi) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The empty file entry makes resendMsg see an upload still owed if this send fails.
        JsonObject data = newData("video", "");
        TxChatMessageHelper.setFile(data, "", 0);
        send(data, filePath, thumbPath, FILE_VIDEO);
    }

    @Override
    public void onSendEmotionMsg(String url, String des, boolean isSayHi) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // An emotion is sent by its address as content and needs no upload.
        send(newData("expression", url), null, null, 0);
    }

    @Override
    public void onSendDiceMsg(boolean isSayHi) {
        sendGame(true);
    }

    @Override
    public void onSendMoraMsg(boolean isSayHi) {
        sendGame(false);
    }

    /**
     * Dice ("1"-"6") or rock-paper-scissors ("1" stone, "2" scissors, "3" cloth): I draw the
     * result and send it as the content, so both sides show the same face. My row rolls first and
     * gets the result a moment later, which its holder then reveals.
     */
    private void sendGame(final boolean dice) {
        // nextInt gives 0 to n-1, so the result is 1–6 for dice and 1–3 for rock-paper-scissors.
        final String result = String.valueOf(mRandom.nextInt(dice ? 6 : 3) + 1);
        final MessageInfo info = send(newData(dice ? "dice" : "mora", result), null, null, 0);
        if (info == null) {
            return;
        }
        // The content already carries the result for the server and the partner. Only the row's
        // shown result is cleared, so it rolls first.
        if (dice) {
            info.setDiceResult(null);
        } else {
            info.setMorResult(null);
        }
        // After 1000 ms the row gets its result back. onDestroy drops this post if the screen
        // closes first.
        mHandler.postDelayed(() -> {
            if (dice) {
                info.setDiceResult(result);
            } else {
                info.setMorResult(result);
            }
        }, 1000);
    }

    @Override
    public void onShowGiftDialog() {
        if (isFinishing()) {
            return;
        }
        // Gifts are sent by the gift panel; the server delivers the gift message to both sides.
        if (mIsGroup) {
            // Family gifts go to the family id; private gifts name the partner and their avatar.
            TxGiftDialog.newInstance(mChatId, "", "", "SendFamily").show(getSupportFragmentManager(), "");
        } else {
            TxGiftDialog.newInstance("", mChatId, mBean.getFriendHead(), "SendUser").show(getSupportFragmentManager(), "");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // calls
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onCallUser(final boolean isVideo, boolean fromCallButton) {
        // Calls are one-to-one only; a family chat shows a toast instead.
        if (mIsGroup) {
            TxToastUtils.showCenterToast("群聊暂不支持通话");
            return;
        }
        // No new call can start while another one is running.
        if (TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            return;
        }
        // The permission listener is set again before every check, so this call's isVideo is the
        // one used.
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (!isFinishing()) {
                    startCall(isVideo);
                }
            }

            @Override
            public void onDenied(String denied) {
                if (!isFinishing()) {
                    PermissionRequestUtil.getInstance().showToSettingDialog(TxMessageChatActivity.this, denied);
                }
            }

            @Override
            public void rationale(boolean show) {
            }
        });
        // A video call needs the camera as well as the microphone; a voice call only the
        // microphone.
        if (isVideo) {
            PermissionRequestUtil.getInstance().checkPermission(this, Permission.Group.MICROPHONE, Permission.Group.CAMERA);
        } else {
            PermissionRequestUtil.getInstance().checkPermission(this, Permission.Group.MICROPHONE);
        }
    }

    /** Men call at the partner's price; women send a call invitation. */
    private void startCall(final boolean isVideo) {
        // The progress dialog stays until either callback calls done().
        showDoing("", true, null);
        TxUserControl.OnUserFollowListener listener = new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String tag, String msg, Object data) {
                if (isFinishing()) {
                    return;
                }
                done();
                if (isVideo) {
                    TxCallVideoActivity.luncher(TxMessageChatActivity.this, (TxCallUserEnterBean) data, true);
                } else {
                    TxCallVoiceActivity.luncher(TxMessageChatActivity.this, (TxCallUserEnterBean) data, true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                done();
                TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxMessageChatActivity.this, code, msg, isVideo ? 0 : 1);
            }
        };
        // Women send an invitation instead of calling, as the existing comment says; everyone else
        // calls directly. Both routes open the call screen with the returned enter bean.
        if ("female".equals(TxUserControl.getInstance().getUserGender())) {
            TxUserControl.getInstance().callInviteVoiceOrVideo(isVideo, mChatId, "private", listener);
        } else {
            TxUserControl.getInstance().callUserVoiceOrVideo("", isVideo, mChatId, "private", listener);
        }
    }

    @Override
    public void sendAnchorInvite(int position, final boolean refuse, boolean newInvite) {
        if (mIsGroup) {
            return;
        }
        // A new invitation is created on the server; no row is added here, because the server
        // delivers the message.
        if (newInvite) {
            // The server sends the invitation message to both of us.
            OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_INVITECALL))
                    .params("to_user_id", mChatId)
                    .execute(new JsonCallback<BaseResponseModel>() {
                        @Override
                        public void onRequestSuccess(BaseResponseModel model, String msg) {
                            TxToastUtils.showCenterToast(TextUtils.isEmpty(msg) ? "已发送通话邀请" : msg);
                        }

                        @Override
                        public void onRequestFailure(int code, String msg) {
                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxMessageChatActivity.this, code, msg, 2);
                        }
                    });
            return;
        }
        // Answering an invitation needs its row: a missing row or data does nothing.
        final IMessage row = rowAt(position);
        if (row == null || row.getImMessage() == null) {
            return;
        }
        final IMMessageImpl impl = row.getImMessage();
        // The answer names the invitation by chat_seq, with "R" to refuse or "Y" to accept.
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_INVITECALLACCEPT))
                .params("to_user_id", mChatId)
                .params("chat_seq", String.valueOf(impl.getMsgSeq()))
                .params("status", refuse ? "R" : "Y")
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        impl.setUser_invite_status(refuse ? "R" : "Y");
                        notifyRow(row);
                        // Accepting starts the call, video when the invitation's chat type is
                        // "video", otherwise voice.
                        if (!refuse) {
                            onCallUser("video".equals(impl.getChatType()), false);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxMessageChatActivity.this, code, msg, 2);
                    }
                });
    }

    // ---------------------------------------------------------------------------------------------
    // topics, family
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onSendTopic() {
        // Topics are one-to-one only.
        if (mIsGroup) {
            TxToastUtils.showCenterToast("群聊暂不支持话题");
            return;
        }
        // The server picks the question; it then goes out as a normal message.
        OkGo.<TxChatMessageModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_SENDTOPIC))
                .params("to_user_id", mChatId)
                .execute(new JsonCallback<TxChatMessageModel>() {
                    @Override
                    public void onRequestSuccess(TxChatMessageModel model, String msg) {
                        // A reply without a question text sends nothing.
                        if (isFinishing() || model.getD() == null || TextUtils.isEmpty(model.getD().getContent())) {
                            return;
                        }
                        // The question goes out through the usual send path (charge, IM, report),
                        // with its answer options in topic_answer.
                        JsonObject data = newData("topic", model.getD().getContent());
                        TxChatMessageHelper.setTopicAnswers(data, model.getD().getTopic_answer());
                        send(data, null, null, 0);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxMessageChatActivity.this, code, msg, 2);
                    }
                });
    }

    @Override
    public void sendTopicAnswer(final IMMessageImpl message, final int answer, final int position) {
        // The answer index must fall inside the options list; anything else is ignored.
        if (message == null || message.getTopic_answer() == null || answer < 0 || answer >= message.getTopic_answer().size()) {
            return;
        }
        // The option text is taken before the request, so the follow-up message can quote it.
        final String option = message.getTopic_answer().get(answer);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_SENDOPTIONS))
                .params("to_user_id", mChatId)
                .params("chat_seq", String.valueOf(message.getMsgSeq()))
                .params("answer", answer)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // The row is looked up again by position after the request, so it is
                        // marked only if something is still there.
                        IMessage row = rowAt(position);
                        if (row instanceof MessageInfo) {
                            ((MessageInfo) row).setChooseAnswer(answer);
                            notifyRow(row);
                        }
                        // For example, question "Q" with options ["A","B"] and answer 1 sends a
                        // topic_answer with content "Q\nB".
                        send(newData("topic_answer", message.getContent() + "\n" + option), null, null, 0);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxMessageChatActivity.this, code, msg, 2);
                    }
                });
    }

    @Override
    public void sendFamilyInvite() {
        if (mIsGroup) {
            return;
        }
        // Invites the partner into a family; success only shows a toast, and no message is added
        // here.
        mMessageBiz.inviteFamily(mChatId, -1, new BaseRequestStateListener() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String tag, String msg, Object data) {
                if (isFinishing()) {
                    return;
                }
                TxToastUtils.showCenterToast("已发送家族邀请");
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
                if (!isFinishing()) {
                    TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxMessageChatActivity.this, code, msg);
                }
            }
        });
    }

    @Override
    public void onFamilyJoinOrDetail(String familyId, boolean join, int position) {
        if (TextUtils.isEmpty(familyId)) {
            return;
        }
        // The detail link only opens the family's page; join sends an application.
        if (!join) {
            TxFamilyDetailActivity.Companion.luncher(this, familyId);
            return;
        }
        // The request listener shows the progress dialog itself through requesting().
        TxUserControl.getInstance().applyJoinFamily(familyId, "", position, true, new BaseRequestStateListener() {
            @Override
            public void requesting() {
                showDoing("", true, null);
            }

            @Override
            public void requestSuccess(String tag, String msg, Object data) {
                if (isFinishing()) {
                    return;
                }
                done();
                TxToastUtils.showCenterToast(TextUtils.isEmpty(msg) ? "已申请加入家族" : msg);
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                done();
                TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxMessageChatActivity.this, code, msg);
            }
        });
    }

    @Override
    public void JoinFamilyGroup(IMMessageImpl message) {
        if (message == null || TextUtils.isEmpty(message.getRoom_id())) {
            return;
        }
        // Opens the family's group chat. luncher finishes this screen first, since only one chat
        // screen stays open.
        luncher(this, new TxChatFriendMsgBean(message.getRoom_id(), message.getRoom_avatar(), message.getRoom_name(), true));
    }

    // ---------------------------------------------------------------------------------------------
    // family chat: notice, air drops, red packets
    // ---------------------------------------------------------------------------------------------

    /** The patriarch, deputies and elders may publish notices: the panel then offers 家族公告. */
    private void loadFamilyAuthority() {
        // Runs only for group chats, which is why the fragment is always a ChatFamilyFragment in
        // this callback.
        TxFamilyBiz.getFamilyDetail(mChatId, new BaseRequestStateListener() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String tag, String msg, Object data) {
                TxFamilyDetailModel.DBean d = ((TxFamilyDetailModel) data).getD();
                if (isFinishing() || d == null) {
                    return;
                }
                // Patriarch, deputy and elder may publish notices; any other authority hides the
                // option.
                String authority = d.getAuthority();
                ((ChatFamilyFragment) mChatFragment).setShowFamilyNotice("patriarch".equals(authority)
                        || "deputy".equals(authority) || "elder".equals(authority));
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
            }
        });
    }

    @Override
    public void onSendFamilyNotice() {
        if (!mIsGroup) {
            return;
        }
        // A published notice goes out as "group_family_notice", which draws as row 13, or 33 when
        // mine.
        TxFamilyNoticeDialog.newInstance(mChatId)
                .setOnPublishListener(content -> send(newData("family_notice", content), null, null, 0))
                .show(getSupportFragmentManager(), "familyNotice");
    }

    @Override
    public void onSendAirDrop() {
        // Air drops exist only in family chats.
        if (mIsGroup) {
            TxFamilyAirDropDialog.newInstance(mChatId).show(getSupportFragmentManager(), "");
        }
    }

    /** 立即领取 claims a gift of the drop (the grab dialog shows it); 查看详情 lists who claimed it. */
    @Override
    public void onAirDropClick(final IMMessageImpl message, final int position) {
        // A message without air drop data or an id does nothing.
        final IMMessageImpl.AirDrop airDrop = message == null ? null : message.getAirDrop();
        if (airDrop == null || TextUtils.isEmpty(airDrop.getUser_gift_air_drop_id())) {
            return;
        }
        // A drop already claimed ("Y") or empty ("M") opens its details instead of claiming.
        if ("Y".equals(airDrop.getUser_gift_air_drop_status()) || "M".equals(airDrop.getUser_gift_air_drop_status())) {
            TxFamilyAirDropActivity.actionStart(this, airDrop.getUser_gift_air_drop_id());
            return;
        }
        // Only a drop in state "N" that can be received now is claimed; other states do nothing.
        if (!"N".equals(airDrop.getUser_gift_air_drop_status()) || !"Y".equals(airDrop.getCan_receive_now())) {
            return;
        }
        OkGo.<TxFamilyAirDropReceiveModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_GIFT_RECEIVEAIRDROP))
                .params("user_gift_air_drop_id", airDrop.getUser_gift_air_drop_id())
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyAirDropReceiveModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyAirDropReceiveModel model, String msg) {
                        if (isFinishing() || model.getD() == null) {
                            return;
                        }
                        // A successful claim sets the new coin balance, marks the row claimed and
                        // shows what was won.
                        TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                        airDrop.setUser_gift_air_drop_status("Y");
                        notifyRow(rowAt(position));
                        TxFamilyRobAirDropDialog.newInstance(airDrop.getUser_gift_air_drop_drop_name(), model.getD().getGift_name(),
                                model.getD().getGift_coin(), model.getD().getGift_icon(), "").show(getSupportFragmentManager(), "robAirDrop");
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // AIR_DROP_GONE marks the row empty, so the next tap opens the details;
                        // the dialog shows the server's message.
                        if (code == AIR_DROP_GONE) {
                            // Nothing left: the row turns to its details, the dialog shows the empty drop.
                            airDrop.setUser_gift_air_drop_status("M");
                            notifyRow(rowAt(position));
                            TxFamilyRobAirDropDialog.newInstance(airDrop.getUser_gift_air_drop_drop_name(), "", "", "", msg)
                                    .show(getSupportFragmentManager(), "robAirDrop");
                        } else {
                            TxToastUtils.showCenterToast(msg);
                        }
                    }
                });
    }

    /**
     * A red packet row opens as in TxHasRedPacketActivity: the open dialog, whose outcome the row
     * then shows (taken, all taken, expired); an opened or emptied packet shows who got what.
     */
    @Override
    public void onRedPacketClick(final IMMessageImpl message, final int position) {
        final IMMessageImpl.RedPacket packet = message == null ? null : message.getRedPacket();
        // A red packet without a sender, or a tap while an open dialog is already showing, is
        // ignored.
        if (packet == null || message.getFromUser() == null || getSupportFragmentManager().findFragmentByTag("redpackOpen") != null) {
            return;
        }
        String status = packet.getRed_envelope_receive_status();
        // A packet taken by me ("A") or run out ("D") shows who received what.
        if ("A".equals(status) || "D".equals(status)) {
            ChatRedpacketDetailDialog.Companion.newInstance(packet.getRed_envelopes_id(), message.getFromUser().getUser_avatar(),
                    message.getFromUser().getUser_nickname(), "group").show(getSupportFragmentManager(), "");
        } else if ("C".equals(status)) {
            // An expired packet ("C") only shows a toast.
            TxToastUtils.showCenterToast(getString(R.string.red_envelope_over_time));
        } else {
            // Any other status, null meaning still openable, shows the open dialog, tagged so a
            // second tap is refused.
            ChatRedpacketOpenDialog.Companion.newInstance(message, "group").setOnNewRedpacketListener(new ChatRedpacketOpenDialog.OnNewRedpacketListener() {
                @Override
                public void openNext(String openStatus) {
                    // The dialog's outcome becomes the row's status and label, using the same
                    // words that toMessageInfo uses.
                    packet.setRed_envelope_receive_status(openStatus);
                    packet.setRed_envelope_status(TxChatMessageHelper.redPacketState(openStatus));
                    notifyRow(rowAt(position));
                    // Opened, run out or expired: the head's count of packets to open follows.
                    Object head = getSupportFragmentManager().findFragmentById(R.id.mFlGroupHead);
                    if (head instanceof cn.yb.main.fragment.family.TxMessageChatGroupFragment) {
                        ((cn.yb.main.fragment.family.TxMessageChatGroupFragment) head).loadRedPackets();
                    }
                }

                @Override
                public void openDetail() {
                }

                @Override
                public void dismiss() {
                }
            }).show(getSupportFragmentManager(), "redpackOpen");
        }
    }

    /** The family's red packet settings, then the send dialog for this family. */
    @Override
    public void onSendRedPacket() {
        if (!mIsGroup) {
            return;
        }
        // The family's red packet config comes first; the send dialog is built from it.
        OkGo.<ChatRedpacketConfigModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_REDPACKET_CONFIG))
                .params("room_id", mChatId)
                .isMultipart(true)
                .execute(new JsonCallback<ChatRedpacketConfigModel>() {
                    @Override
                    public void onRequestSuccess(ChatRedpacketConfigModel model, String msg) {
                        if (!isFinishing()) {
                            // The dialog takes the config data as returned, even when the data
                            // part is missing.
                            ChatRedpacketSendDialog.Companion.newInstance(model.getD(), mChatId, "group")
                                    .show(getSupportFragmentManager(), "redpackSend");
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    // ---------------------------------------------------------------------------------------------
    // message actions
    // ---------------------------------------------------------------------------------------------

    private IMessage rowAt(int position) {
        // Positions from the fragment can be stale; out-of-range ones return null.
        if (!fragmentReady() || position < 0 || position >= mChatFragment.chatLog().size()) {
            return null;
        }
        return mChatFragment.chatLog().get(position);
    }

    @Override
    public void onAvatarClick(int position) {
        IMessage row = rowAt(position);
        // Opens the sender's home page; rows without a sender id do nothing.
        if (row != null && !TextUtils.isEmpty(row.getFromUserId())) {
            TxUserHomeActivity.luncher(this, row.getFromUserId());
        }
    }

    @Override
    public void onDeleteMsg(final int position) {
        final IMessage row = rowAt(position);
        if (row == null) {
            return;
        }
        // A row without IM data counts as sequence 0.
        long seq = row.getImMessage() == null ? 0 : row.getImMessage().getMsgSeq();
        // Rows without a sequence never reached the history, and group rows are not deleted on the
        // server, so both are removed only here.
        if (seq <= 0 || mIsGroup) {
            // Never reached the server (or a group row): only here to delete.
            deleteRow(row);
            return;
        }
        // The server deletes by chat_seq first; the row goes only after it succeeds.
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_MESSAGE_DELETE))
                .params("to_user_id", mChatId)
                .params("chat_seq", String.valueOf(seq))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (!isFinishing()) {
                            deleteRow(row);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    private void deleteRow(IMessage row) {
        if (!fragmentReady()) {
            return;
        }
        if (row instanceof MessageInfo) {
            // Deleting an unsent row also drops its pending data, so later upload results for it
            // are ignored.
            mPending.remove(row);
        }
        // The fragment removes the row at its current index.
        mChatFragment.deleteMessageHistory(mChatFragment.chatLog().indexOf(row));
    }

    @Override
    public void onAddSayHiMsg(String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            return;
        }
        // Stores the text as a custom greeting on the server.
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_ADDSAYHILIST))
                .params("say_hi_content", content)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        TxToastUtils.showCenterToast("已加入打招呼定制语");
                        // This screen also receives the event and reloads its quick phrases when
                        // it is a private chat.
                        EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Add_Message_Chat_Custom_Idioms, content));
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    @Override
    public void onRevokeMsg(int position, String content) {
        final IMessage row = rowAt(position);
        if (row == null || row.getImMessage() == null) {
            return;
        }
        if (mIsGroup) {
            TxToastUtils.showCenterToast("群聊消息暂不支持撤回");
            return;
        }
        // Only messages that completed both reports can be withdrawn: a sequence above 0 and state
        // sent.
        long seq = row.getImMessage().getMsgSeq();
        if (seq <= 0 || row.getSendState() != TxChatMessageHelper.STATE_SENT) {
            TxToastUtils.showCenterToast("消息未发送成功，无法撤回");
            return;
        }
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_WITHDRAW))
                .params("to_user_id", mChatId)
                .params("chat_seq", String.valueOf(seq))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing() || !fragmentReady()) {
                            return;
                        }
                        // The row is found again by object, since its position may have moved
                        // during the request.
                        int index = mChatFragment.chatLog().indexOf(row);
                        if (index >= 0) {
                            // The replacement is a "withdraw" notice that keeps the original
                            // sequence and time. It is my message, so it reads as row 91 with the
                            // "you withdrew" text.
                            JsonObject data = newData("withdraw", "");
                            data.addProperty("msgSeq", row.getImMessage().getMsgSeq());
                            data.addProperty("time", row.getTime());
                            mChatFragment.chatLog().set(index, TxChatMessageHelper.toMessageInfo(TxChatMessageHelper.parse(data), false, false));
                            mChatFragment.chatLogAdapter().notifyItemChanged(index);
                        }
                        // The partner's screen reloads its history on this signal.
                        sendSignal("message_withdraw");
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    @Override
    public void resendMsg(int position) {
        // Only failed MessageInfo rows can be resent.
        IMessage row = rowAt(position);
        if (!(row instanceof MessageInfo) || row.getSendState() != TxChatMessageHelper.STATE_FAILED) {
            return;
        }
        MessageInfo info = (MessageInfo) row;
        // A row without pending data cannot be rebuilt, so nothing happens.
        JsonObject data = mPending.get(info);
        if (data == null) {
            return;
        }
        // The row shows sending again before the step that failed is repeated.
        info.setSendState(TxChatMessageHelper.STATE_SENDING);
        notifyRow(info);
        // A row with a sequence was delivered over IM and only misses the second report.
        if (info.getImMessage() != null && info.getImMessage().getMsgSeq() > 0) {
            // Already delivered over IM; only the server has not taken it.
            report(info);
            return;
        }
        // An empty file url means the upload never finished.
        boolean needsFile = data.has("file") && TextUtils.isEmpty(data.getAsJsonObject("file").get("url").getAsString());
        if (needsFile && !TextUtils.isEmpty(info.getFilepath())) {
            // The row code gives the upload type: 4 or 24 video, 22 voice, anything else image. A
            // received voice (2) never reaches here, since only my rows are pending.
            int type = info.getMsgType() == 24 || info.getMsgType() == 4 ? FILE_VIDEO : info.getMsgType() == 22 ? FILE_VOICE : FILE_IMAGE;
            String thumb = type == FILE_VIDEO ? info.getSource_url() : null;
            upload(info, info.getFilepath(), thumb, type);
        } else if (mCharged.contains(info)) {
            sendIm(info);
        } else {
            report(info);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // WeChat, pinning, notices
    // ---------------------------------------------------------------------------------------------

    @Override
    public void showWx() {
        if (mIsGroup) {
            return;
        }
        // The server decides which WeChat step applies for this partner.
        OkGo.<TxLookWeChatModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_WE_CHAT_CHECK))
                .params("to_user_id", mChatId)
                .execute(new JsonCallback<TxLookWeChatModel>() {
                    @Override
                    public void onRequestSuccess(TxLookWeChatModel model, String msg) {
                        if (isFinishing() || model.getD() == null) {
                            return;
                        }
                        TxLookWeChatModel.DBean d = model.getD();
                        // Status 1 shows the intimacy dialog, whose options start a voice call or
                        // open the gift panel.
                        if (1 == d.getCurrent_status()) {
                            TxWxIntimacyDialog.newInstance(mBean.getFriendHead(), d.getCurrent_level(), d.getUnlock_intimacy_level_limit())
                                    .setShowWxListener(new TxWxIntimacyDialog.SHowWxListener() {
                                        @Override
                                        public void call() {
                                            onCallUser(false, true);
                                        }

                                        @Override
                                        public void gift() {
                                            onShowGiftDialog();
                                        }
                                    }).show(getSupportFragmentManager(), "");
                        } else if (2 == d.getCurrent_status()) {
                            // At or above the invite level, a WeChat invitation card is sent as a
                            // normal message; below it, a dialog shows both level limits.
                            if (d.getCurrent_level() >= d.getInvite_intimacy_level_limit()) {
                                // Ask the partner, with a WeChat card, to fill theirs in.
                                send(newData("invite_wx", "我想和你交换微信，快去填写你的微信吧~"), null, null, 0);
                            } else {
                                TxWxNoEditDialog.newInstance(mChatId, d.getInvite_intimacy_level_limit(),
                                        d.getUnlock_intimacy_level_limit(), false).show(getSupportFragmentManager(), "");
                            }
                        } else if (3 == d.getCurrent_status()) {
                            // Status 3 shows the partner's number with their name.
                            TxWxShowDialog.newInstance(mBean.getFriendName(), d.getNumber()).show(getSupportFragmentManager(), "");
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    @Override
    public void EditWx() {
        // Opens editing of one's own WeChat number.
        startActivity(new Intent(this, TxEditWxActivity.class));
    }

    @Override
    public void setFriendTop() {
        if (mIsGroup) {
            return;
        }
        // The listener is replaced on the shared biz before each pin request. On success the chat
        // list is told by event to move this chat to the top.
        mMessageBiz.setListener(new BaseRequestStateListener() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String tag, String msg, Object data) {
                if (!isFinishing()) {
                    TxToastUtils.showCenterToast("已置顶聊天");
                    EventBus.getDefault().post(new TxEventBusBean(0, "msg_chatUser_to_top", mChatId));
                }
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
                TxToastUtils.showCenterToast(msg);
            }
        });
        // Pins this chat on the server.
        mMessageBiz.setTopMessage(mChatId, -1, true);
    }

    @Override
    public void showCommunityDetail(String shortPostsId) {
        // Empty post ids open nothing.
        if (!TextUtils.isEmpty(shortPostsId)) {
            TxCommunityDetailActivity.luncher(this, shortPostsId);
        }
    }

    @Override
    public void onNoticeClick(String type, int position, IMMessageImpl.ExtraBean bean) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Call, gift and home-page notices act on this chat; any other type goes to the shared
        // launcher with the notice's content.
        switch (type) {
            case "call":
            case "voice_call":
                onCallUser(false, false);
                break;
            case "video_call":
                onCallUser(true, false);
                break;
            case "gift":
                onShowGiftDialog();
                break;
            case "user_home":
                TxUserHomeActivity.luncher(this, mChatId);
                break;
            default:
                TxEventBusOrErrorUtil.getInstance().bannerClickLaunchActivity(this, type,
                        bean == null ? "" : bean.getContent(), "", "N");
                break;
        }
    }

    @Override
    public void onBannerClick(String category, String content) {
        // The turntable banner only shows a toast; every other category opens through the shared
        // launcher.
        if ("turntable".equals(category)) {
            TxToastUtils.showCenterToast("活动暂未开放");
            return;
        }
        TxEventBusOrErrorUtil.getInstance().bannerClickLaunchActivity(this, category, content, "", "N");
    }
}
