/*
 * An answer whose d is one chat message's IM data, e.g. the topic card the server picks
 * (/user/message/sendTopic: msgType "topic", content the question, topic_answer the options).
 */
package cn.yb.main.model;

import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.seldarel.model.BaseResponseModel;

public class TxChatMessageModel extends BaseResponseModel {

    private IMMessageImpl d;

    public IMMessageImpl getD() {
        return d;
    }
}
