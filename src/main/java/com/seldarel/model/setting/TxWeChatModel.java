/*
 * Answer of /user/we_chat/index: the WeChat id the user has filled in (empty when none), edited
 * by TxEditWxActivity.
 */
package com.seldarel.model.setting;

import com.seldarel.model.BaseResponseModel;

public class TxWeChatModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String we_chat;

        public String getWe_chat() {
            return we_chat;
        }
    }
}
