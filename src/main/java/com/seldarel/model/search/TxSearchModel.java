/*
 * Search result page for /user/user/search: d is the list of matching users. Each entry keeps a
 * StringBuilder that the result adapter fills once with the age / profession / income summary, so
 * a rebind reuses it.
 */
package com.seldarel.model.search;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxSearchModel extends BaseResponseModel {

    private List<DBean> d;

    public List<DBean> getD() {
        return d;
    }

    public void setD(List<DBean> d) {
        this.d = d;
    }

    public static class DBean {

        private String user_id;
        private String user_avatar;
        private String user_nickname;
        private String user_intro;
        private String user_gender;
        private String user_birth;
        private String user_profession;
        private String user_income;
        private String user_height;
        private String online;
        private String user_real_certification_flg;
        private String user_realname_certification_flg;
        /** "Y" once the user was accosted; the adapter then opens the chat. */
        private String user_chat_up;
        /** Built by the adapter, not part of the JSON. */
        private transient StringBuilder userMessage = new StringBuilder();

        public String getUser_id() {
            return user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public String getUser_profession() {
            return user_profession;
        }

        public String getUser_income() {
            return user_income;
        }

        public String getUser_height() {
            return user_height;
        }

        public String getOnline() {
            return online;
        }

        public String getUser_real_certification_flg() {
            return user_real_certification_flg;
        }

        public String getUser_realname_certification_flg() {
            return user_realname_certification_flg;
        }

        public String getUser_chat_up() {
            return user_chat_up;
        }

        public void setUser_chat_up(String user_chat_up) {
            this.user_chat_up = user_chat_up;
        }

        public StringBuilder getUserMessage() {
            return userMessage;
        }
    }
}
