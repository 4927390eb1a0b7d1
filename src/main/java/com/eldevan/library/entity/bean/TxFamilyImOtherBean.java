/*
 * A family system message from IM (type "family", "family_grade_upgrade" or a coffers type); its
 * data.type names the event, e.g. family_kick_out or family_dissolution.
 */
package com.eldevan.library.entity.bean;

public class TxFamilyImOtherBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
