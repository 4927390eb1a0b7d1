/*
 * A page of a family's notices (/live/family/getGroupAfficheList), newest first.
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxFamilyNoticeModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One notice with its author's avatar and nickname; all four fields are read-only strings.
         */
        public static class ListBean {
            private String user_avatar;
            private String user_nickname;
            private String family_affiche_content;
            /**
             * A string; nothing here parses or sorts it, so the list keeps the order received.
             */
            private String family_affiche_create_time;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getFamily_affiche_content() {
                return family_affiche_content;
            }

            public String getFamily_affiche_create_time() {
                return family_affiche_create_time;
            }
        }
    }
}
