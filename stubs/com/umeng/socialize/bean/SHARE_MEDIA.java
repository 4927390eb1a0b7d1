/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share SDK, not served).
 * Our own stand-in written for this project: the platforms the app names, each with the package
 * of its client app (used by UMShareAPI.isInstall).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String mClientPackage;

    SHARE_MEDIA(String clientPackage) {
        mClientPackage = clientPackage;
    }

    public String getClientPackage() {
        return mClientPackage;
    }
}
