/*
 * The signed-in user. The record is the user object the server sends with sign-in and with the
 * profile (TxUrl.PROFILE), kept by its JSON keys and stored in Hawk (TX_USER_RECORD), so it
 * survives restarts. Getters read it (user_id, user_gender, user_coin, family_id, ...); the
 * setters change it after actions that the server confirmed. The user actions every screen shares
 * are here too: accost, follow, start a call, permission and state checks. Their results come to
 * the listener on the main thread.
 */
package com.hn.library.control;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hn.library.R;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxConfigModel;
import com.seldarel.model.TxExitRecommendModel;
import com.seldarel.model.TxFamilyJoinModel;
import com.seldarel.model.TxLoginModel;
import com.seldarel.model.call.TxCallUserMessageModel;
import com.seldarel.model.call.TxCallUserModel;
import com.seldarel.model.message.TxAddFollowModel;
import com.seldarel.model.message.TxMessageNoReadModel;
import com.seldarel.model.setting.TxSettingStateModel;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.Map;

public class TxUserControl {
    private static final String KEY_USER = "TX_USER_RECORD";
    private static volatile TxUserControl sInstance;

    /** Result of a user action: tag names the request, msg its main value, data its answer. */
    public interface OnUserFollowListener {
        void onSuccess(String tag, String msg, Object data);

        void onError(int code, String msg);
    }

    /** Result of a profile fetch. */
    public interface OnUserInfoListener {
        void onSuccess(String tag, TxLoginModel model, String msg);

        void onError(int code, String msg);
    }

    private final Gson mGson = new Gson();
    private JsonObject mUser = new JsonObject();
    private TxLoginModel.DBean mUserInfo;
    /** Server clock minus this device's clock, in seconds. */
    private long mServerTimeOffset;
    private int mUnReadTotalNum;
    private boolean mLoaded;

