/*
 * The quick greetings a user can send with one tap in a private chat (ChatUserFragment).
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

public class TxMessageQuickModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        public static class ListBean {

            private String say_hi_content;

            public String getSay_hi_content() {
                return say_hi_content;
            }
        }
    }
}
