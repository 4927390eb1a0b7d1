/*
 * Banner (carousel) answer for a page. Each CarouselBean is one page: the image url, and the
 * target type/info, id and share flag handed on when the page is tapped (the tapped bean itself is
 * posted on EventBus).
 */
package com.seldarel.model;

import java.util.List;

public class TxBannerModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private List<CarouselBean> carousel;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public static class CarouselBean {
            private String carousel_id;
            private String carousel_url;
            private String carousel_target_type;
            private String carousel_target_info;
            private String share_flg;

            public String getCarousel_id() {
                return carousel_id;
            }

            public String getCarousel_url() {
                return carousel_url;
            }

            public String getCarousel_target_type() {
                return carousel_target_type;
            }

            public String getCarousel_target_info() {
                return carousel_target_info;
            }

            public String getShare_flg() {
                return share_flg;
            }
        }
    }
}
