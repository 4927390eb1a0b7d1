/*
 * Call and match requests. A 1-to-1 call (match_call_id, is_match "Y" for a matched call) is
 * answered or refused, started (billing begins), checked and hung up; the ringing side polls the
 * page heartbeat, whose status "N" means the call is gone. Fast matching waits (carousel data),
 * enters the queue (enter_id), keeps it with a heartbeat and exits; female users grab waiting
 * users from the grab list. Instance requests call requesting() first and report to the listener
 * set by setListener; the static ones report to the listener they are given.
 */
package cn.yb.main.callUser;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.call.TxCallListModel;
import com.seldarel.model.call.TxCallStartVideoModel;
import com.seldarel.model.call.TxCallUserModel;
import com.seldarel.model.call.TxMatchRabWaitModel;
import com.seldarel.model.call.TxMatchRobListModel;
import com.seldarel.model.sign.TxSingleStringModel;

/**
 * Every instance request goes through start, success and fail, which use one listener field, so
 * results are dropped when none is set. The helpers callStart and plain differ only in the model
 * they decode. Call requests build their parameters with call(), and category() turns the voice
 * flag into the word "voice" or "video". Most static methods take their listener as an argument,
 * so a screen can poll the page heartbeat, the match wait data or the grab list without holding a
 * TxCallBiz. callStartMatchHeart reports to no listener. No request keeps state: the caller keeps
 * the call id and the enter_id and passes them back on each later request.
 */
public class TxCallBiz {
    /**
     * These tags are non-static, so they are read through a TxCallBiz instance and compared by
     * equals against the tag the listener receives.
     */
    public final String CallVideoStart = "CallVideoStart";
    public final String CallVoiceStart = "CallVoiceStart";
    public final String CallCheckStart = "CallCheckStart";
    public final String CallCheckOver = "CallCheckOver";
    public final String CallVideoHangup = "CallVideoHangup";
    public final String CallVideoAnswer = "CallVideoAnswer";
    public final String CallVideoRefuse = "CallVideoRefuse";
    public final String CallHasFaceCheck = "CallHasFaceCheck";
    public final String CallMatchRabStart = "CallMatchRabStart";
    public final String CallMatchRabExit = "CallMatchRabExit";
    public final String CallList = "CallList";
    public final String CallMissList = "CallMissList";
    public final String DeleteUserCall = "DeleteUserCall";
    /** Static because static methods report with them. */
    public static final String CallMatchRabWait = "CallMatchRabWait";
    public static final String CallAcceptBeforeHeart = "CallAcceptBeforeHeart";
    public static final String CallMatchRabList = "CallMatchRabList";
    public static final String CallMatchRab = "CallMatchRab";

    /**
     * Callbacks read this field when the answer arrives, so a later setListener on the same object
     * also takes the results of requests already in flight.
     */
    private BaseRequestStateListener listener;
    private Context context;

    public TxCallBiz(Context context) {
        this.context = context;
    }

    public void setListener(BaseRequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * start, success and fail each test for null, so a TxCallBiz without a listener still sends
     * its requests but reports nothing.
     */
    private void start() {
        if (listener != null) listener.requesting();
    }

    private void success(String tag, String msg, Object data) {
        if (listener != null) listener.requestSuccess(tag, msg, data);
    }

    private void fail(String tag, int code, String msg) {
        if (listener != null) listener.requestFail(tag, code, msg);
    }

    /**
     * Builds a fresh map for each request, so a caller can add category to it without touching
     * other requests. For example, call("42", true) gives match_call_id "42" and is_match "Y", and
     * false gives "N".
     */
    private static TxHashMap call(String callId, boolean isMatch) {
        TxHashMap map = new TxHashMap();
        map.put("match_call_id", callId);
        map.put("is_match", isMatch ? "Y" : "N");
        return map;
    }

    /**
     * Static so the static methods can use it: true gives "voice", false gives "video".
     */
    private static String category(boolean isVoice) {
        return isVoice ? "voice" : "video";
    }

    /** Posts to path and reports the TxCallStartVideoModel under tag. */
    private void callStart(String path, TxHashMap params, final String tag) {
        start();
        // The tag parameter is final so the anonymous callback can capture it. The whole model is
        // forwarded with an empty message, so callers read everything from the model.
        OkGo.post(TxNetConstant.setHttpUrl(path))
                .params(params)
                .isMultipart(true).execute(new JsonCallback<TxCallStartVideoModel>() {
                    @Override
                    public void onRequestSuccess(TxCallStartVideoModel model, String msg) {
                        success(tag, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(tag, code, msg);
                    }
                });
    }

    /** Posts to path and reports the BaseResponseModel under tag. */
    private void plain(String path, TxHashMap params, final String tag) {
        start();
        // Same flow as callStart, but only the BaseResponseModel is decoded, for requests whose
        // answer is not read further.
        OkGo.post(TxNetConstant.setHttpUrl(path))
                .params(params)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        success(tag, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(tag, code, msg);
                    }
                });
    }

