/*
 * The family red packets still to be opened: sender avatar, the packet's wish, its status text
 * (set by TxHasRedPacketActivity) and a mark on the user's own packets.
 */
package com.eldevan.library.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;

import java.util.List;

public class TxHasRedPacketAdapter extends BaseQuickAdapter<IMMessageImpl, BaseViewHolder> {

    public TxHasRedPacketAdapter(List<IMMessageImpl> data) {
        super(R.layout.tx_adapter_has_red, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IMMessageImpl item) {
        // With no sender the nickname is empty, so the fallback title below becomes just "的红包".
        String nickname = item.getFromUser() == null ? "" : item.getFromUser().getUser_nickname();
        if (item.getFromUser() != null) {
            FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.ivAvatar), item.getFromUser().getUser_avatar());
        }
        // The 我的 mark shows only when a sender exists and isMe matches that sender's user id.
        holder.setGone(R.id.mTvMine, item.getFromUser() == null || !TxUserControl.getInstance().isMe(item.getFromUser().getUser_id()));
        // The message time is multiplied by 1000 before it is formatted.
        holder.setText(R.id.mTvDate, DataTimeUtils.timeBroadCast(item.getTime() * 1000));
        // Title and status are written only when the message carries packet data. The status text
        // is shown as stored on the packet.
        if (item.getRedPacket() != null) {
            String describe = item.getRedPacket().getRed_envelopes_describe();
            // An empty wish falls back to the sender's name, so sender "A" with no wish reads
            // "A的红包".
            holder.setText(R.id.mTvEnvelopeTitle, TextUtils.isEmpty(describe) ? nickname + "的红包" : describe);
            holder.setText(R.id.mTvEnvelopeStatus, item.getRedPacket().getRed_envelope_status());
        }
    }
}
