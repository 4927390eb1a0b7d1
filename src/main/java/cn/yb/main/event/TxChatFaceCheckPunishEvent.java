/*
 * The user_video_check IM message: a video call was flagged by the face check. answer.message is
 * the notice for the answering (female) side, dial.message the one for the caller.
 */
package cn.yb.main.event;

public class TxChatFaceCheckPunishEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private MessageBean answer;
        private MessageBean dial;

        public MessageBean getAnswer() {
            return answer;
        }

        public MessageBean getDial() {
            return dial;
        }
    }

    public static class MessageBean {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
