/*
 * The family recruiting broadcasts ("homing station"), as TxHomingBroadcastAdapter shows them: the
 * family's avatar, the text and when it was posted (unix seconds as text).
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

        public static class HomingBroadcast {

            private String family_hiring_station_family_avatar;
            private String family_hiring_station_content;
            private String family_hiring_station_create_time;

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
