/*
 * Answer of the call start, answer and check requests of the video and voice call screens. For a
 * start or answer, info (absent when the backend has nothing to charge) says whether minutes are
 * deducted, whether the payer's balance is enough and who pays. For the check, call is "Y" while
 * the call is still running and duration is its length in seconds so far, as text.
 */
package com.seldarel.model.call;

import com.seldarel.model.BaseResponseModel;

public class TxCallStartVideoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private InfoBean info;
        private String call;//Y: 通话中
        private String duration;//秒

        public InfoBean getInfo() {
            return info;
        }

        public String getCall() {
            return call;
        }

        public String getDuration() {
            return duration;
        }

        public static class InfoBean {

            private String deduction;//Y: 需要扣费
            private String adequate;//Y: 余额充足
            private String pay_user_id;

            public String getDeduction() {
                return deduction;
            }

            public String getAdequate() {
                return adequate;
            }

            public String getPay_user_id() {
                return pay_user_id;
            }
        }
    }
}
