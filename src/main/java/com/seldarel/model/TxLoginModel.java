/*
 * Answer of sign-in, register and profile requests. d is the signed-in user's record, which
 * TxUserControl keeps as the current user (getUserInfo()). register_flg "Y" means the account still
 * has to fill in its first profile (nickname_list offers names, show_invite_code_flg shows the
 * invite-code field).
 */
package com.seldarel.model;

public class TxLoginModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        // API token and IM signature of the signed-in user; TxConstants.setUserData and TxUserControl read them.
        private String token;
        private String user_sig;
        // The bound phone; TxUserControl.getPhone()/isHavePhone() read it from the kept record.
        private String user_phone;
        // The grab-chat switch (Y/N); TxUserControl.haveOpenRabMatch() reads it from the kept record.
        private String user_rob_chat_switch;
        // Profile completion flags (from /user/profile/editInfoNew) and the birthday the edit screens update.
        private String basic;
        private String photo_voice;
        private String more;
        private String user_birth;

        public void setBasic(String basic) {
            this.basic = basic;
        }

        public void setPhoto_voice(String photo_voice) {
            this.photo_voice = photo_voice;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public void setUser_birth(String user_birth) {
            this.user_birth = user_birth;
        }
        private String user_id;
        private String user_number;
        private String user_nickname;
        private String user_avatar;
        private String user_avatar_frame;
        private String user_gender;
        private String register_flg;
        private String nickname_list;
        private String show_invite_code_flg;
        private String user_female_couple_lead_flg;
        private String user_member_flg;//Y:会员 R:可续费
        private String user_member_look_count;
        private String customer_service_dialog_unread;
        private String user_follow_total;
        private String user_fans_total;
        private String user_friend_total;
        private String user_radio_group;//全员广播群
        private String rob_chat_group_id;//抢聊群
        private VideoSpeedMessageBean user_success_message;
        private VideoSpeedMessageBean user_video_speed_message;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_number() {
            return user_number;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_avatar_frame() {
            return user_avatar_frame;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getRegister_flg() {
            return register_flg;
        }

        public String getNickname_list() {
            return nickname_list;
        }

        public String getShow_invite_code_flg() {
            return show_invite_code_flg;
        }

        public String getUser_female_couple_lead_flg() {
            return user_female_couple_lead_flg;
        }

        public String getUser_member_flg() {
            return user_member_flg;
        }

        public String getUser_member_look_count() {
            return user_member_look_count;
        }

        public String getCustomer_service_dialog_unread() {
            return customer_service_dialog_unread;
        }

        public void setCustomer_service_dialog_unread(String customer_service_dialog_unread) {
            this.customer_service_dialog_unread = customer_service_dialog_unread;
        }

        public String getUser_follow_total() {
            return user_follow_total;
        }

        public String getUser_fans_total() {
            return user_fans_total;
        }

        public String getUser_friend_total() {
            return user_friend_total;
        }

        public String getUser_radio_group() {
            return user_radio_group;
        }

        public String getRob_chat_group_id() {
            return rob_chat_group_id;
        }

        public VideoSpeedMessageBean getUser_success_message() {
            return user_success_message;
        }

        public VideoSpeedMessageBean getUser_video_speed_message() {
            return user_video_speed_message;
        }

        /**
         * Text of the fast video match hint, and whether its popup ("Y") is still to be shown.
         */
        public static class VideoSpeedMessageBean {
            private String video_speed_success_message;
            private String video_speed_success_pop;

            public String getVideo_speed_success_message() {
                return video_speed_success_message;
            }

            public String getVideo_speed_success_pop() {
                return video_speed_success_pop;
            }

            public void setVideo_speed_success_pop(String video_speed_success_pop) {
                this.video_speed_success_pop = video_speed_success_pop;
            }
        }
    }
}
