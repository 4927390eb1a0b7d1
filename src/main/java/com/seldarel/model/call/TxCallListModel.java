/*
 * One page of the call records list (TxCallListFragment, all or missed calls). Each row is the
 * other party of one call dialog: who, whether they are online, the call type ("video" or voice),
 * when it happened (unix seconds as text) and the two parts of the summary line.
 */
package com.seldarel.model.call;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxCallListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Read without a null check by the fragment, so the backend sends an empty array rather
         * than leaving it out.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String online;//Y: 在线
            private String user_call_dialog_type;//video: 视频, 其他: 语音
            private String user_call_dialog_update_time;
            private String user_call_dialog_call_note;
            private String user_call_dialog_remark;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getOnline() {
                return online;
            }

            public String getUser_call_dialog_type() {
                return user_call_dialog_type;
            }

            public String getUser_call_dialog_update_time() {
                return user_call_dialog_update_time;
            }

            public String getUser_call_dialog_call_note() {
                return user_call_dialog_call_note;
            }

            public String getUser_call_dialog_remark() {
                return user_call_dialog_remark;
            }
        }
    }
}
