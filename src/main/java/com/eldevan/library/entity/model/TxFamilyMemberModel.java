/*
 * A page of a family's members (/live/family/memberList) ranked by contribution, the tourists
 * (sent with the first page), the viewer's role (authority) and how many users a gift may be sent
 * to at once (chat_max_send_user). check and removeCheck are local selection flags.
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxFamilyMemberModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        /**
         * The viewer's role, sent once beside the list rather than on each row.
         */
        private String authority;
        /**
         * A String, so a caller must parse it before comparing it with a count of checked rows; a
         * non-numeric value makes that parse fail.
         */
        private String chat_max_send_user;
        private List<ListBean> list;
        /**
         * Same row type as list, so tourist rows carry the same fields, the local selection flags
         * included.
         */
        private List<ListBean> tourists_list;

        public String getAuthority() {
            return authority;
        }

        public String getChat_max_send_user() {
            return chat_max_send_user;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<ListBean> getTourists_list() {
            return tourists_list;
        }

        public static class ListBean {
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_gender;
            private String user_birth;
            private String user_charm_level;
            private String user_rich_level;
            private String user_member_flg;
            private String user_real_certification_flg;
            private String user_login_forbid_flg;
            /**
             * The row's role as sent; compare with equals.
             */
            private String family_user_role;
            /**
             * A string; nothing here sorts rows, so the ranking order is the order received.
             */
            private String family_day_contribute;
            /**
             * Java starts it false on each new row object, and setCheck changes only this row.
             */
            private boolean check;
            /**
             * Kept apart from check, so a row can be marked in one selection without touching the
             * other.
             */
            private boolean removeCheck;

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

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public String getUser_member_flg() {
                return user_member_flg;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }

            public String getUser_login_forbid_flg() {
                return user_login_forbid_flg;
            }

            public String getFamily_user_role() {
                return family_user_role;
            }

            public String getFamily_day_contribute() {
                return family_day_contribute;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isRemoveCheck() {
                return removeCheck;
            }

            public void setRemoveCheck(boolean removeCheck) {
                this.removeCheck = removeCheck;
            }
        }
    }
}
