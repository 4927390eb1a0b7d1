/*
 * The public chat hall (opened from the home page with the hall's IM group and room id). Like the
 * private chat it hosts ChatUserFragment and is its ChatController; messages travel in the hall's
 * IM group as {"type": "public_chat", "data": IMMessageImpl} (sessionType "public", room_id the
 * room). A sent message goes out over IM first (which gives it its sequence number) and is then
 * handed to the server with TxPublicChatBiz.sendMessage, which keeps the hall's history
 * (TxPublicChatBiz.getPublicChatHistory, paged by that sequence). Messages of others, and my gifts
 * (the server sends them), arrive through this screen's own IM listener. Above the list: the hall's
 * top (pinned) message with its countdown, and a "someone @ you" bar. A tap on someone's avatar
 * offers profile, private chat, a gift or an @ of that user; "成员" opens the member list.
 */
package cn.yb.main.activity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.biz.TxPublicChatBiz;
import cn.yb.main.dialog.message.TxMessagePublicChatFunDialog;
import cn.yb.main.gift.anim.TxGiftAnimControl;
import cn.yb.main.gift.bean.TxGiftAnimBean;
import cn.yb.main.gift.dialog.TxGiftDialog;
import cn.yb.main.model.TxPublicMessageSendModel;
import cn.yb.main.utils.message.ChatSendMessageUtil;

import com.bellenor.live.databinding.TxActivityMessagePublicChatBinding;
import com.calnotix.chatui.ChatController;
import com.calnotix.chatui.ChatUpLoadControl;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.calnotix.chatui.ui.fragment.ChatUserFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.base.BaseActivity;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.view.text.alter.method.MethodUser;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.message.TxPublicChatAlterModel;
import com.seldarel.model.message.TxPublicChatHistoryModel;
import com.seldarel.model.message.TxPublicChatTopMessageModel;
import com.sjkj.kl.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 公聊大厅
 */
