/*
 * The family recommended once to a user without one (/live/family/recommendedFamily).
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

public class TxFamilyRecommendModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        /**
         * Four read-only strings: the same family fields as a plaza list row, without grade,
         * prestige or head counts.
         */
        private String family_id;
        private String family_name;
        private String family_avatar;
        private String family_remark;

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
    }
}
