/*
 * Holds configuration values returned in a response. The outer model wraps a single DBean payload
 * under d, and DBean in turn nests a VersionBean. Every class is a plain mutable holder: setters
 * fill its fields and getters read them back unchanged. Nothing is validated or converted. A field
 * that was never set reads as null, 0 or 0.0 depending on its type, so callers must handle each of
 * those cases themselves.
 */
package com.seldarel.model;

import java.util.List;
import java.util.Map;

public class TxConfigModel extends BaseResponseModel{

    /**
     * Stays null until setD is called, so callers must check it before reading any setting.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Static, so it can be created without an outer TxConfigModel instance. The explicit empty
     * constructor keeps a no-argument constructor available alongside any added later.
     */
    public static class DBean {

        public DBean() {
        }

        /**
         * Most switches here are Strings rather than booleans. Callers compare their text and must
         * treat null as a case separate from every real value.
         */
        private String family_show_ranklist;
        /**
         * Primitive numeric fields default to 0 when never set, so an absent value cannot be told
         * apart from a real zero.
         */
        private int dynamic_popup_time;
        /**
         * Null unless set. Callers reaching into its fields must check it first.
         */
        private VersionBean version;
        private String coin_name;
        private String dot_name;
        private String is_examine_flg;
        private String online_notice;
        private String open_agent_info_audit;
        private String wechat_open;
        private int male_default_view;
        /**
         * The three tab maps and the two lists are stored and returned as the very same
         * references, with no copying. A caller that edits a returned map or list therefore
         * changes this object's state for every later reader.
         */
        private Map<String, String> shortposts_tabs;
        private String wechat_see_risk_description_popup;
        private Map<String, String> homepage_tabs;
        private List<String> wechat_see_risk_description;
        private String show_guardian;
        private String show_grade;
        private String homepage_show_redpacket;
        private Map<String, String> family_tabs;
        private String show_who_look_me;
        private String show_charge_set;
        private String male_default_avatar;
        private String mine_open_vip_hint_price;
        private String show_private_setting_rank;
        private String show_bind_invite_code_hint;
        private String show_boy_accost;
        private String female_default_avatar;
        private String homepage_show_ranklist;
        private String homepage_show_tv;
        private String show_family_free_chat;
        private String show_open_location_permission;
        private String homepage_show_style;
        /**
         * The only double setting, while the other numbers are int. A whole value such as 3 is
         * held as 3.0, and an unset one reads 0.0.
         */
        private double wechat_unlock_intimacy_limit;
        private List<String> avatar_list;
        private int female_default_view;
        private String show_custom_greeting;

        /**
         * Like every accessor here, the getter returns the stored value as is and the setter
         * overwrites it without checks, so the last setter call wins.
         */
        public String getFamily_show_ranklist() {
            return family_show_ranklist;
        }

        public void setFamily_show_ranklist(String family_show_ranklist) {
            this.family_show_ranklist = family_show_ranklist;
        }

        public int getDynamic_popup_time() {
            return dynamic_popup_time;
        }

        public void setDynamic_popup_time(int dynamic_popup_time) {
            this.dynamic_popup_time = dynamic_popup_time;
        }

        /**
         * Returns the nested object itself, so setting fields on the result updates this DBean's
         * version data directly.
         */
        public VersionBean getVersion() {
            return version;
        }

        /**
         * Replaces the whole nested object. Passing null drops all version values at once.
         */
        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public void setCoin_name(String coin_name) {
            this.coin_name = coin_name;
        }

        public String getDot_name() {
            return dot_name;
        }

        public void setDot_name(String dot_name) {
            this.dot_name = dot_name;
        }

        /**
         * Returned as raw text with no parsing, like the other String switches, so its meaning
         * rests entirely on how callers compare it.
         */
        public String getIs_examine_flg() {
            return is_examine_flg;
        }

        public void setIs_examine_flg(String is_examine_flg) {
            this.is_examine_flg = is_examine_flg;
        }

        public String getOnline_notice() {
            return online_notice;
        }

        public void setOnline_notice(String online_notice) {
            this.online_notice = online_notice;
        }

