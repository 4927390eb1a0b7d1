/*
 * Registration free-chat gift bag (/user/profile/memberGiftBag, tag UserRegisterGift). The main
 * screen counts residueTime seconds down while open_member_gift_bag is "Y"; free_member_duration
 * is the free VIP time the bag gives, as text.
 */
package cn.yb.main.model;

import com.seldarel.model.BaseResponseModel;

public class TxRegisterGiftModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {

        private String open_member_gift_bag;
        private long residueTime;
        private String free_member_duration;

        public String getOpen_member_gift_bag() {
            return open_member_gift_bag;
        }

        public long getResidueTime() {
            return residueTime;
        }

        public String getFree_member_duration() {
            return free_member_duration;
        }
    }
}
