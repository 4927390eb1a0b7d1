/*
 * Invite data answer (/user/profile/InviteFriends) for the invite-friends screen: my invite code,
 * the share link and poster pictures, my invite totals, the reward lines, the rule and skill
 * texts and the invite ranking. A ranking user whose login is forbidden ("Y") is shown with the
 * default head.
 */
package com.seldarel.model.account;

import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

public class TxInviteDataModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String invite_code;
        private String share_url;
        private String share_title;
        private String share_content;
        private String share_icon;
        /** Poster backgrounds for the share-image dialog. */
        private ArrayList<String> share_images;
        /** Number of people I invited, of them who recharged, coins and points I earned. */
        private String invite_number;
        private String invite_recharge_number;
        private String invite_coin;
        private String invite_dot;
        private String hint1;
        private String hint2;
        private ArrayList<String> rule;
        private ArrayList<String> skill;
        private ArrayList<String> skill_example;
        /** Reward lines: what a friend's action earns me. */
        private List<ContentBean> content;
        private List<InviteRankingBean> invite_ranking;

        public String getInvite_code() {
            return invite_code;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public ArrayList<String> getShare_images() {
            return share_images;
        }

        public String getInvite_number() {
            return invite_number;
        }

        public String getInvite_recharge_number() {
            return invite_recharge_number;
        }

        public String getInvite_coin() {
            return invite_coin;
        }

        public String getInvite_dot() {
            return invite_dot;
        }

        public String getHint1() {
            return hint1;
        }

        public String getHint2() {
            return hint2;
        }

        public ArrayList<String> getRule() {
            return rule;
        }

        public ArrayList<String> getSkill() {
            return skill;
        }

        public ArrayList<String> getSkill_example() {
            return skill_example;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public List<InviteRankingBean> getInvite_ranking() {
            return invite_ranking;
        }

        public static class ContentBean {
            private String title;
            private String content;
            private String hint;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getHint() {
                return hint;
            }
        }

        public static class InviteRankingBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_login_forbid_flg;//Y: 已封号

            public String getUser_id() {
                return user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_login_forbid_flg() {
                return user_login_forbid_flg;
            }
        }
    }
}
