/*
 * Answer of /user/we_chat/check for viewing someone's WeChat: current_status 1 = intimacy too low,
 * 2 = the number can't be shown yet, 3 = number is the WeChat id. The levels are intimacy levels.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

public class TxLookWeChatModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private int current_status;
        private int current_level;
        private int invite_intimacy_level_limit;
        private int unlock_intimacy_level_limit;
        private String number;

        public int getCurrent_status() {
            return current_status;
        }

        public int getCurrent_level() {
            return current_level;
        }

        public int getInvite_intimacy_level_limit() {
            return invite_intimacy_level_limit;
        }

        public int getUnlock_intimacy_level_limit() {
            return unlock_intimacy_level_limit;
        }

        public String getNumber() {
            return number;
        }
    }
}
