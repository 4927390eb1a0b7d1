/*
 * One recipient picked in TxGiftSelectFamilyUserDialog: id, nickname and avatar.
 */
package cn.yb.main.gift.bean;

import java.io.Serializable;

/**
 * Immutable holder whose fields are set once in the constructor. Being Serializable, a list of it
 * can be put into a Bundle.
 */
public class TxGiftSelectUserBean implements Serializable {
    private final String userId;
    private final String userName;
    private final String userAvatar;

    public TxGiftSelectUserBean(String userId, String userName, String userAvatar) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
