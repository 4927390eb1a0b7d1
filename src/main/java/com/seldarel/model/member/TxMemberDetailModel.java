/*
 * The "my VIP" page (TxMineMemberActivity): the privileges it lists and the user's VIP state
 * (user_member_flg and the expiry time shown with it).
 */
package com.seldarel.model.member;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxMemberDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<TxMemberBuyListModel.DBean.ExplainBean> privilege_list;
        private UserMemberBean user_member;

        public List<TxMemberBuyListModel.DBean.ExplainBean> getPrivilege_list() {
            return privilege_list;
        }

        public UserMemberBean getUser_member() {
            return user_member;
        }

        public static class UserMemberBean {

            private String user_member_flg;//Y: 会员, R: 已过期, N: 未开通
            private String user_member_expire_time;

            public String getUser_member_flg() {
                return user_member_flg;
            }

            public String getUser_member_expire_time() {
                return user_member_expire_time;
            }
        }
    }
}
