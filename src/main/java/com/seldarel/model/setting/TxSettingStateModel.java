/*
 * The user's settings and certification flags (tag SettingData, also returned by
 * TxUserControl.getUserCertificationState). All values are "Y"/"N"-style text except the invite
 * info.
 */
package com.seldarel.model.setting;

import com.seldarel.model.BaseResponseModel;

/**
 * DBean has only getters, so a changed setting shows up here only when a new response is passed to
 * setD.
 */
public class TxSettingStateModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The four hide flags are separate fields, each read on its own; none of them is derived
         * from another.
         */
        private String user_open_hide_guardian;
        private String user_open_hide_gift;
        private String user_open_hide_grade;
        private String user_open_hide_ranking;
        /**
         * Any field here can be null when its key is missing, so a check written as
         * "Y".equals(value) treats a missing flag the same as "not on".
         */
        private String user_personalized;
        /** Who invited me; empty when no invite code is bound. */
        private String user_register_invite_info;
        private String user_open_rob_chat;
        private String user_close_system_chat_flg;
        private String user_real_certification_flg;
        /**
         * The three cover fields are stored independently; this class does not combine or check
         * them against each other.
         */
        private String user_cover_display;
        private String user_cover_status;
        private String user_cover_check_status;

        public String getUser_open_hide_guardian() {
            return user_open_hide_guardian;
        }

        public String getUser_open_hide_gift() {
            return user_open_hide_gift;
        }

        public String getUser_open_hide_grade() {
            return user_open_hide_grade;
        }

        public String getUser_open_hide_ranking() {
            return user_open_hide_ranking;
        }

        public String getUser_personalized() {
            return user_personalized;
        }

        /**
         * Can also be null when the key is absent; an emptiness check must cover both null and ""
         * before showing who invited the user.
         */
        public String getUser_register_invite_info() {
            return user_register_invite_info;
        }

        public String getUser_open_rob_chat() {
            return user_open_rob_chat;
        }

        public String getUser_close_system_chat_flg() {
            return user_close_system_chat_flg;
        }

        public String getUser_real_certification_flg() {
            return user_real_certification_flg;
        }

        public String getUser_cover_display() {
            return user_cover_display;
        }

        public String getUser_cover_status() {
            return user_cover_status;
        }

        public String getUser_cover_check_status() {
            return user_cover_check_status;
        }
    }
}
