/*
 * Base of every chat-log row. It keeps the four row listeners and is itself the click and
 * long-click listener the rows wire their views to: a tap on iv_avatar goes to the avatar listener,
 * a tap on iv_failed to the failed listener, any other tap to the message listener with the tapped
 * view's id, and a long press to the long-click listener. It also holds the small binders the rows
 * share: the date line, the read label, the chat-card flag, the points earned, the sender's avatar
 * frame, the send state and the badges of a group-chat sender.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.spantext.QMUITouchableSpan;

import java.io.File;
import java.util.List;

public abstract class ChatLogBaseHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    protected OnAvatarClickListener mOnAvatarClickListener;
    protected OnMsgClickListener mOnMsgClickListener;
    protected OnMsgLongClickListener mOnMsgLongClickListener;
    protected OnMsgFailedClickListener mOnMsgFailedClickListener;

    public ChatLogBaseHolder(@NonNull View itemView, OnAvatarClickListener onAvatarClickListener,
                             OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        this(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, null);
    }

    public ChatLogBaseHolder(@NonNull View itemView, OnAvatarClickListener onAvatarClickListener,
                             OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                             OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView);
        mOnAvatarClickListener = onAvatarClickListener;
        mOnMsgClickListener = onMsgClickListener;
        mOnMsgLongClickListener = onMsgLongClickListener;
        mOnMsgFailedClickListener = onMsgFailedClickListener;
    }

    /**
     * Binds the row to msg. The base shows the date line (tv_date, when the row has one) only when
     * showTime is true; subclasses fill the rest.
     */
    public void setData(IMessage msg, boolean showTime) {
        View date = itemView.findViewById(R.id.tv_date);
        if (date instanceof TextView) {
            if (showTime) {
                date.setVisibility(View.VISIBLE);
                setTime((TextView) date, msg.getTime());
            } else {
                date.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_avatar) {
            if (mOnAvatarClickListener != null) {
                mOnAvatarClickListener.onAvatarClickListener(position);
            }
        } else if (id == R.id.iv_failed) {
            if (mOnMsgFailedClickListener != null) {
                mOnMsgFailedClickListener.onMsgFailedClick(position);
            }
        } else if (mOnMsgClickListener != null) {
            mOnMsgClickListener.onMsgClickListener(this, position, id);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || mOnMsgLongClickListener == null) {
            return false;
        }
        mOnMsgLongClickListener.onMsgLongClickListener(this, position);
        return true;
    }

    /**
     * Message time (Unix seconds; milliseconds are accepted too) as a chat date: today "HH:mm",
     * "昨天 HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd HH:mm".
     */
    protected void setTime(TextView tv, long time) {
        long millis = time < 100000000000L ? time * 1000L : time;
        tv.setText(DataTimeUtils.chatTime(millis));
    }

    /**
     * Points the receiver earns for this message, "+2积分", shown only when the chat is paid
     * (price status "Y") and the amount is above zero.
     */
    protected void setGetDotNum(String dot, String priceStatus, TextView tv) {
        if (tv == null) {
            return;
        }
        double amount = 0;
        try {
            amount = TextUtils.isEmpty(dot) ? 0 : Double.parseDouble(dot.trim());
        } catch (NumberFormatException ignored) {
        }
        if ("Y".equals(priceStatus) && amount > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.format("+%1s%2s", dot.trim(), TxAppConfigUtil.getInstance().getDotName()));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Read label of a sent message; its visibility follows the send state and is set by the row.
     */
    protected void setHaveReadStatus(boolean haveRead, TextView tv) {
        if (tv == null) {
            return;
        }
        tv.setText(haveRead ? "已读" : "未读");
        tv.setSelected(haveRead);
    }

    /**
     * "Sent with a chat card" label, shown only for card messages.
     */
    protected void setChatCardFlag(boolean isChatCard, TextView tv) {
        if (tv != null) {
            tv.setVisibility(isChatCard ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Family role badge of a group-chat sender: patriarch, deputy or elder; other roles hide it.
     */
    protected void setUserRole(ImageView iv, String role) {
        if (iv == null) {
            return;
        }
        if ("patriarch".equals(role)) {
            iv.setImageResource(R.drawable.tx_icon_family_shaikh);
            iv.setVisibility(View.VISIBLE);
        } else if ("deputy".equals(role)) {
            iv.setImageResource(R.drawable.tx_icon_family_leader);
            iv.setVisibility(View.VISIBLE);
        } else if ("elder".equals(role)) {
            iv.setImageResource(R.drawable.tx_icon_family_elder);
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Honor badge (an image URL) of a group-chat sender; none hides it.
     */
    protected void setUserHonor(FrescoImageView iv, String honor) {
        if (iv == null) {
            return;
        }
        if (TextUtils.isEmpty(honor)) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(iv, honor);
        }
    }

    /**
     * Avatar frame: hidden without a URL, so a recycled row keeps no old frame.
     */
    protected void setAvatarFrame(FrescoImageView frame, String url) {
        if (frame == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            frame.setVisibility(View.GONE);
        } else {
            frame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(frame, url);
        }
    }

    /**
     * Send state of an own message: 4 shows the failure icon, 5 (sent) the read label when the row
     * has one, anything else the progress bar.
     */
    protected void setSendState(IMessage msg, ProgressBar sending, ImageView failed, TextView haveRead) {
        int state = msg.getSendState();
        if (failed != null) {
            failed.setVisibility(4 == state ? View.VISIBLE : View.GONE);
        }
        if (sending != null) {
            sending.setVisibility(4 != state && 5 != state ? View.VISIBLE : View.GONE);
        }
        if (haveRead != null) {
            haveRead.setVisibility(5 == state ? View.VISIBLE : View.GONE);
            setHaveReadStatus("Y".equals(msg.getReadStatus()), haveRead);
        }
    }

    /**
     * Loads an image from a local path (a sent file still on the device) or from a URL; nothing to
     * load leaves the view as it is.
     */
    protected void loadImage(FrescoImageView iv, String pathOrUrl) {
        if (iv == null || TextUtils.isEmpty(pathOrUrl)) {
            return;
        }
        if (pathOrUrl.startsWith("/")) {
            FrescoConfig.getControllerFile(iv, pathOrUrl);
        } else {
            FrescoConfig.getController(iv, pathOrUrl);
        }
    }

    /**
     * Local file of an own media message when it is still on the device, otherwise its URL.
     */
    protected String localOrUrl(IMessage msg) {
        String path = msg.getFilepath();
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        return msg.getFileUrl();
    }

    /**
     * Voice length as shown on a voice bubble, 8'' for eight seconds (a length in milliseconds is
     * turned into seconds).
     */
    protected String voiceDuration(IMessage msg) {
        IMMessageImpl impl = msg.getImMessage();
        if (impl == null || impl.getFile() == null) {
            return "";
        }
        long seconds = 0;
        try {
            seconds = Math.round(Double.parseDouble(String.valueOf(impl.getFile().getDuration())));
        } catch (NumberFormatException ignored) {
        }
        if (seconds >= 1000) {
            seconds = seconds / 1000;
        }
        return Math.max(1, seconds) + "''";
    }

    /**
     * Notice text with each extra's words made tappable; a tap reports the extra's type, this row's
     * position and the extra. Extras whose words are not in the text are skipped.
     */
    protected CharSequence extraSpans(String txt, List<IMMessageImpl.ExtraBean> extras, final OnRevokeMsgClickListener listener) {
        if (txt == null) {
            txt = "";
        }
        SpannableString sp = new SpannableString(txt);
        if (extras == null) {
            return sp;
        }
        int color = ContextCompat.getColor(itemView.getContext(), R.color.comm_text_color_main);
        for (final IMMessageImpl.ExtraBean extra : extras) {
            if (extra == null || TextUtils.isEmpty(extra.getContent()) || !txt.contains(extra.getContent())) {
                continue;
            }
            int start = txt.indexOf(extra.getContent());
            sp.setSpan(new QMUITouchableSpan(color, color, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    if (listener != null) {
                        listener.onRevokeMsgClickListener(extra.getType(), getAdapterPosition(), extra);
                    }
                }
            }, start, start + extra.getContent().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    /**
     * A family invitation's text followed by the "查看家族" link and, when withJoin is true, the
     * "加入家族" link; the links report the message's family (room) id and this row's position.
     */
    protected CharSequence familyInviteText(IMessage msg, boolean withJoin, OnFamilyInviteClickListener listener) {
        String familyId = msg.getImMessage() == null ? null : msg.getImMessage().getRoom_id();
        SpannableStringBuilder sb = new SpannableStringBuilder(msg.getContent() == null ? "" : msg.getContent());
        appendFamilyLink(sb, "查看家族", familyId, false, listener);
        if (withJoin) {
            appendFamilyLink(sb, "加入家族", familyId, true, listener);
        }
        return sb;
    }

    private void appendFamilyLink(SpannableStringBuilder sb, String text, final String familyId, final boolean join,
                                  final OnFamilyInviteClickListener listener) {
        int color = ContextCompat.getColor(itemView.getContext(), R.color.comm_text_color_main);
        sb.append(" ");
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new QMUITouchableSpan(color, color, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                if (listener == null) {
                    return;
                }
                if (join) {
                    listener.familyJoin(familyId, getAdapterPosition());
                } else {
                    listener.familyDetail(familyId, getAdapterPosition());
                }
            }
        }, start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Dice (faces "1"-"6") or mora ("1" stone, "2" scissors, "3" cloth) picture of a group-chat
     * game message. A result not revealed yet (an own message without a result, or a received
     * one still marked firstSend "Y") shows the rolling picture for three seconds, then the result,
     * drawn here when the message has none; the result is stored on the message so later binds
     * show the same face.
     */
    protected void bindGameResult(final IMessage msg, final FrescoImageView iv, final boolean dice, final boolean mine) {
        iv.setTag(msg);
        String result = dice ? msg.getDiceResult() : msg.getMoraResult();
        boolean roll = mine ? TextUtils.isEmpty(result) : "Y".equals(msg.getFirstSend());
        if (!roll) {
            showGameResult(iv, dice, mine, result);
            return;
        }
        FrescoConfig.getController(iv, dice ? R.drawable.tx_icon_roll_dice
                : mine ? R.drawable.tx_icon_mora_send_gif : R.drawable.tx_icon_mora_receive_gif);
        iv.postDelayed(new Runnable() {
            @Override
            public void run() {
                msg.setFirstSend("N");
                String value = dice ? msg.getDiceResult() : msg.getMoraResult();
                if (TextUtils.isEmpty(value)) {
                    value = String.valueOf((int) (Math.random() * (dice ? 6 : 3)) + 1);
                    if (dice) {
                        msg.setDiceResult(value);
                    } else {
                        msg.setMorResult(value);
                    }
                }
                // A row recycled for another message meanwhile keeps its new picture.
                if (iv.getTag() == msg) {
                    showGameResult(iv, dice, mine, value);
                }
            }
        }, 3000);
    }

    private void showGameResult(FrescoImageView iv, boolean dice, boolean mine, String result) {
        if (result == null) {
            return;
        }
        int res = 0;
        if (dice) {
            switch (result) {
                case "1": res = R.drawable.tx_icon_dice_1; break;
                case "2": res = R.drawable.tx_icon_dice_2; break;
                case "3": res = R.drawable.tx_icon_dice_3; break;
                case "4": res = R.drawable.tx_icon_dice_4; break;
                case "5": res = R.drawable.tx_icon_dice_5; break;
                case "6": res = R.drawable.tx_icon_dice_6; break;
                default: break;
            }
        } else {
            switch (result) {
                case "1": res = mine ? R.drawable.tx_icon_send_mora_stone : R.drawable.tx_icon_receive_mora_stone; break;
                case "2": res = mine ? R.drawable.tx_icon_send_mora_cut : R.drawable.tx_icon_receive_mora_cut; break;
                case "3": res = mine ? R.drawable.tx_icon_send_mora_cloth : R.drawable.tx_icon_receive_mora_cloth; break;
                default: break;
            }
        }
        if (res != 0) {
            FrescoConfig.getController(iv, res);
        }
    }

    /**
     * Head of a received private-chat row: the sender's avatar and frame, and the points this
     * message earns (the chat-card amount for card messages).
     */
    protected void setReceiveHead(IMessage msg, FrescoImageView avatar, FrescoImageView frame, TextView integral) {
        if (avatar != null) {
            FrescoConfig.getGlideGifRoundController(avatar.getContext(), avatar, msg.getHeader(), 8);
        }
        IMMessageImpl impl = msg.getImMessage();
        if (impl == null) {
            setAvatarFrame(frame, null);
            if (integral != null) {
                integral.setVisibility(View.GONE);
            }
            return;
        }
        setAvatarFrame(frame, impl.getFromUser() == null ? null : impl.getFromUser().getUser_avatar_frame());
        if ("Y".equals(msg.getChatCardFlag())) {
            setGetDotNum(impl.getUser_chat_card_flg_new_dot(), impl.getUser_chat_price_status(), integral);
        } else {
            setGetDotNum(impl.getUser_chat_dot(), impl.getUser_chat_price_status(), integral);
        }
    }

    /**
     * Head of an own private-chat row: the signed-in user's avatar and frame, the send state, the
     * read label and the chat-card flag.
     */
    protected void setSendHead(IMessage msg, FrescoImageView avatar, FrescoImageView frame, ProgressBar sending,
                               ImageView failed, TextView haveRead, TextView cardFlag) {
        if (avatar != null) {
            FrescoConfig.getGlideGifRoundController(avatar.getContext(), avatar, TxUserControl.getInstance().getUserAvatar(), 8);
        }
        setAvatarFrame(frame, TxUserControl.getInstance().getUserAvatarFrame());
        setSendState(msg, sending, failed, haveRead);
        setChatCardFlag("Y".equals(msg.getChatCardFlag()), cardFlag);
    }

    /**
     * Head of a group-chat row: avatar, frame, nickname, age/gender, VIP, certification, tourist,
     * role and honor badges. An own message takes nickname, avatar, VIP and frame from the signed-in
     * user, everything else from the message's sender.
     */
    protected void setPublicUser(IMessage msg, boolean isSend) {
        FrescoImageView avatar = itemView.findViewById(R.id.iv_avatar);
        FrescoImageView frame = itemView.findViewById(R.id.mIvFrame);
        TextView nick = itemView.findViewById(R.id.tv_nick);
        TextView sex = itemView.findViewById(R.id.mTvSex);
        ImageView vip = itemView.findViewById(R.id.mIvVip);
        ImageView certify = itemView.findViewById(R.id.mTvCertify);
        ImageView tourist = itemView.findViewById(R.id.mIvTourist);
        if (msg.getImMessage() == null || msg.getImMessage().getFromUser() == null) {
            return;
        }
        IMMessageImpl.UserBean user = msg.getImMessage().getFromUser();
        TxUserControl me = TxUserControl.getInstance();
        boolean isVip = isSend ? me.isVip() : me.userIsVip(user.getUser_member_flg());
        if (avatar != null) {
            FrescoConfig.getHeadController(avatar, isSend ? me.getUserAvatar() : msg.getHeader());
        }
        setAvatarFrame(frame, isSend ? me.getUserAvatarFrame() : user.getUser_avatar_frame());
        if (nick != null) {
            nick.setText(isSend ? me.getUserName() : user.getUser_nickname());
            nick.setSelected(isVip);
        }
        if (vip != null) {
            vip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        }
        if (sex != null) {
            sex.setText(DateUtils.getAge(user.getUser_birth()) + "");
            sex.setSelected("male".equals(user.getUser_gender()));
        }
        if (certify != null) {
            certify.setVisibility("Y".equals(user.getUser_realname_certification_flg()) ? View.VISIBLE : View.GONE);
        }
        if (tourist != null) {
            tourist.setVisibility("tourists".equals(user.getFamily_user_role()) ? View.VISIBLE : View.GONE);
        }
        setUserRole((ImageView) itemView.findViewById(R.id.mIvUserType), user.getUser_role());
        setUserHonor((FrescoImageView) itemView.findViewById(R.id.mIvHonor), user.getUser_honor());
    }
}
