/*
 * Answer of /user/profile/addUserPhotoWall: d.data lists the stored photos (url and photo wall
 * id). SortBean is not parsed: the album screen sends a list of them as JSON (photo_wall_data) to
 * save the new order.
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxUserAddAlbumModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String img;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }
        }

        public static class SortBean {

            /** 1-based position. */
            private int sort;
            private String photo_wall_id;

            public SortBean(int sort, String photo_wall_id) {
                this.sort = sort;
                this.photo_wall_id = photo_wall_id;
            }
        }
    }
}
