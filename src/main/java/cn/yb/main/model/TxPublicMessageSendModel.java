/*
 * Answer of sending a public chat message (/live/Publicchat/send). info is not parsed: TxPublicChatBiz
 * attaches the local message so the listener can match the answer to it.
 */
package cn.yb.main.model;

import com.calnotix.chatui.bean.enity.MessageInfo;
import com.seldarel.model.BaseResponseModel;

public class TxPublicMessageSendModel extends BaseResponseModel {

    private DBean d = new DBean();

    public DBean getD() {
        return d;
    }

    public static class DBean {

        private transient MessageInfo info;

        public MessageInfo getInfo() {
            return info;
        }

        public void setInfo(MessageInfo info) {
            this.info = info;
        }
    }
}
