/*
 * A page of families: a plaza list (/live/family/prestigeList, recommended or ranked by prestige)
 * or a search result (/live/family/search).
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxFamilyListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ListBean> list;

        /**
         * May be null; TxFamilyListFragment puts an empty list in its place before setting or
         * adding rows.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * One family row, shared by the plaza tabs and search results, so a field added here shows
         * up in both.
         */
        public static class ListBean {
            /**
             * The id a tapped row passes to TxFamilyDetailActivity in TxFamilyListFragment.
             */
            private String family_id;
            private String family_number;
            private String family_name;
            private String family_avatar;
            private String family_remark;
            private String family_grade;
            /**
             * A String here, while TxFamilyDetailModel keeps weekly and total prestige as ints;
             * parse or format to match.
             */
            private String family_prestige;
            private String family_people_number;
            private String family_max_people_number;

            public String getFamily_id() {
                return family_id;
            }

            public String getFamily_number() {
                return family_number;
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

            public String getFamily_grade() {
                return family_grade;
            }

            public String getFamily_prestige() {
                return family_prestige;
            }

            public String getFamily_people_number() {
                return family_people_number;
            }

            public String getFamily_max_people_number() {
                return family_max_people_number;
            }
        }
    }
}
