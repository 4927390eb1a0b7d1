/*
 * Sends the account requests as OkGo POSTs to paths built by TxNetConstant.setHttpUrl: the
 * recharge package list, Alipay and WeChat recharge orders, coin and dot logs, points exchange and
 * withdrawal. Each method builds its parameters, executes asynchronously and reports through the
 * one BaseRequestStateListener, passing a tag field so a shared listener can tell which call
 * answered. setListener must run before a response arrives, since callbacks read the field at that
 * moment and drop results when it is null. The exchange and withdraw calls also write the returned
 * dot and coin balances into the global TxUserControl before notifying.
 */
package cn.yb.main.biz;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lanbefen.model.TxRechargeMsgModel;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.account.TxCoinBillModel;
import com.seldarel.model.account.TxDotBillModel;
import com.seldarel.model.account.TxIntegralExchangeListModel;
import com.seldarel.model.account.TxRechargeListModel;
import com.seldarel.model.account.TxWithdrawInfoModel;
import com.seldarel.model.sign.TxSingleStringModel;

public class TxAccountBiz {
    /**
     * This stays null until setListener is called; every callback checks it, so a response that
     * arrives with no listener is discarded.
     */
    private BaseRequestStateListener listener;
    private Context context;

    /**
     * These are public category values; getCoinLog and getDotLog pass their type argument through
     * unchanged as category.
     */
    public static final String LOG_Incr = "incr";//正
    public static final String LOG_Desc = "desc";//负
    public static final String LOG_ALL = "all";//全部

    /**
     * Request tags are passed as the first argument of requestSuccess and requestFail; they are
     * instance fields, so a listener compares against the values of the same biz object.
     */
    public final String AccountCoinBill = "AccountCoinBill";
    public final String AccountDotBill = "AccountDotBill";

    public final String RechargeAli = "RechargeAli";
    public final String RechargeWx = "RechargeWx";
    public final String RechargeList = "RechargeList";

    public final String IntegralExchangeList = "IntegralExchangeList";
    public final String IntegralExchangeCoin = "IntegralExchangeCoin";

    public final String WithdrawInfo = "WithdrawInfo";
    public final String WithdrawYZM = "WithdrawYZM";
    public final String Withdraw = "Withdraw";

    public TxAccountBiz(Context context) {
        this.context = context;
    }

