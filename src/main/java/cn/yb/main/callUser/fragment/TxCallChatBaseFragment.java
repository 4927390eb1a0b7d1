/*
 * What the video and the voice chat fragments share once a call is connected: the call clock
 * (counting from the view's creation, or from the server's duration given to startHeartBeat),
 * the page heartbeat the answering side sends every HEART_SECONDS while the call runs (a "N"
 * answer means the server ended it), the chat lines over the call (typed text goes to the other
 * side as a "video_words_chat" IM message), the gift panel and the gift animations, hang-up and
 * minimise. Messages that arrive before the view exists are kept and shown once it does.
 * Subclasses bind their layout and hand the shared views to initChatViews.
 */
package cn.yb.main.callUser.fragment;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.adapter.TxCallPublicChatAdapter;
import cn.yb.main.callUser.control.TxCallUserController;
import cn.yb.main.gift.anim.GiftFrameLayout;
import cn.yb.main.gift.anim.TxGiftAnimControl;
import cn.yb.main.gift.bean.TxGiftAnimBean;
import cn.yb.main.gift.biganim.BigGiftChannel;
import cn.yb.main.gift.dialog.TxGiftDialog;

import com.calnotix.chatui.util.TxVideoTimeUtils;
import com.google.gson.Gson;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.permission.OverlayPermissionCheck;
import com.hn.library.utils.TxToastUtils;
import com.seldarel.bean.TxCallPublicChatBean;
import com.seldarel.bean.TxCallUserEnterBean;
import com.sjkj.kl.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses call initRoom and then initChatViews from their initView. initRoom fills mRoomBean
 * and mCallBiz, which later methods read. initChatViews creates the chat adapter and gift control,
 * and whether those exist decides if incoming lines and gifts are shown now or buffered. One
 * RxJava clock, started by initChatViews or startHeartBeat and stopped only by
 * removeCallUserController or onDestroy, keeps counting while the view is gone. Hang-up, a
 * heartbeat answer of N and low balance all end by calling onCallChatHangup on the controller set
 * through setCallUserController.
 */
public abstract class TxCallChatBaseFragment extends BaseFragment implements BaseRequestStateListener {

    /**
     * Heartbeat period in seconds: one is sent on the tick that makes the count a multiple of
     * this, e.g. at 10, 20, 30.
     */
    private static final int HEART_SECONDS = 10;

    protected TxCallUserEnterBean mRoomBean;
    protected TxCallUserController mCallController;
    protected TxCallBiz mCallBiz;

    private Disposable mTimer;
    /**
     * Seconds shown on the clock; set by startHeartBeat and raised by one on each timer tick.
     */
    private long mCallSeconds = 0;
    /**
     * Off until startHeartBeat runs, so until then the clock ticks without sending heartbeats.
     */
    private boolean mHeartBeat = false;
    /**
     * Blocks a second hang-up request while one is in flight; cleared only when the request fails.
     */
    private boolean mHangingUp = false;

    private TextView mTvTime;
    private TxCallPublicChatAdapter mChatAdapter;
    private RecyclerView mRecyclerChat;
    private TxGiftAnimControl mGiftControl;
    private BigGiftChannel mBigGift;

    /**
     * Lines and gifts that came before the view existed.
     */
    private final List<TxCallPublicChatBean> mPendingLines = new ArrayList<>();
    /**
     * Parallel to mPendingLines: the gift at index i belongs to the line at index i, null for text
     * lines, so both lists are always added to and cleared together.
     */
    private final List<TxCallUserEnterBean> mPendingLineGifts = new ArrayList<>();
    /**
     * Gifts whose animation waits for the gift control; replayed in order by initChatViews.
     */
    private final List<TxCallUserEnterBean> mPendingGifts = new ArrayList<>();

    public void setCallUserController(TxCallUserController controller) {
        this.mCallController = controller;
    }

    public void removeCallUserController() {
        // Stopping the clock here also ends the heartbeat, which is sent from inside the timer.
        stopTimer();
        mCallController = null;
    }

    /**
     * Reads the call from the arguments and makes the request helper; call first in initView.
     */
    protected void initRoom() {
        // Without arguments mRoomBean stays null, and the helpers below then return empty strings
        // or return early.
        mRoomBean = getArguments() == null ? null : getArguments().getParcelable("bean");
        mCallBiz = new TxCallBiz(mActivity);
        mCallBiz.setListener(this);
    }

