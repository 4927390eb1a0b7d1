/*
 * Shared model for small answers whose d carries a few flat values: edit check status, report
 * status, register reward popup, balances after a spend, the match enter id. Each endpoint fills
 * only the keys it needs; the rest stay null.
 */
package com.seldarel.model.sign;

import android.text.Editable;

import com.seldarel.model.BaseResponseModel;

public class TxSingleStringModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String status;
        private String user_report_status;
        private String short_posts_report_status;
        private String show_popup_user_flg;
        private String get_coin;
        private String get_dot;
        private String user_coin;
        private String user_dot;
        private String enter_id;
        /** The text typed by the user, attached locally so the listener can send it after the check. */
        private transient Editable mEditable;

        public String getStatus() {
            return status;
        }

        public String getUser_report_status() {
            return user_report_status;
        }

        public String getShort_posts_report_status() {
            return short_posts_report_status;
        }

        public String getShow_popup_user_flg() {
            return show_popup_user_flg;
        }

        public String getGet_coin() {
            return get_coin;
        }

        public String getGet_dot() {
            return get_dot;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public String getUser_dot() {
            return user_dot;
        }

        public String getEnter_id() {
            return enter_id;
        }

        public Editable getmEditable() {
            return mEditable;
        }

        public void setmEditable(Editable mEditable) {
            this.mEditable = mEditable;
        }
    }
}
