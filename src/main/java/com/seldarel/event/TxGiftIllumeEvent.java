/*
 * The "gift_presents_wall" IM message: a gift lit up on the gift wall. Its data is queued by the
 * call screens and handed to the gift wall dialog, so it is Serializable.
 */
package com.seldarel.event;

import java.io.Serializable;

public class TxGiftIllumeEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String user_id;
        private String gift_id;
        private String gift_name;

        public String getUser_id() {
            return user_id;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }
    }
}
