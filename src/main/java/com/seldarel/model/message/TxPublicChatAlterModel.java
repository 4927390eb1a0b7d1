/*
 * Answer of /live/Publicchat/AlterList (TxPublicChatBiz.getPublicChatAlterList): the hall messages
 * that @ me and that I have not seen yet, as their IM data (fromUser, content, time).
 */
package com.seldarel.model.message;

import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxPublicChatAlterModel extends BaseResponseModel {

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
