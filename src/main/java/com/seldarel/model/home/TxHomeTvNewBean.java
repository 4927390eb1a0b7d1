/*
 * One item of the home "TV" banner, made locally from a broadcast IM event (TxHomeFragment), never
 * parsed from the backend. content is the banner text; each SpecialShow is a part of it drawn in
 * its own colour and, when clickFlag is "Y", tappable (clickType hot_chat, vip_entrance,
 * family_square or user_home). showTme is how long the item stays, in seconds; a locked item
 * (lockFlag "Y") counts it down on screen.
 */
package com.seldarel.model.home;

import java.util.List;

public class TxHomeTvNewBean {

    private String content;
    private String avatar;
    private String userId;
    private long showTme;//秒
    private String lockFlag;//Y: 锁屏
    private String sendUpTvFlag;//Y: 显示发送者头像
    private String animationFlag;//Y: 播放动画
    private List<SpecialShow> specialShows;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getShowTme() {
        return showTme;
    }

    public void setShowTme(long showTme) {
        this.showTme = showTme;
    }

    /**
     * Same value as getShowTme: the seconds the item stays on the banner.
     */
    public long getShowTime() {
        return showTme;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public String getSendUpTvFlag() {
        return sendUpTvFlag;
    }

    public void setSendUpTvFlag(String sendUpTvFlag) {
        this.sendUpTvFlag = sendUpTvFlag;
    }

    public String getAnimationFlag() {
        return animationFlag;
    }

    public void setAnimationFlag(String animationFlag) {
        this.animationFlag = animationFlag;
    }

    public List<SpecialShow> getSpecialShows() {
        return specialShows;
    }

    public void setSpecialShows(List<SpecialShow> specialShows) {
        this.specialShows = specialShows;
    }

    public static class SpecialShow {

        private String clickContent;
        private String contentColor;//#RRGGBB
        private String clickFlag;//Y: 可点击
        private String clickType;
        private String userId;
        private String room_group;
        private String room_id;

        public String getClickContent() {
            return clickContent;
        }

        public void setClickContent(String clickContent) {
            this.clickContent = clickContent;
        }

        public String getContentColor() {
            return contentColor;
        }

        public void setContentColor(String contentColor) {
            this.contentColor = contentColor;
        }

        public String getClickFlag() {
            return clickFlag;
        }

        public void setClickFlag(String clickFlag) {
            this.clickFlag = clickFlag;
        }

        public String getClickType() {
            return clickType;
        }

        public void setClickType(String clickType) {
            this.clickType = clickType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRoom_group() {
            return room_group;
        }

        public void setRoom_group(String room_group) {
            this.room_group = room_group;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }
    }
}
