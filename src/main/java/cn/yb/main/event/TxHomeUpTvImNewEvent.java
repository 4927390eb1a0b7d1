/*
 * The tv_new_msg_notify_Signal IM message: one broadcast for the home "TV" banner. type picks the
 * text (group/public red envelopes, private/public/group gifts, air drop, rich/charm upgrade,
 * turntable, member, video_voice_call); each recipient in toUser gives one banner item, shown for
 * expiration_time seconds. data is posted on EventBus for TxHomeFragment.
 */
package cn.yb.main.event;

import java.util.List;

/**
 * data has no setter, so it is null unless the message body is parsed into it reflectively;
 * readers must check it before use.
 */
public class TxHomeUpTvImNewEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * type decides which of the nested objects below the banner text reads from.
         */
        private String type;
        /**
         * A long primitive, so a missing value reads as 0 rather than null.
         */
        private long expiration_time;
        private String lock_screen;
        private String animation_flg;
        private String level;
        /**
         * The sender uses the same ToUser shape as the recipients, so it can carry show_tv_up too.
         */
        private ToUser fromUser;
        /**
         * May be null or empty; with three entries the home banner gets three items.
         */
        private List<ToUser> toUser;
        /**
         * None of the nested objects is initialised, so each is null unless the message carries
         * it; check the one that matches type.
         */
        private FamilyBean family;
        private EnvelopesBean envelopes;
        private AirDropBean air_drop;
        private GiftBean gift;
        private NotifyBean notify;
        private PublicsBean publics;

        public String getType() {
            return type;
        }

        public long getExpiration_time() {
            return expiration_time;
        }

        /** Same value as getExpiration_time. */
        public long getExpirationTime() {
            return expiration_time;
        }

        public String getLock_screen() {
            return lock_screen;
        }

        public String getAnimation_flg() {
            return animation_flg;
        }

        public String getLevel() {
            return level;
        }

        public ToUser getFromUser() {
            return fromUser;
        }

        public List<ToUser> getToUser() {
            return toUser;
        }

        public FamilyBean getFamily() {
            return family;
        }

        public EnvelopesBean getEnvelopes() {
            return envelopes;
        }

        public AirDropBean getAir_drop() {
            return air_drop;
        }

        public GiftBean getGift() {
            return gift;
        }

        public NotifyBean getNotify() {
            return notify;
        }

        public PublicsBean getPublics() {
            return publics;
        }

        /** A sender or recipient; show_tv_up "Y" makes the name tappable. */
        public static class ToUser {

            /**
             * Every field is kept as text, so show_tv_up is compared as the string "Y", not as a
             * boolean.
             */
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String show_tv_up;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getShow_tv_up() {
                return show_tv_up;
            }
        }

        public static class FamilyBean {

            private String family_name;

            public String getFamily_name() {
                return family_name;
            }
        }

        public static class EnvelopesBean {

            /**
             * The amount stays a String; it must be parsed before any arithmetic, and it can be
             * null or non-numeric.
             */
            private String red_envelopes_coin;

            public String getRed_envelopes_coin() {
                return red_envelopes_coin;
            }
        }

        public static class AirDropBean {

            /**
             * Name of the air-drop gift, used as display text.
             */
            private String gift_air_drop_name;

            public String getGift_air_drop_name() {
                return gift_air_drop_name;
            }
        }

        public static class GiftBean {

            /**
             * Text of the gift as sent, shown in the banner as it is.
             */
            private String giftShow;

            public String getGiftShow() {
                return giftShow;
            }
        }

        /** Turntable draw: the number of draws and the prizes as a JSON array text. */
        public static class NotifyBean {

            /**
             * The draw count is text, not an int, and may be null.
             */
            private String user_turntable_broadcast_number;
            private String user_turntable_broadcast_detail;

            public String getUser_turntable_broadcast_number() {
                return user_turntable_broadcast_number;
            }

            /**
             * This is the only setter in the event, so code can replace the draw count after
             * parsing; every other value is read-only.
             */
            public void setUser_turntable_broadcast_number(String user_turntable_broadcast_number) {
                this.user_turntable_broadcast_number = user_turntable_broadcast_number;
            }

            public String getUser_turntable_broadcast_detail() {
                return user_turntable_broadcast_detail;
            }
        }

        public static class PublicsBean {

            /**
             * Room id and group of the public room are kept together, so code that opens the room
             * has both.
             */
            private String public_room_id;
            private String public_room_group;

            public String getPublic_room_id() {
                return public_room_id;
            }

            public String getPublic_room_group() {
                return public_room_group;
            }
        }
    }
}
