/*
 * Stand-in for com.umeng.socialize.UMShareConfig (Umeng share SDK, not served).
 * Our own stand-in written for this project: the sign-in option the app sets. Sign-in is
 * unavailable here (see UMShareAPI), so the option changes nothing.
 */
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
