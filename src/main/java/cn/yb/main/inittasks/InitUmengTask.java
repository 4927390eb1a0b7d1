/*
 * Umeng (analytics and the share / third-party sign-in it carries) start-up. preInit runs in the
 * Application and collects nothing; initUM is the full init, run once the user has accepted the
 * privacy policy (TxPrefUtils first_agree_rule), and again from the login screen when
 * UMConfigure.getInitStatus() is still false. The app key comes from the manifest meta-data
 * UMENG_APPKEY and the channel from UMENG_CHANNEL; without an app key Umeng is left off.
 */
package cn.yb.main.inittasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.hn.library.TxBaseApplication;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxUiUtils;
import com.umeng.commonsdk.UMConfigure;

public class InitUmengTask {

    private static final String TAG = "InitUmengTask";

    /**
     * Compliance pre-init: allowed before the consent, sends nothing.
     */
    public static void preInit(Context context) {
        String appKey = getAppKey(context);
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        try {
            UMConfigure.setLogEnabled(false);
            UMConfigure.preInit(context, appKey, TxUiUtils.getAppMetaData());
        } catch (Throwable e) {
            Log.w(TAG, "Umeng preInit failed", e);
        }
    }

    /**
     * Full init, only after the privacy consent and only once.
     */
    public static void initUM() {
        Context context = TxBaseApplication.getContext();
        if (context == null || !TxPrefUtils.getBoolean("first_agree_rule", false)) {
            return;
        }
        String appKey = getAppKey(context);
        if (TextUtils.isEmpty(appKey) || UMConfigure.getInitStatus()) {
            return;
        }
        try {
            UMConfigure.submitPolicyGrantResult(context, true);
            UMConfigure.init(context, appKey, TxUiUtils.getAppMetaData(), UMConfigure.DEVICE_TYPE_PHONE, "");
        } catch (Throwable e) {
            Log.w(TAG, "Umeng init failed", e);
        }
    }

    private static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("UMENG_APPKEY");
                if (value != null) return String.valueOf(value);
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
