/*
 * Binds a received public blind-box gift message. The row shows the sender's profile badges
 * (tourist, role, honor, VIP, certification, age/gender) and a nested vertical list with one line
 * per recipient. On each bind setData copies the recipient list into mData and builds a fresh
 * adapter. That adapter reads the gift fields from the bound message and the nicknames from mData.
 * When the message has no recipients, the nested list's adapter is removed.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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

public class ReceivePublicBlindBoxMsgHolder extends ChatLogBaseHolder {

    private FrescoImageView mIvAvatar;
    private ImageView mIvUserType;
    private ImageView mIvVip;
    private ImageView mTvCertify;
    private TxSkinTextView mTvNick;
    private TextView mTvDate;
    private TxSkinTextView mTvSex;
    private FrescoImageView mIvFrame;
    private RecyclerView mRecycler;
    /**
     * Holds the recipient list of the latest bind. The inner adapter reads it at call time for
     * both the row count and the nickname of each row.
     */
    private List<TxChatMessageUserBean> mData = new ArrayList<>();
    private ImageView mIvTourist;
    private FrescoImageView mIvHonor;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener, OnMsgLongClickListener msgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_public_chat_blind_box_msg, parent, false);
        return new ReceivePublicBlindBoxMsgHolder(view, onAvatarClickListener, onMsgClickListener, msgLongClickListener);
    }


    private ReceivePublicBlindBoxMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener, OnMsgLongClickListener msgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, msgLongClickListener);

        initView(itemView);
    }


    private void initView(View view) {
        mIvTourist = view.findViewById(R.id.mIvTourist);
        mIvAvatar = view.findViewById(R.id.iv_avatar);
        mIvFrame = view.findViewById(R.id.mIvFrame);
        mRecycler = view.findViewById(R.id.mRecycler);
        mIvUserType = view.findViewById(R.id.mIvUserType);
        mTvNick = view.findViewById(R.id.tv_nick);
        mTvDate = view.findViewById(R.id.tv_date);
        mIvHonor = view.findViewById(R.id.mIvHonor);
        mIvVip = view.findViewById(R.id.mIvVip);
        mTvSex = view.findViewById(R.id.mTvSex);
        mTvCertify = view.findViewById(R.id.mTvCertify);
        // Only the avatar gets a click handler, and it goes to the handler inherited from
        // ChatLogBaseHolder.
        mIvAvatar.setOnClickListener(this);
    }

    @Override
    public void setData(final IMessage data, boolean isShowTime) {
        if (isShowTime) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, data.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        // The tourist badge shows only when the sender's family role is exactly "tourists".
        mIvTourist.setVisibility("tourists".equals(data.getImMessage().getFromUser().getFamily_user_role()) ? View.VISIBLE : View.GONE);

        // When the recipient list is null or empty, the nested RecyclerView's adapter is removed,
        // so it shows no rows from an earlier message.
        if (data.getImMessage().getGift().getTo_user_list() != null && data.getImMessage().getGift().getTo_user_list().size() > 0) {
            mData = data.getImMessage().getGift().getTo_user_list();
            // Each bind that has recipients installs a new layout manager and a new anonymous
            // adapter. So the nested list always shows this message's gift, not the gift of an
            // earlier message.
            mRecycler.setHasFixedSize(true);
            mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(TxUiUtils.getContext(), RecyclerView.VERTICAL, false));
            mRecycler.setAdapter(new CommRecyclerAdapter() {

                @Override
                protected int getLayoutID(int i) {
                    return R.layout.item_adapter_family_receive_blind_box;
                }

                @Override
                protected void onBindView(BaseViewHolder baseViewHolder, int position) {
                    // Every row shows the same gift logo, count and name from the message. Only
                    // the nickname comes from the row's own recipient.
                    FrescoConfig.getController(baseViewHolder.getView(R.id.mIvGift), data.getImMessage().getGift().getGift_logo());
                    Spannable sp = new SpannableString(String.format(TxUiUtils.getString(R.string.family_send_to), mData.get(position).getUser_nickname()));
                    // The color span runs from index 3 to the end. The first three characters keep
                    // the view's own color and the rest, including the nickname, turns alp_white.
                    // The formatted text must therefore be at least three characters long.
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TxUiUtils.getContext(), R.color.alp_white)), 3, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    baseViewHolder.setTextViewText(R.id.mTvSendContent, sp);
                    baseViewHolder.setTextViewText(R.id.mTvGiftName, String.format(TxUiUtils.getString(R.string.family_gift_num), data.getImMessage().getGift().getGift_number(), data.getImMessage().getGift().getGift_name()));
                }

                @Override
                public int getItemCount() {
                    // The size is read from the field on each call, so it follows whatever list
                    // the latest bind stored.
                    return mData.size();
                }

            });

        } else {
            mRecycler.setAdapter(null);
        }


        FrescoConfig.getHeadController(mIvAvatar, data.getHeader());

        // The age is worked out from the birth value and shown as text. The selected state is true
        // only for the gender "male", so any other value or null leaves it unselected.
        mTvSex.setText(DateUtils.getAge(data.getImMessage().getFromUser().getUser_birth()) + "");
        mTvSex.setSelected(("male").equals(data.getImMessage().getFromUser().getUser_gender()));
        if ("Y".equals(data.getImMessage().getFromUser().getUser_realname_certification_flg())) {
            mTvCertify.setVisibility(View.VISIBLE);
        } else {
            mTvCertify.setVisibility(View.GONE);
        }
        mTvNick.setText(data.getImMessage().getFromUser().getUser_nickname());
        // One VIP check on the member flag drives both the nickname's selected state and the VIP
        // icon's visibility.
        mTvNick.setSelected(TxUserControl.getInstance().userIsVip(data.getImMessage().getFromUser().getUser_member_flg()));
        mIvVip.setVisibility(TxUserControl.getInstance().userIsVip(data.getImMessage().getFromUser().getUser_member_flg()) ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(data.getImMessage().getFromUser().getUser_avatar_frame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, data.getImMessage().getFromUser().getUser_avatar_frame());
        }
        // The role icon and the honor image are set by helpers inherited from ChatLogBaseHolder.
        setUserRole(mIvUserType, data.getImMessage().getFromUser().getUser_role());
        setUserHonor(mIvHonor, data.getImMessage().getFromUser().getUser_honor());
    }
}
