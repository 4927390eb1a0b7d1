/*
 * One page of conversations (the stranger message list, TxMessageStrangerActivity). A row is a
 * private chat or, when user_chat_dialog_message_category is "group", a family group chat whose
 * user_* fields describe the group. The screen also adds and updates rows from incoming IM
 * messages, hence the setters. Times are unix seconds as text. additional_display "Y" means a
 * reply within additional_duration seconds of update_time earns extra coins.
 */
package com.seldarel.model.message;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxMessageListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_avatar_frame;
            private String user_nickname;
            private String user_member_flg;
            private String user_real_certification_flg;
            private String user_online;//Y: 在线
            private String new_user_flg;//Y: 新用户
            private String user_chat_dialog_message_category;//c2c 或 group
            private String content;//最后一条消息
            private String update_time;
            private int unread;
            private int to_unread;//对方未读数
            private String last_send_user;
            private String top_flg;//Y: 置顶
            private String mutual_follow;//Y: 互相关注
            private String intimacy_show;//Y: 显示亲密度
            private String intimacy;
            private String additional_display;
            private long additional_duration;//秒
            private String additional_expire_time;
            private String last_time;
            private String user_chat_dialog_special_display;//Y: 红包提示
            private String user_chat_dialog_cardiac_special_display;//Y: 搭讪提示
            private String family_group_dialog_special_display;//group_air_drop, red_envelope, gift, alter, group_affiche
            private String family_user_vault_status;
            private boolean familyTourist;//最近看过的家族, 不是我的家族

            public boolean isGroup() {
                return "group".equalsIgnoreCase(user_chat_dialog_message_category);
            }

            public boolean isFamilyTourist() {
                return familyTourist;
            }

            /**
             * update_time as a number, 0 when it is empty or not a number.
             */
            public long getUpdateTime() {
                try {
                    return Long.parseLong(update_time);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_member_flg() {
                return user_member_flg;
            }

            public String getUser_real_certification_flg() {
                return user_real_certification_flg;
            }

            public void setUser_real_certification_flg(String user_real_certification_flg) {
                this.user_real_certification_flg = user_real_certification_flg;
            }

            public String getUser_online() {
                return user_online;
            }

            public String getNew_user_flg() {
                return new_user_flg;
            }

            public String getUser_chat_dialog_message_category() {
                return user_chat_dialog_message_category;
            }

            public void setUser_chat_dialog_message_category(String user_chat_dialog_message_category) {
                this.user_chat_dialog_message_category = user_chat_dialog_message_category;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public int getUnread() {
                return unread;
            }

            public void setUnread(int unread) {
                this.unread = unread;
            }

            public int getTo_unread() {
                return to_unread;
            }

            public String getLast_send_user() {
                return last_send_user;
            }

            public String getTop_flg() {
                return top_flg;
            }

            public String getMutual_follow() {
                return mutual_follow;
            }

            public String getIntimacy_show() {
                return intimacy_show;
            }

            public String getIntimacy() {
                return intimacy;
            }

            public String getAdditional_display() {
                return additional_display;
            }

            public void setAdditional_display(String additional_display) {
                this.additional_display = additional_display;
            }

            public long getAdditional_duration() {
                return additional_duration;
            }

            public void setAdditional_expire_time(String additional_expire_time) {
                this.additional_expire_time = additional_expire_time;
            }

            public void setLast_time(String last_time) {
                this.last_time = last_time;
            }

            public String getUser_chat_dialog_special_display() {
                return user_chat_dialog_special_display;
            }

            public void setUser_chat_dialog_special_display(String user_chat_dialog_special_display) {
                this.user_chat_dialog_special_display = user_chat_dialog_special_display;
            }

            public String getUser_chat_dialog_cardiac_special_display() {
                return user_chat_dialog_cardiac_special_display;
            }

            public void setUser_chat_dialog_cardiac_special_display(String user_chat_dialog_cardiac_special_display) {
                this.user_chat_dialog_cardiac_special_display = user_chat_dialog_cardiac_special_display;
            }

            public String getFamily_group_dialog_special_display() {
                return family_group_dialog_special_display;
            }

            public void setFamily_group_dialog_special_display(String family_group_dialog_special_display) {
                this.family_group_dialog_special_display = family_group_dialog_special_display;
            }

            public String getFamily_user_vault_status() {
                return family_user_vault_status;
            }
        }
    }
}