public class TxMessagePublicChatActivity extends BaseActivity implements ChatController, RequestStateListener,
        ChatUpLoadControl.UpStutaListener, TIMMessageListener {

    /** The member list answers an @ pick with this request code. */
    private static final int REQUEST_ALTER = 10013;
    /**
     * Upload type codes handed to ChatUpLoadControl.getTenSign and compared in uploadSuccess and
     * resendMsg; send treats a file type of 0 as "no upload, go straight to IM".
     */
    private static final int FILE_IMAGE = 1;
    private static final int FILE_VOICE = 3;

    /**
     * IM group id: joined in onCreateNew and used as the target of every sendGroupMessage call.
     */
    private String mRoomGroup;
    /**
     * Room id: keys every TxPublicChatBiz call and filters incoming IM messages in receive, so a
     * message from another room never reaches the list.
     */
    private String mRoomId;
    private TxActivityMessagePublicChatBinding mBinding;
    /**
     * The list itself lives in the fragment; this activity edits chatLog() in place and then
     * notifies chatLogAdapter() itself.
     */
    private ChatUserFragment mChatFragment;
    private TxPublicChatBiz mBiz;
    private TxGiftAnimControl mGiftAnim;
    /**
     * At most one countdown runs: showTop cancels the previous timer before starting a new one,
     * and onDestroy cancels the last.
     */
    private CountDownTimer mTopTimer;
    /** IM data of my messages not fully sent yet. */
    private final Map<MessageInfo, JsonObject> mPending = new IdentityHashMap<>();
    /**
     * Source of dice (1 to 6) and mora (1 to 3) results in sendGame.
     */
    private final Random mRandom = new Random();
    /**
     * Set by loadChatLog to tell showHistory whether the next page is older history to prepend
     * (true) or a fresh page that replaces the list (false); cleared after every history answer or
     * failure.
     */
    private boolean mLoadingOlder = false;
    /** The user the next text @s, picked from an avatar or the member list. */
    private MethodUser mAtUser;

    /**
     * Returns without starting anything when the context or either id is missing. A non-Activity
     * context such as an application context has no task of its own, so Android requires
     * FLAG_ACTIVITY_NEW_TASK to start the screen from it.
     */
    public static void luncher(Context context, String roomGroup, String roomId) {
        if (context == null || TextUtils.isEmpty(roomGroup) || TextUtils.isEmpty(roomId)) {
            return;
        }
        Intent intent = new Intent(context, TxMessagePublicChatActivity.class)
                .putExtra("roomGroup", roomGroup)
                .putExtra("roomId", roomId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_message_public_chat;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mRoomGroup = getIntent().getStringExtra("roomGroup");
        mRoomId = getIntent().getStringExtra("roomId");
        // Both ids are required; finishing here skips the rest of setup, leaving mBiz null, which
        // getInitData and the server callbacks check before doing anything.
        if (TextUtils.isEmpty(mRoomGroup) || TextUtils.isEmpty(mRoomId)) {
            finish();
            return;
        }
        mBinding = TxActivityMessagePublicChatBinding.bind(mLayoutContent.getChildAt(0));
        mGiftAnim = new TxGiftAnimControl(mBinding.mGiftFrame1, mBinding.mGiftFrame2);
        // The top bar and the @ bar start hidden; showTop and the @ list answer are the only paths
        // that show them, and a tap on the @ bar simply hides it again.
        mBinding.mRlTop.setVisibility(View.GONE);
        mBinding.mTvAlterShow.setVisibility(View.GONE);
        mBinding.mTvAlterShow.setOnClickListener(v -> v.setVisibility(View.GONE));

        setShowBack(true);
        setTitle("公聊大厅");
        setShowSubTitle(true);
        mSubtitle.setText("成员");
        mSubtitle.setOnClickListener(v -> TxMessagePublicChatPeopleActivity.luncher(this, mRoomId, "user"));

        mBiz = new TxPublicChatBiz(this);
        mBiz.setListener(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it under the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The listener sees every incoming IM message, not just this hall's, which is why receive
        // filters by type and room id; it is removed in onDestroy.
        TIMManager.getInstance().addMessageListener(this);
        // Neither outcome of the join request is acted on; the screen goes on the same way whether
        // it succeeds or fails.
        TIMGroupManager.getInstance().applyJoinGroup(mRoomGroup, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });

        // The fragment is given the room id as its "uid", and this activity becomes its controller
        // before the commit so every list action calls back here.
        mChatFragment = new ChatUserFragment();
        Bundle args = new Bundle();
        args.putString("uid", mRoomId);
        args.putBoolean("dialog", false);
        mChatFragment.setArguments(args);
        mChatFragment.setChatController(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.mFrame, mChatFragment).commitAllowingStateLoss();
    }

    @Override
    public void getInitData() {
        // mBiz is null only when onCreateNew finished early for missing ids.
        if (mBiz == null) {
            return;
        }
        // Top message and @ list are fetched once here; their answers come back through
        // requestSuccess.
        mBiz.getTopMessage(mRoomId);
        mBiz.getPublicChatAlterList(mRoomId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume so upload callbacks reach this screen each time it returns to
        // the foreground.
        ChatUpLoadControl.setUpStutaListener(this);
        // getView() is null until the fragment has built its view, so the controls are hidden only
        // once fragmentReady passes; each of the five ids must exist in the fragment's view.
        if (fragmentReady()) {
            // The hall offers no calls and no WeChat: none of their controls show.
            mChatFragment.showCallInviteUser(false);
            mChatFragment.showCallClickHint(false);
            for (int id : new int[]{R.id.iv_call, R.id.mIvCallVideo, R.id.mIvCallVoice, R.id.iv_wx, R.id.mSpaceWx}) {
                mChatFragment.getView().findViewById(id).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unhooks the IM listener and EventBus, cancels the countdown and clears the gift
        // animations so none of them touch this finished screen.
        super.onDestroy();
        TIMManager.getInstance().removeMessageListener(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mTopTimer != null) {
            mTopTimer.cancel();
        }
        if (mGiftAnim != null) {
            mGiftAnim.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at Back; when interceptBackPress returns true the
        // press is used up and the screen stays open.
        if (fragmentReady() && mChatFragment.interceptBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on the result code equal to REQUEST_ALTER; the picked user comes back as a
        // MethodUser parcelable under "bean" and becomes the target of the next text.
        if (resultCode == REQUEST_ALTER && data != null) {
            MethodUser user = data.getParcelableExtra("bean");
            if (user != null) {
                atUser(user);
            }
        }
    }

    /**
     * Every method that reads chatLog() or chatLogAdapter() checks this first; all four parts must
     * hold, since a fragment that is not added or has no view has no list to change.
     */
    private boolean fragmentReady() {
        return mChatFragment != null && mChatFragment.isAdded() && mChatFragment.getView() != null
                && mChatFragment.chatLogAdapter() != null;
    }

    /**
     * Only one target is held: a later pick replaces an earlier one, and onSendTextMsg clears it
     * after one message.
     */
    private void atUser(MethodUser user) {
        mAtUser = user;
        TxToastUtils.showCenterToast("下一条消息将@" + user.getUser_nickname());
    }

    // ---------------------------------------------------------------------------------------------
    // server answers (TxPublicChatBiz)
    // ---------------------------------------------------------------------------------------------

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (isFinishing() || mBiz == null) {
            return;
        }
        // Answers are routed by comparing the tag with the request tags held on mBiz.
        if (mBiz.PublicChatHistory.equals(tag)) {
            showHistory((TxPublicChatHistoryModel) data);
        } else if (mBiz.PublicChatTopMessage.equals(tag)) {
            TxPublicChatTopMessageModel model = (TxPublicChatTopMessageModel) data;
            // A missing d becomes a null bean, which showTop treats as "no top message" and hides
            // the bar.
            showTop(model.getD() == null ? null : model.getD().getTop_msg());
        } else if (mBiz.PublicChatAlterList.equals(tag)) {
            TxPublicChatAlterModel model = (TxPublicChatAlterModel) data;
            // A missing d or list counts as zero, so the bar stays hidden; with three entries the
            // text reads "有3条消息@了你".
            int count = model.getD() == null || model.getD().getList() == null ? 0 : model.getD().getList().size();
            if (count > 0) {
                mBinding.mTvAlterShow.setText(String.format("有%d条消息@了你", count));
                mBinding.mTvAlterShow.setVisibility(View.VISIBLE);
            }
        } else if (mBiz.PublicChatSendMessage.equals(tag)) {
            // The server echoes the MessageInfo it was given in report; removing it from mPending
            // ends the pending state, so resendMsg no longer has data to retry with.
            MessageInfo info = findSent(data);
            if (info != null) {
                mPending.remove(info);
                info.setSendState(TxChatMessageHelper.STATE_SENT);
                notifyRow(info);
            }
        }
    }

    /**
     * Only a TxPublicMessageSendModel carrying a d yields a row; any other answer gives null and
     * no row changes.
     */
    private MessageInfo findSent(Object data) {
        if (data instanceof TxPublicMessageSendModel) {
            TxPublicMessageSendModel model = (TxPublicMessageSendModel) data;
            return model.getD() == null ? null : model.getD().getInfo();
        }
        return null;
    }

    @Override
    public void requestFail(String tag, int code, String msg, MessageInfo info) {
        if (isFinishing() || mBiz == null) {
            return;
        }
        // A failed history request still has to release the pull-to-refresh spinner and clear
        // mLoadingOlder, otherwise the next answer would be treated as older history.
        if (mBiz.PublicChatHistory.equals(tag)) {
            mLoadingOlder = false;
            if (fragmentReady()) {
                mChatFragment.setRefreshComplete();
            }
            TxToastUtils.showCenterToast(msg);
        } else if (mBiz.PublicChatSendMessage.equals(tag)) {
            // The failed row keeps its entry in mPending, so a tap on resend can retry it;
            // failures of the top message or @ list requests are not shown.
            if (info != null) {
                markFailed(info);
            }
            TxEventBusOrErrorUtil.getInstance().showErrorDialog(this, code, msg, 2);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // history, top message
    // ---------------------------------------------------------------------------------------------

    @Override
    public void loadChatLog(boolean isRefresh) {
        // isRefresh means "fetch older"; lastSeq becomes the sequence of the first row in the list
        // that has one. With rows of seq 57, 58 and a sending row of seq 0 at the end, lastSeq is
        // "57". If no row has a sequence, lastSeq stays empty, the same value the first page is
        // requested with.
        if (!fragmentReady() || mBiz == null) {
            return;
        }
        String lastSeq = "";
        if (isRefresh) {
            for (IMessage message : mChatFragment.chatLog()) {
                if (message.getImMessage() != null && message.getImMessage().getMsgSeq() > 0) {
                    lastSeq = String.valueOf(message.getImMessage().getMsgSeq());
                    break;
                }
            }
        }
        mLoadingOlder = isRefresh;
        mBiz.getPublicChatHistory(mRoomId, lastSeq);
    }

    /**
     * Older pages are prepended and the view jumps to the last of them (20 rows inserted scroll to
     * position 19) so reading continues from where it was; an empty older page only shows a toast.
     */
    private void showHistory(TxPublicChatHistoryModel model) {
        if (!fragmentReady()) {
            return;
        }
        mChatFragment.setRefreshComplete();
        List<IMessage> rows = new ArrayList<>();
        if (model.getD() != null && model.getD().getList() != null) {
            for (IMMessageImpl impl : model.getD().getList()) {
                // Each history item is converted with the same helper that receive uses, differing
                // only in its last flag.
                rows.add(TxChatMessageHelper.toMessageInfo(impl, true, false));
            }
        }
        List<IMessage> log = mChatFragment.chatLog();
        if (mLoadingOlder) {
            log.addAll(0, rows);
            mChatFragment.chatLogAdapter().notifyItemRangeInserted(0, rows.size());
            if (rows.isEmpty()) {
                TxToastUtils.showCenterToast("没有更多消息了");
            } else {
                mChatFragment.scrollToPosition(rows.size() - 1);
            }
        } else {
            // A fresh page replaces the list but keeps every row not yet in the sent state
            // (sending or failed) after it, so those rows, which are still keys in mPending, stay
            // visible and can finish or be resent.
            List<IMessage> unsent = new ArrayList<>();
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
        }
        mLoadingOlder = false;
    }

    /** The pinned message of the hall, posted on EventBus when it changes (top_msg_notify_Signal). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopMessageChange(TxPublicChatTopMessageModel.DBean.TopMsgBean bean) {
        if (!isFinishing()) {
            showTop(bean);
        }
    }

    /**
     * The old timer is cancelled first, so a new top message or a null one never leaves an old
     * countdown running.
     */
    private void showTop(TxPublicChatTopMessageModel.DBean.TopMsgBean bean) {
        if (mTopTimer != null) {
            mTopTimer.cancel();
            mTopTimer = null;
        }
        // No bean, no user or a duration of zero or less hides the bar.
        if (bean == null || !bean.haveUser() || bean.getDuration() <= 0) {
            mBinding.mRlTop.setVisibility(View.GONE);
            return;
        }
        mBinding.mRlTop.setVisibility(View.VISIBLE);
        FrescoConfig.getHeadController(mBinding.mIvTopHead, bean.getUser_avatar());
        mBinding.mTvTopName.setText(bean.getUser_nickname());
        mBinding.mTvTopContent.setText(bean.getContent());
        mBinding.mTvTopSex.setSelected("male".equals(bean.getUser_gender()));
        // The certification badge never shows for the top message.
        mBinding.mIvTopCertify.setVisibility(View.GONE);
        // Duration is taken as seconds: 30 gives a 30000 ms timer ticking each second, the label
        // counting whole seconds down, and the bar hides on finish; the 1000L keeps the product in
        // long arithmetic.
        mTopTimer = new CountDownTimer(bean.getDuration() * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.mTvCountDown.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mBinding.mRlTop.setVisibility(View.GONE);
            }
        }.start();
    }

    // ---------------------------------------------------------------------------------------------
    // receiving
    // ---------------------------------------------------------------------------------------------

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Every path returns false, leaving the messages to any other listener registered with
        // TIMManager.
        if (isFinishing() || !fragmentReady() || msgs == null) {
            return false;
        }
        for (TIMMessage msg : msgs) {
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem instanceof TIMCustomElem) {
                    // Only custom elements carry hall messages; each is decoded as UTF-8 and
                    // passed on with its message's IM sequence number.
                    receive(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8), msg.getSeq());
                }
            }
        }
        return false;
    }

    /**
     * Any payload that is not a JSON object, lacks "type", or fails to map to IMMessageImpl throws
     * a RuntimeException, which the catch below drops.
     */
    private void receive(String text, long seq) {
        try {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            if (!TxChatMessageHelper.IM_PUBLIC.equals(json.get("type").getAsString()) || !json.has("data")) {
                return;
            }
            IMMessageImpl impl = TxChatMessageHelper.gson().fromJson(json.get("data"), IMMessageImpl.class);
            // My own message comes back only when the server sent it for me (my gifts).
            if (impl == null || !mRoomId.equals(impl.getRoom_id()) || (TxChatMessageHelper.isMine(impl) && impl.getGift() == null)) {
                return;
            }
            // The sequence is stored on the message so loadChatLog can later page history from it.
            impl.setMsgSeq(seq);
            impl.setSessionType("public");
            mChatFragment.addItemMsgUI(TxChatMessageHelper.toMessageInfo(impl, true, true));
            if (impl.getGift() != null && impl.getFromUser() != null) {
                IMMessageImpl.GiftBean gift = impl.getGift();
                // A gift with a known sender is also queued for the animation frames; the gift
                // name fills two of the bean's fields.
                mGiftAnim.add(new TxGiftAnimBean(impl.getFromUser().getUser_id(), impl.getFromUser().getUser_nickname(),
                        impl.getFromUser().getUser_avatar(), gift.getGift_name(), gift.getGift_name(), gift.getGift_logo(),
                        "", gift.getGift_number(), "N"));
            }
        } catch (RuntimeException ignored) {
            // not a hall message
        }
    }

    // ---------------------------------------------------------------------------------------------
    // sending
    // ---------------------------------------------------------------------------------------------

    private JsonObject newData(String kind, String content) {
        // The kind gets the "public_" prefix, so "word" becomes message type "public_word"; report
        // strips it back to "word" for the server.
        return TxChatMessageHelper.newData("public_" + kind, content, "public", null, mRoomId, "", "");
    }

    /**
     * Returns null and sends nothing when the list is not ready. The raw data is kept in mPending
     * under the row's identity (IdentityHashMap, so equal-looking rows stay apart) and the row is
     * shown at once. With fileType 0 it goes straight to IM; otherwise the file is uploaded first
     * and uploadSuccess continues with sendIm.
     */
    private MessageInfo send(JsonObject data, String filePath, int fileType) {
        if (!fragmentReady()) {
            return null;
        }
        MessageInfo info = TxChatMessageHelper.newSendInfo(TxChatMessageHelper.parse(data), true);
        info.setFilepath(filePath);
        mPending.put(info, data);
        mChatFragment.addItemMsgUI(info);
        if (fileType == 0) {
            sendIm(info);
        } else {
            ChatUpLoadControl.getTenSign(filePath, fileType, info);
        }
        return info;
    }

    @Override
    public void uploadProgress(int progress) {
    }

    @Override
    public void uploadSuccess(String url, MessageInfo message, int fileType) {
        // Only rows still pending are continued; an upload for a row already deleted or finished
        // is ignored.
        JsonObject data = message == null ? null : mPending.get(message);
        if (data == null || isFinishing()) {
            return;
        }
        // The duration stored at send time (the voice length) is read back so setFile keeps it
        // while writing the uploaded url.
        long duration = data.has("file") ? data.getAsJsonObject("file").get("duration").getAsLong() : 0;
        TxChatMessageHelper.setFile(data, url, duration);
        if (fileType == FILE_IMAGE) {
            // A hall picture's address is also its content.
            data.addProperty("content", url);
        }
        message.setFileUrl(url);
        sendIm(message);
    }

    @Override
    public void uploadError(int code, String msg, MessageInfo message) {
        // Uploads of rows no longer pending are ignored; a failed upload keeps the data, so
        // resendMsg can upload again.
        if (message == null || !mPending.containsKey(message) || isFinishing()) {
            return;
        }
        markFailed(message);
        TxToastUtils.showCenterToast(TextUtils.isEmpty(msg) ? "上传失败，请重试" : msg);
    }

    /**
     * The IM message is rebuilt from the pending data each time, so an uploaded url, an image's
     * content and a stored msgSeq all travel with it.
     */
    private void sendIm(final MessageInfo info) {
        JsonObject data = mPending.get(info);
        if (data != null) {
            info.setImMessage(TxChatMessageHelper.parse(data));
        }
        String json = TxChatMessageHelper.imJson(TxChatMessageHelper.IM_PUBLIC, info.getImMessage());
        ChatSendMessageUtil.getInstence().sendGroupMessage(mRoomGroup, json, new ChatSendMessageUtil.OnMessageSendListener() {
            @Override
            public void onFailure(int code, String desc, TIMMessage msg) {
                if (!isFinishing()) {
                    markFailed(info);
                }
            }

            @Override
            public void onSuccess(String messageInfoString, TIMMessage timMessage) {
                if (isFinishing()) {
                    return;
                }
                // The IM sequence is written into both the row's message and the pending data, so
                // a later rebuild keeps it and resendMsg can tell that the IM step already
                // succeeded.
                info.getImMessage().setMsgSeq(timMessage.getSeq());
                JsonObject sent = mPending.get(info);
                if (sent != null) {
                    sent.addProperty("msgSeq", timMessage.getSeq());
                }
                // Only after IM succeeds is the message handed to the server, giving it the
                // sequence used for history paging.
                report(info);
            }
        });
    }

    /** Hands a message that went out over IM to the server (history, @). */
    private void report(MessageInfo info) {
        IMMessageImpl impl = info.getImMessage();
        JsonObject data = mPending.get(info);
        // alter_user_id is present only on texts that @ someone; an empty value sends the @ flag
        // as false.
        String alter = data != null && data.has("alter_user_id") ? data.get("alter_user_id").getAsString() : "";
        // For example "public_img" becomes "img"; a missing type sends an empty kind.
        String kind = impl.getMsgType() == null ? "" : impl.getMsgType().replace("public_", "");
        mBiz.sendMessage(mRoomId, impl.getContent(), false, !TextUtils.isEmpty(alter), alter, kind, info);
    }

    private void markFailed(MessageInfo info) {
        info.setSendState(TxChatMessageHelper.STATE_FAILED);
        notifyRow(info);
    }

    /**
     * The row is looked up in the list; a row already removed is not found and no update is made.
     */
    private void notifyRow(IMessage info) {
        if (!fragmentReady()) {
            return;
        }
        int index = mChatFragment.chatLog().indexOf(info);
        if (index >= 0) {
            mChatFragment.chatLogAdapter().notifyItemChanged(index);
        }
    }

    @Override
    public void onInputChange() {
    }

    @Override
    public void onSendTextMsg(String content, boolean isSayHi) {
        // Empty or whitespace-only text is refused with a toast.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            TxToastUtils.showCenterToast("不能发送空白消息");
            return;
        }
        String text = content;
        JsonObject data;
        if (mAtUser != null) {
            // With an @ target of nickname N, "hi" is sent as "@N hi" plus that user's id in
            // alter_user_id; the target is cleared so only this one message carries it.
            text = "@" + mAtUser.getUser_nickname() + " " + content;
            data = newData("word", text);
            data.addProperty("alter_user_id", mAtUser.getUser_id());
            mAtUser = null;
        } else {
            data = newData("word", text);
        }
        send(data, null, 0);
    }

    @Override
    public void onSayHi() {
        // Sends a fixed greeting through the same path as typed text, without any @.
        send(newData("word", "大家好呀~"), null, 0);
    }

    @Override
    public void onSendVoiceMsg(long time, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        JsonObject data = newData("voice", "");
        // The voice starts with an empty url and the recorded time as its duration; uploadSuccess
        // later fills the url and keeps the duration.
        TxChatMessageHelper.setFile(data, "", time);
        MessageInfo info = send(data, filePath, FILE_VOICE);
        if (info != null) {
            // The row's type is set after send has added it, on the same MessageInfo the list
            // holds.
            info.setMessageType("public_voice");
        }
    }

    @Override
    public void onSendImgMsg(String filePath, boolean isSayHi) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        JsonObject data = newData("img", "");
        // Images start with an empty url; uploadSuccess sets it and copies it into the content.
        TxChatMessageHelper.setFile(data, "", 0);
        MessageInfo info = send(data, filePath, FILE_IMAGE);
        if (info != null) {
            info.setMessageType("public_img");
        }
    }

    @Override
    public void onSendVideoMsg(String filePath, String thumbPath, boolean isSayHi) {
        TxToastUtils.showCenterToast("公聊大厅暂不支持发送视频");
    }

    @Override
    public void onSendEmotionMsg(String url, String des, boolean isSayHi) {
        if (!TextUtils.isEmpty(url)) {
            send(newData("expression", url), null, 0);
        }
    }

    @Override
    public void onSendDiceMsg(boolean isSayHi) {
        sendGame(true);
    }

    @Override
    public void onSendMoraMsg(boolean isSayHi) {
        sendGame(false);
    }

    /** The result travels as the content; my row rolls first and then shows it. */
    private void sendGame(final boolean dice) {
        // dice gives nextInt(6) + 1, a value from 1 to 6; mora gives 1 to 3. The result is already
        // in the sent content.
        final String result = String.valueOf(mRandom.nextInt(dice ? 6 : 3) + 1);
        final MessageInfo info = send(newData(dice ? "dice" : "mora", result), null, 0);
        if (info == null) {
            return;
        }
        if (dice) {
            // The row's result is cleared so it first shows as rolling, then set back one second
            // later on the main thread.
            info.setDiceResult(null);
        } else {
            info.setMorResult(null);
        }
        mBinding.getRoot().postDelayed(() -> {
            if (dice) {
                info.setDiceResult(result);
            } else {
                info.setMorResult(result);
            }
        }, 1000);
    }

    @Override
    public void onShowGiftDialog() {
        TxToastUtils.showCenterToast("点击头像可以给TA送礼物");
    }

    private void showUserGift(String userId, String avatar) {
        // The gift dialog is opened for this room and the chosen user with the public-user type.
        TxGiftDialog.newInstance(mRoomId, userId, avatar, TxGiftDialog.TYPE_PUBLIC_USER).show(getSupportFragmentManager(), "");
    }

    // ---------------------------------------------------------------------------------------------
    // actions
    // ---------------------------------------------------------------------------------------------

    private IMessage rowAt(int position) {
        // Out-of-range positions, or a list that is not ready, give null so callers just return.
        if (!fragmentReady() || position < 0 || position >= mChatFragment.chatLog().size()) {
            return null;
        }
        return mChatFragment.chatLog().get(position);
    }

    @Override
    public void onAvatarClick(int position) {
        IMessage row = rowAt(position);
        if (row == null || TextUtils.isEmpty(row.getFromUserId())) {
            return;
        }
        final String userId = row.getFromUserId();
        // My own avatar opens my home page directly, with no menu.
        if (TxUserControl.getInstance().isMe(userId)) {
            TxUserHomeActivity.luncher(this, userId);
            return;
        }
        // Avatar and nickname come from the IM message's sender when present, otherwise the row's
        // header and an empty nickname.
        IMMessageImpl.UserBean user = row.getImMessage() == null ? null : row.getImMessage().getFromUser();
        final String avatar = user == null ? row.getHeader() : user.getUser_avatar();
        final String nickname = user == null ? "" : user.getUser_nickname();
        TxMessagePublicChatFunDialog.newInstance(true).setOnItemClickListener((close, look, chat, gift) -> {
            // A close, or a screen already finishing, does nothing; when look, chat and gift are
            // all false the choice is to @ this user.
            if (close || isFinishing()) {
                return;
            }
            if (look) {
                TxUserHomeActivity.luncher(this, userId);
            } else if (chat) {
                TxMessageChatActivity.luncher(this, new TxChatFriendMsgBean(userId, avatar, nickname));
            } else if (gift) {
                showUserGift(userId, avatar);
            } else {
                atUser(new MethodUser(userId, nickname));
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void onDeleteMsg(int position) {
        IMessage row = rowAt(position);
        if (row != null) {
            // Removing the row from mPending as well means a deleted failed message can no longer
            // be resent.
            mPending.remove(row);
            mChatFragment.deleteMessageHistory(position);
        }
    }

    @Override
    public void onRevokeMsg(int position, String content) {
        TxToastUtils.showCenterToast("公聊消息不支持撤回");
    }

    @Override
    public void resendMsg(int position) {
        IMessage row = rowAt(position);
        // Only a failed MessageInfo with pending data can be resent.
        if (!(row instanceof MessageInfo) || row.getSendState() != TxChatMessageHelper.STATE_FAILED) {
            return;
        }
        MessageInfo info = (MessageInfo) row;
        JsonObject data = mPending.get(info);
        if (data == null) {
            return;
        }
        info.setSendState(TxChatMessageHelper.STATE_SENDING);
        notifyRow(info);
        // The retry resumes at the step that failed: a row with an IM sequence only needs the
        // server report; a file row whose url is still empty and whose local file is known is
        // uploaded again (message type 22 as voice, anything else as image); any other row goes to
        // IM again.
        if (info.getImMessage() != null && info.getImMessage().getMsgSeq() > 0) {
            report(info);
        } else if (data.has("file") && TextUtils.isEmpty(data.getAsJsonObject("file").get("url").getAsString())
                && !TextUtils.isEmpty(info.getFilepath())) {
            ChatUpLoadControl.getTenSign(info.getFilepath(), info.getMsgType() == 22 ? FILE_VOICE : FILE_IMAGE, info);
        } else {
            sendIm(info);
        }
    }

    @Override
    public void onAddSayHiMsg(String content) {
        TxToastUtils.showCenterToast("公聊消息不能加入打招呼定制语");
    }

    @Override
    public void onCallUser(boolean isVideo, boolean fromCallButton) {
        TxToastUtils.showCenterToast("公聊大厅不支持通话，点击头像可以私聊TA");
    }

    @Override
    public void sendAnchorInvite(int position, boolean refuse, boolean newInvite) {
    }

    @Override
    public void onSendTopic() {
        TxToastUtils.showCenterToast("公聊大厅暂不支持话题");
    }

    @Override
    public void sendTopicAnswer(IMMessageImpl message, int answer, int position) {
    }

    @Override
    public void sendFamilyInvite() {
        TxToastUtils.showCenterToast("请在私聊中邀请TA加入家族");
    }

    @Override
    public void onFamilyJoinOrDetail(String familyId, boolean join, int position) {
    }

    @Override
    public void JoinFamilyGroup(IMMessageImpl message) {
        // Opens a group chat for the message's room unless it is this hall's own room or has no
        // room id.
        if (message != null && !TextUtils.isEmpty(message.getRoom_id()) && !mRoomId.equals(message.getRoom_id())) {
            TxMessageChatActivity.luncher(this, new TxChatFriendMsgBean(message.getRoom_id(), message.getRoom_avatar(), message.getRoom_name(), true));
        }
    }

    @Override
    public void showWx() {
    }

    @Override
    public void EditWx() {
    }

    @Override
    public void setFriendTop() {
    }

    @Override
    public void showCommunityDetail(String shortPostsId) {
    }

    @Override
    public void onNoticeClick(String type, int position, IMMessageImpl.ExtraBean bean) {
        if (!TextUtils.isEmpty(type)) {
            // A notice with no type is ignored; otherwise the type and the notice's content pick
            // the screen to launch.
            TxEventBusOrErrorUtil.getInstance().bannerClickLaunchActivity(this, type, bean == null ? "" : bean.getContent(), "", "N");
        }
    }

    @Override
    public void onBannerClick(String category, String content) {
        // The turntable banner only shows a toast here; every other category is launched by
        // TxEventBusOrErrorUtil.
        if ("turntable".equals(category)) {
            TxToastUtils.showCenterToast("活动暂未开放");
            return;
        }
        TxEventBusOrErrorUtil.getInstance().bannerClickLaunchActivity(this, category, content, "", "N");
    }
}
