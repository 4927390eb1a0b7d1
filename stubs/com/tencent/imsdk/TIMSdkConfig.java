/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): the settings TIMManager.init takes. The replacement routes messages
 * through the app's backend (see TIMManager), so the SDKAppID is only kept.
 */
package com.tencent.imsdk;

public class TIMSdkConfig {
    final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
