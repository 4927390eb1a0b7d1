/*
 * Answer of a family join request. family_status "Y" means joined at once, "N" means the
 * application was sent; family_name is shown in the toast.
 */
package com.seldarel.model;

public class TxFamilyJoinModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String family_status;
        private String family_name;

        public String getFamily_status() {
            return family_status;
        }

        public String getFamily_name() {
            return family_name;
        }
    }
}
