/*
 * The chat log list. Each row's holder is chosen by IMessage.getMsgType(): a received kind has code
 * n and the same kind sent by this user n + 20; group (family) chat kinds start at 40, centred
 * notices at 90 (see onCreateViewHolder); a kind without its own row shows its text as a notice. An accost gift shares the gift codes 10/30 and is told
 * apart by its IM type "accost_gift". The date line shows on the first row and on any row more
 * than five minutes after the one above. The list is the caller's own list: the caller changes it
 * and sends the matching notify call. Taps go to the listeners set here, which the rows receive
 * when they are created, so set them before the list is shown.
 */
package com.calnotix.chatui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotix.chatui.adapter.holder.ChatLogBaseHolder;
import com.calnotix.chatui.adapter.holder.ExtraOtherMsgHolder;
import com.calnotix.chatui.adapter.holder.OfficialNoticeMsgHolder;
import com.calnotix.chatui.adapter.holder.OnAvatarClickListener;
import com.calnotix.chatui.adapter.holder.OnFamilyInviteClickListener;
import com.calnotix.chatui.adapter.holder.OnMsgCallInviteClickListener;
import com.calnotix.chatui.adapter.holder.OnMsgClickListener;
import com.calnotix.chatui.adapter.holder.OnMsgFailedClickListener;
import com.calnotix.chatui.adapter.holder.OnMsgLongClickListener;
import com.calnotix.chatui.adapter.holder.OnRevokeMsgClickListener;
import com.calnotix.chatui.adapter.holder.PrivateCloseFriendMsgHolder;
import com.calnotix.chatui.adapter.holder.PrivateCommunityMsgHolder;
import com.calnotix.chatui.adapter.holder.PublicChatRedpacketMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveCallRecordMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveExpressionMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveFamilyNoticeMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveInviteFamilyMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveInviteFamilyTextMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveInviteWxMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePictureMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePrivateAccostGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePrivateBlindBoxMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePrivateCallInviteMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePrivateChatDiceMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePrivateChatMoraMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePrivateGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicBlindBoxMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatAirDropMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatDiceMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatEmotionMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatEnvelopeMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatImageMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatMoraMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatTextMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatVoiceMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceivePublicChatWelcomeMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveTextMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveTopicAnswerMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveTopicMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveVideoMsgHolder;
import com.calnotix.chatui.adapter.holder.ReceiveVoiceMsgHolder;
import com.calnotix.chatui.adapter.holder.RevokeMsgHolder;
import com.calnotix.chatui.adapter.holder.RobAirDropMsgHolder;
import com.calnotix.chatui.adapter.holder.SendCallRecordMsgHolder;
import com.calnotix.chatui.adapter.holder.SendExpressionMsgHolder;
import com.calnotix.chatui.adapter.holder.SendFamilyNoticeMsgHolder;
import com.calnotix.chatui.adapter.holder.SendInviteFamilyMsgHolder;
import com.calnotix.chatui.adapter.holder.SendInviteFamilyTextMsgHolder;
import com.calnotix.chatui.adapter.holder.SendInviteWxMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPictureMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPrivateAccostGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPrivateBlindBoxMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPrivateCallInviteMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPrivateDiceMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPrivateGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPrivateMoraMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicBlindBoxMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatAirDropMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatDiceMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatEmotionMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatEnvelopeMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatGiftMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatImageMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatMoraMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatTextMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatVoiceMsgHolder;
import com.calnotix.chatui.adapter.holder.SendPublicChatWelcomeMsgHolder;
import com.calnotix.chatui.adapter.holder.SendTextMsgHolder;
import com.calnotix.chatui.adapter.holder.SendTopicAnswerMsgHolder;
import com.calnotix.chatui.adapter.holder.SendTopicMsgHolder;
import com.calnotix.chatui.adapter.holder.SendVideoMsgHolder;
import com.calnotix.chatui.adapter.holder.SendVoiceMsgHolder;
import com.calnotix.chatui.adapter.holder.UserMessageMsgHolder;
import com.calnotix.chatui.bean.enity.IMessage;

import java.util.List;

