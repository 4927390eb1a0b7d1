/*
 * Decoration categories (/live/ornament/index): keyword avatar_frame, bubble, apply_effects
 * (entrance effect), profile_effects (home page effect) or honor, with a display name and id;
 * banner holds the mall's banner pictures.
 */
package com.mall.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxMallCateModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ListBean> list;
        private List<BannerBean> banner;

        public List<ListBean> getList() {
            return list;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public static class ListBean {
            private String ornament_category_id;
            private String ornament_category_keyword;
            private String ornament_category_name;

            public String getOrnament_category_id() {
                return ornament_category_id;
            }

            public String getOrnament_category_keyword() {
                return ornament_category_keyword;
            }

            public String getOrnament_category_name() {
                return ornament_category_name;
            }
        }

        public static class BannerBean {
            private String banner_img;

            public String getBanner_img() {
                return banner_img;
            }
        }
    }
}
