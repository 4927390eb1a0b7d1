/*
 * Answer of a recharge order (/user/recharge/zfb|wx, /user/activity/zfb|wx, /live/member/zfb|wx).
 * For Alipay, d.data is the order string for PayTask ("APP" mode) or the H5 pay page URL. For
 * WeChat, "APP" mode reads the signed PayReq fields (appid, partnerid, prepayid, package,
 * noncestr, timestamp, sign); web mode loads code_url with rule_url as the Referer.
 */
package com.lanbefen.model;

import com.google.gson.annotations.SerializedName;
import com.seldarel.model.BaseResponseModel;

public class TxRechargeMsgModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String data;
        private String code_url;
        private String rule_url;
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getData() {
            return data;
        }

        public String getCode_url() {
            return code_url;
        }

        public String getRule_url() {
            return rule_url;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
