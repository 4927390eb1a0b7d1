/*
 * Binds one claimer row of a red packet detail list: the avatar through the Fresco head
 * controller, the nickname, and the received amount followed by the configured coin name.
 */
package com.ralvero

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldevan.library.R
import com.hn.library.control.TxAppConfigUtil
import com.hn.library.fresco.FrescoConfig
import com.hn.library.fresco.FrescoImageView
import com.ralvero.model.ChatRedpacketDetailModel

class ChatRedpacketDetailAdapter(data: MutableList<ChatRedpacketDetailModel.DBean.ListBean>) :
    BaseQuickAdapter<ChatRedpacketDetailModel.DBean.ListBean, BaseViewHolder>(R.layout.txadapter_chat_redpacket_detail, data) {

    override fun convert(helper: BaseViewHolder, item: ChatRedpacketDetailModel.DBean.ListBean) {
        FrescoConfig.getHeadController(helper.getView<FrescoImageView>(R.id.mIvImg), item.user_avatar)
        helper.setText(R.id.mTvName, item.user_nickname)
        helper.setText(R.id.mTvCoin, item.receive_coin + TxAppConfigUtil.getInstance().getCoinName())
        // The luck-king label shows only when receive_luck_king is exactly "Y"; any other value,
        // including null, hides it.
        helper.setGone(R.id.mTvLuck, "Y" != item.receive_luck_king)
    }

}
