/*
 * One page of a relation list: mutual follows, follows, fans, or the users chatted with
 * recently. follow_flg is the relation the row shows (mutual_follow, fans_follow, ...);
 * day_invite is "Y" once the user has been invited into the family today and "N" before; the
 * lists change both in place after an action.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxFriendListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String user_id;
            private String user_number;
            private String user_avatar;
            private String user_avatar_frame;
            private String user_nickname;
            private String user_intro;
            private String user_gender;
            private String user_birth;
            private String user_member_flg;
            private String user_real_certification_flg;
            private String user_realname_certification_flg;
            private String online;//Y: 在线
            private String intimacy;
            private String user_chat_dialog_update_time;
            private String follow_flg;
            private String day_invite;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_number() {
                return user_number;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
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

            public String getUser_member_flg() {
                return user_member_flg;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }

            public String getUser_realname_certification_flg() {
                return user_realname_certification_flg;
            }

            public String getOnline() {
                return online;
            }

            public String getIntimacy() {
                return intimacy;
            }

            public String getUser_chat_dialog_update_time() {
                return user_chat_dialog_update_time;
            }

            public String getFollow_flg() {
                return follow_flg;
            }

            public void setFollow_flg(String follow_flg) {
                this.follow_flg = follow_flg;
            }

            public String getDay_invite() {
                return day_invite;
            }

            public void setDay_invite(String day_invite) {
                this.day_invite = day_invite;
            }
        }
    }
}