    /**
     * Wires the views both chat layouts have.
     */
    protected void initChatViews(TextView tvTime, RecyclerView recyclerChat, GiftFrameLayout giftFrame1, GiftFrameLayout giftFrame2,
                                 BigGiftChannel bigGift, View giftButton, View chatButton, View hangupButton, View minimizeButton) {
        mTvTime = tvTime;
        mRecyclerChat = recyclerChat;
        mBigGift = bigGift;
        mGiftControl = new TxGiftAnimControl(giftFrame1, giftFrame2);
        mChatAdapter = new TxCallPublicChatAdapter();
        recyclerChat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerChat.setAdapter(mChatAdapter);

        giftButton.setOnClickListener(v -> showGiftDialog());
        chatButton.setOnClickListener(v -> showInputDialog());
        hangupButton.setOnClickListener(v -> confirmHangup());
        minimizeButton.setOnClickListener(v -> minimize());

        // An empty or missing remind text falls back to the built-in notice; the notice is always
        // the first line, before any buffered ones.
        String notice = mRoomBean == null || TextUtils.isEmpty(mRoomBean.getRemind())
                ? "平台倡导绿色聊天，严禁涉黄涉政、诈骗等违规内容" : mRoomBean.getRemind();
        mChatAdapter.add(new TxCallPublicChatBean(TxCallPublicChatAdapter.TYPE_NOTICE, notice, "", "", "", ""), null);
        // Index loop because the two pending lists are read in step.
        for (int i = 0; i < mPendingLines.size(); i++) {
            mChatAdapter.add(mPendingLines.get(i), mPendingLineGifts.get(i));
        }
        mPendingLines.clear();
        mPendingLineGifts.clear();
        for (TxCallUserEnterBean gift : mPendingGifts) {
            playGift(gift);
        }
        mPendingGifts.clear();
        // Shows the current count at once instead of after the first tick; startTimer does nothing
        // if the clock already runs, as after an earlier startHeartBeat.
        showTime();
        startTimer();
    }

    /**
     * True when this user placed the call; the other end is then the recipient.
     */
    protected boolean iAmSender() {
        // A null room or a null sender counts as not the sender, so the getters below take their
        // second branch and return empty strings.
        return mRoomBean != null && mRoomBean.getSender_match_user() != null
                && TxUserControl.getInstance().isMe(mRoomBean.getSender_match_user().getUser_id());
    }

    protected String getOtherUserId() {
        // mRoomBean is non-null here because iAmSender returned true.
        if (iAmSender()) {
            return mRoomBean.getRecipient_match_user() == null ? "" : mRoomBean.getRecipient_match_user().getUser_id();
        }
        return mRoomBean == null || mRoomBean.getSender_match_user() == null ? "" : mRoomBean.getSender_match_user().getUser_id();
    }

    protected String getOtherUserName() {
        if (iAmSender()) {
            return mRoomBean.getRecipient_match_user() == null ? "" : mRoomBean.getRecipient_match_user().getUser_name();
        }
        return mRoomBean == null || mRoomBean.getSender_match_user() == null ? "" : mRoomBean.getSender_match_user().getUser_name();
    }

    protected String getOtherUserAvatar() {
        if (iAmSender()) {
            return mRoomBean.getRecipient_match_user() == null ? "" : mRoomBean.getRecipient_match_user().getUser_avatar();
        }
        return mRoomBean == null || mRoomBean.getSender_match_user() == null ? "" : mRoomBean.getSender_match_user().getUser_avatar();
    }

    /**
     * Timing began (0) or goes on from the server's duration in seconds; from now on this side
     * also sends the page heartbeat.
     */
    public void startHeartBeat(int seconds) {
        // Negative durations are clamped to zero. If the clock already runs, only the count and
        // the flag change, e.g. startHeartBeat(23) makes the next ticks show 24, 25 and sends the
        // first heartbeat at 30.
        mCallSeconds = Math.max(0, seconds);
        mHeartBeat = true;
        showTime();
        startTimer();
    }

