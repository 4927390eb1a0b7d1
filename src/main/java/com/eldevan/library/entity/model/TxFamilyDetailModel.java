/*
 * One family's detail page (/live/family/index): header, level progress, ranks, patriarch card,
 * members, share content, the viewer's own state in the family (family_join, authority,
 * family_user_signin, family_user_chat_disturb) and the join/invite settings. family_join is
 * "Y" for a member, "R" when the viewer may apply and "N" otherwise; authority is the viewer's
 * role (patriarch, deputy, elder, member, tourists or other).
 */
package com.eldevan.library.entity.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxFamilyDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    /**
     * Most fields are read-only; only the viewer's own state in the family and the join settings
     * have setters.
     */
    public static class DBean {
        private String family_id;
        private String family_number;
        private String family_name;
        private String family_avatar;
        private String family_remark;
        private String family_grade;
        /**
         * These three level figures are strings, so any progress bar built from them needs a
         * numeric parse, which fails on a missing or non-numeric value.
         */
        private String family_grade_exp;
        private String this_level_exp;
        private String next_level_exp;
        /**
         * An int, unlike most counts in this bean, so a value absent from the response leaves 0
         * rather than null.
         */
        private int family_prestige_weekly;
        private int family_prestige_total;
        /**
         * Both head counts are strings, so a "family full" check must parse them first: compared
         * as text, "10" sorts before "9".
         */
        private String family_people_number;
        private String family_max_people_number;
        /**
         * Has a setter, so the viewer's join state can be changed on this object in place;
         * anything holding the same DBean sees the new value.
         */
        private String family_join;
        private String authority;
        /**
         * Settable like family_join; a caller that signs in or changes the chat setting can write
         * the new flag here instead of loading the whole detail again.
         */
        private String family_user_signin;
        private String family_user_chat_disturb;
        /**
         * The three join and invite settings have setters, so an edited setting can be stored back
         * on the loaded detail; no value is checked here.
         */
        private String family_invite_condition;
        private String family_group_condition;
        private String family_group_value;
        /**
         * An int, so it reads 0 when the response leaves it out.
         */
        private int allow_set_limit_level;
        /**
         * The nested beans and the member list are left null unless filled in; nothing here gives
         * them a default, so callers should check before reading.
         */
        private FamilyPatriarchBean family_patriarch;
        private ShareContentBean share_content;
        private List<FamilyUserBean> family_user;

        public String getFamily_id() {
            return family_id;
        }

        public String getFamily_number() {
            return family_number;
        }

        public String getFamily_name() {
            return family_name;
        }

        public String getFamily_avatar() {
            return family_avatar;
        }

        public String getFamily_remark() {
            return family_remark;
        }

        public String getFamily_grade() {
            return family_grade;
        }

        public String getFamily_grade_exp() {
            return family_grade_exp;
        }

        public String getThis_level_exp() {
            return this_level_exp;
        }

        public String getNext_level_exp() {
            return next_level_exp;
        }

        public int getFamily_prestige_weekly() {
            return family_prestige_weekly;
        }

        public int getFamily_prestige_total() {
            return family_prestige_total;
        }

        public String getFamily_people_number() {
            return family_people_number;
        }

        public String getFamily_max_people_number() {
            return family_max_people_number;
        }

        public String getFamily_join() {
            return family_join;
        }

        public void setFamily_join(String family_join) {
            this.family_join = family_join;
        }

        /**
         * authority has no setter, unlike family_join, so a change of the viewer's role shows here
         * only after a fresh load.
         */
        public String getAuthority() {
            return authority;
        }

        public String getFamily_user_signin() {
            return family_user_signin;
        }

        public void setFamily_user_signin(String family_user_signin) {
            this.family_user_signin = family_user_signin;
        }

        public String getFamily_user_chat_disturb() {
            return family_user_chat_disturb;
        }

        public void setFamily_user_chat_disturb(String family_user_chat_disturb) {
            this.family_user_chat_disturb = family_user_chat_disturb;
        }

        public String getFamily_invite_condition() {
            return family_invite_condition;
        }

        public void setFamily_invite_condition(String family_invite_condition) {
            this.family_invite_condition = family_invite_condition;
        }

        public String getFamily_group_condition() {
            return family_group_condition;
        }

        public void setFamily_group_condition(String family_group_condition) {
            this.family_group_condition = family_group_condition;
        }

        public String getFamily_group_value() {
            return family_group_value;
        }

        public void setFamily_group_value(String family_group_value) {
            this.family_group_value = family_group_value;
        }

        public int getAllow_set_limit_level() {
            return allow_set_limit_level;
        }

        public FamilyPatriarchBean getFamily_patriarch() {
            return family_patriarch;
        }

        public ShareContentBean getShare_content() {
            return share_content;
        }

        public List<FamilyUserBean> getFamily_user() {
            return family_user;
        }

        /**
         * The patriarch's profile card; the two certification flags are separate strings, read as
         * sent.
         */
        public static class FamilyPatriarchBean {
            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_birth;
            private String user_gender;
            private String user_charm_level;
            private String user_rich_level;
            private String user_realname_certification_flg;
            private String user_real_certification_flg;

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public String getUser_realname_certification_flg() {
                return user_realname_certification_flg;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }
        }

        /**
         * Four read-only strings with no setters, used as one set of share data.
         */
        public static class ShareContentBean {
            private String share_title;
            private String share_content;
            private String share_icon;
            private String share_link;

            public String getShare_title() {
                return share_title;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getShare_icon() {
                return share_icon;
            }

            public String getShare_link() {
                return share_link;
            }
        }

        /**
         * One member of the avatar grid; family_user_role is patriarch, deputy, elder or member.
         */
        public static class FamilyUserBean {
            private String family_user_id;
            private String family_user_user_avatar;
            private String family_user_user_nickname;
            /**
             * The role is a plain string, so compare it with equals, not ==.
             */
            private String family_user_role;

            public String getFamily_user_id() {
                return family_user_id;
            }

            public String getFamily_user_user_avatar() {
                return family_user_user_avatar;
            }

            public String getFamily_user_user_nickname() {
                return family_user_user_nickname;
            }

            public String getFamily_user_role() {
                return family_user_role;
            }
        }
    }
}
