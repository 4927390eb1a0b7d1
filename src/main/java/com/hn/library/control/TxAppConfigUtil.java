/*
 * The server's app configuration (TxUrl.USER_APP_CONFIG): coin and point names, feature
 * switches, market modes, version info and the login page avatars. It is kept in memory and in
 * Hawk (APP_CONFIG_DATA), so a restart has the last one before it is fetched again. Also the
 * device calls of TxUrl (activation, device token), the page banners and the IM sign-in report.
 */
package com.hn.library.control;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxBannerModel;
import com.seldarel.model.TxConfigModel;

import java.util.ArrayList;
import java.util.List;

public class TxAppConfigUtil {
    private static final String KEY_CONFIG = "APP_CONFIG_DATA";
    private static final String KEY_OPEN_INSTALL = "OPEN_INSTALL_DATA";
    /** Hawk key of the device token the server gave this install. */
    private static final String KEY_DEVICE_TOKEN = "DEVICE_TOKEN";
    /** TxPrefUtils flag: the install has been activated. */
    private static final String KEY_ACTIVITY_DEVICE = "ACTIVITY_DEVICE";

    private static volatile TxAppConfigUtil sInstance;
    private static OpenInstallBean mOpenInstallBean;

    private final Gson mGson = new Gson();
    private TxConfigModel.DBean mConfihBean;

    public interface OnConfigListener {
        void onSuccess(Object data);

        void onError(int code, String msg);
    }

    /** What the server tied to this install at activation: an invite code or a channel code. */
    public static class OpenInstallBean {
        private String invite_code;
        private String channelCode;

        public String getInvite_code() {
            return invite_code;
        }

        public String getChannelCode() {
            return channelCode;
        }
    }

    private TxAppConfigUtil() {
    }

    public static TxAppConfigUtil getInstance() {
        if (sInstance == null) {
            synchronized (TxAppConfigUtil.class) {
                if (sInstance == null) sInstance = new TxAppConfigUtil();
            }
        }
        return sInstance;
    }