    /**
     * 开始视频通话 (both sides connected; billing starts)
     */
    public void callVideoStart(String callId, boolean isMatch) {
        // Sends the map from call() unchanged. It differs from callVoiceStart only in endpoint and
        // tag.
        callStart(TxUrl.CALL_USER_USER_START_VIDEO_CALL, call(callId, isMatch), CallVideoStart);
    }

    /**
     * 开始语音通话
     */
    public void callVoiceStart(String callId, boolean isMatch) {
        callStart(TxUrl.CALL_USER_USER_STARTVOICECALL, call(callId, isMatch), CallVoiceStart);
    }

    /**
     * 检查通话是否已开始 (d.call "Y" and d.duration in seconds)
     */
    public void callCheckStart(String callId, boolean isMatch, boolean isVoice) {
        // Adds category to the call map. For example, callCheckStart(id, false, true) sends
        // is_match "N" and category "voice".
        TxHashMap map = call(callId, isMatch);
        map.put("category", category(isVoice));
        callStart(TxUrl.CALL_USER_USER_MONITORCALLNORMAL, map, CallCheckStart);
    }

    /**
     * 接听
     */
    public void callVideoAnswer(String callId, boolean isMatch) {
        // Answering decodes a TxCallStartVideoModel like the start calls, so the same listener
        // code can read either.
        callStart(TxUrl.CALL_USER_USER_CALLANSWER, call(callId, isMatch), CallVideoAnswer);
    }

    /**
     * 拒接
     */
    public void callVideoRefuseAnswer(String callId, boolean isMatch) {
        // Refusing and hanging up go through plain, so listeners get only the base model under
        // their tag.
        plain(TxUrl.CALL_USER_USER_MATCHINGDECLINE, call(callId, isMatch), CallVideoRefuse);
    }

    /**
     * 挂断 (voice or video)
     */
    public void callVideoHangup(String callId, boolean isMatch) {
        plain(TxUrl.CALL_USER_USER_HANGUP, call(callId, isMatch), CallVideoHangup);
    }

