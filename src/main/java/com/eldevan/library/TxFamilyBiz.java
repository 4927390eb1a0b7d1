/*
 * Sends the family requests as OkGo POSTs to the /live/family paths of TxUrl (and the air drop and
 * family red packet paths) and reports them through one chatui RequestStateListener, the screen or
 * dialog that owns this biz. Every result carries the tag field of its request, so a shared
 * listener can tell which call answered; the tag values are their own names, which some screens
 * compare as literals. User actions report requesting() first; list and detail loads do not.
 * Set the listener first: while it is null, results are dropped. The two static calls report to
 * a BaseRequestStateListener of their own.
 */
package com.eldevan.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.eldevan.library.activity.TxFamilyCreateActivity;
import com.eldevan.library.entity.model.TxFamilyAirDropDetailModel;
import com.eldevan.library.entity.model.TxFamilyAirDropModel;
import com.eldevan.library.entity.model.TxFamilyApplyModel;
import com.eldevan.library.entity.model.TxFamilyChatMessageModel;
import com.eldevan.library.entity.model.TxFamilyCoffersTaskModel;
import com.eldevan.library.entity.model.TxFamilyDetailModel;
import com.eldevan.library.entity.model.TxFamilyListModel;
import com.eldevan.library.entity.model.TxFamilyMemberModel;
import com.eldevan.library.entity.model.TxFamilyNoticeModel;
import com.eldevan.library.entity.model.TxFamilyPlazaDetailModel;
import com.eldevan.library.entity.model.TxFamilyRecommendModel;
import com.eldevan.library.entity.model.TxFamilyRedPacketModel;
import com.eldevan.library.entity.model.TxFamilySingleModel;
import com.calnotix.chatui.RequestStateListener;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;

public class TxFamilyBiz {

    /**
     * These are instance constants, not static, so a listener reaches them through a biz object.
     * The static methods write the literal instead; getFamilyDetail's "FamilyDetail" equals
     * FamilyDetail here, so one comparison covers both paths.
     */
    public final String FamilyPlazaDetail = "FamilyPlazaDetail";
    public final String FamilyList = "FamilyList";
    public final String FamilySearch = "FamilySearch";
    public final String FamilyDetail = "FamilyDetail";
    public final String FamilyCreate = "FamilyCreate";
    public final String FamilyEdit = "FamilyEdit";
    public final String FamilySign = "FamilySign";
    public final String FamilyExit = "FamilyExit";
    public final String FamilyDissolve = "FamilyDissolve";
    public final String JoinFamilyGroupChat = "JoinFamilyGroupChat";
    public final String FamilyClearUserNum = "FamilyClearUserNum";
    public final String FamilyClearNotActiveUser = "FamilyClearNotActiveUser";
    public final String FamilyJoinAndInvite = "FamilyJoinAndInvite";
    public final String FamilyChatMessage = "FamilyChatMessage";
    public final String FamilyMessageOpen = "FamilyMessageOpen";
    public final String FamilyTouristJoin = "FamilyTouristJoin";
    public final String FamilyTouristMsg = "FamilyTouristMsg";
    public final String FamilyMember = "FamilyMember";
    public final String FamilyDeputySet = "FamilyDeputySet";
    public final String FamilyDeputyDelete = "FamilyDeputyDelete";
    public final String FamilyElderSet = "FamilyElderSet";
    public final String FamilyElderCancel = "FamilyElderCancel";
    public final String FamilyKickOut = "FamilyKickOut";
    public final String FamilyKickMore = "FamilyKickMore";
    public final String FamilyNotice = "FamilyNotice";
    public final String FamilyRedPacketList = "FamilyRedPacketList";
    public final String FamilyCoffersTask = "FamilyCoffersTask";
    public final String FamilyAirDropList = "FamilyAirDropList";
    public final String FamilyAirDropSend = "FamilyAirDropSend";
    public final String FamilyAirDropDetail = "FamilyAirDropDetail";
    public final String FamilyApplyList = "FamilyApplyList";
    public final String FamilyApplyAgree = "FamilyApplyAgree";
    public final String FamilyApplyRefuse = "FamilyApplyRefuse";
    public final String FamilyApplyBatchAgree = "FamilyApplyBatchAgree";
    public final String FamilyApplyBatchRefuse = "FamilyApplyBatchRefuse";
    public final String FamilyApplyIgnoreAll = "FamilyApplyIgnoreAll";

