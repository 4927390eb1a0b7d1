/*
 * My greeting photos (/user/user/GetUserCustomSayImage, tag GetGreetingPhotoContent): content is
 * the picture url, check_status "Y" approved, "N" under review, "C" rejected. addFlag is local:
 * "Y" marks the grid's add tile.
 */
package cn.yb.main.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class TxGreetingPhotoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String user_custom_say_id;
            private String user_custom_say_content;
            private String user_custom_say_check_status;
            private transient String addFlag;

            public ListBean() {
            }

            public ListBean(String addFlag) {
                this.addFlag = addFlag;
            }

            public String getUser_custom_say_id() {
                return user_custom_say_id;
            }

            public String getUser_custom_say_content() {
                return user_custom_say_content;
            }

            public String getUser_custom_say_check_status() {
                return user_custom_say_check_status;
            }

            public String getAddFlag() {
                return addFlag;
            }
        }
    }
}
