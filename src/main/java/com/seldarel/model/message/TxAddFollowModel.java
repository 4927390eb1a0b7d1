/*
 * Answer of a follow or unfollow. d is also posted on EventBus as it is, so the friend lists, the
 * post detail and the video detail pages update: follow is "Y" after a follow, to_user_info is the
 * user concerned (in the shape of a friend list row, so it can be inserted into one) and the three
 * totals are the signed-in user's new friend, follow and fan counts.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

public class TxAddFollowModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String follow;//Y: 已关注
        private TxFriendListModel.DBean.ListBean to_user_info;
        private String user_friend_total;
        private String user_follow_total;
        private String user_fans_total;

        public String getFollow() {
            return follow;
        }

        public TxFriendListModel.DBean.ListBean getTo_user_info() {
            return to_user_info;
        }

        public String getUser_friend_total() {
            return user_friend_total;
        }

        public String getUser_follow_total() {
            return user_follow_total;
        }

        public String getUser_fans_total() {
            return user_fans_total;
        }
    }
}
