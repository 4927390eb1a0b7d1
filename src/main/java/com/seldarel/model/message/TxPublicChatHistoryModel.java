/*
 * Answer of /live/Publicchat/history (TxPublicChatBiz.getPublicChatHistory): one page of the hall's
 * messages older than last_chat_id (the newest page for an empty one), oldest first. Each row is
 * the message's IM data, msgSeq being the IM sequence it was sent with.
 */
package com.seldarel.model.message;

import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxPublicChatHistoryModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {

        private List<IMMessageImpl> list;

        public List<IMMessageImpl> getList() {
            return list;
        }
    }
}
