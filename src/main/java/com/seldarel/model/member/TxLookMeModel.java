/*
 * One page of "who looked at me" (/live/member/lookMe), as TxMineLookMeAdapter shows it: the
 * visitor's profile, how many times they looked and when they last did. The adapter blurs most
 * of it for a non-VIP user.
 */
package com.seldarel.model.member;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Holds the response for one page of visitors; d carries the rows plus the overall visitor count.
 */
public class TxLookMeModel extends BaseResponseModel {

    /**
     * Is null until set or filled from the response, so callers check getD before use.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Has no default, so getList returns null when the page carries no list, and the adapter
         * needs an empty list in its place.
         */
        private List<ListBean> list;
        /** How many people looked at me in all. */
        private String look_number;

        public List<ListBean> getList() {
            return list;
        }

        public String getLook_number() {
            return look_number;
        }

        /**
         * Is a plain bean, not Parcelable, so a row can't go into a Bundle as it is; every value,
         * including distance and the look count, is text for the caller to format.
         */
        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_avatar_frame;
            private String user_nickname;
            private String user_gender;
            private String user_birth;
            private String user_city;
            private String user_profession;
            private String user_emotional_state;
            private String user_member_flg;
            private String user_real_certification_flg;
            private String user_rich_level;
            private String user_voice_intro;
            private String user_voice_intro_duration;//秒
            private String distance;
            /**
             * Is this one visitor's count, kept as text; the overall total is look_number on
             * DBean.
             */
            private String user_member_look_number;
            /**
             * Arrives as text and is shown as sent; this class does no date parsing.
             */
            private String last_visit_time;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_city() {
                return user_city;
            }

            public String getUser_profession() {
                return user_profession;
            }

            public String getUser_emotional_state() {
                return user_emotional_state;
            }

            public String getUser_member_flg() {
                return user_member_flg;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public String getUser_voice_intro() {
                return user_voice_intro;
            }

            public String getUser_voice_intro_duration() {
                return user_voice_intro_duration;
            }

            public String getDistance() {
                return distance;
            }

            public String getUser_member_look_number() {
                return user_member_look_number;
            }

            public String getLast_visit_time() {
                return last_visit_time;
            }
        }
    }
}
