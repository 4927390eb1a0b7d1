/*
 * Answer of /live/Publicchat/index: d.top_msg. TopMsgBean is the current holder of the hall's top
 * message (who, what they pinned, for how many more seconds);
 * it is also posted on EventBus so the home page shows the holder's avatar for duration seconds,
 * or a placeholder when nobody holds it.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

public class TxPublicChatTopMessageModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private TopMsgBean top_msg;

        public TopMsgBean getTop_msg() {
            return top_msg;
        }

        public static class TopMsgBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            private String content;
            private long duration;//秒

            /**
             * True when someone holds the top message.
             */
            public boolean haveUser() {
                return user_id != null && !user_id.isEmpty();
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getContent() {
                return content;
            }

            public long getDuration() {
                return duration;
            }
        }
    }
}