    /** Fetches the configuration; the listener gets the TxConfigModel. */
    public void getConfig(final OnConfigListener listener) {
        OkGo.<TxConfigModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_APP_CONFIG))
                .params("platform", "android")
                .params("version_code", TxUtils.getVersionCode(TxUiUtils.getContext()))
                .execute(new JsonCallback<TxConfigModel>() {
                    @Override
                    public void onRequestSuccess(TxConfigModel model, String msg) {
                        if (model.getD() != null) {
                            mConfihBean = model.getD();
                            if (Hawk.isBuilt()) Hawk.put(KEY_CONFIG, mGson.toJson(model.getD()));
                        }
                        if (listener != null) listener.onSuccess(model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, msg == null ? "" : msg);
                    }
                });
    }

    /** The last configuration, null until one has been fetched on this install. */
    public TxConfigModel.DBean getmConfihBean() {
        if (mConfihBean == null && Hawk.isBuilt()) {
            String json = Hawk.get(KEY_CONFIG, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    mConfihBean = mGson.fromJson(json, TxConfigModel.DBean.class);
                } catch (RuntimeException ignored) {
                }
            }
        }
        return mConfihBean;
    }

    /** The name of the paid currency, "金币" by default. */
    public String getCoinName() {
        TxConfigModel.DBean bean = getmConfihBean();
        return bean == null || TextUtils.isEmpty(bean.getCoin_name()) ? "金币" : bean.getCoin_name();
    }

    /** The name of the earned points, "积分" by default. */
    public String getDotName() {
        TxConfigModel.DBean bean = getmConfihBean();
        return bean == null || TextUtils.isEmpty(bean.getDot_name()) ? "积分" : bean.getDot_name();
    }

    /**
     * Information-market mode (open_agent_info_audit "Y"): the build is shown to an information
     * channel's review, so paid and social extras are hidden and the home list is the info list.
     */
    public boolean isInformationMarket() {
        TxConfigModel.DBean bean = getmConfihBean();
        return bean != null && "Y".equals(bean.getOpen_agent_info_audit());
    }

    /** App-store review mode (is_examine_flg "Y"). */
    public boolean isMarket() {
        TxConfigModel.DBean bean = getmConfihBean();
        return bean != null && "Y".equals(bean.getIs_examine_flg());
    }

    /** WeChat exchange is offered (wechat_open "Y"). */
    public boolean getSHowWeChat() {
        TxConfigModel.DBean bean = getmConfihBean();
        return bean != null && "Y".equals(bean.getWechat_open());
    }

    /** "Who came online" notices are kept (online_notice "Y"). */
    public boolean isOnlineNotice() {
        TxConfigModel.DBean bean = getmConfihBean();
        return bean != null && "Y".equals(bean.getOnline_notice());
    }

    /** The avatars of the login page animation; empty when there are none. */
    public List<String> getAvatarUrls() {
        TxConfigModel.DBean bean = getmConfihBean();
        return bean == null || bean.getAvatar_list() == null ? new ArrayList<>() : bean.getAvatar_list();
    }

    /** The carousel of a page ("family", ...); the listener gets the TxBannerModel. */
    public void getBanner(String type, final OnConfigListener listener) {
        OkGo.<TxBannerModel>post(TxNetConstant.setHttpUrl(TxUrl.APP_BASE_BANNER))
                .params("type", type)
                .execute(new JsonCallback<TxBannerModel>() {
                    @Override
                    public void onRequestSuccess(TxBannerModel model, String msg) {
                        if (listener == null) return;
                        if (model.getD() == null) listener.onError(model.getC(), msg == null ? "" : msg);
                        else listener.onSuccess(model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, msg == null ? "" : msg);
                    }
                });
    }

    /**
     * Registers this install's device id and push token and keeps the device token the server
     * answers in Hawk DEVICE_TOKEN; the listener (may be null) gets the token.
     */
    public void getDeviceToken(final OnConfigListener listener) {
        TxHashMap map = new TxHashMap();
        map.put("device_id", TxUtils.getUniqueid());
        map.put("push_platform", TxPrefUtils.getString("push_platform ", ""));
        map.put("push_token", TxPrefUtils.getString("push_registid_or_token", ""));
        map.put("device_model", Build.MODEL);
        OkGo.<DeviceTokenModel>post(TxNetConstant.setHttpUrl(TxUrl.APP_BASIC_GETDEVICETOKEN))
                .params(map)
                .execute(new JsonCallback<DeviceTokenModel>() {
                    @Override
                    public void onRequestSuccess(DeviceTokenModel model, String msg) {
                        String token = model.getD() == null ? "" : model.getD().device_token;
                        if (!TextUtils.isEmpty(token) && Hawk.isBuilt()) Hawk.put(KEY_DEVICE_TOKEN, token);
                        if (listener != null) listener.onSuccess(token == null ? "" : token);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, msg == null ? "" : msg);
                    }
                });
    }

    /**
     * Activates this install once (until the ACTIVITY_DEVICE flag is set), with the channel it
     * came from; the server may answer the invite or channel code the install is tied to.
     */
    public static void activeDevice(String channel) {
        TxHashMap map = new TxHashMap();
        map.put("device_id", TxUtils.getUniqueid());
        map.put("channel", channel == null ? "" : channel);
        map.put("platform", "android");
        map.put("device_model", Build.MODEL);
        map.put("os_version", Build.VERSION.RELEASE);
        OkGo.<OpenInstallModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_APP_ACTIVEDEVICE))
                .params(map)
                .execute(new JsonCallback<OpenInstallModel>() {
                    @Override
                    public void onRequestSuccess(OpenInstallModel model, String msg) {
                        TxPrefUtils.setBoolean(KEY_ACTIVITY_DEVICE, true);
                        if (model.getD() != null) {
                            mOpenInstallBean = model.getD();
                            if (Hawk.isBuilt()) Hawk.put(KEY_OPEN_INSTALL, new Gson().toJson(model.getD()));
                        }
                    }
                });
    }

    /** What activation tied this install to, null when nothing. */
    public static OpenInstallBean getmOpenInstallBean() {
        if (mOpenInstallBean == null && Hawk.isBuilt()) {
            String json = Hawk.get(KEY_OPEN_INSTALL, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    mOpenInstallBean = new Gson().fromJson(json, OpenInstallBean.class);
                } catch (RuntimeException ignored) {
                }
            }
        }
        return mOpenInstallBean;
    }

    /** Tells the server (journal report) that this device's IM sign-in succeeded. */
    public void toServerIMSuccess() {
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.APP_BASIC_JOURNALREPORT))
                .params("type", "im_login")
                .params("status", "success")
                .params("device_id", TxUtils.getUniqueid())
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                    }
                });
    }

    /** Answer of APP_BASIC_GETDEVICETOKEN. */
    private static class DeviceTokenModel extends BaseResponseModel {
        private TokenBean d;

        public TokenBean getD() {
            return d;
        }

        public static class TokenBean {
            private String device_token;
        }
    }

    /** Answer of USER_APP_ACTIVEDEVICE. */
    private static class OpenInstallModel extends BaseResponseModel {
        private OpenInstallBean d;

        public OpenInstallBean getD() {
            return d;
        }
    }
}
