/*
 * A page of join applications to review (/live/family/examineList). family_examine_status is "N"
 * while waiting, "Y" once passed, "R" once refused and "E" when it ran out. check is the local
 * pick of the batch mode.
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * The payload sits in d, which holds one page of rows.
 */
public class TxFamilyApplyModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        /**
         * Has no paging fields, so the caller has to track which page it asked for.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String family_examine_id;
            /**
             * Compared as a one-letter string. The setter lets a row change status in place, for
             * example from "N" to "Y" after a pass, without refetching the page.
             */
            private String family_examine_status;
            private String family_examine_create_time;
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            /**
             * Gender and birth are strings as received; any age display needs the caller to parse
             * user_birth.
             */
            private String user_gender;
            private String user_birth;
            /**
             * Two separate certification flags, each kept as the string received.
             */
            private String user_realname_certification_flg;
            private String user_real_certification_flg;
            /**
             * Not read from the server by anything here. It starts false, setCheck toggles it, and
             * changing it leaves the examine status untouched.
             */
            private boolean check;

            public String getFamily_examine_id() {
                return family_examine_id;
            }

            public String getFamily_examine_status() {
                return family_examine_status;
            }

            public void setFamily_examine_status(String family_examine_status) {
                this.family_examine_status = family_examine_status;
            }

            public String getFamily_examine_create_time() {
                return family_examine_create_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_realname_certification_flg() {
                return user_realname_certification_flg;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