    /**
     * Used by createFamilyPower to start the create screen. When it is not an Activity, the intent
     * gets FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;
    /**
     * Starts null. Until setListener runs, every instance call is still sent, but its answer
     * reaches no one.
     */
    private RequestStateListener listener;

    public TxFamilyBiz(Context context) {
        this.context = context;
    }

    public void setListener(RequestStateListener listener) {
        this.listener = listener;
    }

    /**
     * Detail of a family for a caller without a biz (task lists opening the family chat); reports
     * FamilyDetail with the TxFamilyDetailModel.
     */
    public static void getFamilyDetail(String familyId, final BaseRequestStateListener listener) {
        // Reports requesting itself and only to the given listener, never to a biz listener.
        // familyId goes into the family_id field exactly as passed; familyParams is not used, so
        // null is not turned into an empty string.
        if (listener != null) listener.requesting();
        OkGo.<TxFamilyDetailModel>post(TxUrl.setHttpUrl(TxUrl.LIVE_FAMILY_INDEX))
                .params("family_id", familyId)
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyDetailModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyDetailModel model, String msg) {
                        if (listener != null) listener.requestSuccess("FamilyDetail", msg, model);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail("FamilyDetail", code, msg);
                    }
                });
    }

    /**
     * The family recommended to a user without one; success hands over the d bean, and an answer
     * without a family counts as a failure.
     */
    public static void recommendFamily(final BaseRequestStateListener listener) {
        // No requesting() is reported, so a caller that shows a loader must show it itself.
        OkGo.<TxFamilyRecommendModel>post(TxUrl.setHttpUrl(TxUrl.LIVE_FAMILY_RECOMMENDFAMILY))
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyRecommendModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyRecommendModel model, String msg) {
                        if (listener == null) return;
                        // A successful reply still counts as a failure when getD() is null or has
                        // an empty family_id. requestFail then gets getC() as its code rather than
                        // a code from the network layer.
                        if (model.getD() == null || TextUtils.isEmpty(model.getD().getFamily_id())) {
                            listener.requestFail("FamilyRecommend", model.getC(), msg);
                        } else {
                            // Success hands over getD(), not the whole model, unlike the other
                            // calls here.
                            listener.requestSuccess("FamilyRecommend", msg, model.getD());
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) listener.requestFail("FamilyRecommend", code, msg);
                    }
                });
    }

    /**
     * 家族广场 我的家族
     */
    public void getMyFamilyPlazaDetail() {
        // Sends an empty parameter map. Like the other loads, it reports no requesting() first.
        post(TxUrl.LIVE_FAMILY_FAMILYINFO, new TxHashMap(), new JsonCallback<TxFamilyPlazaDetailModel>() {
            @Override
            public void onRequestSuccess(TxFamilyPlazaDetailModel model, String msg) {
                success(FamilyPlazaDetail, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyPlazaDetail, code, msg);
            }
        });
    }

    /**
     * 家族广场列表: type "-1" recommended, or daily_list / weekly_list / general_list by prestige.
     */
    public void getFamilyList(String type, int page) {
        // Page numbers are passed through as given. The page size is fixed at 20 for the list,
        // search, member, air-drop detail and application calls, while getFamilyNotice takes it
        // from the caller.
        TxHashMap params = new TxHashMap();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("pagesize", "20");
        post(TxUrl.LIVE_FAMILY_PRESTIGELIST, params, new JsonCallback<TxFamilyListModel>() {
            @Override
            public void onRequestSuccess(TxFamilyListModel model, String msg) {
                success(FamilyList, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyList, code, msg);
            }
        });
    }

    /**
     * 搜索家族 by name or number.
     */
    public void searchFamily(String keyword, int page) {
        TxHashMap params = new TxHashMap();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("pagesize", "20");
        post(TxUrl.LIVE_FAMILY_SEARCH, params, new JsonCallback<TxFamilyListModel>() {
            @Override
            public void onRequestSuccess(TxFamilyListModel model, String msg) {
                // Success reports keyword as msg instead of the server message, which lets the
                // listener match a reply to the query it answers.
                success(FamilySearch, keyword, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilySearch, code, msg);
            }
        });
    }

    /**
     * Asks whether the user may create a family; when allowed, opens the create screen before
     * telling the caller, and when not, shows the server's reason.
     */
    public void createFamilyPower(final BaseRequestStateListener callback) {
        // Reports only to the given callback, under the tag "FamilyCreatePower", which has no
        // field here; the biz listener hears nothing of this call.
        if (callback != null) callback.requesting();
        post(TxUrl.LIVE_FAMILY_ADDFAMILYPOWER, new TxHashMap(), new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                // The create screen is started before the callback runs, so a callback that closes
                // the current screen does so after the new one is launched.
                Intent intent = new Intent(context, TxFamilyCreateActivity.class);
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or Android throws.
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (callback != null) callback.requestSuccess("FamilyCreatePower", msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                // The failure message is toasted here as well as handed over, so it is shown even
                // when callback is null.
                TxToastUtils.showCenterToast(msg);
                if (callback != null) callback.requestFail("FamilyCreatePower", code, msg);
            }
        });
    }

    /**
     * 创建家族; success carries the new family_id.
     */
    public void createFamily(String name, String remark, String avatar) {
        // requesting() reaches the listener before the request is queued; with no listener set, it
        // is skipped.
        requesting();
        TxHashMap params = new TxHashMap();
        params.put("family_name", name);
        params.put("family_remark", remark);
        params.put("family_avatar", avatar);
        post(TxUrl.LIVE_FAMILY_ADDFAMILY, params, new JsonCallback<TxFamilySingleModel>() {
            @Override
            public void onRequestSuccess(TxFamilySingleModel model, String msg) {
                success(FamilyCreate, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyCreate, code, msg);
            }
        });
    }

    /**
     * 编辑家族资料 of the user's own family.
     */
    public void editFamilyMessage(String remark, String avatar, String name) {
        // The parameter order (remark, avatar, name) differs from createFamily's (name, remark,
        // avatar). The map keys, not the order, are what the server receives.
        requesting();
        TxHashMap params = new TxHashMap();
        params.put("family_remark", remark);
        params.put("family_avatar", avatar);
        params.put("family_name", name);
        post(TxUrl.LIVE_FAMILY_EDIT, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(FamilyEdit, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyEdit, code, msg);
            }
        });
    }

    /**
     * 家族详情
     */
    public void getFamilyDetail(String familyId) {
        // Unlike the static getFamilyDetail, this call reports no requesting() and answers to the
        // biz listener.
        post(TxUrl.LIVE_FAMILY_INDEX, familyParams(familyId), new JsonCallback<TxFamilyDetailModel>() {
            @Override
            public void onRequestSuccess(TxFamilyDetailModel model, String msg) {
                success(FamilyDetail, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyDetail, code, msg);
            }
        });
    }

    /**
     * 家族签到
     */
    public void signInFamily(String familyId) {
        requesting();
        post(TxUrl.LIVE_FAMILY_SIGNIN, familyParams(familyId), new JsonCallback<TxFamilySingleModel>() {
            @Override
            public void onRequestSuccess(TxFamilySingleModel model, String msg) {
                success(FamilySign, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilySign, code, msg);
            }
        });
    }

    /**
     * 退出家族
     */
    public void exitFamily(String familyId) {
        requesting();
        post(TxUrl.LIVE_FAMILY_SIGNOUT, familyParams(familyId), new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(FamilyExit, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyExit, code, msg);
            }
        });
    }

    /**
     * 解散家族
     */
    public void dissolveFamily(String familyId) {
        requesting();
        post(TxUrl.LIVE_FAMILY_DISSOLUTION, familyParams(familyId), new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(FamilyDissolve, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyDissolve, code, msg);
            }
        });
    }

    /**
     * 进入家族群聊; code 10033 means the user must join the family first.
     */
    public void joinFamilyGroupChat(String familyId) {
        requesting();
        post(TxUrl.LIVE_FAMILY_JOINGROUP, familyParams(familyId), new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(JoinFamilyGroupChat, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                // The server's code reaches fail unchanged, so the listener can check it for
                // 10033.
                fail(JoinFamilyGroupChat, code, msg);
            }
        });
    }

    /**
     * How many members have been inactive for day days (7, 3 or 1).
     */
    public void getClearUserNum(int day, String familyId) {
        requesting();
        // familyParams comes first, then day is added; day 7 for family "12" sends family_id=12
        // and day=7.
        TxHashMap params = familyParams(familyId);
        params.put("day", String.valueOf(day));
        post(TxUrl.LIVE_FAMILY_GETNOTACTIVENUMBER, params, new JsonCallback<TxFamilySingleModel>() {
            @Override
            public void onRequestSuccess(TxFamilySingleModel model, String msg) {
                success(FamilyClearUserNum, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyClearUserNum, code, msg);
            }
        });
    }

    /**
     * 清理 the members inactive for day days.
     */
    public void clearNotActiveUser(int day, String familyId) {
        requesting();
        TxHashMap params = familyParams(familyId);
        params.put("day", String.valueOf(day));
        post(TxUrl.LIVE_FAMILY_REMOVENOTACTIVENUMBER, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(FamilyClearNotActiveUser, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyClearNotActiveUser, code, msg);
            }
        });
    }

    /**
     * 家族设置 of the group chat (tourist join and speak level).
     */
    public void getFamilyChatMessage(String familyId) {
        post(TxUrl.LIVE_FAMILY_RECORDINFO, familyParams(familyId), new JsonCallback<TxFamilyChatMessageModel>() {
            @Override
            public void onRequestSuccess(TxFamilyChatMessageModel model, String msg) {
                success(FamilyChatMessage, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyChatMessage, code, msg);
            }
        });
    }

    /**
     * Flips the user's do-not-disturb flag of the family chat from current; success carries the
     * new flag as its msg.
     */
    public void setFamilyMessageOpen(String familyId, String current) {
        requesting();
        // Anything other than "Y", including null, counts as off and is flipped to "Y". For
        // example, current "Y" sends disturb=N, and current "N" sends disturb=Y.
        final String flag = "Y".equals(current) ? "N" : "Y";
        TxHashMap params = familyParams(familyId);
        params.put("disturb", flag);
        post(TxUrl.LIVE_FAMILY_MESSAGE_NOT_DISTURB, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                // Success reports the new flag as msg; the server message is not passed on.
                success(FamilyMessageOpen, flag, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyMessageOpen, code, msg);
            }
        });
    }

    /**
     * Lets tourists into the family chat (flag Y) or not (N).
     */
    public void setFamilyTouristJoin(String familyId, String flag) {
        requesting();
        TxHashMap params = familyParams(familyId);
        params.put("flag", flag);
        post(TxUrl.LIVE_FAMILY_SETFAMILYTOURISTSJOIN, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                // The flag is sent as given, not flipped, and success reports it back as msg.
                success(FamilyTouristJoin, flag, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyTouristJoin, code, msg);
            }
        });
    }

    /**
     * Lowest level a tourist needs to speak ("0" for any); success carries the level as its msg.
     */
    public void setFamilyTouristMsg(String familyId, final String level) {
        requesting();
        TxHashMap params = familyParams(familyId);
        params.put("level", level);
        post(TxUrl.LIVE_FAMILY_SETTOURISTSSPEAKLEVEL, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(FamilyTouristMsg, level, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyTouristMsg, code, msg);
            }
        });
    }

    /**
     * Join and invite rules of the user's family: type "automatic" (anyone joins), "custom"
     * (value = lowest level to join) or "invite" (value "all" or "special").
     */
    public void setFamilyJoinAbout(String type, String value) {
        // Unlike the other settings, no family id is sent here, and no requesting() is reported.
        TxHashMap params = new TxHashMap();
        params.put("type", type);
        params.put("value", value);
        post(TxUrl.LIVE_FAMILY_SETJOINNEW, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(FamilyJoinAndInvite, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyJoinAndInvite, code, msg);
            }
        });
    }

    /**
     * 家族成员 ranked by contribution of the period ("day", "week" or "total"), 20 a page.
     */
    public void getFamilyMember(String familyId, int page, String period) {
        TxHashMap params = familyParams(familyId);
        params.put("page", String.valueOf(page));
        params.put("pagesize", "20");
        // The period goes out under the key "rank".
        params.put("rank", period);
        post(TxUrl.LIVE_FAMILY_MEMBERLIST, params, new JsonCallback<TxFamilyMemberModel>() {
            @Override
            public void onRequestSuccess(TxFamilyMemberModel model, String msg) {
                success(FamilyMember, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyMember, code, msg);
            }
        });
    }

    /**
     * 设置副族长; success carries the row position as its msg.
     */
    public void setFamilyDeputy(String userId, int position) {
        memberAction(TxUrl.LIVE_FAMILY_SETDEPUTY, FamilyDeputySet, userId, position, null);
    }

    /**
     * 撤销副族长
     */
    public void deleteFamilyDeputy(String userId, int position) {
        memberAction(TxUrl.LIVE_FAMILY_REMOVEDEPUTY, FamilyDeputyDelete, userId, position, null);
    }

    /**
     * 设置长老
     */
    public void setFamilyElder(String userId, int position) {
        memberAction(TxUrl.LIVE_FAMILY_SETELDER, FamilyElderSet, userId, position, null);
    }

    /**
     * 撤销长老
     */
    public void CancelFamilyElder(String userId, int position) {
        memberAction(TxUrl.LIVE_FAMILY_REVOKEELDER, FamilyElderCancel, userId, position, null);
    }

    /**
     * 踢出家族; success carries the row position as its msg and the nickname as its data.
     */
    public void kickOutFamily(String userId, String nickname, int position) {
        memberAction(TxUrl.LIVE_FAMILY_KICKOUT, FamilyKickOut, userId, position, nickname);
    }

    /**
     * Shared by the role and kick calls. Only user_id is sent, with no family id. Success reports
     * position as msg, and data as the payload when given, else the model; kickOutFamily(u,
     * "nick", 3) reports msg "3" with data "nick".
     */
    private void memberAction(String path, final String tag, String userId, final int position, final Object data) {
        requesting();
        TxHashMap params = new TxHashMap();
        params.put("user_id", userId);
        post(path, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(tag, String.valueOf(position), data == null ? model : data);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(tag, code, msg);
            }
        });
    }

    /**
     * 批量踢出 the users in userIds ("12,34,").
     */
    public void familyKickMore(String familyId, String userIds) {
        requesting();
        TxHashMap params = familyParams(familyId);
        // userIds is sent as given; a trailing comma is not removed here.
        params.put("user_ids", userIds);
        post(TxUrl.LIVE_FAMILY_KICKOUTMORE, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(FamilyKickMore, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyKickMore, code, msg);
            }
        });
    }

    /**
     * 家族公告 page.
     */
    public void getFamilyNotice(String familyId, int page, int pageSize) {
        TxHashMap params = familyParams(familyId);
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        post(TxUrl.LIVE_FAMILY_GETGROUPAFFICHELIST, params, new JsonCallback<TxFamilyNoticeModel>() {
            @Override
            public void onRequestSuccess(TxFamilyNoticeModel model, String msg) {
                success(FamilyNotice, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyNotice, code, msg);
            }
        });
    }

    /**
     * The family's red packets still to be opened.
     */
    public void getRedPacketList(String familyId) {
        // Uses an envelopes path rather than a family path, but reports under FamilyRedPacketList
        // to this biz's listener.
        post(TxUrl.LIVE_ENVELOPES_FAMILYTORECEIVEREDENVELOPES, familyParams(familyId), new JsonCallback<TxFamilyRedPacketModel>() {
            @Override
            public void onRequestSuccess(TxFamilyRedPacketModel model, String msg) {
                success(FamilyRedPacketList, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyRedPacketList, code, msg);
            }
        });
    }

    /**
     * 家族金库任务
     */
    public void getFamilyCoffersTask(String familyId) {
        post(TxUrl.LIVE_FAMILY_FAMILYVAULTTASK, familyParams(familyId), new JsonCallback<TxFamilyCoffersTaskModel>() {
            @Override
            public void onRequestSuccess(TxFamilyCoffersTaskModel model, String msg) {
                success(FamilyCoffersTask, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyCoffersTask, code, msg);
            }
        });
    }

    /**
     * 空投包裹 list.
     */
    public void getFamilyAirDropList() {
        // Sends an empty map; a family only enters with SendFamilyAirDrop.
        post(TxUrl.LIVE_GIFT_AIRDROPGIFT, new TxHashMap(), new JsonCallback<TxFamilyAirDropModel>() {
            @Override
            public void onRequestSuccess(TxFamilyAirDropModel model, String msg) {
                success(FamilyAirDropList, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyAirDropList, code, msg);
            }
        });
    }

    /**
     * 召唤空投 into the family chat, now ("instant") or in five minutes ("delay"); code 10009 means
     * the coins are not enough.
     */
    public void SendFamilyAirDrop(String familyId, String airDropId, String sendType) {
        // sendType is passed as given; values other than the two named above go to the server
        // unchecked.
        requesting();
        TxHashMap params = familyParams(familyId);
        params.put("gift_air_drop_id", airDropId);
        params.put("send_type", sendType);
        post(TxUrl.LIVE_GIFT_SENDAIRDROP, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(FamilyAirDropSend, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyAirDropSend, code, msg);
            }
        });
    }

    /**
     * Who claimed the air drop airDropId, a page of 20 at a time.
     */
    public void getDetailFamilyAirDrop(String airDropId, int page) {
        TxHashMap params = new TxHashMap();
        // The id goes under user_gift_air_drop_id, not the gift_air_drop_id key used when sending.
        params.put("user_gift_air_drop_id", airDropId);
        params.put("page", String.valueOf(page));
        params.put("pagesize", "20");
        post(TxUrl.LIVE_GIFT_RECEIVEDETAILS, params, new JsonCallback<TxFamilyAirDropDetailModel>() {
            @Override
            public void onRequestSuccess(TxFamilyAirDropDetailModel model, String msg) {
                success(FamilyAirDropDetail, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyAirDropDetail, code, msg);
            }
        });
    }

    /**
     * 入族申请 page to review.
     */
    public void getFamilyApplyList(String familyId, int page) {
        TxHashMap params = familyParams(familyId);
        params.put("page", String.valueOf(page));
        params.put("pagesize", "20");
        post(TxUrl.LIVE_FAMILY_EXAMINELIST, params, new JsonCallback<TxFamilyApplyModel>() {
            @Override
            public void onRequestSuccess(TxFamilyApplyModel model, String msg) {
                success(FamilyApplyList, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(FamilyApplyList, code, msg);
            }
        });
    }

    /**
     * 通过 one application; success carries the row position as its msg.
     */
    public void agreeFamily(String examineId, int position) {
        examineAction(TxUrl.LIVE_FAMILY_AGREEFAMILY, FamilyApplyAgree, examineId, position);
    }

    /**
     * 拒绝 one application; success carries the row position as its msg.
     */
    public void refuseFamily(String examineId, int position) {
        examineAction(TxUrl.LIVE_FAMILY_REFUSEFAMILY, FamilyApplyRefuse, examineId, position);
    }

    /**
     * Like memberAction, but it always hands over the model and sends only family_examine_id.
     */
    private void examineAction(String path, final String tag, String examineId, final int position) {
        requesting();
        TxHashMap params = new TxHashMap();
        params.put("family_examine_id", examineId);
        post(path, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(tag, String.valueOf(position), model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(tag, code, msg);
            }
        });
    }

    /**
     * 批量通过 the applications in examineIds ("3,5").
     */
    public void batchAgreeFamily(String familyId, String examineIds) {
        batchAction(TxUrl.LIVE_FAMILY_BATCHAGREEFAMILY, FamilyApplyBatchAgree, familyId, examineIds);
    }

    /**
     * 批量拒绝 the applications in examineIds ("3,5").
     */
    public void batchRefuseFamily(String familyId, String examineIds) {
        batchAction(TxUrl.LIVE_FAMILY_BATCHREFUSEFAMILY, FamilyApplyBatchRefuse, familyId, examineIds);
    }

    /**
     * 全部忽略: refuses every waiting application.
     */
    public void ignoreAllApply(String familyId) {
        // Sends only family_id, with no examine ids.
        batchAction(TxUrl.LIVE_FAMILY_IGNOREALL, FamilyApplyIgnoreAll, familyId, null);
    }

    /**
     * Only null leaves family_examine_ids out, as ignoreAllApply does; an empty string is still
     * sent as the key's value.
     */
    private void batchAction(String path, final String tag, String familyId, String examineIds) {
        requesting();
        TxHashMap params = familyParams(familyId);
        if (examineIds != null) params.put("family_examine_ids", examineIds);
        post(path, params, new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel model, String msg) {
                success(tag, msg, model);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                fail(tag, code, msg);
            }
        });
    }

    /**
     * A null id becomes an empty string, so the family_id key is always present in the map.
     */
    private static TxHashMap familyParams(String familyId) {
        TxHashMap params = new TxHashMap();
        params.put("family_id", familyId == null ? "" : familyId);
        return params;
    }

    /**
     * The wildcard callback is passed to send through capture, so OkGo.<T>post gets the same T as
     * the callback.
     */
    private static void post(String path, TxHashMap params, JsonCallback<?> callback) {
        send(path, params, callback);
    }

    private static <T> void send(String path, TxHashMap params, JsonCallback<T> callback) {
        // Every request is a multipart POST to TxUrl.setHttpUrl(path). execute returns at once,
        // and the callback runs when the answer arrives.
        OkGo.<T>post(TxUrl.setHttpUrl(path)).params(params).isMultipart(true).execute(callback);
    }

    /**
     * Each helper reads listener when it runs, not when the request started, so a listener set or
     * cleared mid-flight decides who hears the answer.
     */
    private void requesting() {
        if (listener != null) listener.requesting();
    }

    private void success(String tag, String msg, Object data) {
        if (listener != null) listener.requestSuccess(tag, msg, data);
    }

    private void fail(String tag, int code, String msg) {
        // requestFail gets null as its fourth argument. This four-argument form of
        // RequestStateListener differs from the three-argument BaseRequestStateListener form that
        // the static calls use.
        if (listener != null) listener.requestFail(tag, code, msg, null);
    }
}
