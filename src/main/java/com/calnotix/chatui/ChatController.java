/*
 * What a chat screen asks of its host. The chat fragments (ChatUserFragment, BaseChatFragment's
 * banner) only draw; every user action becomes one call here, and the host (the chat activity,
 * which talks to IM and the server) answers by calling the fragment back: addItemMsgUI,
 * deleteMessageHistory, setRefreshComplete, setFastMessageData, showMoreCoinView ... A position is
 * an index into the fragment's chatLog() list at the time of the call.
 */
package com.calnotix.chatui;

import com.calnotix.chatui.bean.enity.IMMessageImpl;

public interface ChatController {

    /** Loads history: false for the first page when the screen opens, true for older messages (pull to refresh). */
    void loadChatLog(boolean isRefresh);

    /** The text in the input changed (typing signal to the other side). */
    void onInputChange();

    /** Sends a text, typed or a quick-reply phrase. */
    void onSendTextMsg(String content, boolean isSayHi);

    /** Sends the say-hi greeting. */
    void onSayHi();

    /** Sends a recorded voice clip; time in seconds. */
    void onSendVoiceMsg(long time, String filePath);

    /** Sends an image from a local path. */
    void onSendImgMsg(String filePath, boolean isSayHi);

    /** Sends a video from a local path with its thumbnail. */
    void onSendVideoMsg(String filePath, String thumbPath, boolean isSayHi);

    /** Sends an expression: its GIF address and a description (may be empty). */
    void onSendEmotionMsg(String url, String des, boolean isSayHi);

    void onSendDiceMsg(boolean isSayHi);

    void onSendMoraMsg(boolean isSayHi);

    void onShowGiftDialog();

    /**
     * Starts a call with the chat partner. fromCallButton is true from the call buttons of the
     * input bar and false from the call-user line and from call-record bubbles.
     */
    void onCallUser(boolean isVideo, boolean fromCallButton);

    /**
     * The anchor call invitation: from the invite button (0, false, true) it sends a new
     * invitation; from an invitation bubble (position, refuse, false) it answers it, refuse being
     * true for the refuse button and false for accept.
     */
    void sendAnchorInvite(int position, boolean refuse, boolean newInvite);

    /** Sends a "truth" topic question. */
    void onSendTopic();

    /** Answers the topic of a bubble: answer is the option index 0-3. */
    void sendTopicAnswer(IMMessageImpl message, int answer, int position);

    /** Invites the chat partner to my family. */
    void sendFamilyInvite();

    /** From a family-invite bubble: join the family, or show its details. */
    void onFamilyJoinOrDetail(String familyId, boolean join, int position);

    /** Opens the family group a family-notice bubble names (message.getRoom_id()). */
    void JoinFamilyGroup(IMMessageImpl message);

    void onAvatarClick(int position);

    void onDeleteMsg(int position);

    /** Saves a text as a custom say-hi phrase. */
    void onAddSayHiMsg(String content);

    /** Withdraws my own message (within a minute of sending). */
    void onRevokeMsg(int position, String content);

    /** Sends a failed message again. */
    void resendMsg(int position);

    /** The WeChat button: swap WeChat ids with the partner. */
    void showWx();

    /** Edit my WeChat id (WeChat card bubble). */
    void EditWx();

    /** Uses the pin-friend card: pins this chat. */
    void setFriendTop();

    /** Opens the community post a notice bubble points to. */
    void showCommunityDetail(String shortPostsId);

    /** A tappable part of a system notice: type says what to open. */
    void onNoticeClick(String type, int position, IMMessageImpl.ExtraBean bean);

    /** A banner page or a function entry: category names what to open ("turntable" ...), content its argument. */
    void onBannerClick(String category, String content);

    /** Family chat: the panel's family notice (6), to publish one. */
    default void onSendFamilyNotice() {
    }

    /** Family chat: the panel's air drop (8), to call one down on the family. */
    default void onSendAirDrop() {
    }

    /** Family chat: an air-drop row's 立即领取 (claim) or 查看详情 (who claimed it). */
    default void onAirDropClick(IMMessageImpl message, int position) {
    }

    /** Family chat: a red packet row, to open it (or, once opened, see who got what). */
    default void onRedPacketClick(IMMessageImpl message, int position) {
    }

    /** Family chat: the input bar's red packet, to send one to the family. */
    default void onSendRedPacket() {
    }
}
