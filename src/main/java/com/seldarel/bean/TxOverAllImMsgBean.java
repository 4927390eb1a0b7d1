/*
 * The "user_kill_online" IM message: the account signed in on another device. msg is the text
 * shown on the sign-in screen; data.device_id names the device that has to leave.
 */
package com.seldarel.bean;

public class TxOverAllImMsgBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String device_id;

        public String getDevice_id() {
            return device_id;
        }
    }
}
