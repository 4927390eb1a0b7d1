/*
 * Renders one outgoing public-chat gift message as a list row: a sender header plus a nested
 * vertical list with one row per recipient, each showing the gift logo, the recipient's avatar, a
 * send-to line and a count-and-name line. createHolder inflates the row, and the private
 * constructor caches each child view once. setData runs on every bind, rewriting header views from
 * the message's fromUser and from TxUserControl, and rebuilding the nested adapter when the gift
 * has recipients. The holder's mData field is the state shared with that adapter, which reads it
 * live on each count and bind.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.seldarel.bean.TxChatMessageUserBean;

import java.util.ArrayList;
import java.util.List;

public class SendPublicChatGiftMsgHolder extends ChatLogBaseHolder {


    private FrescoImageView mIvAvatar;
    private ImageView mIvVip;
    private ImageView mIvUserLevel;
    private ImageView mIvUserType;
    private FrescoImageView mIvFrame;
    private TxSkinTextView mTvNick;
    private TxSkinTextView mTvSex;
    private TextView mTvDate;
    private ImageView mIvFailed;
    private ProgressBar mPbSending;
    private ImageView mTvCertify;
    private RecyclerView mRecycler;
    private ImageView mIvTourist;
    private FrescoImageView mIvHonor;
    /**
     * Empty before any bind, so the adapter would report 0 rows; a bind with recipients points it
     * at the message's own list rather than a copy.
     */
    private List<TxChatMessageUserBean> mData = new ArrayList<>();

    /**
     * Factory in front of the private constructor; inflating with attachToRoot false leaves
     * attaching to the RecyclerView.
     */
    public static ChatLogBaseHolder createHolder(ViewGroup parent,
                                                 OnAvatarClickListener mOnAvatarClickListener,
                                                 OnMsgClickListener mOnMsgClickListener,
                                                 OnMsgLongClickListener mOnMsgLongClickListener,
                                                 OnMsgFailedClickListener mOnMsgFailedClickListener) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_send_public_chat_gift_msg, parent, false);
        ChatLogBaseHolder holder = new SendPublicChatGiftMsgHolder(view,
                mOnAvatarClickListener, mOnMsgClickListener, mOnMsgLongClickListener, mOnMsgFailedClickListener);

        return holder;

    }

    private SendPublicChatGiftMsgHolder(View itemView,
                                        OnAvatarClickListener mOnAvatarClickListener, OnMsgClickListener mOnMsgClickListener, OnMsgLongClickListener mOnMsgLongClickListener, OnMsgFailedClickListener mOnMsgFailedClickListener) {
        super(itemView, mOnAvatarClickListener, mOnMsgClickListener, mOnMsgLongClickListener, mOnMsgFailedClickListener);

        initView(itemView);
    }

    /**
     * One-time lookups keep rebinds free of tree searches; only the avatar and failed icon report
     * clicks to the base class's onClick.
     */
    private void initView(View itemView) {
        mIvHonor = (FrescoImageView) itemView.findViewById(R.id.mIvHonor);
        mIvTourist = (ImageView) itemView.findViewById(R.id.mIvTourist);
        mIvFrame = (FrescoImageView) itemView.findViewById(R.id.mIvFrame);
        mIvUserType = (ImageView) itemView.findViewById(R.id.mIvUserType);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mIvVip = itemView.findViewById(R.id.mIvVip);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mTvNick = itemView.findViewById(R.id.tv_nick);
        mTvSex = itemView.findViewById(R.id.mTvSex);
        mTvCertify = itemView.findViewById(R.id.mTvCertify);
        mTvDate = itemView.findViewById(R.id.tv_date);
        mIvUserLevel = itemView.findViewById(R.id.mIvUserLevel);
        mRecycler = itemView.findViewById(R.id.mRecycler);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);

    }

    @Override
    public void setData(IMessage iMessage, boolean hasDate) {

        // When hasDate is false the date row is GONE, so it takes no space.
        if (hasDate) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, iMessage.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        // Only the exact role string shows the icon; null or any other value hides it.
        mIvTourist.setVisibility("tourists".equals(iMessage.getImMessage().getFromUser().getFamily_user_role()) ? View.VISIBLE : View.GONE);

        // Rebuilds the nested list only for a non-null, non-empty recipient list; otherwise the
        // nested RecyclerView's adapter is cleared.
        if (iMessage.getImMessage().getGift().getTo_user_list() != null && iMessage.getImMessage().getGift().getTo_user_list().size() > 0) {
            // Kept in the field because the anonymous adapter reads mData, not a local, on each
            // getItemCount and onBindView.
            mData = iMessage.getImMessage().getGift().getTo_user_list();
            // Tells RecyclerView that adapter changes never change its own size, so it can avoid
            // relaying itself out.
            mRecycler.setHasFixedSize(true);
            mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(TxUiUtils.getContext(), LinearLayoutManager.VERTICAL, false));
            // A new adapter each bind; the gift logo, count and name come from the captured
            // iMessage and are the same on every row, while the avatar and nickname are read from
            // mData by position.
            mRecycler.setAdapter(new CommRecyclerAdapter() {
                @Override
                protected void onBindView(BaseViewHolder holder, int position) {

                    FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvGift), iMessage.getImMessage().getGift().getGift_logo());
                    // Per-row recipient avatar from the recipient bean at this position.
                    FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvReceive), mData.get(position).getUser_avatar());
                    SpannableString spannableString = new SpannableString(String.format(TxUiUtils.getString(R.string.family_send_to), mData.get(position).getUser_nickname()));
                    // The color span covers index 3 to the end; for a 10-character result,
                    // characters 3 to 9 are colored and 0 to 2 keep the view's color. Text shorter
                    // than 3 characters would put start past end, and setSpan would throw.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TxUiUtils.getContext(), R.color.alp_white)), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.setTextViewText(R.id.mTvSendContent, spannableString);
                    // family_gift_num takes the gift count and then the gift name, in that
                    // argument order.
                    holder.setTextViewText(R.id.mTvGiftName, String.format(TxUiUtils.getString(R.string.family_gift_num), iMessage.getImMessage().getGift().getGift_number(), iMessage.getImMessage().getGift().getGift_name()));

                }

                @Override
                protected int getLayoutID(int position) {
                    return R.layout.item_adpter_family_gift_send;
                }

                @Override
                public int getItemCount() {
                    return mData.size();
                }
            });
        } else {
            mData = new ArrayList<>();
            mRecycler.setAdapter(null);
        }

        mTvNick.setText(TxUserControl.getInstance().getUserName());
        // Age from the sender's birth value, converted to text by concatenation with an empty
        // string.
        mTvSex.setText(DateUtils.getAge(iMessage.getImMessage().getFromUser().getUser_birth()) + "");
        // Selected only for the exact "male" value; null and any other value give false.
        mTvSex.setSelected("male".equals(iMessage.getImMessage().getFromUser().getUser_gender()));
        // Certification badge only for the exact flag "Y".
        if ("Y".equals(iMessage.getImMessage().getFromUser().getUser_realname_certification_flg())) {
            mTvCertify.setVisibility(View.VISIBLE);
        } else {
            mTvCertify.setVisibility(View.GONE);
        }

        FrescoConfig.getHeadController(mIvAvatar, TxUserControl.getInstance().getUserAvatar());


        // Send state 4 shows the failed icon, 5 hides both indicators, and every other value shows
        // the progress bar.
        if (4 == iMessage.getSendState()) {
            mIvFailed.setVisibility(View.VISIBLE);
            mPbSending.setVisibility(View.GONE);
        } else if (5 == iMessage.getSendState()) {
            mIvFailed.setVisibility(View.GONE);
            mPbSending.setVisibility(View.GONE);
        } else {
            mIvFailed.setVisibility(View.GONE);
            mPbSending.setVisibility(View.VISIBLE);
        }


        // The same VIP flag sets the nickname's selected state and the VIP icon's visibility.
        mTvNick.setSelected(TxUserControl.getInstance().isVip());
        mIvVip.setVisibility(TxUserControl.getInstance().isVip() ? View.VISIBLE : View.GONE);

        // null and "" both hide the frame; any other value makes it visible and loads it.
        if (TextUtils.isEmpty(TxUserControl.getInstance().getUserAvatarFrame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, TxUserControl.getInstance().getUserAvatarFrame());
        }

        // Role and honor are passed to helpers inherited from ChatLogBaseHolder.
        setUserRole(mIvUserType, iMessage.getImMessage().getFromUser().getUser_role());
        setUserHonor(mIvHonor, iMessage.getImMessage().getFromUser().getUser_honor());
    }


}
