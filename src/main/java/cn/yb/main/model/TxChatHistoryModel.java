/*
 * A page of a chat's history: /user/message/chatList (private), /live/family/history (family
 * group). Each row is the message's IM data (IMMessageImpl, msgSeq being the IM sequence it was
 * sent with) plus my state of it: read_status "Y" once the receiver read it, choose_answer the
 * option picked on a topic card (-1 none). Rows run from older to newer. The first page of a
 * private chat also says whether my reply window for more coins is open (additional_display "Y"),
 * its seconds left (additional_time) and its length (additional_duration).
 */
package cn.yb.main.model;

import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxChatHistoryModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        private String additional_display;
        private long additional_time;
        private long additional_duration;

        public String getAdditional_display() {
            return additional_display;
        }

        public long getAdditional_time() {
            return additional_time;
        }

        public long getAdditional_duration() {
            return additional_duration;
        }
    }

    public static class ListBean extends IMMessageImpl {

        private String read_status;
        private int choose_answer = -1;

        public String getRead_status() {
            return read_status;
        }

        public int getChoose_answer() {
            return choose_answer;
        }
    }
}