        public String getOpen_agent_info_audit() {
            return open_agent_info_audit;
        }

        public void setOpen_agent_info_audit(String open_agent_info_audit) {
            this.open_agent_info_audit = open_agent_info_audit;
        }

        public String getWechat_open() {
            return wechat_open;
        }

        public void setWechat_open(String wechat_open) {
            this.wechat_open = wechat_open;
        }

        public int getMale_default_view() {
            return male_default_view;
        }

        public void setMale_default_view(int male_default_view) {
            this.male_default_view = male_default_view;
        }

        /**
         * Returns the live map. Adding or removing entries through it alters what every later
         * caller of this getter sees.
         */
        public Map<String, String> getShortposts_tabs() {
            return shortposts_tabs;
        }

        /**
         * Keeps the caller's map reference. Later changes the caller makes to that map show up
         * here without another setter call.
         */
        public void setShortposts_tabs(Map<String, String> shortposts_tabs) {
            this.shortposts_tabs = shortposts_tabs;
        }

        public String getWechat_see_risk_description_popup() {
            return wechat_see_risk_description_popup;
        }

        public void setWechat_see_risk_description_popup(String wechat_see_risk_description_popup) {
            this.wechat_see_risk_description_popup = wechat_see_risk_description_popup;
        }

        public Map<String, String> getHomepage_tabs() {
            return homepage_tabs;
        }

        public void setHomepage_tabs(Map<String, String> homepage_tabs) {
            this.homepage_tabs = homepage_tabs;
        }

        /**
         * Returns the live list, so sorting or clearing it in a caller changes the stored order
         * and contents.
         */
        public List<String> getWechat_see_risk_description() {
            return wechat_see_risk_description;
        }

        /**
         * Stores the given list as is. Null is accepted and read back as null.
         */
        public void setWechat_see_risk_description(List<String> wechat_see_risk_description) {
            this.wechat_see_risk_description = wechat_see_risk_description;
        }

        public String getShow_guardian() {
            return show_guardian;
        }

        public void setShow_guardian(String show_guardian) {
            this.show_guardian = show_guardian;
        }

        public String getShow_grade() {
            return show_grade;
        }

        public void setShow_grade(String show_grade) {
            this.show_grade = show_grade;
        }

        public String getHomepage_show_redpacket() {
            return homepage_show_redpacket;
        }

        public void setHomepage_show_redpacket(String homepage_show_redpacket) {
            this.homepage_show_redpacket = homepage_show_redpacket;
        }

        public Map<String, String> getFamily_tabs() {
            return family_tabs;
        }

        public void setFamily_tabs(Map<String, String> family_tabs) {
            this.family_tabs = family_tabs;
        }

        public String getShow_who_look_me() {
            return show_who_look_me;
        }

        public void setShow_who_look_me(String show_who_look_me) {
            this.show_who_look_me = show_who_look_me;
        }

        public String getShow_charge_set() {
            return show_charge_set;
        }

        public void setShow_charge_set(String show_charge_set) {
            this.show_charge_set = show_charge_set;
        }

        public String getMale_default_avatar() {
            return male_default_avatar;
        }

        public void setMale_default_avatar(String male_default_avatar) {
            this.male_default_avatar = male_default_avatar;
        }

        public String getMine_open_vip_hint_price() {
            return mine_open_vip_hint_price;
        }

        public void setMine_open_vip_hint_price(String mine_open_vip_hint_price) {
            this.mine_open_vip_hint_price = mine_open_vip_hint_price;
        }

        public String getShow_private_setting_rank() {
            return show_private_setting_rank;
        }

        public void setShow_private_setting_rank(String show_private_setting_rank) {
            this.show_private_setting_rank = show_private_setting_rank;
        }

        public String getShow_bind_invite_code_hint() {
            return show_bind_invite_code_hint;
        }

        public void setShow_bind_invite_code_hint(String show_bind_invite_code_hint) {
            this.show_bind_invite_code_hint = show_bind_invite_code_hint;
        }

        public String getShow_boy_accost() {
            return show_boy_accost;
        }

