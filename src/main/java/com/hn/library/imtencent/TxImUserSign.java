/*
 * The userSig of the call engine (TRTC). IM and calls share one SDKAppID, so the userSig the
 * server issued at sign-in for IM (TxPrefUtils "userSig") serves the call too; the signature is
 * never made on the device, as no secret key belongs in the app.
 */
package com.hn.library.imtencent;

import android.text.TextUtils;

import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxPrefUtils;

public class TxImUserSign {
    /** The stored userSig when identifier is the signed-in user, else "" (none can be had). */
    public static String genUserSig(String identifier) {
        if (TextUtils.isEmpty(identifier) || !identifier.equals(TxUserControl.getInstance().getUserId())) {
            return "";
        }
        return TxPrefUtils.getString("userSig", "");
    }
}
