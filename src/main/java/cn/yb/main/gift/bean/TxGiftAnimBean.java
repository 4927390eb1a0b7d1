/*
 * A received gift to animate: who sent it, which gift (logo for the small banner, source for the
 * big animation) and how many. bigGift plays the source full screen through BigGiftChannel.
 */
package cn.yb.main.gift.bean;

import android.text.TextUtils;

public class TxGiftAnimBean {
    private final String userId;
    private final String userName;
    private final String userAvatar;
    private final String giftId;
    private final String giftName;
    private final String giftLogo;
    private final String giftSource;
    private final int giftNum;
    private final boolean bigGift;

    public TxGiftAnimBean(String userId, String userName, String userAvatar, String giftId, String giftName,
                          String giftLogo, String giftSource, String giftNum, String whetherBigGift) {
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftLogo = giftLogo;
        this.giftSource = giftSource;
        int num = 1;
        try {
            if (!TextUtils.isEmpty(giftNum)) num = Math.max(1, Integer.parseInt(giftNum.trim()));
        } catch (NumberFormatException e) {
            num = 1;
        }
        this.giftNum = num;
        this.bigGift = "Y".equalsIgnoreCase(whetherBigGift) || "1".equals(whetherBigGift);
    }

    /**
     * Same sender and same gift: a second one adds to the banner already showing.
     */
    public String getKey() {
        return userId + "_" + giftId;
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

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftLogo() {
        return giftLogo;
    }

    public String getGiftSource() {
        return giftSource;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public boolean isBigGift() {
        return bigGift;
    }
}
