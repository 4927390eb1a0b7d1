/*
 * A page of ornaments (/live/ornament/list on sale, /live/ornament/ownList owned). Each has its
 * category keyword, name, static picture and animated resource (SVGA for effects, picture for
 * frames and honors), price in coins for a number of days, and for owned ones whether it is
 * still held (buy "Y"), its remaining time (show_time) and whether it is worn (have_use).
 * bubble ornaments carry their decoration JSON (ornament_bubble_gift). check is the page's own
 * selection mark.
 */
package com.mall.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxMallListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String ornament_id;
            private String ornament_category;
            private String ornament_name;
            private String ornament_static_img;
            private String ornament_dynamic_img;
            private String ornament_bubble_gift;
            private String ornament_sale_coin;
            private String ornament_effective_day;
            private String show_time;
            private String buy;
            private boolean have_use;
            private transient boolean check;

            public String getOrnament_id() {
                return ornament_id;
            }

            public String getOrnament_category() {
                return ornament_category;
            }

            public String getOrnament_name() {
                return ornament_name;
            }

            public String getOrnament_static_img() {
                return ornament_static_img;
            }

            public String getOrnament_dynamic_img() {
                return ornament_dynamic_img;
            }

            public String getOrnament_bubble_gift() {
                return ornament_bubble_gift;
            }

            public String getOrnament_sale_coin() {
                return ornament_sale_coin;
            }

            public String getOrnament_effective_day() {
                return ornament_effective_day;
            }

            public String getShow_time() {
                return show_time;
            }

            public String getBuy() {
                return buy;
            }

            public boolean isHave_use() {
                return have_use;
            }

            public void setHave_use(boolean have_use) {
                this.have_use = have_use;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
