/*
 * The plaza header (/live/family/familyInfo): the user's own family card (an empty or "0"
 * family_id means no family) and the platform contact shown by the contact icon.
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxFamilyPlazaDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        /**
         * There is no haveFamilyId-style helper here, so callers must test both the empty string
         * and "0" themselves, as TxFamilySingleModel.haveFamilyId does.
         */
        private String family_id;
        private String family_name;
        private String family_avatar;
        private String family_remark;
        private String family_prestige;
        private String family_patriarch_name;
        /**
         * The patriarch's id and name come as flat strings here, not as a nested bean as in
         * TxFamilyDetailModel.
         */
        private String family_patriarch_user_id;
        private List<FamilyUserBean> family_user;
        private FamilyInfoBean family_info;

        public String getFamily_id() {
            return family_id;
        }

        public String getFamily_name() {
            return family_name;
        }

        public String getFamily_avatar() {
            return family_avatar;
        }

        public String getFamily_remark() {
            return family_remark;
        }

        public String getFamily_prestige() {
            return family_prestige;
        }

        public String getFamily_patriarch_name() {
            return family_patriarch_name;
        }

        public String getFamily_patriarch_user_id() {
            return family_patriarch_user_id;
        }

        public List<FamilyUserBean> getFamily_user() {
            return family_user;
        }

        public FamilyInfoBean getFamily_info() {
            return family_info;
        }

        /**
         * Same fields as TxFamilyDetailModel.DBean.FamilyUserBean but a separate class, so rows
         * from one model cannot be handed to code that takes the other without copying.
         */
        public static class FamilyUserBean {
            private String family_user_id;
            private String family_user_user_avatar;
            private String family_user_user_nickname;
            private String family_user_role;

            public String getFamily_user_id() {
                return family_user_id;
            }

            public String getFamily_user_user_avatar() {
                return family_user_user_avatar;
            }

            public String getFamily_user_user_nickname() {
                return family_user_user_nickname;
            }

            public String getFamily_user_role() {
                return family_user_role;
            }
        }

        /**
         * Holds the two contact config strings, read as sent with no parsing here.
         */
        public static class FamilyInfoBean {
            private String wx_config;
            private String qq_config;

            public String getWx_config() {
                return wx_config;
            }

            public String getQq_config() {
                return qq_config;
            }
        }
    }
}
