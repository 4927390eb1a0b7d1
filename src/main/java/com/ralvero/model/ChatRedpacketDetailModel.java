/*
 * Details of one red packet (/live/Envelopes/RedEnvelopesDetails): the sender and what the
 * current user got (personal), the packet's totals (red_envelopes) and who claimed how much
 * (list; receive_luck_king "Y" marks the biggest share).
 */
package com.ralvero.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Response shape for one packet's details. getD gives a DBean with three parts: personal for the
 * viewer, red_envelopes for the packet's status and totals, and list for the claim rows. Every
 * value is a string as received; nothing here parses, checks or fills defaults, so a field absent
 * from the response stays null.
 */
public class ChatRedpacketDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private PersonalBean personal;
        private RedEnvelopesBean red_envelopes;
        /**
         * Null when the response carries no list, so callers must check before iterating.
         */
        private List<ListBean> list;

        public PersonalBean getPersonal() {
            return personal;
        }

        public RedEnvelopesBean getRed_envelopes() {
            return red_envelopes;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class PersonalBean {
            private String user_avatar;
            private String user_nickname;
            /**
             * Text of the viewer's amount; null when the field is absent.
             */
            private String receive_coin;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getReceive_coin() {
                return receive_coin;
            }
        }

        public static class RedEnvelopesBean {
            /**
             * "Y" when the packet is finished or expired; red_envelopes_msg then says so.
             */
            private String red_envelopes_status;
            /**
             * Only a message string; deciding when to show it is left to callers.
             */
            private String red_envelopes_msg;
            /**
             * The two counts and the two coin fields are all strings. Showing progress such as 3
             * of 5 claimed means parsing both red_envelopes_receive_number and
             * red_envelopes_number first.
             */
            private String red_envelopes_number;
            private String red_envelopes_receive_number;
            private String red_envelopes_coin;
            private String red_envelopes_receive_coin;

            public String getRed_envelopes_status() {
                return red_envelopes_status;
            }

            public String getRed_envelopes_msg() {
                return red_envelopes_msg;
            }

            public String getRed_envelopes_number() {
                return red_envelopes_number;
            }

            public String getRed_envelopes_receive_number() {
                return red_envelopes_receive_number;
            }

            public String getRed_envelopes_coin() {
                return red_envelopes_coin;
            }

            public String getRed_envelopes_receive_coin() {
                return red_envelopes_receive_coin;
            }
        }

        public static class ListBean {
            /**
             * Has the same first three fields as PersonalBean but is a separate class, so each is
             * read from its own object in the response.
             */
            private String user_avatar;
            private String user_nickname;
            private String receive_coin;
            /**
             * A string flag kept per row; the list is not sorted or filtered by it here.
             */
            private String receive_luck_king;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getReceive_coin() {
                return receive_coin;
            }

            public String getReceive_luck_king() {
                return receive_luck_king;
            }
        }
    }
}
