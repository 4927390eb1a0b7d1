/*
 * A page of invited people with the rewards each one earned me. result lists reward records by
 * type (register, recharge, withdraw) with coin and dot amounts as text; expand is the local open
 * state of the row.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Response wrapper for one page of invited users with their reward records. d starts null.
 */
public class TxInviteAwardNewModel extends BaseResponseModel {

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
         * One invited user with the rewards earned from them. Only expand can be changed through
         * this class.
         */
        public static class ListBean {

            private String user_avatar;
            private String user_nickname;
            private String user_login_forbid_flg;
            /**
             * Starts null until assigned and is returned by reference. Callers should check it for
             * null or empty before building detail lines.
             */
            private List<ResultBean> result;
            /**
             * A primitive boolean, so every row starts closed (false). The state lives in this
             * object, so it lasts only as long as the same ListBean instance is kept.
             */
            private boolean expand;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_login_forbid_flg() {
                return user_login_forbid_flg;
            }

            public List<ResultBean> getResult() {
                return result;
            }

            public boolean isExpand() {
                return expand;
            }

            /**
             * Toggled by the UI to open or close the row; no other field depends on it.
             */
            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            /**
             * One reward record. Amounts are strings, so any sum or comparison needs parsing
             * first.
             */
            public static class ResultBean {

                /**
                 * The reward type code as text; its meaning is left to the caller.
                 */
                private String user_invite_relate_details_type;
                private String user_invite_relate_details_coin;
                private String user_invite_relate_details_dot;

                public String getUser_invite_relate_details_type() {
                    return user_invite_relate_details_type;
                }

                public String getUser_invite_relate_details_coin() {
                    return user_invite_relate_details_coin;
                }

                public String getUser_invite_relate_details_dot() {
                    return user_invite_relate_details_dot;
                }
            }
        }
    }
}
