/*
 * The small answers of single family actions: the new family_id of a create, the hint of a
 * sign-in, and the inactive-member count (dayNum, number, message) before a clear.
 */
package com.eldevan.library.entity.model;

import android.text.TextUtils;

import com.seldarel.model.BaseResponseModel;

public class TxFamilySingleModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String family_id;
        private String sign_success_hint;
        private int dayNum;
        private String number;
        private String message;

        public String getFamily_id() {
            return family_id;
        }

        /**
         * True when the answer names a real family, i.e. an id that is neither empty nor "0".
         */
        public boolean haveFamilyId() {
            return !TextUtils.isEmpty(family_id) && !"0".equals(family_id);
        }

        public String getSign_success_hint() {
            return sign_success_hint;
        }

        public int getDayNum() {
            return dayNum;
        }

        public String getNumber() {
            return number;
        }

        public String getMessage() {
            return message;
        }
    }
}
