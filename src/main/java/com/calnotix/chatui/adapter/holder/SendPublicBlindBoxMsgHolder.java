/*
 * Renders one outgoing public-chat blind-box message as a list row: a header for the sender and a
 * nested vertical list with one entry per recipient. createHolder inflates the row and calls the
 * private constructor, which caches every child view once in initView. setData then runs on every
 * bind and rewrites each cached view from the message and from the TxUserControl singleton. The
 * nested list's adapter shares the holder's mData field, so its row count and each row's nickname
 * come from whatever list mData references when the nested list asks.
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

public class SendPublicBlindBoxMsgHolder extends ChatLogBaseHolder {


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
     * Starts as an empty list, so the nested adapter reports 0 rows before any bind; after a bind
     * with recipients it references the message's own list, not a copy.
     */
    private List<TxChatMessageUserBean> mData = new ArrayList<>();

    /**
     * Factory used instead of the private constructor; inflates with attachToRoot false because
     * the RecyclerView attaches the item itself, and hands all four listeners to the base holder.
     */
    public static ChatLogBaseHolder createHolder(ViewGroup parent,
                                                 OnAvatarClickListener mOnAvatarClickListener,
                                                 OnMsgClickListener mOnMsgClickListener,
                                                 OnMsgLongClickListener mOnMsgLongClickListener,
                                                 OnMsgFailedClickListener mOnMsgFailedClickListener) {

        // Shares the gift-message layout, so that layout must contain every id looked up in
        // initView, mRecycler included; a missing avatar or failed-icon view would fail at the
        // setOnClickListener calls.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_send_public_chat_gift_msg, parent, false);
        ChatLogBaseHolder holder = new SendPublicBlindBoxMsgHolder(view,
                mOnAvatarClickListener, mOnMsgClickListener, mOnMsgLongClickListener, mOnMsgFailedClickListener);

        return holder;

    }

    private SendPublicBlindBoxMsgHolder(View itemView,
                                        OnAvatarClickListener mOnAvatarClickListener, OnMsgClickListener mOnMsgClickListener, OnMsgLongClickListener mOnMsgLongClickListener, OnMsgFailedClickListener mOnMsgFailedClickListener) {
        super(itemView, mOnAvatarClickListener, mOnMsgClickListener, mOnMsgLongClickListener, mOnMsgFailedClickListener);

        initView(itemView);
    }

    /**
     * Looks each view up once, so setData, which runs on every rebind, does no tree searches. Only
     * the avatar and failed icon are wired to this holder, so the base class's onClick sees only
     * those taps.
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

        // The caller decides hasDate; GONE rather than INVISIBLE keeps the hidden date row from
        // taking space.
        if (hasDate) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, iMessage.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        // Shown only for the exact role string; null or any other role hides it. Badges like this
        // come from the message's fromUser, while the nickname and avatar below come from
        // TxUserControl.
        mIvTourist.setVisibility("tourists".equals(iMessage.getImMessage().getFromUser().getFamily_user_role()) ? View.VISIBLE : View.GONE);

        // The nested list is rebuilt only when the gift names at least one recipient; with a null
        // or empty list mData is emptied and the nested RecyclerView's adapter is removed.
        if (iMessage.getImMessage().getGift().getTo_user_list() != null && iMessage.getImMessage().getGift().getTo_user_list().size() > 0) {
            // Assigned to the field, not a local, because the anonymous adapter below reads mData
            // on every getItemCount and onBindView call.
            mData = iMessage.getImMessage().getGift().getTo_user_list();
            // Declares that adapter content changes never resize the RecyclerView, letting it skip
            // relayout of itself.
            mRecycler.setHasFixedSize(true);
            mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(TxUiUtils.getContext(), LinearLayoutManager.VERTICAL, false));
            // A new adapter on each bind; it captures iMessage for the gift logo, count and name,
            // which repeat on every row, while per-row data is read from mData by position.
            mRecycler.setAdapter(new CommRecyclerAdapter() {
                @Override
                protected void onBindView(BaseViewHolder holder, int position) {

                    FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvGift), iMessage.getImMessage().getGift().getGift_logo());
                    SpannableString spannableString = new SpannableString(String.format(TxUiUtils.getString(R.string.family_send_to), mData.get(position).getUser_nickname()));
                    // Colors from index 3 to the end, so the first three characters of the
                    // formatted text keep the view's own color; for a 12-character result,
                    // characters 3 to 11 are colored. A result shorter than 3 characters makes
                    // start exceed end, and setSpan throws.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TxUiUtils.getContext(), R.color.alp_white)), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.setTextViewText(R.id.mTvSendContent, spannableString);
                    // Fills family_gift_num with the gift count first and the gift name second, in
                    // that argument order.
                    holder.setTextViewText(R.id.mTvGiftName, String.format(TxUiUtils.getString(R.string.family_gift_num), iMessage.getImMessage().getGift().getGift_number(), iMessage.getImMessage().getGift().getGift_name()));

                }

                @Override
                protected int getLayoutID(int position) {
                    return R.layout.item_adpter_family_blind_box_send;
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
        // Age is computed from the sender's birth value and turned into text by concatenation with
        // an empty string.
        mTvSex.setText(DateUtils.getAge(iMessage.getImMessage().getFromUser().getUser_birth()) + "");
        // Selected only when the gender equals "male"; a null gender gives false, because equals
        // is called on the literal.
        mTvSex.setSelected("male".equals(iMessage.getImMessage().getFromUser().getUser_gender()));
        if ("Y".equals(iMessage.getImMessage().getFromUser().getUser_realname_certification_flg())) {
            mTvCertify.setVisibility(View.VISIBLE);
        } else {
            mTvCertify.setVisibility(View.GONE);
        }

        FrescoConfig.getHeadController(mIvAvatar, TxUserControl.getInstance().getUserAvatar());


        // Send state 4 shows the failed icon and hides the progress bar, 5 hides both, and every
        // other value shows only the progress bar.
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


        // One VIP flag drives both the nickname's selected state and the VIP icon.
        mTvNick.setSelected(TxUserControl.getInstance().isVip());
        mIvVip.setVisibility(TxUserControl.getInstance().isVip() ? View.VISIBLE : View.GONE);

        // TextUtils.isEmpty treats null and "" alike, so either hides the frame; only a non-empty
        // value is loaded.
        if (TextUtils.isEmpty(TxUserControl.getInstance().getUserAvatarFrame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, TxUserControl.getInstance().getUserAvatarFrame());
        }

        // Role and honor badges go through helpers inherited from ChatLogBaseHolder.
        setUserRole(mIvUserType, iMessage.getImMessage().getFromUser().getUser_role());
        setUserHonor(mIvHonor, iMessage.getImMessage().getFromUser().getUser_honor());
    }


}
