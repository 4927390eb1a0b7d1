/*
 * The family recruiting broadcasts ("homing station"), as TxHomingBroadcastAdapter shows them: the
 * family (id, name, avatar), the text and when it was posted (unix seconds as text); d.list is a
 * page of /live/family/hiringStationList.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

public class TxFamilyHomingBroadcastModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private java.util.List<HomingBroadcast> list;

        public java.util.List<HomingBroadcast> getList() {
            return list;
        }

        public static class HomingBroadcast {

            private String family_hiring_station_family_id;
            private String family_hiring_station_family_name;
            private String family_hiring_station_family_avatar;
            private String family_hiring_station_content;
            private String family_hiring_station_create_time;

            public String getFamily_hiring_station_family_id() {
                return family_hiring_station_family_id;
            }

            public String getFamily_hiring_station_family_name() {
                return family_hiring_station_family_name;
            }

            public String getFamily_hiring_station_family_avatar() {
                return family_hiring_station_family_avatar;
            }

            public String getFamily_hiring_station_content() {
                return family_hiring_station_content;
            }

            public String getFamily_hiring_station_create_time() {
                return family_hiring_station_create_time;
            }
        }
    }
}
