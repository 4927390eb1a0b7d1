/*
 * Answer of the match waiting request: the price per minute shown while matching, how many users
 * are matching, the caller's free speed-call count ("0" or empty for none), how long to wait in
 * seconds, the pictures turned while waiting (carousel) and the avatar URLs stacked on the home
 * match entry (matchlist).
 */
package com.seldarel.model.call;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxMatchRabWaitModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String coin;
        private int user_count;
        private String user_free_speed_call_number;
        private long matching_waiting_time;//秒
        private List<CarouselBean> carousel;
        private List<String> matchlist;

        public String getCoin() {
            return coin;
        }

        public int getUser_count() {
            return user_count;
        }

        public String getUser_free_speed_call_number() {
            return user_free_speed_call_number;
        }

        public long getMatching_waiting_time() {
            return matching_waiting_time;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<String> getMatchlist() {
            return matchlist;
        }

        public static class CarouselBean {

            private String carousel_url;

            public CarouselBean() {
            }

            /**
             * Used for the fallback pages when the backend sends no carousel.
             */
            public CarouselBean(String carousel_url) {
                this.carousel_url = carousel_url;
            }

            public String getCarousel_url() {
                return carousel_url;
            }
        }
    }
}
