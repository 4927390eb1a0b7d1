/*
 * Settings requests: the settings snapshot, logout, the grab-match and male-accost switches, and
 * my prices (message, voice, video, appointment) with their on/off switches. Every request calls
 * requesting() first and reports to the BaseRequestStateListener with one of the tag constants
 * below; the charge calls report the charge type as the message and the new value as the data.
 */
package cn.yb.main.biz;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.setting.TxSettingChargeListModel;
import com.seldarel.model.setting.TxSettingChargeModel;
import com.seldarel.model.setting.TxSettingStateModel;

public class TxSettingBiz {
    public final String SettingData = "SettingData";
    public final String SettingLogout = "SettingLogout";
    public final String SettingMatchRabOpen = "SettingMatchRabOpen";
    public final String SettingBoyAccost = "SettingBoyAccost";
    public final String SettingChargeData = "SettingChargeData";
    public final String SettingChargeListData = "SettingChargeListData";
    public final String SettingChargeSet = "SettingChargeSet";
    public final String SettingChargeSetOpen = "SettingChargeSetOpen";

    private BaseRequestStateListener listener;
    private Context context;

    public TxSettingBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * Posts params to path; success reports msg and data under tag.
     */
    private void post(String path, TxHashMap params, final String tag, final String msg, final Object data) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(path))
                .params(params)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String m) {
                        if (listener != null) listener.requestSuccess(tag, msg, data == null ? model : data);
                    }

                    @Override
                    public void onRequestFailure(int code, String m) {
                        if (listener != null) listener.requestFail(tag, code, m);
                    }
                });
    }

    /**
     * 设置页数据
     */
    public void getSettingData() {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_USERSETLIST))
                .isMultipart(true).execute(new JsonCallback<TxSettingStateModel>() {
                    @Override
                    public void onRequestSuccess(TxSettingStateModel model, String msg) {
                        if (listener != null) listener.requestSuccess(SettingData, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(SettingData, code, msg);
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        post(TxUrl.ACCOUNT_LOGOUT_INDEX, new TxHashMap(), SettingLogout, "", null);
    }

    /**
     * 抢聊开关
     */
    public void setMatchRabOpen(boolean open) {
        TxHashMap map = new TxHashMap();
        map.put("user_rob_chat_switch", open ? "Y" : "N");
        post(TxUrl.LIVE_ROBCHAT_SWITCH, map, SettingMatchRabOpen, "", null);
    }

    /**
     * 男用户搭讪开关: the new user_close_system_chat_flg ("N" lets men accost)
     */
    public void setBoyAccost(String flag) {
        TxHashMap map = new TxHashMap();
        map.put("user_close_system_chat_flg", flag);
        post(TxUrl.USER_PROFILE_CLOSESYSTEMCHATFLG, map, SettingBoyAccost, flag, flag);
    }

    /**
     * 我的收费设置
     */
    public void getSettingChargeData() {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_CHAEGELIST))
                .isMultipart(true).execute(new JsonCallback<TxSettingChargeModel>() {
                    @Override
                    public void onRequestSuccess(TxSettingChargeModel model, String msg) {
                        if (listener != null) listener.requestSuccess(SettingChargeData, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(SettingChargeData, code, msg);
                    }
                });
    }

    /**
     * 可选价格; type is news, voice, video or appointment and comes back as the message
     */
    public void getSettingChargeListData(final String type) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_CHAEGESETLIST))
                .params("category", type)
                .isMultipart(true).execute(new JsonCallback<TxSettingChargeListModel>() {
                    @Override
                    public void onRequestSuccess(TxSettingChargeListModel model, String msg) {
                        if (listener != null) listener.requestSuccess(SettingChargeListData, type, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(SettingChargeListData, code, msg);
                    }
                });
    }

    /**
     * 开关某种收费 (voice, video or appointment): open is "Y" or "N" and comes back as the data
     */
    public void getSettingChargeSet(String type, String open) {
        TxHashMap map = new TxHashMap();
        map.put("category", type);
        map.put("open", open);
        post(TxUrl.USER_PROFILE_CHAEGESET, map, SettingChargeSetOpen, type, open);
    }

    /**
     * 设置价格: chargeId is the chosen price option, coin its price ("-1" smart pricing), which
     * comes back as the data
     */
    public void getSettingChargeSet(String type, String chargeId, String coin) {
        TxHashMap map = new TxHashMap();
        map.put("category", type);
        map.put("charge_id", chargeId);
        map.put("coin", coin);
        post(TxUrl.USER_PROFILE_CHAEGESET, map, SettingChargeSet, type, coin);
    }
}
