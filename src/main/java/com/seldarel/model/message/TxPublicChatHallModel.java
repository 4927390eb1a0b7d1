/*
 * Answer of /live/publicchat/RoomList: the public chat halls. The home page opens the first one
 * by its IM group and room id.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxPublicChatHallModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String public_room_group;
            private String public_room_id;

            public String getPublic_room_group() {
                return public_room_group;
            }

            public String getPublic_room_id() {
                return public_room_id;
            }
        }
    }
}
