/*
 * Recharge requests of the coin recharge screens (TxRechargeActivity, TxRechargeDialog,
 * TxRechargeFirstDialog): the package list, the first-recharge offer, and Alipay / WeChat orders
 * for a package or for a first-recharge offer. Each call is an OkGo multipart POST to a path built
 * by TxNetConstant.setHttpUrl and reports to the BaseRequestStateListener under a tag. Order calls
 * pass the pay mode they were given (the model's alipay_model / wechat_model, "APP" for the native
 * SDK, anything else for an H5 page) back as the second argument of requestSuccess.
 */
package com.lanbefen;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lanbefen.model.TxRechargeFirstModel;
import com.lanbefen.model.TxRechargeMsgModel;
import com.lzy.okgo.OkGo;
import com.seldarel.model.account.TxRechargeListModel;

public class TxRechargeBiz {
    private BaseRequestStateListener listener;
    private Context context;

    /**
     * Request tags, passed as the first argument of requestSuccess and requestFail. The first
     * recharge orders report under RechargeAli / RechargeWx too.
     */
    public final String RechargeList = "RechargeList";
    public final String RechargeAli = "RechargeAli";
    public final String RechargeWx = "RechargeWx";
    public static final String RechargeFirstList = "RechargeFirstList";

    public TxRechargeBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * 充值列表
     */
    public void getRechargeList() {
        OkGo.post(TxNetConstant.setHttpUrl("/user/recharge/index")).params("apple_flg", "N")
                .isMultipart(true).execute(new JsonCallback<TxRechargeListModel>() {
            @Override
            public void onRequestSuccess(TxRechargeListModel model, String msg) {
                if (listener != null) listener.requestSuccess(RechargeList, "", model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) listener.requestFail(RechargeList, code, msg);
            }
        });
    }

    /**
     * 首充活动: success hands the offer (TxRechargeFirstModel.DBean) to l; an answer without any
     * offer counts as a failure, so no empty offer dialog opens.
     */
    public static void getFirstRechargeList(final BaseRequestStateListener l) {
        if (l != null) l.requesting();
        OkGo.post(TxNetConstant.setHttpUrl("/user/activity/firstCharge"))
                .isMultipart(true).execute(new JsonCallback<TxRechargeFirstModel>() {
            @Override
            public void onRequestSuccess(TxRechargeFirstModel model, String msg) {
                if (l == null) return;
                if (model.getD() == null || model.getD().getList() == null || model.getD().getList().isEmpty()) {
                    l.requestFail(RechargeFirstList, model.getC(), msg);
                } else {
                    l.requestSuccess(RechargeFirstList, msg, model.getD());
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (l != null) l.requestFail(RechargeFirstList, code, msg);
            }
        });
    }

    /**
     * 支付宝充值
     */
    public void rechargeALi(String rechargeComboId, String rechargeMode) {
        order("/user/recharge/zfb", "recharge_combo_id", rechargeComboId, rechargeMode, RechargeAli);
    }

    /**
     * 微信充值
     */
    public void rechargeWx(String rechargeComboId, String rechargeMode) {
        order("/user/recharge/wx", "recharge_combo_id", rechargeComboId, rechargeMode, RechargeWx);
    }

    /**
     * 首充 支付宝
     */
    public void rechargeFirstALi(String firstChargeId, String rechargeMode) {
        order("/user/activity/zfb", "user_first_charge_id", firstChargeId, rechargeMode, RechargeAli);
    }

    /**
     * 首充 微信
     */
    public void rechargeFirstWx(String firstChargeId, String rechargeMode) {
        order("/user/activity/wx", "user_first_charge_id", firstChargeId, rechargeMode, RechargeWx);
    }

    private void order(String path, String idKey, String id, final String rechargeMode, final String tag) {
        if (listener != null) listener.requesting();
        TxHashMap params = new TxHashMap();
        params.put(idKey, id);
        params.put("trade_type", rechargeMode);
        OkGo.post(TxNetConstant.setHttpUrl(path)).params(params)
                .isMultipart(true).execute(new JsonCallback<TxRechargeMsgModel>() {
            @Override
            public void onRequestSuccess(TxRechargeMsgModel model, String msg) {
                if (listener != null) listener.requestSuccess(tag, rechargeMode, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) listener.requestFail(tag, code, msg);
            }
        });
    }
}