    /**
     * 通话是否还在: the status ("Y"/"N") comes back as the message
     */
    public void callCheckOver(String callId, boolean isMatch) {
        // Uses the same heartbeat endpoint as callStartAcceptBeforeHeart but reports through the
        // instance listener. Its category is the literal "call", not "voice" or "video".
        start();
        TxHashMap map = call(callId, isMatch);
        map.put("category", "call");
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.CALL_USER_USER_PAGEHEARTBEAT))
                .params(map)
                .isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel model, String msg) {
                        // The status becomes the message. When d is missing, the message is empty,
                        // so a listener comparing it with "Y" or "N" matches neither.
                        success(CallCheckOver, model.getD() == null ? "" : model.getD().getStatus(), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CallCheckOver, code, msg);
                    }
                });
    }

    /**
     * 接听前心跳, polled while ringing: the status ("Y"/"N") comes back as the message
     */
    public static void callStartAcceptBeforeHeart(String callId, boolean isMatch, final BaseRequestStateListener mListener) {
        // Static so it can be polled on a timer without a TxCallBiz. The callbacks check only for
        // a null listener, so a listener passed here still receives the answer after its screen
        // has closed.
        if (mListener != null) mListener.requesting();
        TxHashMap map = call(callId, isMatch);
        map.put("category", "call");
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.CALL_USER_USER_PAGEHEARTBEAT))
                .params(map)
                .isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel model, String msg) {
                        if (mListener != null) {
                            mListener.requestSuccess(CallAcceptBeforeHeart, model.getD() == null ? "" : model.getD().getStatus(), model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mListener != null) mListener.requestFail(CallAcceptBeforeHeart, code, msg);
                    }
                });
    }

    /**
     * 对方的亲密度 (for the face check): the value comes back as the message
     */
    public void getCallHasFaceCheck(String userId) {
        start();
        // Decodes into a raw JsonObject rather than a model, so the intimacy value is read by hand
        // below.
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_CALL_GETUSERINTIMACY))
                .params("to_user_id", userId)
                .isMultipart(true).execute(new JsonCallback<JsonObject>() {
                    @Override
                    public void onRequestSuccess(JsonObject model, String msg) {
                        // Stays empty when d is missing, is not an object, or holds a null
                        // intimacy. For example, {"d":{"intimacy":12}} gives the message "12".
                        String intimacy = "";
                        JsonElement d = model.get("d");
                        if (d != null && d.isJsonObject()) {
                            JsonElement value = d.getAsJsonObject().get("intimacy");
                            if (value != null && !value.isJsonNull()) intimacy = value.getAsString();
                        }
                        success(CallHasFaceCheck, intimacy, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CallHasFaceCheck, code, msg);
                    }
                });
    }

    /**
     * 速配等待页数据
     */
    public void matchRabWait(boolean isVoice) {
        // Passes on the current listener. If none is set, the request is still sent, but
        // requesting() and the result are skipped.
        matchRabWait(isVoice, listener);
    }

    /**
     * 速配等待页数据, reported to the given listener (with requesting() first)
     */
    public static void matchRabWait(boolean isVoice, final BaseRequestStateListener mListener) {
        if (mListener != null) mListener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ROBCHAT_WAITING))
                .params("category", category(isVoice))
                .isMultipart(true).execute(new JsonCallback<TxMatchRabWaitModel>() {
                    @Override
                    public void onRequestSuccess(TxMatchRabWaitModel model, String msg) {
                        if (mListener != null) mListener.requestSuccess(CallMatchRabWait, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mListener != null) mListener.requestFail(CallMatchRabWait, code, msg);
                    }
                });
    }

    /**
     * 开始速配: the answer's enter_id names my place in the queue
     */
    public void matchRabing(boolean isVoice) {
        // A normal entry passes a null deliveryId. The enter_id in the answer must be kept and
        // passed to callStartMatchHeart and matchRabExit.
        matchRabing(isVoice, null);
    }

    /**
     * 开始速配 from a pushed invitation deliveryId
     */
    public void matchRabing(boolean isVoice, String deliveryId) {
        // Each call is a separate entry request, and nothing here blocks a second entry while one
        // is pending; each answer is reported under CallMatchRabStart.
        start();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ROBCHAT_MATCHING))
                .params("category", category(isVoice))
                .params("delivery_id", deliveryId)
                .isMultipart(true).execute(new JsonCallback<TxSingleStringModel>() {
                    @Override
                    public void onRequestSuccess(TxSingleStringModel model, String msg) {
                        success(CallMatchRabStart, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(CallMatchRabStart, code, msg);
                    }
                });
    }

    /**
     * 速配心跳 for the queue place matchId; category is voice_rob_chat or video_rob_chat
     */
    public static void callStartMatchHeart(String matchId, String category) {
        // Its category is the heartbeat's own word, voice_rob_chat or video_rob_chat, not the
        // "voice" or "video" from category(). There is no listener and no requesting().
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.CALL_USER_USER_PAGEHEARTBEAT))
                .params("enter_id", matchId)
                .params("category", category)
                .isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                    // Only the success method is overridden, and it does nothing, so failures fall
                    // to JsonCallback's own handling and callers learn nothing from this request.
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                    }
                });
    }

    /**
     * 退出速配
     */
    public void matchRabExit(boolean isVoice, String matchId) {
        // A normal exit passes a null deliveryId, matching an entry made without an invitation.
        matchRabExit(isVoice, matchId, null);
    }

    /**
     * 退出速配 entered from a pushed invitation deliveryId
     */
    public void matchRabExit(boolean isVoice, String matchId, String deliveryId) {
        // Builds its own map instead of using call(), because the match queue is keyed by
        // enter_id, not match_call_id.
        TxHashMap map = new TxHashMap();
        map.put("category", category(isVoice));
        map.put("enter_id", matchId);
        map.put("delivery_id", deliveryId);
        plain(TxUrl.LIVE_ROBCHAT_EXIT, map, CallMatchRabExit);
    }

    /**
     * 抢聊列表: the users waiting to be grabbed
     */
    public static void getMatchRabList(boolean showLoading, final BaseRequestStateListener mListener) {
        // showLoading gates only requesting(), so a silent refresh still reports success or
        // failure to the listener.
        if (showLoading && mListener != null) mListener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ROBCHAT_LIST))
                .isMultipart(true).execute(new JsonCallback<TxMatchRobListModel>() {
                    @Override
                    public void onRequestSuccess(TxMatchRobListModel model, String msg) {
                        if (mListener != null) mListener.requestSuccess(CallMatchRabList, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mListener != null) mListener.requestFail(CallMatchRabList, code, msg);
                    }
                });
    }

    /**
     * 抢聊: take the waiting user enterId into a call of category "video" or "voice"; the answer
     * is the call to open (TxCallUserModel).
     */
    public static void matchRab(String category, String enterId, final BaseRequestStateListener mListener) {
        // The category is sent as given.
        if (mListener != null) mListener.requesting();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.LIVE_ROBCHAT_ROBCHAT))
                .params("category", category)
                .params("enter_id", enterId)
                .isMultipart(true).execute(new JsonCallback<TxCallUserModel>() {
                    @Override
                    public void onRequestSuccess(TxCallUserModel model, String msg) {
                        // The category is returned as the success message, so the caller knows
                        // which call screen to open. The parameter must not be reassigned in this
                        // method, or the callback could not capture it.
                        if (mListener != null) mListener.requestSuccess(CallMatchRab, category, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (mListener != null) mListener.requestFail(CallMatchRab, code, msg);
                    }
                });
    }

    /**
     * 通话记录, 20 a page
     */
    public void getUserCallList(int page) {
        // Both call lists share callList; only the category word ("all" or "miss") and the tag
        // differ.
        callList(page, "all", CallList);
    }

    /**
     * 未接来电, 20 a page
     */
    public void getMissCallList(int page) {
        callList(page, "miss", CallMissList);
    }

    /**
     * 删除通话记录 (all of the user's)
     */
    public void deleteUserCall() {
        // Sends an empty map through plain, so the result arrives as a base model under
        // DeleteUserCall.
        plain(TxUrl.USER_CALL_DELETEUSERCALL, new TxHashMap(), DeleteUserCall);
    }

    /**
     * Shared by both list methods. The page is sent unchecked with a fixed page size of 20, and
     * the tag is final so the callback can capture it.
     */
    private void callList(int page, String category, final String tag) {
        start();
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.USER_CALL_CALLLIST))
                .params("category", category)
                .params("page", page)
                .params("pagesize", 20)
                .isMultipart(true).execute(new JsonCallback<TxCallListModel>() {
                    @Override
                    public void onRequestSuccess(TxCallListModel model, String msg) {
                        success(tag, "", model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        fail(tag, code, msg);
                    }
                });
    }
}
