/*
 * Invite data answer. Only the ranking row is read in the tree (TxInviteRankAdapter): a user's
 * avatar, nickname and login-forbidden flag; a banned user ("Y") is shown with the default head.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

public class TxInviteDataModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        public static class InviteRankingBean {

            private String user_avatar;
            private String user_nickname;
            private String user_login_forbid_flg;//Y: 已封号

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_login_forbid_flg() {
                return user_login_forbid_flg;
            }
        }
    }
}