    private TxUserControl() {
        ensureLoaded();
        // A stored session is sent again after a restart.
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            OkGo.getInstance().getCommonHeaders().put(TxConstants.TOKEN_HEADER, token);
        }
    }

    /** Reads the stored record once Hawk is ready (it may not be on the very first call). */
    private synchronized void ensureLoaded() {
        if (mLoaded || !Hawk.isBuilt()) return;
        mLoaded = true;
        String json = Hawk.get(KEY_USER, "");
        if (TextUtils.isEmpty(json)) return;
        try {
            JsonObject stored = mGson.fromJson(json, JsonObject.class);
            if (stored != null && mUser.size() == 0) mUser = stored;
        } catch (RuntimeException ignored) {
        }
    }

    public static TxUserControl getInstance() {
        if (sInstance == null) {
            synchronized (TxUserControl.class) {
                if (sInstance == null) sInstance = new TxUserControl();
            }
        }
        return sInstance;
    }

    // ---- the record ----

    /** The signed-in user as the sign-in answer shapes it; null when nobody is signed in. */
    public synchronized TxLoginModel.DBean getUserInfo() {
        ensureLoaded();
        if (TextUtils.isEmpty(text("user_id"))) return null;
        if (mUserInfo == null) {
            try {
                mUserInfo = mGson.fromJson(mUser, TxLoginModel.DBean.class);
            } catch (RuntimeException e) {
                // A field of another shape than the model's: keep the plain values only.
                JsonObject plain = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : mUser.entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) plain.add(entry.getKey(), entry.getValue());
                }
                mUserInfo = mGson.fromJson(plain, TxLoginModel.DBean.class);
            }
        }
        return mUserInfo;
    }

    /** Keeps a signed-in user; fields the object leaves empty keep their value for the same user. */
    public synchronized void setUserInfo(TxLoginModel.DBean user) {
        if (user == null) return;
        merge(mGson.toJsonTree(user).getAsJsonObject());
    }

    /** Forgets the user (logout). */
    public synchronized void clearUser() {
        mUser = new JsonObject();
        mUserInfo = null;
        mLoaded = true;
        mUnReadTotalNum = 0;
        mServerTimeOffset = 0;
        if (Hawk.isBuilt()) Hawk.delete(KEY_USER);
    }

    public boolean isMe(String userId) {
        return !TextUtils.isEmpty(userId) && userId.equals(getUserId());
    }

    public String getUserId() {
        return text("user_id");
    }

    public String getUserNumber() {
        return text("user_number");
    }

    public String getUserName() {
        return text("user_nickname");
    }

    public String getUserAvatar() {
        return text("user_avatar");
    }

    public String getUserAvatarFrame() {
        return text("user_avatar_frame");
    }

    /** "male" or "female"; "" before the profile is filled in. */
    public String getUserGender() {
        return text("user_gender");
    }

    public void setUserSex(String gender) {
        put("user_gender", gender);
    }

    public String getUserBirth() {
        return text("user_birth");
    }

    public String getPhone() {
        return text("user_phone");
    }

    public boolean isHavePhone() {
        return !TextUtils.isEmpty(getPhone());
    }

    /** Coin balance as text. */
    public String getUserCoin() {
        String coin = text("user_coin");
        return TextUtils.isEmpty(coin) ? "0" : coin;
    }

    public void setUserCoin(String coin) {
        if (coin != null) put("user_coin", coin);
    }

    /** Whether the balance covers the price (an empty price is free). */
    public boolean userCoinEnough(String price) {
        if (TextUtils.isEmpty(price)) return true;
        try {
            return new BigDecimal(getUserCoin().trim()).compareTo(new BigDecimal(price.trim())) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Points balance as text. */
    public String getUserDot() {
        String dot = text("user_dot");
        return TextUtils.isEmpty(dot) ? "0" : dot;
    }

    public void setUserDot(String dot) {
        if (dot != null) put("user_dot", dot);
    }

    /** The signed-in user is a member (user_member_flg "Y"). */
    public boolean isVip() {
        return userIsVip(text("user_member_flg"));
    }

    /** A member flag means member when it is "Y". */
    public boolean userIsVip(String memberFlag) {
        return "Y".equals(memberFlag);
    }

    public void setVipState(String memberFlag) {
        put("user_member_flg", memberFlag);
    }

    /** The family the user belongs to; "" or "0" for none. */
    public String getMineFamilyId() {
        return text("family_id");
    }

    public void setMineFamilyId(String familyId) {
        put("family_id", familyId);
    }

    public boolean haveJoinFamily() {
        String id = getMineFamilyId();
        return !TextUtils.isEmpty(id) && !"0".equals(id);
    }

    public String getUserRealPeopleCertificationFlg() {
        return text("user_real_certification_flg");
    }

    public String getUserRealNameCertificationFlg() {
        return text("user_realname_certification_flg");
    }

    /** Grab-chat matching is switched on (user_rob_chat_switch "Y"). */
    public boolean haveOpenRabMatch() {
        return "Y".equals(text("user_rob_chat_switch"));
    }

    public void setOpenRabMatch(boolean open) {
        put("user_rob_chat_switch", open ? "Y" : "N");
    }

    /** The privacy switch "personalized" ("Y"/"N") of the nearby list. */
    public void setNearState(String state) {
        put("user_personalized", state);
    }

    /** True when the user chose not to take part in the nearby list. */
    public boolean getNearState() {
        return "Y".equals(text("user_personalized"));
    }

    /** The first-recharge offer is still open to the user (user_first_recharge_flg "Y"). */
    public boolean canHaveFirstRecharge() {
        return "Y".equals(text("user_first_recharge_flg"));
    }

    /** The first recharge is done, so the offer is gone. */
    public void setFirstRecharge() {
        put("user_first_recharge_flg", "N");
    }

    /** Free appointment video calls are left (user_meet_free_count). */
    public boolean getMeetFreeCount() {
        return number("user_meet_free_count") > 0;
    }

    /** Uses one free appointment call; true while some are still left afterwards. */
    public synchronized boolean setMeetFreeCount() {
        long left = Math.max(0, number("user_meet_free_count") - 1);
        put("user_meet_free_count", String.valueOf(left));
        return left > 0;
    }

    /** Teenager mode is on (teenager_mode_flg "Y"): its screen covers the app. */
    public boolean getShowTeenager() {
        return "Y".equals(text("teenager_mode_flg"));
    }

    /** Teenager mode is offered in the settings (show_teenager_flg "Y"). */
    public boolean getSystemTeenager() {
        return "Y".equals(text("show_teenager_flg"));
    }

    /**
     * Family chats are muted (family_message_not_disturb "Y"): their unread counts show as a dot
     * and stay out of the message tab badge.
     */
    public boolean hintGroupNoReadMsg() {
        return "Y".equals(text("family_message_not_disturb"));
    }

    /** The customer service page address. */
    public String getServiceUserUrl() {
        return text("service_user_url");
    }

    /** The intimacy above which video calls get a face check. */
    public double getCheckFaceIntimacy() {
        try {
            return Double.parseDouble(text("check_face_intimacy"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "Y" when the female task dialog is to be shown on the home page. */
    public String getFirstFemaleTaskDialog() {
        return text("female_task_dialog_flg");
    }

    /** The city has been set from the location once and can't be edited by hand. */
    public boolean getUserUpdateCity() {
        return "Y".equals(text("user_update_city_flg"));
    }

    public void setUserUpdateCity() {
        put("user_update_city_flg", "Y");
    }

    /** The profile data is complete (edit_data_flg "Y"). */
    public boolean getIsFinishEditData() {
        return "Y".equals(text("edit_data_flg"));
    }

    /** Payment defaults to Alipay unless the user last paid by WeChat (default_pay_type "wx"). */
    public boolean isAli() {
        return !"wx".equals(text("default_pay_type"));
    }

    /** The home lists' layout, "Grid" or "Linear": the user's choice, else the config's default. */
    public String getUserViewAdapter() {
        String key = String.format(TxUiUtils.getString(R.string.user_set_view_adapter), getUserId());
        if (Hawk.isBuilt() && Hawk.contains(key)) return Hawk.get(key, "Linear");
        TxConfigModel.DBean config = TxAppConfigUtil.getInstance().getmConfihBean();
        if (config == null) return "Linear";
        int view = "male".equals(getUserGender()) ? config.getMale_default_view() : config.getFemale_default_view();
        return view == 1 ? "Grid" : "Linear";
    }

    /** The server's clock in Unix seconds (this device's clock corrected by the last profile). */
    public long getServerCurrentTime() {
        return System.currentTimeMillis() / 1000 + mServerTimeOffset;
    }

    /** The IM signature of the session. */
    public String getImSign() {
        String sig = text("user_sig");
        return TextUtils.isEmpty(sig) ? TxPrefUtils.getString(TxConstants.USER_SIG, "") : sig;
    }

    public boolean haveImSign() {
        return !TextUtils.isEmpty(getImSign());
    }

    /** This device's id as sent with sign-in and registration. */
    public String getSMDeviceId() {
        return TxUtils.getUniqueid();
    }

    public int getUnReadTotalNum() {
        return mUnReadTotalNum;
    }

    public void setUnReadTotalNum(int num) {
        mUnReadTotalNum = Math.max(0, num);
    }

    public void setUnReadTotalNumChange(int change) {
        setUnReadTotalNum(mUnReadTotalNum + change);
    }

    public int getUnReadNewFans() {
        return (int) number("user_fans_unread");
    }

    public void setUnReadNewFans(int num) {
        put("user_fans_unread", String.valueOf(Math.max(0, num)));
    }

    // ---- requests ----

    /** Fetches the profile into the record; the listener (may be null) gets it as TxLoginModel. */
    public void getProfile(final OnUserInfoListener listener) {
        OkGo.<JsonObject>post(TxNetConstant.setHttpUrl(TxUrl.PROFILE)).execute(new JsonCallback<JsonObject>() {
            @Override
            public void onRequestSuccess(JsonObject envelope, String msg) {
                JsonElement d = envelope.get("d");
                if (d == null || !d.isJsonObject()) {
                    if (listener != null) listener.onError(code(envelope), safe(msg));
                    return;
                }
                JsonObject user = d.getAsJsonObject();
                long serverTime = number(user, "server_time");
                if (serverTime > 0) mServerTimeOffset = serverTime - System.currentTimeMillis() / 1000;
                String sig = string(user, "user_sig");
                if (!TextUtils.isEmpty(sig)) TxPrefUtils.setString(TxConstants.USER_SIG, sig);
                synchronized (TxUserControl.this) {
                    merge(user);
                }
                if (Hawk.isBuilt()) {
                    if ("Y".equals(string(user, "stranger_message_flg"))) Hawk.put("Stranger_msg_Flag", true);
                    else Hawk.delete("Stranger_msg_Flag");
                }
                if (listener != null) {
                    listener.onSuccess("Profile", mGson.fromJson(envelope, TxLoginModel.class), safe(msg));
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) listener.onError(code, safe(msg));
            }
        });
    }

    /** Refreshes from the profile whether stranger messages are folded (Hawk Stranger_msg_Flag). */
    public void getStrangerMsgFlag() {
        getProfile(null);
    }

    /**
     * Accosts (greets) a user from a source page ("user_home", "short_posts", ...). again "Y"
     * confirms after the 10035 hint that a repeat costs coins. The data is the greeting gift's
     * animation address ("" for none).
     */
    public void toUserAccost(String userId, String source, String again, final OnUserFollowListener listener) {
        OkGo.<JsonObject>post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_MESSAGE_SAYHI))
                .params("to_user_id", userId)
                .params("source", source)
                .params("again", again)
                .execute(new JsonCallback<JsonObject>() {
                    @Override
                    public void onRequestSuccess(JsonObject envelope, String msg) {
                        JsonElement d = envelope.get("d");
                        JsonObject data = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
                        String coin = string(data, "user_coin");
                        if (!TextUtils.isEmpty(coin)) setUserCoin(coin);
                        if (listener != null) listener.onSuccess("UserAccost", safe(msg), string(data, "accost_animation"));
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, safe(msg));
                    }
                });
    }

    /**
     * Follows the user, or unfollows one already followed. msg is the new follow state ("Y"
     * followed), data the TxAddFollowModel.DBean, which is also posted on EventBus for the lists.
     */
    public void followAddOrCancelUser(String userId, final OnUserFollowListener listener) {
        OkGo.<TxAddFollowModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_MESSAGE_FOLLOWUSER))
                .params("to_user_id", userId)
                .execute(new JsonCallback<TxAddFollowModel>() {
                    @Override
                    public void onRequestSuccess(TxAddFollowModel model, String msg) {
                        TxAddFollowModel.DBean d = model.getD();
                        if (d == null) {
                            if (listener != null) listener.onError(model.getC(), safe(msg));
                            return;
                        }
                        putIfPresent("user_follow_total", d.getUser_follow_total());
                        putIfPresent("user_fans_total", d.getUser_fans_total());
                        putIfPresent("user_friend_total", d.getUser_friend_total());
                        EventBus.getDefault().post(d);
                        if (listener != null) listener.onSuccess("FollowUser", safe(d.getFollow()), d);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, safe(msg));
                    }
                });
    }

    /** Calls a user (video or voice) at the price shown; data is the TxCallUserEnterBean of the call. */
    public void callUserVoiceOrVideo(String price, boolean isVideo, String userId, OnUserFollowListener listener) {
        callUserVoiceOrVideo(price, isVideo, userId, "private", listener);
    }

    /** callInType: where the call starts from ("private", "appointment" for cover videos). */
    public void callUserVoiceOrVideo(String price, boolean isVideo, String userId, String callInType, OnUserFollowListener listener) {
        startCall(isVideo ? TxUrl.USER_CALL_VIDEOCALL : TxUrl.USER_CALL_VOICECALL, price, isVideo, userId, callInType, listener);
    }

    /** A call invitation (the other side accepts from the invite); data as for callUserVoiceOrVideo. */
    public void callInviteVoiceOrVideo(boolean isVideo, String userId, String callInType, OnUserFollowListener listener) {
        startCall(isVideo ? TxUrl.USER_CALL_VIDEOINVITECALL : TxUrl.USER_CALL_VOICEINVITECALL, "", isVideo, userId, callInType, listener);
    }

    private void startCall(String path, final String price, final boolean isVideo, String userId, String callInType,
                           final OnUserFollowListener listener) {
        OkGo.<TxCallUserModel>post(TxNetConstant.setHttpUrl(path))
                .params("to_user_id", userId)
                .params("price", price == null ? "" : price)
                .params("call_in_type", callInType == null ? "private" : callInType)
                .execute(new JsonCallback<TxCallUserModel>() {
                    @Override
                    public void onRequestSuccess(TxCallUserModel model, String msg) {
                        TxCallUserEnterBean bean = model.getD();
                        if (bean == null) {
                            if (listener != null) listener.onError(model.getC(), safe(msg));
                            return;
                        }
                        if (TextUtils.isEmpty(bean.getCategory())) bean.setCategory(isVideo ? "video" : "voice");
                        if (TextUtils.isEmpty(bean.getUnit_price()) && !TextUtils.isEmpty(price)) bean.setUnit_price(price);
                        if (listener != null) listener.onSuccess("CallUser", safe(msg), bean);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, safe(msg));
                    }
                });
    }

    /** What a call to the user needs (prices, open switches, intimacy); data is TxCallUserMessageModel.DBean. */
    public void getCallMessage(String userId, final OnUserFollowListener listener) {
        OkGo.<TxCallUserMessageModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_CALL_CHECKVIDEO))
                .params("to_user_id", userId)
                .execute(new JsonCallback<TxCallUserMessageModel>() {
                    @Override
                    public void onRequestSuccess(TxCallUserMessageModel model, String msg) {
                        if (listener != null) listener.onSuccess("CallMessage", safe(msg), model.getD());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, safe(msg));
                    }
                });
    }

    /** Whether the user may use a function ("short_posts", ...); refusals come as onError with the reason. */
    public void checkFunPermission(String function, final OnUserFollowListener listener) {
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_OPEN))
                .params("type", function)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (listener != null) listener.onSuccess("FunPermission", safe(msg), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, safe(msg));
                    }
                });
    }

    /** The unread counts of the message tab; data is TxMessageNoReadModel.DBean. */
    public void getNoReadMessage(final OnUserFollowListener listener) {
        OkGo.<TxMessageNoReadModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_USER_MESSAGE_SYSTEM))
                .execute(new JsonCallback<TxMessageNoReadModel>() {
                    @Override
                    public void onRequestSuccess(TxMessageNoReadModel model, String msg) {
                        if (model.getD() == null) {
                            if (listener != null) listener.onError(model.getC(), safe(msg));
                            return;
                        }
                        if (listener != null) listener.onSuccess("NoReadMessage", safe(msg), model.getD());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, safe(msg));
                    }
                });
    }

    /** The user's settings and certification flags; data is the TxSettingStateModel. */
    public void getUserCertificationState(final OnUserFollowListener listener) {
        OkGo.<TxSettingStateModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_USERSETLIST))
                .execute(new JsonCallback<TxSettingStateModel>() {
                    @Override
                    public void onRequestSuccess(TxSettingStateModel model, String msg) {
                        TxSettingStateModel.DBean d = model.getD();
                        if (d == null) {
                            if (listener != null) listener.onError(model.getC(), safe(msg));
                            return;
                        }
                        putIfPresent("user_personalized", d.getUser_personalized());
                        putIfPresent("user_real_certification_flg", d.getUser_real_certification_flg());
                        if (listener != null) listener.onSuccess("SettingData", safe(msg), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.onError(code, safe(msg));
                    }
                });
    }

    /**
     * A user to recommend when leaving the app: requestSuccess with the first recommended
     * TxExitRecommendModel.DBean.ListBean, requestFail when there is none.
     */
    public void getExitRecommendUser(final BaseRequestStateListener listener) {
        final String tag = "ExitRecommendUser";
        if (listener != null) listener.requesting();
        OkGo.<TxExitRecommendModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_LEAVE))
                .execute(new JsonCallback<TxExitRecommendModel>() {
                    @Override
                    public void onRequestSuccess(TxExitRecommendModel model, String msg) {
                        if (listener == null) return;
                        if (model.getD() != null && model.getD().getList() != null) {
                            for (TxExitRecommendModel.DBean.ListBean bean : model.getD().getList()) {
                                if (bean != null && bean.haveUser()) {
                                    listener.requestSuccess(tag, safe(msg), bean);
                                    return;
                                }
                            }
                        }
                        listener.requestFail(tag, model.getC(), safe(msg));
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(tag, code, safe(msg));
                    }
                });
    }

    /**
     * Applies to join a family (or joins at once when it admits freely): requestSuccess with the
     * TxFamilyJoinModel; on family_status "Y" the family becomes the user's. position is the row
     * the request came from (-1 for none) and is not sent; showLoading reports requesting() first.
     */
    public void applyJoinFamily(final String familyId, String familyName, int position, boolean showLoading,
                                final BaseRequestStateListener listener) {
        final String tag = "FamilyApply";
        if (showLoading && listener != null) listener.requesting();
        OkGo.<TxFamilyJoinModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_FAMILY_APPLY))
                .params("family_id", familyId)
                .execute(new JsonCallback<TxFamilyJoinModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyJoinModel model, String msg) {
                        if (model.getD() == null) {
                            if (listener != null) listener.requestFail(tag, model.getC(), safe(msg));
                            return;
                        }
                        if ("Y".equals(model.getD().getFamily_status())) setMineFamilyId(familyId);
                        if (listener != null) listener.requestSuccess(tag, safe(msg), model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail(tag, code, safe(msg));
                    }
                });
    }

    // ---- record helpers ----

    /** Takes the fields of user into the record; a different user replaces the record. */
    private void merge(JsonObject user) {
        ensureLoaded();
        String id = string(user, "user_id");
        if (!TextUtils.isEmpty(id) && !id.equals(text("user_id"))) mUser = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (e.getValue() != null && !e.getValue().isJsonNull()) mUser.add(e.getKey(), e.getValue());
        }
        saved();
    }

    private synchronized String text(String key) {
        ensureLoaded();
        return string(mUser, key);
    }

    private synchronized long number(String key) {
        ensureLoaded();
        return number(mUser, key);
    }

    private synchronized void put(String key, String value) {
        ensureLoaded();
        if (value == null) mUser.remove(key);
        else mUser.addProperty(key, value);
        saved();
    }

    private void putIfPresent(String key, String value) {
        if (!TextUtils.isEmpty(value)) put(key, value);
    }

    /** Drops the cached DBean view and stores the record. */
    private void saved() {
        mUserInfo = null;
        if (Hawk.isBuilt()) Hawk.put(KEY_USER, mGson.toJson(mUser));
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long number(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(string(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int code(JsonObject envelope) {
        return (int) number(envelope, "c");
    }

    private static String safe(String s) {
        return s == null ? "" : s;
    }
}
