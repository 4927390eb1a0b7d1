/*
 * Task centre requests: the task lists with the sign-in strip, today's sign-in and claiming a
 * task's reward. Every request calls requesting() first and reports to the
 * BaseRequestStateListener with one of the tag constants below. A claimed reward's new coin and
 * point balances are written into TxUserControl before the listener hears of it.
 */
package cn.yb.main.biz;

import android.content.Context;
import android.text.TextUtils;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.sign.TxSignAddModel;
import com.seldarel.model.sign.TxSingleStringModel;
import com.seldarel.model.sign.TxTaskCenterModel;

/**
 * Each method calls requesting() first, then reports under one of the three tags. Only
 * getTaskReward does more than forward the model: it updates the stored balances and replaces the
 * data.
 */
public class TxSignBiz {
    public final String SignTaskCenter = "SignTaskCenter";
    public final String SignAdd = "SignAdd";
    public final String SignTaskReward = "SignTaskReward";

    private BaseRequestStateListener listener;
    private Context context;

    public TxSignBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * 任务中心
     */
    public void getTaskCenter() {
        // Sends no form fields. The task lists and sign-in strip arrive together in one
        // TxTaskCenterModel.
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_TASK_INDEX))
                .isMultipart(true).execute(new JsonCallback<TxTaskCenterModel>() {
                    @Override
                    public void onRequestSuccess(TxTaskCenterModel model, String msg) {
                        if (listener != null) listener.requestSuccess(SignTaskCenter, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(SignTaskCenter, code, msg);
                    }
                });
    }

    /**
     * 签到
     */
    public void addSign() {
        if (listener != null) listener.requesting();
        // Sends no form fields; the day is decided by the server, not by anything passed here.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_TASK_SIGNINADD))
                .isMultipart(true).execute(new JsonCallback<TxSignAddModel>() {
                    @Override
                    public void onRequestSuccess(TxSignAddModel model, String msg) {
                        if (listener != null) listener.requestSuccess(SignAdd, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(SignAdd, code, msg);
                    }
                });
    }

    /**
     * 领取任务奖励 (new-user tasks from their own endpoint); pos (the row) comes back as the
     * message and isNew as the data "Y"/"N".
     */
    public void getTaskReward(String taskId, final int pos, final boolean isNew) {
        if (listener != null) listener.requesting();
        // isNew picks the endpoint; both endpoints receive only task_id.
        OkGo.post(TxNetConstant.setHttpUrl(isNew ? TxUrl.USER_TASK_GETNEWREWARD : TxUrl.USER_TASK_GETREWARD))
                .params("task_id", taskId)
                .isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel model, String msg) {
                        // When the payload is null, no balance changes, but the listener still
                        // hears success.
                        if (model.getD() != null) {
                            // Null or empty strings are skipped, so a balance missing from the
                            // reply does not overwrite the stored one. The coin and point balances
                            // are checked separately, so one can update without the other.
                            if (!TextUtils.isEmpty(model.getD().getUser_coin())) {
                                TxUserControl.getInstance().setUserCoin(model.getD().getUser_coin());
                            }
                            if (!TextUtils.isEmpty(model.getD().getUser_dot())) {
                                TxUserControl.getInstance().setUserDot(model.getD().getUser_dot());
                            }
                        }
                        // Runs after the balances are written, so a listener that reads
                        // TxUserControl here sees the new values. The data is "Y"/"N", not the
                        // model: row 2 of the new-user tasks reports ("SignTaskReward", "2", "Y").
                        if (listener != null) listener.requestSuccess(SignTaskReward, String.valueOf(pos), isNew ? "Y" : "N");
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(SignTaskReward, code, msg);
                    }
                });
    }
}
