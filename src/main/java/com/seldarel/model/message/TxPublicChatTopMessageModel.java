/*
 * Answer of /live/Publicchat/index. TopMsgBean is the current holder of the hall's top message;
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

        public static class TopMsgBean {

            private String user_id;
            private String user_avatar;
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

            public long getDuration() {
                return duration;
            }
        }
    }
}
