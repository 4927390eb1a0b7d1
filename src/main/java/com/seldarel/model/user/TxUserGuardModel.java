/*
 * A page of my guardians (or the users I guard) with the guardian state for the rules hint.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxUserGuardModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        private String guardian_state;

        public List<ListBean> getList() {
            return list;
        }

        public String getGuardian_state() {
            return guardian_state;
        }

        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_avatar_frame;
            private String user_nickname;
            /** Guard value between the two users. */
            private String guard_value;
            /** "Y" when this user is the guardian angel. */
            private String guardian_flg;

            public String getUser_id() {
                return user_id;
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

            public String getGuard_value() {
                return guard_value;
            }

            public String getGuardian_flg() {
                return guardian_flg;
            }
        }
    }
}
