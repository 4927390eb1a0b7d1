/*
 * My prices and availability switches (tag SettingChargeData). Prices are text: empty or "0" means
 * free, "-1" means smart pricing. Switch values are "Y"/"N" and are updated locally after a
 * successful change.
 */
package com.seldarel.model.setting;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Only the three availability switches have setters. Every price and the hint list keep the values
 * from the response until a new DBean is set through setD.
 */
public class TxSettingChargeModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The switches can be changed locally through their setters. A setter only assigns the
         * field and sends nothing to the server.
         */
        private String user_open_voice;
        private String user_open_video;
        private String user_appointment_open;
        /** Hint lines shown joined by newlines above the prices. */
        private List<String> hint;
        /**
         * Prices stay text so that "-1" and an empty value survive unchanged. Integer.parseInt on
         * an empty price throws NumberFormatException, so any arithmetic has to handle "" and "-1"
         * before parsing.
         */
        private String user_message_price;
        private String user_video_price;
        private String user_voice_price;
        private String user_appointment_price;
        /**
         * Kept apart from user_appointment_price and has no setter, so local edits never touch it.
         */
        private String open_appointment_price;
        private String user_settled;

        public String getUser_open_voice() {
            return user_open_voice;
        }

        public void setUser_open_voice(String user_open_voice) {
            this.user_open_voice = user_open_voice;
        }

        public String getUser_open_video() {
            return user_open_video;
        }

        public void setUser_open_video(String user_open_video) {
            this.user_open_video = user_open_video;
        }

        public String getUser_appointment_open() {
            return user_appointment_open;
        }

        public void setUser_appointment_open(String user_appointment_open) {
            this.user_appointment_open = user_appointment_open;
        }

        /**
         * Returns the list as held. It is null when the key is absent, so joining it needs a null
         * check first.
         */
        public List<String> getHint() {
            return hint;
        }

        public String getUser_message_price() {
            return user_message_price;
        }

        public String getUser_video_price() {
            return user_video_price;
        }

        public String getUser_voice_price() {
            return user_voice_price;
        }

        public String getUser_appointment_price() {
            return user_appointment_price;
        }

        public String getOpen_appointment_price() {
            return open_appointment_price;
        }

        public String getUser_settled() {
            return user_settled;
        }
    }
}
