/*
 * A family group chat's tourist settings: whether tourists may join (family_tourists_flg Y/N) and
 * the lowest level allowed to speak ("0" for any level).
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

public class TxFamilyChatMessageModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private String family_tourists_flg;
        private String family_tourists_speak_level;

        public String getFamily_tourists_flg() {
            return family_tourists_flg;
        }

        public void setFamily_tourists_flg(String family_tourists_flg) {
            this.family_tourists_flg = family_tourists_flg;
        }

        public String getFamily_tourists_speak_level() {
            return family_tourists_speak_level;
        }

        public void setFamily_tourists_speak_level(String family_tourists_speak_level) {
            this.family_tourists_speak_level = family_tourists_speak_level;
        }
    }
}