        public void setShow_boy_accost(String show_boy_accost) {
            this.show_boy_accost = show_boy_accost;
        }

        public String getFemale_default_avatar() {
            return female_default_avatar;
        }

        public void setFemale_default_avatar(String female_default_avatar) {
            this.female_default_avatar = female_default_avatar;
        }

        public String getHomepage_show_ranklist() {
            return homepage_show_ranklist;
        }

        public void setHomepage_show_ranklist(String homepage_show_ranklist) {
            this.homepage_show_ranklist = homepage_show_ranklist;
        }

        public String getHomepage_show_tv() {
            return homepage_show_tv;
        }

        public void setHomepage_show_tv(String homepage_show_tv) {
            this.homepage_show_tv = homepage_show_tv;
        }

        public String getShow_family_free_chat() {
            return show_family_free_chat;
        }

        public void setShow_family_free_chat(String show_family_free_chat) {
            this.show_family_free_chat = show_family_free_chat;
        }

        public String getShow_open_location_permission() {
            return show_open_location_permission;
        }

        public void setShow_open_location_permission(String show_open_location_permission) {
            this.show_open_location_permission = show_open_location_permission;
        }

        public String getHomepage_show_style() {
            return homepage_show_style;
        }

        public void setHomepage_show_style(String homepage_show_style) {
            this.homepage_show_style = homepage_show_style;
        }

        /**
         * Reads 0.0 when never set, which is indistinguishable from a configured limit of zero.
         */
        public double getWechat_unlock_intimacy_limit() {
            return wechat_unlock_intimacy_limit;
        }

        public void setWechat_unlock_intimacy_limit(double wechat_unlock_intimacy_limit) {
            this.wechat_unlock_intimacy_limit = wechat_unlock_intimacy_limit;
        }

        /**
         * Same shared-reference rule as the maps: the list returned is the one held, not a copy.
         */
        public List<String> getAvatar_list() {
            return avatar_list;
        }

        public void setAvatar_list(List<String> avatar_list) {
            this.avatar_list = avatar_list;
        }

        public int getFemale_default_view() {
            return female_default_view;
        }

        public void setFemale_default_view(int female_default_view) {
            this.female_default_view = female_default_view;
        }

        public String getShow_custom_greeting() {
            return show_custom_greeting;
        }

        /**
         * The last accessor pair in DBean. Each setting follows the same three-part pattern of
         * field, getter and setter, so a new setting needs all three to be reachable.
         */
        public void setShow_custom_greeting(String show_custom_greeting) {
            this.show_custom_greeting = show_custom_greeting;
        }

        /**
         * Holds five version values. app_version_code is an int and the others are Strings, so an
         * unset code reads 0 while unset text reads null.
         */
        public static class VersionBean {

            private String app_version_name;
            /**
             * Unlike the other four fields it is a primitive, so it can never be null and defaults
             * to 0.
             */
            private int app_version_code;
            private String app_version_content;
            /**
             * A String, not a boolean, so readers must compare its text and handle null
             * themselves.
             */
            private String app_version_is_force;
            private String app_version_download_url;

            public String getApp_version_name() {
                return app_version_name;
            }

            public void setApp_version_name(String app_version_name) {
                this.app_version_name = app_version_name;
            }

            public int getApp_version_code() {
                return app_version_code;
            }

            public void setApp_version_code(int app_version_code) {
                this.app_version_code = app_version_code;
            }

            public String getApp_version_content() {
                return app_version_content;
            }

            public void setApp_version_content(String app_version_content) {
                this.app_version_content = app_version_content;
            }

            public String getApp_version_is_force() {
                return app_version_is_force;
            }

            public void setApp_version_is_force(String app_version_is_force) {
                this.app_version_is_force = app_version_is_force;
            }

            public String getApp_version_download_url() {
                return app_version_download_url;
            }

            /**
             * Stores the text exactly as given. No format check is made on it.
             */
            public void setApp_version_download_url(String app_version_download_url) {
                this.app_version_download_url = app_version_download_url;
            }
        }
    }
}
