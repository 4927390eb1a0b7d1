/*
 * My wealth or charm level page (/user/profile/newRichLevel, /user/profile/newCharmLevel): level,
 * points and the points of the next level, the privileges (icon_rule) and how to level up
 * (upgrade).
 */
package com.seldarel.model.user;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * Holds the payload d of a level page: a level label, the user's points and the points of the next
 * level, plus two lists of nested beans for privilege entries and upgrade tips. DBean and its
 * nested beans have getters only, so their fields are set by whatever fills the response rather
 * than through setters.
 */
public class TxUserLevelModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The level arrives as text, so comparing levels would need parsing first.
         */
        private String user_level;
        /**
         * Points are longs, so totals past the int limit of 2147483647 still fit.
         */
        private long user_exp;
        private long next_level_exp;
        /**
         * Nothing here defaults the lists, so they stay null unless the response fills them.
         */
        private List<IconRuleBean> icon_rule;
        private List<UpgradeBean> upgrade;

        public String getUser_level() {
            return user_level;
        }

        public long getUser_exp() {
            return user_exp;
        }

        public long getNext_level_exp() {
            return next_level_exp;
        }

        public List<IconRuleBean> getIcon_rule() {
            return icon_rule;
        }

        public List<UpgradeBean> getUpgrade() {
            return upgrade;
        }

        public static class IconRuleBean {

            private String icon;
            private String title;
            private String detail;
            /** #RRGGBB; empty uses the theme colour. */
            private String color;
            /** "Y" when the privilege is unlocked. */
            private String status;
            /** jump_level, jump_family or jump_charge_set. */
            private String jump;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }

            public String getColor() {
                return color;
            }

            public String getStatus() {
                return status;
            }

            public String getJump() {
                return jump;
            }
        }

        public static class UpgradeBean {

            private String title;
            private String detail;

            public String getTitle() {
                return title;
            }

            public String getDetail() {
                return detail;
            }
        }
    }
}