/**
 * Adapter over the caller's list: getItemViewType, onCreateViewHolder and onBindViewHolder each
 * read mData when RecyclerView calls them. RecyclerView reuses a holder only for rows of the same
 * view type, so a holder created for one message kind is only ever rebound to messages of that
 * kind.
 */
public class ChatLogAdapter extends RecyclerView.Adapter<ChatLogBaseHolder> {

    /** View types of the accost gift rows, apart from every message code. */
    private static final int VIEW_RECEIVE_ACCOST_GIFT = 1010;
    private static final int VIEW_SEND_ACCOST_GIFT = 1030;
    /** Rows at least this many seconds apart get a date line. */
    private static final long TIME_GAP = 5 * 60;

    /**
     * The caller's own list, not a copy; getItemCount treats null as empty, so no row method is
     * called on a null list.
     */
    private final List<IMessage> mData;
    /**
     * The listeners are read only in onCreateViewHolder and handed to each new holder. A setter
     * called after rows exist changes nothing for those holders.
     */
    private OnAvatarClickListener mOnAvatarClickListener;
    private OnMsgClickListener mOnMsgClickListener;
    private OnMsgLongClickListener mOnMsgLongClickListener;
    private OnMsgFailedClickListener mOnMsgFailedClickListener;
    /**
     * Passed only to received call-invite rows (code 12); the sent row (32) does not get it.
     */
    private OnMsgCallInviteClickListener mOnMsgCallInviteClickListener;
    /**
     * Passed to both family-invitation text rows, received 19 and sent 39.
     */
    private OnFamilyInviteClickListener mOnFamilyInviteClickListener;
    /**
     * Passed to the centred rows 91, 92, 95 and 97, whose tappable parts report through it.
     */
    private OnRevokeMsgClickListener mOnRevokeMsgClickListener;

    /**
     * The list is kept as given, so later changes the caller makes to it are what the adapter
     * shows after the matching notify call.
     */
    public ChatLogAdapter(List<IMessage> data) {
        mData = data;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        mOnAvatarClickListener = listener;
    }

    public void setOnMsgClickListener(OnMsgClickListener listener) {
        mOnMsgClickListener = listener;
    }

    public void setOnMsgLongClickListener(OnMsgLongClickListener listener) {
        mOnMsgLongClickListener = listener;
    }

    public void setOnMsgFailedClickListener(OnMsgFailedClickListener listener) {
        mOnMsgFailedClickListener = listener;
    }

    public void setOnMsgCallInviteClickListener(OnMsgCallInviteClickListener listener) {
        mOnMsgCallInviteClickListener = listener;
    }

    public void setOnFamilyInviteClickListener(OnFamilyInviteClickListener listener) {
        mOnFamilyInviteClickListener = listener;
    }

    public void setOnRevokeMsgClickListener(OnRevokeMsgClickListener listener) {
        mOnRevokeMsgClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The message kind alone picks the row, except for the one gift case below.
        IMessage msg = mData.get(position);
        int type = msg.getMsgType();
        // The null check on getImMessage() comes before its getMsgType() call, so a gift without
        // IM data falls through to the plain gift row. Example: code 10 with IM type "accost_gift"
        // gives 1010, code 30 gives 1030, and code 10 with no IM message stays 10.
        if ((10 == type || 30 == type) && msg.getImMessage() != null
                && "accost_gift".equals(msg.getImMessage().getMsgType())) {
            return 10 == type ? VIEW_RECEIVE_ACCOST_GIFT : VIEW_SEND_ACCOST_GIFT;
        }
        // Any other code is used unchanged as the view type, including codes the switch has no
        // case for; those end in the default branch.
        return type;
    }

