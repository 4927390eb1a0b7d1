/*
 * Starts the IM SDK (com.tencent.imsdk). The app class calls start once; senders call it again
 * when a send fails with 6013 (SDK not initialised).
 */
package com.hn.library.imtencent;

import android.content.Context;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

public class TxImInit {
    /**
     * IM SDKAppID. The IM here goes through the app's backend (see TIMManager), which needs none,
     * so this is a placeholder like the call engine's SDKAppID.
     */
    private static final int SDK_APP_ID = 0;

    public static void start(Context context) {
        TIMManager.getInstance().init(context == null ? null : context.getApplicationContext(), new TIMSdkConfig(SDK_APP_ID));
    }
}
