/*
 * The profile card a chat opens with (official_means of the message): age and star sign come from
 * user_birth, then income, city, job or height, up to a few album pictures, an intro line and a
 * location line. threeShowType is set while binding to remember which fact the intro line shows
 * (1 intro, 2 same month, 3 real-person, 4 real-name, 0 none) so the location line shows another.
 */
package com.calnotix.chatui.bean.enity;

import java.io.Serializable;
import java.util.List;

public class MessageUserBean implements Serializable {

    private String user_birth;
    private String user_gender;
    private String user_income;
    private String user_city;
    private String user_profession;
    private String user_height;
    private String user_intro;
    private String same_month;
    private String same_city;
    private String user_real_certification_flg;
    private String user_realname_certification_flg;
    private List<ImagesDataBean> imagesData;
    private transient int threeShowType;

    public String getUser_birth() {
        return user_birth;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_income() {
        return user_income;
    }

    public String getUser_city() {
        return user_city;
    }

    public String getUser_profession() {
        return user_profession;
    }

    public String getUser_height() {
        return user_height;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getSame_month() {
        return same_month;
    }

    public String getSame_city() {
        return same_city;
    }

    public String getUser_real_certification_flg() {
        return user_real_certification_flg;
    }

    public String getUser_realname_certification_flg() {
        return user_realname_certification_flg;
    }

    public List<ImagesDataBean> getImagesData() {
        return imagesData;
    }

    public int getThreeShowType() {
        return threeShowType;
    }

    public void setThreeShowType(int threeShowType) {
        this.threeShowType = threeShowType;
    }

    public static class ImagesDataBean implements Serializable {
        private String images;

        public String getImages() {
            return images;
        }
    }
}
