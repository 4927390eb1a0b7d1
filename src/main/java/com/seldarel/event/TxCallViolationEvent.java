/*
 * A call violation IM message. type is "user_violation" (warning), "user_violation_close" (call
 * closed) or "user_violation_frozen" (account frozen); data names the call and the offending
 * user, content1 is the text for that user and content2 the text for the other side.
 */
package com.seldarel.event;

public class TxCallViolationEvent {

    private String type;
    private DataBean data;

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String call_id;
        private String match_call_id;
        private String user_id;
        private String content1;
        private String content2;

        public String getCall_id() {
            return call_id;
        }

        public String getMatch_call_id() {
            return match_call_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getContent1() {
            return content1;
        }

        public String getContent2() {
            return content2;
        }
    }
}
