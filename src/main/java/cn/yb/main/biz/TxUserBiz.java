/*
 * User requests: another user's profile page, the blacklist, the standing order (挂单), the
 * registration gift bag, the profile-completion hint and the guard lists. Each posts multipart form
 * data and reports to the BaseRequestStateListener with one of the tag constants below; results
 * are dropped while no listener is set.
 */
package cn.yb.main.biz;

import android.content.Context;

import cn.yb.main.model.TxRegisterGiftModel;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxUserHomeModel;
import com.seldarel.model.user.TxUserDataEditModel;
import com.seldarel.model.user.TxUserGuardModel;
import com.seldarel.model.user.TxUserHangingDetailModel;
import com.seldarel.model.user.TxUserStartHangingModel;

/**
 * The reads (profile, standing-order status, gift entry, data hint, guard list) don't call
 * requesting(), while the actions (blacklist, start and stop the standing order) do. The static
 * getUserMessage is the one method that reports to a listener passed by the caller.
 */
public class TxUserBiz {
    /** Static because the static getUserMessage reports with it too. */
    public static final String UserMessage = "UserMessage";
    public final String UserBlackAdd = "UserBlackAdd";
    public final String UserBlackRemove = "UserBlackRemove";
    public final String UserHangingDetail = "UserHangingDetail";
    public final String UserStartHanging = "UserStartHanging";
    public final String UserStopHanging = "UserStopHanging";
    public final String UserRegisterGift = "UserRegisterGift";
    public final String UserGetDataEdit = "UserGetDataEdit";
    public final String UserDataEditNoHint = "UserDataEditNoHint";
    public final String UserGuardList = "UserGuardList";

    /**
     * Null until setListener is called. success and fail check it, and the static getUserMessage
     * never reads it.
     */
    private BaseRequestStateListener listener;
    private Context context;

    public TxUserBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * msg is forwarded unchanged; only the blacklist calls put context there.
     */
    private void success(String tag, String msg, Object data) {
        if (listener != null) listener.requestSuccess(tag, msg, data);
    }

    private void fail(String tag, int code, String msg) {
        if (listener != null) listener.requestFail(tag, code, msg);
    }

    /**
     * 用户主页资料
     */
    public void getUserMessage(String userId) {
        // No requesting() here, unlike the static overload below, so a listener's progress state
        // only changes on the static path.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_PERSONALCENTER))
                .params("to_user_id", userId)
                .isMultipart(true).execute(new JsonCallback<TxUserHomeModel>() {
                    @Override
                    public void onRequestSuccess(TxUserHomeModel model, String msg) {
                        success(UserMessage, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserMessage, code, msg);
                    }
                });
    }

    /**
     * 用户主页资料, reported to the given listener (with requesting() first) instead of the
     * instance's.
     */
    public static void getUserMessage(String userId, final BaseRequestStateListener mListener) {
        // Static, so it needs no instance. It reports with the same UserMessage tag as the
        // instance method, so one listener can handle both.
        if (mListener != null) mListener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_PERSONALCENTER))
                .params("to_user_id", userId)
                .isMultipart(true).execute(new JsonCallback<TxUserHomeModel>() {
                    @Override
                    public void onRequestSuccess(TxUserHomeModel model, String msg) {
                        if (mListener != null) mListener.requestSuccess(UserMessage, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mListener != null) mListener.requestFail(UserMessage, code, msg);
                    }
                });
    }

    /**
     * 拉黑
     */
    public void setUserBlack(String userId) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_SETBLACK))
                .params("to_user_id", userId)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The blocked user's id comes back as the message, so the listener can
                        // tell which user was blocked.
                        success(UserBlackAdd, userId, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserBlackAdd, code, msg);
                    }
                });
    }

    /**
     * 移除黑名单; pos (the row of a blacklist, -1 elsewhere) comes back as the message.
     */
    public void removeBlackUser(String userId, final int pos) {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_REMOVEUSERBLACK))
                .params("to_user_id", userId)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The row comes back as a string. A call with pos -1 reports "-1", which
                        // the listener must not treat as a list index.
                        success(UserBlackRemove, String.valueOf(pos), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserBlackRemove, code, msg);
                    }
                });
    }

    /**
     * 挂单状态
     */
    public void getHangingDetail() {
        // Sends no form fields and does not call requesting(), so it can be used to check status
        // quietly.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_HANGORDER_CHECK))
                .isMultipart(true).execute(new JsonCallback<TxUserHangingDetailModel>() {
                    @Override
                    public void onRequestSuccess(TxUserHangingDetailModel model, String msg) {
                        success(UserHangingDetail, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserHangingDetail, code, msg);
                    }
                });
    }

    /**
     * 开启挂单
     */
    public void startHangingOrder() {
        if (listener != null) listener.requesting();
        // Opening reports a TxUserStartHangingModel, while stopping reports only the base response
        // model.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_HANGORDER_OPEN))
                .isMultipart(true).execute(new JsonCallback<TxUserStartHangingModel>() {
                    @Override
                    public void onRequestSuccess(TxUserStartHangingModel model, String msg) {
                        success(UserStartHanging, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserStartHanging, code, msg);
                    }
                });
    }

    /**
     * 停止挂单
     */
    public void stopHangingOrder() {
        if (listener != null) listener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_HANGORDER_STOP))
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(UserStopHanging, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserStopHanging, code, msg);
                    }
                });
    }

    /**
     * 注册免费畅聊礼包入口
     */
    public void getRegisterGiftEntrance() {
        // Sends no form fields. The gift-bag entry comes back as a TxRegisterGiftModel.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_MEMBERGIFTBAG))
                .isMultipart(true).execute(new JsonCallback<TxRegisterGiftModel>() {
                    @Override
                    public void onRequestSuccess(TxRegisterGiftModel model, String msg) {
                        success(UserRegisterGift, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserRegisterGift, code, msg);
                    }
                });
    }

    /**
     * 完善资料提示
     */
    public void getDataEditHint() {
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_PERSONALCENTERPERFECTDATA))
                .isMultipart(true).execute(new JsonCallback<TxUserDataEditModel>() {
                    @Override
                    public void onRequestSuccess(TxUserDataEditModel model, String msg) {
                        success(UserGetDataEdit, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserGetDataEdit, code, msg);
                    }
                });
    }

    /**
     * 完善资料提示: don't show it again for a while
     */
    public void setDataEditNoHintDay() {
        // Sends no form fields, so how long the hint stays hidden is not set from here.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_PERSONALCENTERLONGERREMIND))
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(UserDataEditNoHint, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserDataEditNoHint, code, msg);
                    }
                });
    }

    /**
     * 守护列表: who guards userId (isGuardMe) or whom userId guards; 20 a page.
     */
    public void getGuardUserList(int page, String userId, boolean isGuardMe) {
        // The path is a string literal, not a TxUrl constant, but it goes through setHttpUrl like
        // the others.
        OkGo.post(TxNetConstant.setHttpUrl("/user/profile/guardianList"))
                .params("to_user_id", userId)
                .params("category", isGuardMe ? "guard_me" : "my_guard")
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true).execute(new JsonCallback<TxUserGuardModel>() {
                    @Override
                    public void onRequestSuccess(TxUserGuardModel model, String msg) {
                        success(UserGuardList, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(UserGuardList, code, msg);
                    }
                });
    }
}
