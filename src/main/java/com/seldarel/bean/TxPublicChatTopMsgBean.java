/*
 * The "top_msg_notify_Signal" IM message: the public chat's pinned (top) message changed. data is
 * the new holder, in the shape the home page's top-message subscriber takes.
 */
package com.seldarel.bean;

import com.seldarel.model.message.TxPublicChatTopMessageModel;

public class TxPublicChatTopMsgBean {

    private TxPublicChatTopMessageModel.DBean.TopMsgBean data;

    public TxPublicChatTopMessageModel.DBean.TopMsgBean getData() {
        return data;
    }
}
