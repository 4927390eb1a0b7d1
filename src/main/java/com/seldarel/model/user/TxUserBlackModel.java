/*
 * A page of my blacklist.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Response wrapper for one page of blocked users. d starts null.
 */
public class TxUserBlackModel extends BaseResponseModel {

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
         * One blocked user. All fields are text with getters only, so entries are read-only here.
         */
        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            /**
             * The birth value is stored raw; computing an age from it is left to the caller.
             */
            private String user_birth;
            /**
             * Raw certification flag text, compared by the caller.
             */
            private String user_real_certification_flg;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }
        }
    }
}
