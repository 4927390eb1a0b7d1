/*
 * My custom greetings of one category (/user/profile/userListCustomSay, tag GetGreetingContent):
 * text greetings, or voice ones when user_custom_say_voice_url is set. status "Y" approved, "N"
 * under review, "R" rejected; serial_number is the greeting's number in the list.
 */
package cn.yb.main.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxGreetingContentModel extends BaseResponseModel {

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

            private String user_custom_say_id;
            private String user_custom_say_content;
            private String user_custom_say_status;
            private String user_custom_say_voice_url;
            private String user_custom_serial_number;

            public String getUser_custom_say_id() {
                return user_custom_say_id;
            }

            public String getUser_custom_say_content() {
                return user_custom_say_content;
            }

            public String getUser_custom_say_status() {
                return user_custom_say_status;
            }

            public String getUser_custom_say_voice_url() {
                return user_custom_say_voice_url;
            }

            public String getUser_custom_serial_number() {
                return user_custom_serial_number;
            }
        }
    }
}
