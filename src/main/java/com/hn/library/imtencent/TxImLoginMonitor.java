/*
 * Logs the signed-in user in to and out of IM. The userSig is the one the server issued at sign-in
 * (TxPrefUtils "userSig"); the identifier is the user's id. The one registered TCLoginCallback
 * hears how each login ends.
 */
package com.hn.library.imtencent;

import android.text.TextUtils;

import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxPrefUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

public class TxImLoginMonitor {
    private static volatile TxImLoginMonitor instance;
    private TCLoginCallback mTCLoginCallback;

    public static TxImLoginMonitor getInstance() {
        if (instance == null) {
            synchronized (TxImLoginMonitor.class) {
                if (instance == null) {
                    instance = new TxImLoginMonitor();
                }
            }
        }
        return instance;
    }

    public void setTCLoginCallback(TCLoginCallback callback) {
        mTCLoginCallback = callback;
    }

    public void removeTCLoginCallback() {
        mTCLoginCallback = null;
    }

    /**
     * Logs the current user in with userSig. The result goes to the callback registered at the
     * time it arrives (main thread).
     */
    public void imLogin(String userSig) {
        TIMManager.getInstance().login(TxUserControl.getInstance().getUserId(), userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (mTCLoginCallback != null) {
                    mTCLoginCallback.onFailure(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (mTCLoginCallback != null) {
                    mTCLoginCallback.onSuccess();
                }
            }
        });
    }

    /**
     * Logs in again with the stored userSig when IM has nobody, or another user, logged in; does
     * nothing when the current user is already logged in or no user is signed in to the app.
     */
    public void checkCacheAndLogin() {
        String userId = TxUserControl.getInstance().getUserId();
        if (TextUtils.isEmpty(userId) || userId.equals(TIMManager.getInstance().getLoginUser())) {
            return;
        }
        imLogin(TxPrefUtils.getString("userSig", ""));
    }

    public void imLogout() {
        TIMManager.getInstance().logout(null);
    }

    public interface TCLoginCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }
}
