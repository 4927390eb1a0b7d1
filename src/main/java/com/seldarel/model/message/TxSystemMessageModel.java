/*
 * One page of system notices (TxMessageSystemActivity). A notice whose content is a JSON array is
 * a card (item type 1): the array holds ItemBean rows, each an image or a text line that links
 * somewhere. Any other notice is a plain one (item type 2) with a title and text; its type decides
 * where a tap leads, and user_system_message_extra, when set, is a JSON array of ExtraBean naming
 * the parts of the text that link to a user, family, post and so on. A family invitation
 * (type organization_invite) has a status: C open, Y accepted, N refused, R expired.
 */
package com.seldarel.model.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldarel.model.BaseResponseModel;

import java.util.ArrayList;
import java.util.List;

public class TxSystemMessageModel extends BaseResponseModel {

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

        public static class ListBean implements MultiItemEntity {

            private String system_message_id;
            private String type;
            private String title;
            private String content;
            private String target_url;
            private String update_time;
            private String user_system_message_extra;
            private String user_system_message_special_content;//content 中高亮的部分
            private String user_system_message_organization_id;
            private String user_system_message_organization_invite_status;
            /**
             * user_system_message_extra parsed by the adapter on the first bind and kept here.
             */
            private transient List<ExtraBean> extraData;

            @Override
            public int getItemType() {
                return content != null && content.trim().startsWith("[") ? 1 : 2;
            }

            public boolean haveExtra() {
                return user_system_message_extra != null && !user_system_message_extra.trim().isEmpty();
            }

            /**
             * Never null; empty until the adapter has parsed the extras.
             */
            public List<ExtraBean> getExtraData() {
                if (extraData == null) {
                    extraData = new ArrayList<>();
                }
                return extraData;
            }

            public void setExtraData(List<ExtraBean> extraData) {
                this.extraData = extraData;
            }

            public String getSystem_message_id() {
                return system_message_id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTarget_url() {
                return target_url;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getUser_system_message_extra() {
                return user_system_message_extra;
            }

            public String getUser_system_message_special_content() {
                return user_system_message_special_content;
            }

            public String getUser_system_message_organization_id() {
                return user_system_message_organization_id;
            }

            public String getUser_system_message_organization_invite_status() {
                return user_system_message_organization_invite_status;
            }

            public void setUser_system_message_organization_invite_status(String user_system_message_organization_invite_status) {
                this.user_system_message_organization_invite_status = user_system_message_organization_invite_status;
            }
        }
    }

    /**
     * One linked part of a plain notice's text: content is the text to link, type where it leads,
     * and the other values what it leads to (value is text to copy).
     */
    public static class ExtraBean {

        private String type;
        private String content;
        private String value;
        private String user_id;
        private String user_avatar;
        private String user_nickname;
        private String family_id;
        private String family_avatar;
        private String family_name;
        private String short_posts_id;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getValue() {
            return value;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getFamily_id() {
            return family_id;
        }

        public String getFamily_avatar() {
            return family_avatar;
        }

        public String getFamily_name() {
            return family_name;
        }

        public String getShort_posts_id() {
            return short_posts_id;
        }
    }

    /**
     * One row of a card notice: show_type "image" shows show_info as a picture (item type 1), any
     * other value as text (item type 2); a tap leads to target_type with show_target_info.
     */
    public static class ItemBean implements MultiItemEntity {

        private String show_type;
        private String show_info;
        private String show_target_info;
        private String target_type;

        @Override
        public int getItemType() {
            return "image".equals(show_type) ? 1 : 2;
        }

        public String getShow_info() {
            return show_info;
        }

        public String getShow_target_info() {
            return show_target_info;
        }

        public String getTarget_type() {
            return target_type;
        }
    }
}