    @NonNull
    @Override
    public ChatLogBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Short local names for the four listeners every row gets; they are the values set at the
        // moment this holder is created.
        OnAvatarClickListener a = mOnAvatarClickListener;
        OnMsgClickListener c = mOnMsgClickListener;
        OnMsgLongClickListener l = mOnMsgLongClickListener;
        OnMsgFailedClickListener f = mOnMsgFailedClickListener;
        // Received rows get avatar, click and long-click listeners. Sent rows (received code + 20)
        // also get f, the failed-send listener. In a received row a tap on iv_failed finds no
        // listener in the base holder and does nothing.
        switch (viewType) {
            // private chat, received / sent
            case 0: return ReceiveTextMsgHolder.createHolder(parent, a, c, l);
            case 20: return SendTextMsgHolder.createHolder(parent, a, c, l, f);
            case 1: return ReceivePictureMsgHolder.createHolder(parent, a, c, l);
            case 21: return SendPictureMsgHolder.createHolder(parent, a, c, l, f);
            case 2: return ReceiveVoiceMsgHolder.createHolder(parent, a, c, l);
            case 22: return SendVoiceMsgHolder.createHolder(parent, a, c, l, f);
            case 3: return ReceivePrivateBlindBoxMsgHolder.createHolder(parent, a, c, l);
            case 23: return SendPrivateBlindBoxMsgHolder.createHolder(parent, a, c, l, f);
            case 4: return ReceiveVideoMsgHolder.createHolder(parent, a, c, l);
            case 24: return SendVideoMsgHolder.createHolder(parent, a, c, l, f);
            // Codes 5 and 6 share one received call-record row, and 25 and 26 share one sent row;
            // the holder itself handles the difference between the two kinds.
            case 5:
            case 6: return ReceiveCallRecordMsgHolder.createHolder(parent, a, c, l);
            case 25:
            case 26: return SendCallRecordMsgHolder.createHolder(parent, a, c, l, f);
            case 7: return ReceiveExpressionMsgHolder.createHolder(parent, a, c, l);
            case 27: return SendExpressionMsgHolder.createHolder(parent, a, c, l, f);
            case 8: return ReceivePrivateChatDiceMsgHolder.createHolder(parent, a, c, l);
            case 28: return SendPrivateDiceMsgHolder.createHolder(parent, a, c, l, f);
            case 9: return ReceivePrivateChatMoraMsgHolder.createHolder(parent, a, c, l);
            case 29: return SendPrivateMoraMsgHolder.createHolder(parent, a, c, l, f);
            case 10: return ReceivePrivateGiftMsgHolder.createHolder(parent, a, c, l);
            case 30: return SendPrivateGiftMsgHolder.createHolder(parent, a, c, l, f);
            // Reached only through the remapping in getItemViewType; no message carries 1010 or
            // 1030 as its own code.
            case VIEW_RECEIVE_ACCOST_GIFT: return ReceivePrivateAccostGiftMsgHolder.createHolder(parent, a, c, l);
            case VIEW_SEND_ACCOST_GIFT: return SendPrivateAccostGiftMsgHolder.createHolder(parent, a, c, l, f);
            // Only this received row receives the call-invite listener, so taps on the
            // invitation's own controls can be reported.
            case 12: return ReceivePrivateCallInviteMsgHolder.createHolder(parent, a, c, l, mOnMsgCallInviteClickListener);
            case 32: return SendPrivateCallInviteMsgHolder.createHolder(parent, a, c, l, f);
            case 13: return ReceiveFamilyNoticeMsgHolder.createHolder(parent, a, c, l);
            case 33: return SendFamilyNoticeMsgHolder.createHolder(parent, a, c, l, f);
            case 15: return ReceiveTopicMsgHolder.createHolder(parent, a, c, l);
            case 35: return SendTopicMsgHolder.createHolder(parent, a, c, l, f);
            case 16: return ReceiveTopicAnswerMsgHolder.createHolder(parent, a, c, l);
            case 36: return SendTopicAnswerMsgHolder.createHolder(parent, a, c, l, f);
            case 17: return ReceiveInviteFamilyMsgHolder.createHolder(parent, a, c, l);
            case 37: return SendInviteFamilyMsgHolder.createHolder(parent, a, c, l, f);
            case 18: return ReceiveInviteWxMsgHolder.createHolder(parent, a, c, l);
            case 38: return SendInviteWxMsgHolder.createHolder(parent, a, c, l, f);
            case 19: return ReceiveInviteFamilyTextMsgHolder.createHolder(parent, a, c, l, mOnFamilyInviteClickListener);
            case 39: return SendInviteFamilyTextMsgHolder.createHolder(parent, a, c, l, f, mOnFamilyInviteClickListener);
            // group (family) chat, received / sent
            case 40: return ReceivePublicChatTextMsgHolder.createHolder(parent, a, c, l);
            case 60: return SendPublicChatTextMsgHolder.createHolder(parent, a, c, l, f);
            case 41: return ReceivePublicChatImageMsgHolder.createHolder(parent, a, c, l);
            case 61: return SendPublicChatImageMsgHolder.createHolder(parent, a, c, l, f);
            case 42: return ReceivePublicChatVoiceMsgHolder.createHolder(parent, a, c, l);
            case 62: return SendPublicChatVoiceMsgHolder.createHolder(parent, a, c, l, f);
            case 43: return ReceivePublicBlindBoxMsgHolder.createHolder(parent, a, c, l);
            case 63: return SendPublicBlindBoxMsgHolder.createHolder(parent, a, c, l, f);
            case 44: return ReceivePublicChatEnvelopeMsgHolder.createHolder(parent, a, c, l);
            case 64: return SendPublicChatEnvelopeMsgHolder.createHolder(parent, a, c, l, f);
            case 47: return ReceivePublicChatEmotionMsgHolder.createHolder(parent, a, c, l);
            case 67: return SendPublicChatEmotionMsgHolder.createHolder(parent, a, c, l, f);
            case 48: return ReceivePublicChatDiceMsgHolder.createHolder(parent, a, c, l);
            case 68: return SendPublicChatDiceMsgHolder.createHolder(parent, a, c, l, f);
            case 49: return ReceivePublicChatMoraMsgHolder.createHolder(parent, a, c, l);
            case 69: return SendPublicChatMoraMsgHolder.createHolder(parent, a, c, l, f);
            case 50: return ReceivePublicChatGiftMsgHolder.createHolder(parent, a, c, l);
            case 70: return SendPublicChatGiftMsgHolder.createHolder(parent, a, c, l, f);
            case 51: return ReceivePublicChatAirDropMsgHolder.createHolder(parent, a, c, l);
            case 71: return SendPublicChatAirDropMsgHolder.createHolder(parent, a, c, l, f);
            case 52: return ReceivePublicChatWelcomeMsgHolder.createHolder(parent, a, c, l);
            case 72: return SendPublicChatWelcomeMsgHolder.createHolder(parent, a, c, l, f);
            // centred rows
            case 91: return RevokeMsgHolder.createHolder(parent, a, c, l, mOnRevokeMsgClickListener);
            case 93: return UserMessageMsgHolder.createHolder(parent, a, c, l);
            case 94: return PrivateCloseFriendMsgHolder.createHolder(parent, a, c, l);
            case 95: return RobAirDropMsgHolder.createHolder(parent, a, c, l, mOnRevokeMsgClickListener);
            case 96: return PrivateCommunityMsgHolder.createHolder(parent, a, c, l);
            case 97: return PublicChatRedpacketMsgHolder.createHolder(parent, a, c, l, mOnRevokeMsgClickListener);
            // Case order does not matter in a switch; 92 is matched like the others.
            case 92: return ExtraOtherMsgHolder.createHolder(parent, a, c, l, mOnRevokeMsgClickListener);
            // 90 and any kind without its own row: the text as a centred notice
            case 90:
            default:
                return OfficialNoticeMsgHolder.createHolder(parent, a, c, l);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChatLogBaseHolder holder, int position) {
        // The date line depends on the row above (see showTime). Inserting or removing a row can
        // therefore change whether the next row needs one, and that next row only updates when it
        // is rebound.
        holder.setData(mData.get(position), showTime(position));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView then asks for no rows at all.
        return mData == null ? 0 : mData.size();
    }

    /**
     * True for the first row and for a row more than five minutes after the one above it.
     */
    private boolean showTime(int position) {
        // The first row has no row above it and always shows the date.
        if (position == 0) {
            return true;
        }
        // Uses only the row directly above, not the last row that showed a date. Rows 4, 4, 4
        // minutes apart all hide it even though 12 minutes pass in total.
        long gap = mData.get(position).getTime() - mData.get(position - 1).getTime();
        // The absolute value makes order irrelevant. With times 1000 then 600, the gap is -400 and
        // its magnitude 400 > 300, so the date shows. With 1000 then 1250, the gap is 250, so the
        // date line is hidden.
        return Math.abs(gap) > TIME_GAP;
    }
}