    private void startTimer() {
        // At most one timer runs; a second start is a no-op.
        if (mTimer != null) return;
        mTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    mCallSeconds++;
                    showTime();
                    // Checked after the increment, so the heartbeat goes out on the tick that
                    // reaches a multiple of HEART_SECONDS.
                    if (mHeartBeat && mCallSeconds % HEART_SECONDS == 0) {
                        sendHeartBeat();
                    }
                });
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.dispose();
            mTimer = null;
        }
    }

    private void showTime() {
        if (mTvTime != null) {
            mTvTime.setText(TxVideoTimeUtils.getChatTime(mCallSeconds));
        }
    }

    private void sendHeartBeat() {
        if (mRoomBean == null) return;
        // Uses its own listener rather than the fragment's, so heartbeat answers never reach the
        // hang-up handling in requestSuccess and requestFail; a failure is ignored and the timer
        // sends the next one ten seconds later.
        TxCallBiz.callStartAcceptBeforeHeart(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser(), new BaseRequestStateListener() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String tag, String status, Object data) {
                // Any status other than N, and any failure, leaves the call running; N leaves the
                // call screen through the controller.
                if ("N".equals(status) && mCallController != null) {
                    mCallController.onCallChatHangup();
                }
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
            }
        });
    }

    /**
     * The payer ran out of balance; the server has already ended the call.
     */
    public void coinNotEnoughHangup() {
        if (mCallController != null) {
            mCallController.onCallChatHangup();
        }
    }

    /**
     * Adds a line to the chat over the call; gift is the gift message of a gift line, else null.
     */
    public void addPublicChatData(TxCallPublicChatBean bean, TxCallUserEnterBean gift) {
        if (bean == null) return;
        // No adapter means the view is not built yet or was destroyed; the line and its gift are
        // queued at the same index and shown by the next initChatViews.
        if (mChatAdapter == null) {
            mPendingLines.add(bean);
            mPendingLineGifts.add(gift);
            return;
        }
        mChatAdapter.add(bean, gift);
        if (mRecyclerChat != null) {
            // Scrolls to the newest line; the line was just added, so the count is at least one
            // and the position is never negative.
            mRecyclerChat.scrollToPosition(mChatAdapter.getItemCount() - 1);
        }
    }

    /**
     * A "send_gift" message of this call: the small banner, the big animation for big gifts and a
     * gift line in the chat.
     */
    public void addGiftAnim(TxCallUserEnterBean bean) {
        if (bean == null) return;
        // The chat line goes through addPublicChatData, so it is buffered on its own when the
        // adapter is missing, apart from the animation buffer below.
        addPublicChatData(new TxCallPublicChatBean(TxCallPublicChatAdapter.TYPE_GIFT, bean.getGift_name(), bean.getUser_id(),
                bean.getUser_nickname(), bean.getUser_avatar(), ""), bean);
        if (mGiftControl == null) {
            mPendingGifts.add(bean);
            return;
        }
        playGift(bean);
    }

    /**
     * Callers must ensure mGiftControl is set; a big gift also goes to the big channel when one
     * was passed to initChatViews.
     */
    private void playGift(TxCallUserEnterBean bean) {
        TxGiftAnimBean anim = new TxGiftAnimBean(bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar(), bean.getGift_id(),
                bean.getGift_name(), bean.getGift_logo(), bean.getGift_source(), bean.getGift_num(), bean.getWhether_big_gift());
        mGiftControl.add(anim);
        if (anim.isBigGift() && mBigGift != null) {
            mBigGift.addGift(anim);
        }
    }

    /**
     * Opens the gift panel aimed at the other side of this call.
     */
    public void showGiftDialog() {
        // Does nothing while detached or without a room, since the panel needs the call id and a
        // child fragment manager.
        if (!isAdded() || mRoomBean == null) return;
        TxGiftDialog.newInstance(mRoomBean.getMatch_call_id(), getOtherUserId(), getOtherUserAvatar(), TxGiftDialog.TYPE_CALL)
                .setOnSendGiftListener(bean -> {
                    // After a gift is sent the controller gets onCallChangeCoin; the sent bean
                    // itself is not used here.
                    if (mCallController != null) mCallController.onCallChangeCoin();
                })
                .show(getChildFragmentManager(), "");
    }

    private void showInputDialog() {
        if (mActivity == null || mRoomBean == null) return;
        EditText input = new EditText(mActivity);
        input.setHint("说点什么...");
        input.setSingleLine(true);
        new AlertDialog.Builder(mActivity)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> sendText(input.getText().toString().trim()))
                .show();
    }

    /**
     * Sends the text to the other side as a "video_words_chat" message and shows it here.
     */
    private void sendText(String text) {
        // Blank input is dropped, because the caller trims, so a line of spaces arrives here
        // empty.
        if (TextUtils.isEmpty(text) || mRoomBean == null) return;
        Map<String, String> data = new HashMap<>();
        data.put("match_call_id", mRoomBean.getMatch_call_id());
        data.put("content", text);
        data.put("user_id", TxUserControl.getInstance().getUserId());
        data.put("user_nickname", TxUserControl.getInstance().getUserName());
        data.put("user_avatar", TxUserControl.getInstance().getUserAvatar());
        Map<String, Object> message = new HashMap<>();
        message.put("type", "video_words_chat");
        message.put("msg", "");
        // Gson turns this into {"type":"video_words_chat","msg":"","data":{...}} with the call id,
        // text and this user's id, nickname and avatar, sent below as UTF-8 bytes in a custom
        // element.
        message.put("data", data);

        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(new Gson().toJson(message).getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        // A non-zero result means the element was not added, so nothing is sent and no local line
        // appears.
        if (msg.addElement(elem) != 0) return;
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, getOtherUserId())
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        TxToastUtils.showCenterToast("发送失败");
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                    }
                });
        // The own line is shown right away, before the send result; a failed send only adds a
        // toast and leaves the line in the chat.
        addPublicChatData(new TxCallPublicChatBean(TxCallPublicChatAdapter.TYPE_TEXT, text, TxUserControl.getInstance().getUserId(),
                TxUserControl.getInstance().getUserName(), TxUserControl.getInstance().getUserAvatar(),
                TxUserControl.getInstance().getUserGender()), null);
    }

    private void confirmHangup() {
        if (mActivity == null) return;
        CommDialog.newInstance(mActivity)
                .setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        // Only the right button hangs up; the left one just closes the prompt.
                        hangup();
                    }
                })
                .setContent("确定要挂断吗？")
                .showDialog();
    }

    /**
     * Tells the server, then leaves the call whatever it answers.
     */
    private void hangup() {
        // Repeated confirms send one request.
        if (mHangingUp || mRoomBean == null) return;
        mHangingUp = true;
        // The answer comes back to this fragment's requestSuccess or requestFail under the
        // CallVideoHangup tag.
        mCallBiz.callVideoHangup(mRoomBean.getMatch_call_id(), mRoomBean.isMatchUser());
    }

    private void minimize() {
        if (mActivity == null) return;
        // With overlay permission the controller minimises the call; without it a prompt offers to
        // open the permission setting.
        if (OverlayPermissionCheck.getInstance().checkRequestResult(mActivity)) {
            if (mCallController != null) mCallController.onCallMinActivity();
        } else {
            CommDialog.newInstance(mActivity)
                    .setClickListen(new CommDialog.TwoSelDialog() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            // Checked again because the button is tapped later than the prompt was
                            // built.
                            if (mActivity != null) OverlayPermissionCheck.getInstance().toOpenOverly(mActivity);
                        }
                    })
                    .setContent(R.string.open_overlay_can_min_window)
                    .showDialog();
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Only the hang-up request is handled; other tags from mCallBiz are ignored.
        if (mCallBiz != null && mCallBiz.CallVideoHangup.equals(tag) && mCallController != null) {
            mCallController.onCallChatHangup();
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (mCallBiz != null && mCallBiz.CallVideoHangup.equals(tag)) {
            // A failed hang-up still leaves the call screen; the flag is cleared so another
            // attempt works if the screen stays.
            mHangingUp = false;
            if (mCallController != null) mCallController.onCallChatHangup();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view state but keeps the clock running: showTime skips while mTvTime is null,
        // and the null adapter and gift control make new lines and gifts buffer until the next
        // view.
        if (mGiftControl != null) mGiftControl.clear();
        if (mBigGift != null) mBigGift.clear();
        mGiftControl = null;
        mBigGift = null;
        mChatAdapter = null;
        mRecyclerChat = null;
        mTvTime = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The clock, and with it the heartbeat, stops only here or in removeCallUserController.
        stopTimer();
    }
}
