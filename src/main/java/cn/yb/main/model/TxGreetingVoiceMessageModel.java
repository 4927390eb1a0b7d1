/*
 * Lines the user may read aloud when recording a voice greeting (/user/profile/voiceWord, tag
 * GetGreetingVoiceContent).
 */
package cn.yb.main.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxGreetingVoiceMessageModel extends BaseResponseModel {

    private Dbean d;

    public Dbean getD() {
        return d;
    }

    public static class Dbean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String say_hi_content;

            public String getSay_hi_content() {
                return say_hi_content;
            }
        }
    }
}
