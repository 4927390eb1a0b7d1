/*
 * A page of people I invited: avatar, name and register time (seconds). A user whose login is
 * forbidden is shown with the default avatar.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Response wrapper for one page of invited users. d and its list start null and have no setters
 * below d.
 */
public class TxInviteAwardModel extends BaseResponseModel {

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

        /**
         * One invited user. Every field is text and read-only.
         */
        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            /**
             * Kept as raw flag text; the caller compares it to decide on the default avatar.
             */
            private String user_login_forbid_flg;
            /**
             * Seconds held as a string, which must be parsed to a number before any date
             * conversion.
             */
            private String user_create_time;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_login_forbid_flg() {
                return user_login_forbid_flg;
            }

            public String getUser_create_time() {
                return user_create_time;
            }
        }
    }
}
