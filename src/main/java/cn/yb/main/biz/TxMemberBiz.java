/*
 * Wraps the membership endpoints: a paged list of who viewed the user, the plan list, the current
 * membership data, and creating an order for a plan through one of two payment endpoints. Each
 * call posts multipart form data and reports to a BaseRequestStateListener with a tag constant
 * naming the request. The plan list method is static and takes its listener as an argument, so it
 * works without an instance; the other methods use the listener set by setListener and drop
 * results while it is null.
 */
package cn.yb.main.biz;

import android.content.Context;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lanbefen.model.TxRechargeMsgModel;
import com.seldarel.model.member.TxLookMeModel;
import com.seldarel.model.member.TxMemberBuyListModel;
import com.seldarel.model.member.TxMemberDetailModel;

public class TxMemberBiz {
    public final String MINE_LookMe = "MINE_LookMe";
    /**
     * Static, unlike the other tags, because the static getMemberListData must reach it without an
     * instance.
     */
    public static final String Member_BuyList = "Member_BuyList";
    public final String Member_BuyAli = "Member_BuyAli";
    public final String Member_BuyWX = "Member_BuyWX";
    public final String Member_Data = "Member_Data";

    private BaseRequestStateListener listener;
    private Context context;

    public TxMemberBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * 查看我的人列表
     */
    public void getLookMeList(int page) {
        // Pages are fixed at 10 entries; page is sent as given, and no requesting() notice
        // precedes this call.
        PostRequest lookMeList = OkGo.post(TxNetConstant.setHttpUrl("/live/member/lookMe"))
                .params("page", page)
                .params("pagesize", 10);
        lookMeList.isMultipart(true).execute(new JsonCallback<TxLookMeModel>() {
            @Override
            public void onRequestSuccess(TxLookMeModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(MINE_LookMe, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(MINE_LookMe, code, msg);
                }
            }
        });
    }

    /**
     * 会员套餐列表
     */
    public static void getMemberListData(BaseRequestStateListener mListener) {
        // requesting() goes to the passed listener, since this static method cannot reach the
        // instance field.
        if (null != mListener) {
            mListener.requesting();
        }

        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/live/member/memberCombo"))
                .isMultipart(true);
        request.execute(new JsonCallback<TxMemberBuyListModel>() {
            @Override
            public void onRequestSuccess(TxMemberBuyListModel model, String msg) {
                if (null != mListener) {
                    // Only the data part of the response is handed on, whereas the other methods
                    // pass the whole model.
                    mListener.requestSuccess(Member_BuyList, "", model.getD());
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (null != mListener) {
                    mListener.requestFail(Member_BuyList, code, msg);
                }
            }
        });
    }

    /**
     * 开通会员
     */
    public void rechargeALi(String goodsId, final String rechargeMode) {
        if (listener != null) {
            listener.requesting();
        }

        // goodsId is sent as member_combo_id and rechargeMode as trade_type.
        TxHashMap map = new TxHashMap();
        map.put("member_combo_id", goodsId);
        map.put("trade_type", rechargeMode);
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/live/member/zfb"))
                .params(map);
        request.isMultipart(true).execute(new JsonCallback<TxRechargeMsgModel>() {
            @Override
            public void onRequestSuccess(TxRechargeMsgModel model, String msg) {
                if (listener != null) {
                    // rechargeMode is echoed as the second argument so the listener knows which
                    // trade type the returned order was created for.
                    listener.requestSuccess(Member_BuyAli, rechargeMode, model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(Member_BuyAli, code, msg);
                }
            }
        });
    }

    /**
     * 开通会员-微信
     */
    public void rechargeWx(String goodsId, final String rechargeMode) {
        if (listener != null) {
            listener.requesting();
        }

        TxHashMap map = new TxHashMap();
        map.put("member_combo_id", goodsId);
        map.put("trade_type", rechargeMode);
        // Same parameters as rechargeALi but a different endpoint and the tag Member_BuyWX, so the
        // listener can tell the two payment flows apart.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/live/member/wx"))
                .params(map);
        request.isMultipart(true).execute(new JsonCallback<TxRechargeMsgModel>() {
            @Override
            public void onRequestSuccess(TxRechargeMsgModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(Member_BuyWX, rechargeMode, model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(Member_BuyWX, code, msg);
                }
            }
        });
    }

    /**
     * 会员下单数据
     */
    public void getMemberData() {
        // Takes no parameters and sends no requesting() notice; the result comes back tagged
        // Member_Data.
        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/live/member/index"))
                .isMultipart(true);
        request.execute(new JsonCallback<TxMemberDetailModel>() {
            @Override
            public void onRequestSuccess(TxMemberDetailModel model, String msg) {
                if (listener != null) {
                    listener.requestSuccess(Member_Data, "", model);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(Member_Data, code, msg);
                }
            }
        });
    }

}