    /**
     * Callbacks read this field when the response arrives, not when the request starts, so
     * replacing the listener mid-request sends the result to the new one.
     */
    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * 充值页面
     */
    public void getRechargeList() {
        // apple_flg is always sent as N; unlike the order calls, this list query does not call
        // requesting() first.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/recharge/index")).params("apple_flg", "N");
        // isMultipart(true) forces a multipart form body even with a single parameter; most
        // methods do the same, except getIntegralExchangeList and getWithdrawYZM.
        request.isMultipart(true).execute(new JsonCallback<TxRechargeListModel>() {
            @Override
            public void onRequestSuccess(TxRechargeListModel model, String msg) {
                if(listener != null) {
                    listener.requestSuccess(RechargeList, "",model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(RechargeList, code, msg);
                }
            }
        });
    }

    /**
     * 支付宝充值
     */
    public void rechargeALi(String recharge_combo_id,String rechargeMode) {
        // requesting() fires synchronously before the POST so the listener can show progress; the
        // end of the request is signalled only by requestSuccess or requestFail.
        if(listener != null) listener.requesting();
        TxHashMap params = new TxHashMap();
        params.put("recharge_combo_id", recharge_combo_id);
        // The recharge mode goes out as trade_type and comes back as the second argument of
        // requestSuccess, so the listener can handle the returned TxRechargeMsgModel for each
        // mode.
        params.put("trade_type", rechargeMode);
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/recharge/zfb")).params(params);
        request.isMultipart(true).execute(new JsonCallback<TxRechargeMsgModel>() {
            @Override
            public void onRequestSuccess(TxRechargeMsgModel model, String msg) {
                if(listener != null) {
                    listener.requestSuccess(RechargeAli, rechargeMode,model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(RechargeAli, code, msg);
                }
            }
        });
    }
    /**
     * 微信充值
     */
    public void rechargeWx(String coin,String rechargeMode) {
        if(listener != null) listener.requesting();
        TxHashMap params = new TxHashMap();
        // Although the parameter is named coin, it is sent as recharge_combo_id, the same key
        // rechargeALi uses; only the path differs.
        params.put("recharge_combo_id", coin);
        params.put("trade_type", rechargeMode);
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/recharge/wx")).params(params);
        request.isMultipart(true).execute(new JsonCallback<TxRechargeMsgModel>() {
            @Override
            public void onRequestSuccess(TxRechargeMsgModel model, String msg) {
                if(listener != null) {
                    listener.requestSuccess(RechargeWx, rechargeMode,model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(RechargeWx, code, msg);
                }
            }
        });
    }

    /**
     * 查询金币流水
     */
    public void getCoinLog(int page, String type) {
        // Fetches one page of the coin log with a fixed page size of 20; page and category are
        // sent unchanged, and the listener gets the model under the tag AccountCoinBill.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/profile/coinLog")).params("category", type).
                params("page", page).params("pagesize", 20);
        request.isMultipart(true).execute(new JsonCallback<TxCoinBillModel>() {
            @Override
            public void onRequestSuccess(TxCoinBillModel model, String msg) {
                if(listener != null) {
                    listener.requestSuccess(AccountCoinBill, "",model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(AccountCoinBill, code, msg);
                }
            }
        });
    }

    /**
     * 查询币流水
     */
    public void getDotLog(int page, String type) {
        // Same request shape as getCoinLog, on the dotLog path, reported under AccountDotBill.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/profile/dotLog")).params("category", type).
                params("page", page).params("pagesize", 20);
        request.isMultipart(true).execute(new JsonCallback<TxDotBillModel>() {
            @Override
            public void onRequestSuccess(TxDotBillModel model, String msg) {
                if(listener != null) {
                    listener.requestSuccess(AccountDotBill, "",model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(AccountDotBill, code, msg);
                }
            }
        });
    }

    /**
     * 积分兑换页表
     */
    public void getIntegralExchangeList() {
        // There are no parameters and no isMultipart call here, so OkGo's default body type is
        // used.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/exchange/index"));
        request.execute(new JsonCallback<TxIntegralExchangeListModel>() {
            @Override
            public void onRequestSuccess(TxIntegralExchangeListModel model, String msg) {
                if(listener != null) {
                    listener.requestSuccess(IntegralExchangeList, "",model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(IntegralExchangeList, code, msg);
                }
            }
        });
    }

    /**
     * 积分兑换执行
     */
    public void getIntegralExchangeCoin(String combo_id) {
        // The progress signal comes before posting combo_id; the success path below then refreshes
        // the stored balances.
        if(listener != null) listener.requesting();
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/exchange/addCoin")).params("combo_id", combo_id);
        request.isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
            @Override
            public void onRequestSuccess(TxSingleStringModel model, String msg) {
                // Balances are written to TxUserControl before the listener runs, so a listener
                // that reads TxUserControl already sees the new dot and coin values; a null data
                // block leaves them unchanged but is still reported as success.
                if(model.getD()!=null){
                    TxUserControl.getInstance().setUserDot(model.getD().getUser_dot());
                    TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                }
                if(listener != null) {
                    listener.requestSuccess(IntegralExchangeCoin, "",model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(IntegralExchangeCoin, code, msg);
                }
            }
        });
    }

    /**
     * 兑换关联提现信息
     */
    public void getWithdrawInfo(final String exchange_combo_id) {
        if(listener != null) listener.requesting();
        // The combo id is kept in a final parameter so the success callback can reach it.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/exchange/withdrawInfo")).params("combo_id", exchange_combo_id);
        request.isMultipart(true).execute(new JsonCallback<TxWithdrawInfoModel>() {
            @Override
            public void onRequestSuccess(TxWithdrawInfoModel model, String msg) {
                if(listener != null) {
                    // Stamps the requested combo id onto the returned data so the listener can tie
                    // the withdraw info to the combo it asked about; this runs only when a
                    // listener is set.
                    if(model.getD()!=null) model.getD().setChangeId(exchange_combo_id);
                    listener.requestSuccess(WithdrawInfo, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(WithdrawInfo, code, msg);
                }
            }
        });
    }

    /**
     * 提现验证码
     */
    public void getWithdrawYZM() {
        // Sends no parameters and no requesting() signal; success carries only the base response,
        // under the tag WithdrawYZM.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/account/verifycode/withdraw"));
        request.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                if(listener != null) {
                    listener.requestSuccess(WithdrawYZM, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(WithdrawYZM, code, msg);
                }
            }
        });
    }

    /**
     * Posts a withdrawal with category fixed to dot and account_category fixed to zfb, and sends
     * twPassword under the key code; no requesting() call is made first.
     */
    public void withdraw(String twPassword, String account, String name, String id, String continueFlag) {
        TxHashMap payMap = new TxHashMap();
        payMap.put("category", "dot");
        payMap.put("code", twPassword);
        payMap.put("account", account);
        payMap.put("name", name);
        payMap.put("combo_id", id);
        payMap.put("account_category", "zfb");
        // continue_withdrawal is sent only for the exact value Y; null or anything else leaves the
        // key out rather than sending N.
        if("Y".equals(continueFlag))payMap.put("continue_withdrawal", "Y");
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/exchange/addWithdraw")).params(payMap);
        request.isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
            @Override
            public void onRequestSuccess(TxSingleStringModel model, String msg) {
                // Same balance refresh as the exchange call: TxUserControl is updated before the
                // listener hears of the success.
                if(model.getD()!=null){
                    TxUserControl.getInstance().setUserDot(model.getD().getUser_dot());
                    TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                }
                if(listener != null) {
                    listener.requestSuccess(Withdraw, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if(listener != null) {
                    listener.requestFail(Withdraw, code, msg);
                }
            }
        });
    }
}
