/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the family paths
 * (/live/family/...). A user belongs to the family named by the family_id of the user's record
 * (seeded, and sent with sign-in, so the app's TxUserControl knows it too). A family keeps its
 * patriarch (family_patriarch_user_id; a seeded family without one gets its first member), the
 * other ranks (_roles: deputy, elder), join applications (_applies), notices (_notices),
 * contributions (_contributions: sign-ins add 10 to the family's prestige and the member's
 * contribution) and its join and tourist settings. A member's last activity is the user's
 * _family_active_at. The family chat is the IM group whose id is the family id: members join
 * it, leavers leave it. Kicked-out members and the members of a dissolved family get the IM
 * system message {"type": "family", "data": {"type": "family_kick_out" | "family_dissolution"}}.
 * An invite (/live/family/invite) reaches the invitee as a private family_invite chat message and
 * an organization_invite system notice, answered with /user/profile/organizationInvite{Accept,
 * Refuse}. Recruiting broadcasts (_hiring of a family) go to every user as the IM
 * "hiring_station"; gifts in the family (/live/family/GivingGift) to the group as "family_chat".
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FamilyRoutes {
    /** The family does not exist or was dissolved (the detail screen then closes). */
    static final int CODE_NO_FAMILY = 10022;
    /** The user is not a member of the family (the app then offers to apply). */
    static final int CODE_NOT_MEMBER = 10033;
    static final int CODE_SIGNED_TODAY = 10034;
    static final int CODE_IN_FAMILY = 10030;
    static final int CODE_FULL = 10031;
    static final int CODE_LEVEL = 10032;
    static final int CODE_NO_RIGHT = 10036;
    static final int CODE_PATRIARCH_EXIT = 10035;
    static final int CODE_BAD_INPUT = 10004;
    static final int CODE_COIN_LACK = 10009;
    static final int CODE_NAME_TAKEN = 10037;
    static final int CODE_ROLE_FULL = 10038;
    /** An invite the user already refused (the notice then shows it refused). */
    static final int CODE_INVITE_REFUSED = 10019;
    /** The text of the family_invite chat message (the app's message_invite_family_content). */
    static final String INVITE_CONTENT = "邀请你加入家族";

    static final int SIGN_IN_PRESTIGE = 10;
    static final int LEVEL_EXP = 1000;
    static final int MAX_DEPUTIES = 2;
    static final int MAX_ELDERS = 5;
    static final int ACTIVE_SIGN_IN = 10;
    static final int ACTIVE_MESSAGE = 1;
    static final int MAX_HIRING_LENGTH = 30;
    private static final long DAY_MS = 24L * 3600 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private FamilyRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/live/family/signIn", FamilyRoutes::signIn);
        backend.route("/live/family/familyInfo", FamilyRoutes::familyInfo);
        backend.route("/live/family/prestigeList", FamilyRoutes::prestigeList);
        backend.route("/live/family/search", FamilyRoutes::search);
        backend.route("/live/family/recommendedFamily", FamilyRoutes::recommended);
        backend.route("/live/family/addFamilyPower", FamilyRoutes::createPower);
        backend.route("/live/family/addFamily", FamilyRoutes::create);
        backend.route("/live/family/index", FamilyRoutes::detail);
        backend.route("/live/family/joinGroup", FamilyRoutes::joinGroup);
        backend.route("/live/family/apply", FamilyRoutes::apply);
        backend.route("/live/family/signOut", FamilyRoutes::exit);
        backend.route("/live/family/dissolution", FamilyRoutes::dissolve);
        backend.route("/live/family/getNotActiveNumber", FamilyRoutes::notActiveNumber);
        backend.route("/live/family/removeNotActive", FamilyRoutes::removeNotActive);
        backend.route("/live/family/edit", FamilyRoutes::edit);
        backend.route("/live/family/recordInfo", FamilyRoutes::chatSettings);
        backend.route("/live/family/familyMessageNotDisturb", FamilyRoutes::notDisturb);
        backend.route("/live/family/setFamilyTouristsJoin", FamilyRoutes::touristsJoin);
        backend.route("/live/family/setTouristsSpeakLevel", FamilyRoutes::touristsSpeakLevel);
        backend.route("/live/family/setJoinNew", FamilyRoutes::setJoin);
        backend.route("/live/family/setJoin", FamilyRoutes::setJoin);
        backend.route("/live/family/memberList", FamilyRoutes::memberList);
        backend.route("/live/family/setDeputy", r -> setRole(r, "deputy", true));
        backend.route("/live/family/revokeDeputy", r -> setRole(r, "deputy", false));
        backend.route("/live/family/setElder", r -> setRole(r, "elder", true));
        backend.route("/live/family/revokeElder", r -> setRole(r, "elder", false));
        backend.route("/live/family/kickOut", FamilyRoutes::kickOut);
        backend.route("/live/family/kickOutMore", FamilyRoutes::kickOutMore);
        backend.route("/live/family/sendAffiche", FamilyRoutes::sendNotice);
        backend.route("/live/family/getGroupAfficheList", FamilyRoutes::notices);
        backend.route("/live/family/examineList", FamilyRoutes::examineList);
        backend.route("/live/family/agreeFamily", r -> examine(r, true));
        backend.route("/live/family/refuseFamily", r -> examine(r, false));
        backend.route("/live/family/batchAgreeFamily", r -> examineBatch(r, true));
        backend.route("/live/family/batchRefuseFamily", r -> examineBatch(r, false));
        backend.route("/live/family/ignoreAll", r -> examineBatch(r, false));
        backend.route("/live/family/familyVaultTask", FamilyRoutes::vaultTask);
        backend.route("/live/family/invite", FamilyRoutes::invite);
        backend.route("/live/family/checkFamilyActive", FamilyRoutes::activeValue);
        backend.route("/live/family/GivingGift", FamilyRoutes::givingGift);
        backend.route("/live/family/hiringStation", FamilyRoutes::hire);
        backend.route("/live/family/hiringStationList", FamilyRoutes::hiringList);
        backend.route("/user/profile/organizationInviteAccept", r -> answerInvite(r, true));
        backend.route("/user/profile/organizationInviteRefuse", r -> answerInvite(r, false));
        backend.route("/live/family/send", FamilyRoutes::chatSend);
        backend.route("/live/family/history", FamilyRoutes::chatHistory);
    }

    // ---- routes ----

    private static Object signIn(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        synchronized (req.state()) {
            JsonObject family = requireFamily(req);
            String familyId = text(family, "family_id");
            if (!familyId.equals(text(user, "family_id"))) throw new TxApiException(CODE_NOT_MEMBER, "请先加入该家族");
            int rank = req.state().signInFamily(familyId, text(user, "user_id"), today());
            if (rank == 0) throw new TxApiException(CODE_SIGNED_TODAY, "今天已经签到过了，明天再来吧");
            contribute(family, text(user, "user_id"), SIGN_IN_PRESTIGE, "sign_in");
            touch(user);
            VaultRoutes.changed(req.state(), family, text(user, "user_id"));
            req.setMessage("签到成功");
            return Collections.singletonMap("sign_success_hint",
                    "签到成功，家族声望+" + SIGN_IN_PRESTIGE + "，你是今天第" + rank + "位签到的家族成员");
        }
    }

    /** The plaza header: the user's own family card ("0" for none) and the platform contact. */
    private static Object familyInfo(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject d = new JsonObject();
            JsonObject family = state.family(text(user, "family_id"));
            if (family == null) {
                d.addProperty("family_id", "0");
            } else {
                JsonObject patriarch = state.user(patriarchId(state, family));
                d.addProperty("family_id", text(family, "family_id"));
                d.addProperty("family_name", text(family, "family_name"));
                d.addProperty("family_avatar", text(family, "family_avatar"));
                d.addProperty("family_remark", text(family, "family_remark"));
                d.addProperty("family_prestige", String.valueOf(prestige(family, null)));
                d.addProperty("family_patriarch_name", patriarch == null ? "" : text(patriarch, "user_nickname"));
                d.addProperty("family_patriarch_user_id", patriarch == null ? "" : text(patriarch, "user_id"));
                d.add("family_user", memberCards(state, family, 10));
            }
            JsonObject config = state.config();
            JsonObject contact = new JsonObject();
            contact.addProperty("wx_config", text(config, "family_contact_wx"));
            contact.addProperty("qq_config", text(config, "family_contact_qq"));
            d.add("family_info", contact);
            return d;
        }
    }

    /** A plaza list: type "-1" recommended (most members first), else ranked by prestige of the period. */
    private static Object prestigeList(TxRequest req) throws TxApiException {
        req.requireUser();
        String type = req.param("type", "-1");
        String period = "daily_list".equals(type) ? "day" : "weekly_list".equals(type) ? "week" : "total";
        TxState state = req.state();
        synchronized (state) {
            List<JsonObject> families = state.families();
            if ("-1".equals(type)) {
                families.sort(Comparator.comparingInt((JsonObject f) -> members(state, text(f, "family_id")).size()).reversed());
            } else {
                families.removeIf(f -> prestige(f, period) == 0);
                families.sort(Comparator.comparingLong((JsonObject f) -> prestige(f, period)).reversed());
            }
            return page(req, state, families, "-1".equals(type) ? "total" : period);
        }
    }

    private static Object search(TxRequest req) throws TxApiException {
        req.requireUser();
        String keyword = req.require("keyword", CODE_BAD_INPUT, "请输入家族名称或ID").toLowerCase(Locale.ROOT);
        TxState state = req.state();
        synchronized (state) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject f : state.families()) {
                if (text(f, "family_name").toLowerCase(Locale.ROOT).contains(keyword)
                        || keyword.equals(text(f, "family_number")) || keyword.equals(text(f, "family_id"))) {
                    found.add(f);
                }
            }
            return page(req, state, found, "total");
        }
    }

    /** For a user without a family: the family with the most members that still has room. */
    private static Object recommended(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            if (state.family(text(user, "family_id")) != null) return null;
            JsonObject best = null;
            for (JsonObject f : state.families()) {
                int n = members(state, text(f, "family_id")).size();
                if (n >= maxPeople(f)) continue;
                if (best == null || n > members(state, text(best, "family_id")).size()) best = f;
            }
            if (best == null) return null;
            JsonObject d = new JsonObject();
            for (String k : new String[]{"family_id", "family_name", "family_avatar", "family_remark"}) {
                d.addProperty(k, text(best, k));
            }
            return d;
        }
    }

    private static Object createPower(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        synchronized (req.state()) {
            if (req.state().family(text(user, "family_id")) != null) {
                throw new TxApiException(CODE_IN_FAMILY, "你已加入家族，不能再创建家族");
            }
            return null;
        }
    }

    /** Creates a family with the user as its patriarch; d.family_id is the new family. */
    private static Object create(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String name = req.require("family_name", CODE_BAD_INPUT, "请输入家族名称");
        String remark = req.require("family_remark", CODE_BAD_INPUT, "请输入家族简介");
        String avatar = req.require("family_avatar", CODE_BAD_INPUT, "请上传家族头像");
        TxState state = req.state();
        synchronized (state) {
            if (state.family(text(user, "family_id")) != null) {
                throw new TxApiException(CODE_IN_FAMILY, "你已加入家族，不能再创建家族");
            }
            checkName(state, name, null);
            JsonObject family = new JsonObject();
            family.addProperty("family_name", name);
            family.addProperty("family_remark", remark);
            family.addProperty("family_avatar", avatar);
            family.addProperty("family_max_people_number", "50");
            family.addProperty("family_patriarch_user_id", text(user, "user_id"));
            state.addFamily(family);
            String familyId = text(family, "family_id");
            join(state, user, familyId);
            addNotice(family, user, text(user, "user_nickname") + "创建了家族「" + name + "」");
            req.setMessage("创建成功");
            return Collections.singletonMap("family_id", familyId);
        }
    }

    /** One family's detail page as the viewer sees it. */
    private static Object detail(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireFamily(req);
            String familyId = text(family, "family_id");
            String userId = text(user, "user_id");
            boolean member = familyId.equals(text(user, "family_id"));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"family_id", "family_number", "family_name", "family_avatar", "family_remark"}) {
                d.addProperty(k, text(family, k));
            }
            long exp = prestige(family, null);
            long grade = exp / LEVEL_EXP + 1;
            d.addProperty("family_grade", String.valueOf(grade));
            d.addProperty("family_grade_exp", String.valueOf(exp));
            d.addProperty("this_level_exp", String.valueOf((grade - 1) * LEVEL_EXP));
            d.addProperty("next_level_exp", String.valueOf(grade * LEVEL_EXP));
            d.addProperty("family_prestige_weekly", rank(state, family, "week"));
            d.addProperty("family_prestige_total", rank(state, family, "total"));
            d.addProperty("family_people_number", String.valueOf(members(state, familyId).size()));
            d.addProperty("family_max_people_number", String.valueOf(maxPeople(family)));
            d.addProperty("family_join", member ? "Y" : canApply(state, family, user) == null ? "R" : "N");
            d.addProperty("authority", member ? role(state, family, userId)
                    : state.groupMembers(familyId).contains(userId) ? "tourists" : "other");
            d.addProperty("family_user_signin", today().equals(state.familySignInDay(familyId, userId)) ? "Y" : "N");
            d.addProperty("family_user_chat_disturb", "Y".equals(text(user, "family_message_not_disturb")) ? "Y" : "N");
            d.addProperty("family_invite_condition", setting(family, "family_invite_condition", "all"));
            d.addProperty("family_group_condition", setting(family, "family_group_condition", "custom"));
            d.addProperty("family_group_value", setting(family, "family_group_value", "0"));
            d.addProperty("allow_set_limit_level", 1);
            JsonObject patriarch = state.user(patriarchId(state, family));
            JsonObject p = new JsonObject();
            for (String k : new String[]{"user_id", "user_avatar", "user_nickname", "user_birth", "user_gender",
                    "user_charm_level", "user_rich_level", "user_realname_certification_flg", "user_real_certification_flg"}) {
                p.addProperty(k, patriarch == null ? "" : text(patriarch, k));
            }
            d.add("family_patriarch", p);
            JsonObject share = new JsonObject();
            share.addProperty("share_title", "邀请你加入「" + text(family, "family_name") + "」");
            share.addProperty("share_content", text(family, "family_remark"));
            share.addProperty("share_icon", text(family, "family_avatar"));
            share.addProperty("share_link", (req.header("Host") == null ? "" : "http://" + req.header("Host")) + "/share/family?family_id=" + familyId + "&invite_user_id=" + userId);
            d.add("share_content", share);
            d.add("family_user", memberCards(state, family, 10));
            return d;
        }
    }

    /** Enters the family's group chat: members (and tourists, when the family lets them in) join the IM group. */
    private static Object joinGroup(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireFamily(req);
            String familyId = text(family, "family_id");
            boolean member = familyId.equals(text(user, "family_id"));
            if (!member && !"Y".equals(setting(family, "family_tourists_flg", "N"))) {
                throw new TxApiException(CODE_NOT_MEMBER, "加入家族后才能进入家族群聊");
            }
            state.joinGroup(familyId, text(user, "user_id"));
            if (member) touch(user);
            return null;
        }
    }

    /**
     * Applies to join: an "automatic" family takes the user at once (family_status "Y"); a
     * "custom" one needs the user's level to reach family_group_value and then a review ("N").
     */
    private static Object apply(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireFamily(req);
            String refusal = canApply(state, family, user);
            if (refusal != null) throw new TxApiException(Integer.parseInt(refusal.substring(0, 5)), refusal.substring(6));
            JsonObject d = new JsonObject();
            d.addProperty("family_name", text(family, "family_name"));
            if ("automatic".equals(setting(family, "family_group_condition", "custom"))) {
                join(state, user, text(family, "family_id"));
                addNotice(family, user, text(user, "user_nickname") + "加入了家族");
                d.addProperty("family_status", "Y");
                req.setMessage("加入成功");
                return d;
            }
            JsonArray applies = array(family, "_applies");
            boolean waiting = false;
            for (JsonElement e : applies) {
                JsonObject a = e.getAsJsonObject();
                if (text(a, "user_id").equals(text(user, "user_id")) && "N".equals(text(a, "family_examine_status"))) waiting = true;
            }
            if (!waiting) {
                JsonObject a = new JsonObject();
                a.addProperty("family_examine_id", text(family, "family_id") + "-" + (applies.size() + 1));
                a.addProperty("user_id", text(user, "user_id"));
                a.addProperty("family_examine_status", "N");
                a.addProperty("family_examine_create_time", now());
                applies.add(a);
            }
            d.addProperty("family_status", "N");
            req.setMessage("申请已提交");
            return d;
        }
    }

    private static Object exit(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            if ("patriarch".equals(role(state, family, text(user, "user_id")))) {
                throw new TxApiException(CODE_PATRIARCH_EXIT, "族长不能退出家族，可以解散家族");
            }
            leave(state, family, user);
            addNotice(family, user, text(user, "user_nickname") + "退出了家族");
            req.setMessage("已退出家族");
            return null;
        }
    }

    private static Object dissolve(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            requireRole(state, family, user, "patriarch");
            String familyId = text(family, "family_id");
            for (JsonObject m : members(state, familyId)) {
                if (!text(m, "user_id").equals(text(user, "user_id"))) {
                    ImRoutes.sendSystemCustom(state, text(m, "user_id"), familyEvent("family_dissolution", family));
                }
                m.addProperty("family_id", "0");
            }
            state.removeFamily(familyId);
            req.setMessage("家族已解散");
            return null;
        }
    }

    /** How many members (below the caller's rank) have not been active for day days. */
    private static Object notActiveNumber(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        int day = req.paramInt("day", 7);
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            requireRole(state, family, user, "patriarch", "deputy", "elder");
            int n = inactive(state, family, user, day).size();
            JsonObject d = new JsonObject();
            d.addProperty("dayNum", day);
            d.addProperty("number", String.valueOf(n));
            d.addProperty("message", n == 0 ? "没有" + day + "天未活跃的成员" : "共有" + n + "位成员" + day + "天未活跃，确定清理吗？");
            return d;
        }
    }

    private static Object removeNotActive(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        int day = req.paramInt("day", 7);
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            requireRole(state, family, user, "patriarch", "deputy", "elder");
            List<JsonObject> gone = inactive(state, family, user, day);
            for (JsonObject m : gone) kick(state, family, m);
            req.setMessage("已清理" + gone.size() + "位成员");
            return null;
        }
    }

    /** Edits the caller's family (patriarch, deputy or elder). */
    private static Object edit(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = state.family(text(user, "family_id"));
            if (family == null) throw new TxApiException(CODE_NOT_MEMBER, "你还没有加入家族");
            requireRole(state, family, user, "patriarch", "deputy", "elder");
            String name = req.param("family_name", "").trim();
            if (!name.isEmpty()) {
                checkName(state, name, family);
                family.addProperty("family_name", name);
            }
            String remark = req.param("family_remark", "").trim();
            if (!remark.isEmpty()) family.addProperty("family_remark", remark);
            String avatar = req.param("family_avatar", "").trim();
            if (!avatar.isEmpty()) family.addProperty("family_avatar", avatar);
            req.setMessage("修改成功");
            return null;
        }
    }

    private static Object chatSettings(TxRequest req) throws TxApiException {
        req.requireUser();
        synchronized (req.state()) {
            JsonObject family = requireFamily(req);
            JsonObject d = new JsonObject();
            d.addProperty("family_tourists_flg", setting(family, "family_tourists_flg", "N"));
            d.addProperty("family_tourists_speak_level", setting(family, "family_tourists_speak_level", "0"));
            return d;
        }
    }

    private static Object notDisturb(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String flag = "Y".equals(req.param("disturb")) ? "Y" : "N";
        synchronized (req.state()) {
            requireMember(req, user);
            user.addProperty("family_message_not_disturb", flag);
            return null;
        }
    }

    private static Object touristsJoin(TxRequest req) throws TxApiException {
        return familySetting(req, "family_tourists_flg", "Y".equals(req.param("flag")) ? "Y" : "N");
    }

    private static Object touristsSpeakLevel(TxRequest req) throws TxApiException {
        return familySetting(req, "family_tourists_speak_level", String.valueOf(Math.max(0, req.paramInt("level", 0))));
    }

    /** Join rule (type automatic / custom with a level) or invite right (type invite, value all / special). */
    private static Object setJoin(TxRequest req) throws TxApiException {
        String type = req.param("type", "");
        String value = req.param("value", "");
        if ("invite".equals(type)) {
            if (!"all".equals(value) && !"special".equals(value)) throw new TxApiException(CODE_BAD_INPUT, "邀请权限错误");
            return familySetting(req, "family_invite_condition", value);
        }
        if ("automatic".equals(type)) return familySetting(req, "family_group_condition", "automatic");
        if ("custom".equals(type)) {
            int level = req.paramInt("value", -1);
            if (level < 0) throw new TxApiException(CODE_BAD_INPUT, "请选择入族等级");
            familySetting(req, "family_group_condition", "custom");
            return familySetting(req, "family_group_value", String.valueOf(level));
        }
        throw new TxApiException(CODE_BAD_INPUT, "设置类型错误");
    }

    /** Members ranked by rank then contribution of the period (day, week or total), and tourists with the first page. */
    private static Object memberList(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String period = req.param("rank", "total");
        int page = Math.max(1, req.paramInt("page", 1));
        int size = Math.max(1, req.paramInt("pagesize", 20));
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireFamily(req);
            String familyId = text(family, "family_id");
            String userId = text(user, "user_id");
            boolean member = familyId.equals(text(user, "family_id"));
            if (!member && !state.groupMembers(familyId).contains(userId)) {
                throw new TxApiException(CODE_NOT_MEMBER, "加入家族后才能查看成员");
            }
            List<JsonObject> all = members(state, familyId);
            all.sort(Comparator.comparingInt((JsonObject m) -> rankOf(role(state, family, text(m, "user_id"))))
                    .thenComparing(Comparator.comparingLong((JsonObject m) -> contribution(family, text(m, "user_id"), period)).reversed()));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject m = all.get(i);
                JsonObject row = memberRow(m);
                row.addProperty("family_user_role", role(state, family, text(m, "user_id")));
                row.addProperty("family_day_contribute", String.valueOf(contribution(family, text(m, "user_id"), period)));
                list.add(row);
            }
            JsonArray tourists = new JsonArray();
            if (page == 1) {
                for (String id : state.groupMembers(familyId)) {
                    JsonObject t = state.user(id);
                    if (t != null && !familyId.equals(text(t, "family_id"))) {
                        JsonObject row = memberRow(t);
                        row.addProperty("family_user_role", "tourists");
                        tourists.add(row);
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("authority", member ? role(state, family, userId) : "tourists");
            d.addProperty("chat_max_send_user", "10");
            d.add("list", list);
            d.add("tourists_list", tourists);
            return d;
        }
    }

    /**
     * Sets or revokes a deputy (the patriarch only) or an elder (patriarch or deputy); the target is
     * a member of the caller's family.
     */
    private static Object setRole(TxRequest req, String role, boolean set) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = state.family(text(user, "family_id"));
            if (family == null) throw new TxApiException(CODE_NOT_MEMBER, "你还没有加入家族");
            if ("deputy".equals(role)) requireRole(state, family, user, "patriarch");
            else requireRole(state, family, user, "patriarch", "deputy");
            JsonObject target = requireTarget(req, state, family);
            String targetId = text(target, "user_id");
            String current = role(state, family, targetId);
            if (rankOf(current) <= rankOf(role(state, family, text(user, "user_id")))) {
                throw new TxApiException(CODE_NO_RIGHT, "没有权限");
            }
            JsonObject roles = object(family, "_roles");
            if (set) {
                if (role.equals(current)) throw new TxApiException(CODE_BAD_INPUT, "该成员已是" + roleName(role));
                int count = 0;
                for (Map.Entry<String, JsonElement> e : roles.entrySet()) if (role.equals(e.getValue().getAsString())) count++;
                if (count >= ("deputy".equals(role) ? MAX_DEPUTIES : MAX_ELDERS)) {
                    throw new TxApiException(CODE_ROLE_FULL, roleName(role) + "人数已满");
                }
                roles.addProperty(targetId, role);
                addNotice(family, user, text(target, "user_nickname") + "被设为" + roleName(role));
            } else {
                if (!role.equals(current)) throw new TxApiException(CODE_BAD_INPUT, "该成员不是" + roleName(role));
                roles.remove(targetId);
            }
            req.setMessage(set ? "设置成功" : "已撤销");
            return null;
        }
    }

    private static Object kickOut(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = state.family(text(user, "family_id"));
            if (family == null) throw new TxApiException(CODE_NOT_MEMBER, "你还没有加入家族");
            requireRole(state, family, user, "patriarch", "deputy");
            JsonObject target = requireTarget(req, state, family);
            checkKick(state, family, user, target);
            kick(state, family, target);
            req.setMessage("已踢出家族");
            return null;
        }
    }

    /** Kicks every user of user_ids ("12,34,"), or none when one of them may not be kicked. */
    private static Object kickOutMore(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            requireRole(state, family, user, "patriarch", "deputy");
            List<JsonObject> targets = new ArrayList<>();
            for (String id : req.require("user_ids", CODE_BAD_INPUT, "请选择成员").split(",")) {
                if (id.trim().isEmpty()) continue;
                JsonObject t = state.user(id.trim());
                if (t == null || !text(family, "family_id").equals(text(t, "family_id"))) {
                    throw new TxApiException(CODE_NOT_MEMBER, "该用户不是家族成员");
                }
                checkKick(state, family, user, t);
                targets.add(t);
            }
            for (JsonObject t : targets) kick(state, family, t);
            req.setMessage("已踢出" + targets.size() + "位成员");
            return null;
        }
    }

    private static Object sendNotice(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String content = req.require("content", CODE_BAD_INPUT, "请输入公告内容");
        synchronized (req.state()) {
            JsonObject family = requireMember(req, user);
            requireRole(req.state(), family, user, "patriarch", "deputy", "elder");
            addNotice(family, user, content);
            return null;
        }
    }

    /** The family's notices, newest first. */
    private static Object notices(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        int page = Math.max(1, req.paramInt("page", 1));
        int size = Math.max(1, req.paramInt("pagesize", 20));
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireFamily(req);
            if (!text(family, "family_id").equals(text(user, "family_id"))) {
                throw new TxApiException(CODE_NOT_MEMBER, "加入家族后才能查看公告");
            }
            JsonArray all = array(family, "_notices");
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
                JsonObject notice = all.get(i).getAsJsonObject();
                JsonObject author = state.user(text(notice, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("user_avatar", author == null ? "" : text(author, "user_avatar"));
                row.addProperty("user_nickname", author == null ? "" : text(author, "user_nickname"));
                row.addProperty("family_affiche_content", text(notice, "content"));
                row.addProperty("family_affiche_create_time", text(notice, "time"));
                list.add(row);
            }
            return Collections.singletonMap("list", list);
        }
    }

    private static Object examineList(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        int page = Math.max(1, req.paramInt("page", 1));
        int size = Math.max(1, req.paramInt("pagesize", 20));
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            requireRole(state, family, user, "patriarch", "deputy", "elder");
            JsonArray all = array(family, "_applies");
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
                JsonObject a = all.get(i).getAsJsonObject();
                JsonObject applicant = state.user(text(a, "user_id"));
                JsonObject row = applicant == null ? new JsonObject() : memberRow(applicant);
                for (String k : new String[]{"family_examine_id", "family_examine_status", "family_examine_create_time", "user_id"}) {
                    row.addProperty(k, text(a, k));
                }
                list.add(row);
            }
            return Collections.singletonMap("list", list);
        }
    }

    private static Object examine(TxRequest req, boolean agree) throws TxApiException {
        JsonObject user = req.requireUser();
        String id = req.require("family_examine_id", CODE_BAD_INPUT, "申请不存在");
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = state.family(text(user, "family_id"));
            if (family == null) throw new TxApiException(CODE_NOT_MEMBER, "你还没有加入家族");
            requireRole(state, family, user, "patriarch", "deputy", "elder");
            JsonObject a = findApply(family, id);
            if (a == null || !"N".equals(text(a, "family_examine_status"))) throw new TxApiException(CODE_BAD_INPUT, "该申请已处理");
            decide(state, family, a, agree);
            req.setMessage(agree ? "已通过" : "已拒绝");
            return null;
        }
    }

    /** Batch agree or refuse of family_examine_ids; without ids (ignoreAll) refuses every waiting one. */
    private static Object examineBatch(TxRequest req, boolean agree) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            requireRole(state, family, user, "patriarch", "deputy", "elder");
            String ids = req.param("family_examine_ids");
            List<JsonObject> chosen = new ArrayList<>();
            if (ids == null) {
                for (JsonElement e : array(family, "_applies")) chosen.add(e.getAsJsonObject());
            } else {
                for (String id : ids.split(",")) {
                    JsonObject a = findApply(family, id.trim());
                    if (a != null) chosen.add(a);
                }
            }
            int n = 0;
            for (JsonObject a : chosen) {
                if (!"N".equals(text(a, "family_examine_status"))) continue;
                decide(state, family, a, agree);
                n++;
            }
            req.setMessage((agree ? "已通过" : "已拒绝") + n + "条申请");
            return null;
        }
    }

    /** The coffers tasks: today's sign-in is the one the server tracks (reward_flg Y once done). */
    private static Object vaultTask(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            String familyId = text(family, "family_id");
            int signed = 0;
            List<JsonObject> members = members(state, familyId);
            for (JsonObject m : members) {
                if (today().equals(state.familySignInDay(familyId, text(m, "user_id")))) signed++;
            }
            JsonObject task = new JsonObject();
            task.addProperty("family_vault_task_flg", "sign_in");
            task.addProperty("family_vault_task_name", "家族签到");
            task.addProperty("family_vault_task_remark", "每日签到，家族声望+" + SIGN_IN_PRESTIGE);
            task.addProperty("family_vault_task_icon", "");
            task.addProperty("reward_flg", today().equals(state.familySignInDay(familyId, text(user, "user_id"))) ? "Y" : "N");
            JsonArray list = new JsonArray();
            list.add(task);
            JsonObject d = new JsonObject();
            d.addProperty("divided", String.valueOf(members.isEmpty() ? 0 : signed * 100 / members.size()));
            d.add("list", list);
            return d;
        }
    }

    /**
     * Invites to_user_id (without a family) into the caller's family, once a day per invitee
     * (the friend lists' day_invite): the invitee gets a private family_invite chat message from
     * the inviter (kept in their history, and over IM as send_chat) and an organization_invite
     * system notice (status C) to accept or refuse. Under invite right "special" only the
     * patriarch, deputies and elders may invite.
     */
    private static Object invite(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        JsonObject chat;
        String targetId;
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            if ("special".equals(setting(family, "family_invite_condition", "all"))) {
                requireRole(state, family, user, "patriarch", "deputy", "elder");
            }
            JsonObject target = state.user(req.require("to_user_id", CODE_BAD_INPUT, "请选择用户"));
            if (target == null) throw new TxApiException(CODE_BAD_INPUT, "用户不存在");
            if (state.family(text(target, "family_id")) != null) throw new TxApiException(CODE_IN_FAMILY, "对方已加入家族");
            targetId = text(target, "user_id");
            if (invitedToday(user, targetId)) throw new TxApiException(CODE_BAD_INPUT, "今天已经邀请过了");
            object(user, "_family_invites").addProperty(targetId, today());
            chat = new JsonObject();
            chat.addProperty("msgType", "family_invite");
            chat.addProperty("content", INVITE_CONTENT);
            chat.addProperty("room_id", text(family, "family_id"));
            chat.addProperty("room_name", text(family, "family_name"));
            chat.addProperty("room_avatar", text(family, "family_avatar"));
            JsonArray extra = new JsonArray();
            extra.add(MessageRoutes.link("family_card", text(family, "family_name"), "family_id", text(family, "family_id"),
                    "family_name", text(family, "family_name"), "family_avatar", text(family, "family_avatar")));
            JsonObject notice = MessageRoutes.notice(state, targetId, "organization_invite", "家族邀请",
                    text(user, "user_nickname") + "邀请你加入家族" + text(family, "family_name"), extra);
            notice.addProperty("user_system_message_organization_id", text(family, "family_id"));
            notice.addProperty("user_system_message_organization_invite_status", "C");
        }
        long seq = MessageRoutes.record(state, text(user, "user_id"), targetId, chat);
        if (seq > 0) {
            chat.addProperty("msgSeq", seq);
            chat.addProperty("time", System.currentTimeMillis() / 1000);
            chat.addProperty("sessionType", "private");
            chat.addProperty("user_id", text(user, "user_id"));
            chat.addProperty("to_user_id", targetId);
            chat.add("fromUser", memberRow(user));
            JsonObject im = new JsonObject();
            im.addProperty("type", "send_chat");
            im.add("data", chat);
            ImRoutes.sendSystemCustom(state, targetId, im.toString());
        }
        req.setMessage("邀请已发送");
        return null;
    }

    /** Whether the user already invited userId into a family today (the friend lists' day_invite). */
    static boolean invitedToday(JsonObject user, String userId) {
        JsonObject invites = user.has("_family_invites") ? user.getAsJsonObject("_family_invites") : null;
        return invites != null && today().equals(text(invites, userId));
    }

    /**
     * Accepts (join) or refuses the organization_invite notice user_system_message_id of the
     * caller, for family organization_id. Only an open invite (C) can be answered: a refused one
     * gives CODE_INVITE_REFUSED, an expired one (R: the family is gone) CODE_BAD_INPUT.
     * Accepting needs room in the family, as an application does.
     */
    private static Object answerInvite(TxRequest req, boolean accept) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            String id = req.require("user_system_message_id", CODE_BAD_INPUT, "缺少消息编号");
            JsonObject notice = null;
            for (JsonElement e : array(user, "_system")) {
                if (id.equals(text(e.getAsJsonObject(), "system_message_id"))) notice = e.getAsJsonObject();
            }
            if (notice == null || !"organization_invite".equals(text(notice, "type"))
                    || !text(notice, "user_system_message_organization_id").equals(req.param("organization_id", ""))) {
                throw new TxApiException(CODE_BAD_INPUT, "邀请不存在");
            }
            String status = text(notice, "user_system_message_organization_invite_status");
            if ("N".equals(status)) throw new TxApiException(CODE_INVITE_REFUSED, "你已拒绝该邀请");
            if ("Y".equals(status)) throw new TxApiException(CODE_IN_FAMILY, "你已接受该邀请");
            JsonObject family = state.family(text(notice, "user_system_message_organization_id"));
            if ("R".equals(status) || family == null) {
                notice.addProperty("user_system_message_organization_invite_status", "R");
                throw new TxApiException(CODE_BAD_INPUT, "邀请已过期");
            }
            if (accept) {
                if (state.family(text(user, "family_id")) != null) throw new TxApiException(CODE_IN_FAMILY, "你已加入家族，请先退出当前家族");
                if (members(state, text(family, "family_id")).size() >= maxPeople(family)) throw new TxApiException(CODE_FULL, "家族成员已满");
                join(state, user, text(family, "family_id"));
                addNotice(family, user, text(user, "user_nickname") + "加入了家族");
            }
            notice.addProperty("user_system_message_organization_invite_status", accept ? "Y" : "N");
            req.setMessage(accept ? "已加入家族" + text(family, "family_name") : "已拒绝");
            return null;
        }
    }

    /**
     * Gives gift_num of a gift (the seed's "gifts") to each of to_user_id (comma separated), all
     * members or tourists of the family, from a member or tourist: gift_coin * gift_num a
     * recipient (CODE_COIN_LACK when short), which each recipient gains as points (user_dot). A
     * member's gift adds its coins to the family's prestige and to the member's contribution. The
     * gift becomes a family chat message (msgType "gift", the recipients' cards in its gift's
     * to_user_list), sent to the group over IM as "family_chat". d = {user_coin}.
     */
    private static Object givingGift(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        String giftId = req.require("gift_id", CODE_BAD_INPUT, "请选择礼物");
        JsonObject gift = null;
        for (JsonElement g : state.seedArray("gifts")) {
            if (giftId.equals(text(g.getAsJsonObject(), "gift_id"))) gift = g.getAsJsonObject();
        }
        if (gift == null) throw new TxApiException(CODE_BAD_INPUT, "礼物不存在");
        long num = number(req.param("gift_num", "1"));
        if (num < 1) throw new TxApiException(CODE_BAD_INPUT, "礼物数量错误");
        String[] ids = req.require("to_user_id", CODE_BAD_INPUT, "请选择送礼对象").split(",");
        JsonObject msg = new JsonObject();
        String familyId;
        synchronized (state) {
            JsonObject family = requireFamily(req);
            familyId = text(family, "family_id");
            String userId = text(user, "user_id");
            boolean member = familyId.equals(text(user, "family_id"));
            if (!member && !state.groupMembers(familyId).contains(userId)) throw new TxApiException(CODE_NOT_MEMBER, "加入家族后才能送礼");
            List<JsonObject> to = new ArrayList<>();
            StringBuilder names = new StringBuilder();
            for (String id : ids) {
                JsonObject t = state.user(id.trim());
                if (t == null || userId.equals(id.trim())
                        || !familyId.equals(text(t, "family_id")) && !state.groupMembers(familyId).contains(id.trim())) {
                    throw new TxApiException(CODE_BAD_INPUT, "送礼对象不在家族中");
                }
                to.add(t);
                names.append(names.length() > 0 ? "、" : "").append(text(t, "user_nickname"));
            }
            long each = number(text(gift, "gift_coin")) * num;
            long coins = number(text(user, "user_coin"));
            if (coins < each * to.size()) throw new TxApiException(CODE_COIN_LACK, "金币不足，请充值");
            RechargeRoutes.addLog(user, "_coin_log", "送礼物", text(gift, "gift_name") + "x" + num, -each * to.size(), null);
            for (JsonObject t : to) RechargeRoutes.addLog(t, "_dot_log", "收到礼物", text(gift, "gift_name") + "x" + num, each, null);
            if (member) {
                contribute(family, userId, each * to.size(), "gift");
                touch(user);
            }
            JsonObject g = new JsonObject();
            for (String k : new String[]{"gift_id", "gift_name", "gift_logo", "gift_source"}) g.addProperty(k, text(gift, k));
            g.addProperty("gift_number", String.valueOf(num));
            JsonArray toList = new JsonArray();
            for (JsonObject t : to) toList.add(MessageRoutes.card(t));
            g.add("to_user_list", toList);
            JsonObject from = memberRow(user);
            from.addProperty("family_user_role", member ? role(state, family, userId) : "tourists");
            msg.addProperty("msgType", "gift");
            msg.addProperty("content", "送给" + names + text(gift, "gift_name") + "x" + num);
            msg.add("gift", g);
            msg.addProperty("time", System.currentTimeMillis() / 1000);
            msg.addProperty("sessionType", "group");
            msg.addProperty("room_id", familyId);
            msg.addProperty("user_id", userId);
            msg.add("fromUser", from);
            JsonObject im = new JsonObject();
            im.addProperty("type", "family_chat");
            im.add("data", msg);
            // Kept in the history under the seq the IM message took, as the app's live row has it.
            msg.addProperty("msgSeq", ImRoutes.sendGroupSystemCustom(state, familyId, im.toString()));
            array(family, "_chat").add(msg);
        }
        List<JsonObject> tvTo = new ArrayList<>();
        for (String id : ids) tvTo.add(state.user(id.trim()));
        JsonObject tv = GiftRoutes.giftShow(gift, num);
        tv.add("family", HomeRoutes.tvData("family", "family_name", text(state.family(familyId), "family_name")).get("family"));
        HomeRoutes.tv(state, "group_gift", user, tvTo, tv);
        req.setMessage("赠送成功");
        return Collections.singletonMap("user_coin", text(user, "user_coin"));
    }

    /**
     * The family's activity score today and this week (from Monday): ACTIVE_SIGN_IN for each
     * member sign-in, ACTIVE_MESSAGE for each message in the family chat; with the three rules
     * that say so.
     */
    private static Object activeValue(TxRequest req) throws TxApiException {
        req.requireUser();
        synchronized (req.state()) {
            JsonObject family = requireFamily(req);
            JsonObject d = new JsonObject();
            d.addProperty("day_score", String.valueOf(active(family, "day")));
            d.addProperty("week_score", String.valueOf(active(family, "week")));
            JsonArray rules = new JsonArray();
            for (String rule : new String[]{"成员每日签到，活跃值+" + ACTIVE_SIGN_IN, "成员在家族群聊发言，每条活跃值+" + ACTIVE_MESSAGE,
                    "今日活跃值每天0点清零，本周活跃值每周一0点清零"}) {
                JsonObject r = new JsonObject();
                r.addProperty("content", rule);
                rules.add(r);
            }
            d.add("rule", rules);
            return d;
        }
    }

    private static long active(JsonObject family, String period) {
        LocalDate today = LocalDate.now();
        LocalDate from = "day".equals(period) ? today : today.minusDays(today.getDayOfWeek().getValue() - 1);
        long score = 0;
        for (JsonElement e : array(family, "_contributions")) {
            JsonObject c = e.getAsJsonObject();
            if ("sign_in".equals(text(c, "kind")) && !LocalDate.parse(text(c, "day")).isBefore(from)) score += ACTIVE_SIGN_IN;
        }
        long since = from.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        for (JsonElement e : array(family, "_chat")) {
            if (number(text(e.getAsJsonObject(), "time")) >= since) score += ACTIVE_MESSAGE;
        }
        return score;
    }

    /**
     * A recruiting broadcast ("hiring station") of the caller's family, by its patriarch, a
     * deputy or an elder: kept with the family, and sent to every user over IM as
     * {"type": "hiring_station", "data": the broadcast row}.
     */
    private static Object hire(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        JsonObject row = new JsonObject();
        List<String> everyone = new ArrayList<>();
        synchronized (state) {
            JsonObject family = requireMember(req, user);
            requireRole(state, family, user, "patriarch", "deputy", "elder");
            String content = req.require("content", CODE_BAD_INPUT, "请输入招募内容").trim();
            if (content.isEmpty()) throw new TxApiException(CODE_BAD_INPUT, "请输入招募内容");
            if (content.length() > MAX_HIRING_LENGTH) throw new TxApiException(CODE_BAD_INPUT, "招募内容不能超过" + MAX_HIRING_LENGTH + "个字");
            JsonArray hiring = array(family, "_hiring");
            row.addProperty("family_hiring_station_id", text(family, "family_id") + "-" + (hiring.size() + 1));
            row.addProperty("family_hiring_station_family_id", text(family, "family_id"));
            row.addProperty("family_hiring_station_family_name", text(family, "family_name"));
            row.addProperty("family_hiring_station_family_avatar", text(family, "family_avatar"));
            row.addProperty("family_hiring_station_content", content);
            row.addProperty("family_hiring_station_create_time", String.valueOf(System.currentTimeMillis() / 1000));
            hiring.add(row);
            for (JsonObject u : state.users()) everyone.add(text(u, "user_id"));
        }
        JsonObject im = new JsonObject();
        im.addProperty("type", "hiring_station");
        im.add("data", row);
        for (String id : everyone) ImRoutes.sendSystemCustom(state, id, im.toString());
        req.setMessage("发布成功");
        return null;
    }

    /** Every family's recruiting broadcasts, newest first, a page (page, pagesize) at a time. */
    private static Object hiringList(TxRequest req) throws TxApiException {
        req.requireUser();
        int page = Math.max(1, req.paramInt("page", 1));
        int size = Math.max(1, req.paramInt("pagesize", 20));
        synchronized (req.state()) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject f : req.state().families()) {
                for (JsonElement e : array(f, "_hiring")) all.add(e.getAsJsonObject());
            }
            all.sort(Comparator.comparingLong((JsonObject r) -> number(text(r, "family_hiring_station_create_time"))).reversed());
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
            return Collections.singletonMap("list", list);
        }
    }

    /**
     * Keeps a family chat message that went out over IM (chat_seq, data = the message JSON) in the
     * family's history; asked without chat_seq before the message goes out, it only checks that the
     * user may write. Members may write; tourists in the IM group when their level reaches
     * family_tourists_speak_level.
     */
    private static Object chatSend(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        long seq = number(req.param("chat_seq", "0"));
        JsonObject data;
        try {
            data = com.google.gson.JsonParser.parseString(req.param("data", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new TxApiException(CODE_BAD_INPUT, "消息内容无效");
        }
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireFamily(req);
            String familyId = text(family, "family_id");
            String userId = text(user, "user_id");
            if (familyId.equals(text(user, "family_id"))) {
                touch(user);
            } else if (!state.groupMembers(familyId).contains(userId)) {
                throw new TxApiException(CODE_NOT_MEMBER, "加入家族后才能发言");
            } else if (userLevel(user) < number(setting(family, "family_tourists_speak_level", "0"))) {
                throw new TxApiException(CODE_LEVEL, "等级达到" + setting(family, "family_tourists_speak_level", "0") + "级才能发言");
            }
            JsonObject d = new JsonObject();
            d.addProperty("user_coin", text(user, "user_coin"));
            d.addProperty("user_dot", text(user, "user_dot"));
            if (seq <= 0) return d; // asked before it goes out: the user may write
            JsonObject from = memberRow(user);
            from.addProperty("family_user_role", familyId.equals(text(user, "family_id")) ? role(state, family, userId) : "tourists");
            data.addProperty("msgSeq", seq);
            data.addProperty("time", System.currentTimeMillis() / 1000);
            data.addProperty("sessionType", "group");
            data.addProperty("room_id", familyId);
            data.addProperty("user_id", userId);
            data.add("fromUser", from);
            if (!data.has("msgType")) data.addProperty("msgType", req.param("msg_type", "word"));
            array(family, "_chat").add(data);
            req.setMessage("发送成功");
            return d;
        }
    }

    /** The family chat's last pagesize messages before last_chat_id (0 = the newest), oldest first; red packets and air drops as they are now. */
    private static Object chatHistory(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        long before = number(req.param("last_chat_id", "0"));
        int size = Math.max(1, req.paramInt("pagesize", 20));
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = requireFamily(req);
            String familyId = text(family, "family_id");
            if (!familyId.equals(text(user, "family_id")) && !state.groupMembers(familyId).contains(text(user, "user_id"))) {
                throw new TxApiException(CODE_NOT_MEMBER, "加入家族后才能查看聊天");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array(family, "_chat")) {
                JsonObject m = e.getAsJsonObject();
                if (before <= 0 || m.get("msgSeq").getAsLong() < before) rows.add(m);
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : rows.subList(Math.max(0, rows.size() - size), rows.size())) {
                JsonObject row = m.deepCopy();
                row.addProperty("read_status", "Y");
                if ("family_chat_red_packet".equals(text(row, "msgType"))) RedPacketRoutes.current(state, row);
                if ("air_drop".equals(text(row, "msgType"))) AirDropRoutes.current(state, row, text(user, "user_id"));
                list.add(row);
            }
            return Collections.singletonMap("list", list);
        }
    }

    // ---- rules ----

    /** null when the user may apply to the family, else "code:reason". */
    static String canApply(TxState state, JsonObject family, JsonObject user) {
        if (state.family(text(user, "family_id")) != null) return CODE_IN_FAMILY + ":你已加入家族，请先退出当前家族";
        if (members(state, text(family, "family_id")).size() >= maxPeople(family)) return CODE_FULL + ":家族成员已满";
        if ("custom".equals(setting(family, "family_group_condition", "custom"))) {
            int need = (int) number(setting(family, "family_group_value", "0"));
            if (userLevel(user) < need) return CODE_LEVEL + ":等级达到" + need + "级才能申请加入";
        }
        return null;
    }

    private static void checkKick(TxState state, JsonObject family, JsonObject user, JsonObject target) throws TxApiException {
        if (text(target, "user_id").equals(text(user, "user_id"))) throw new TxApiException(CODE_NO_RIGHT, "不能踢出自己");
        if (rankOf(role(state, family, text(target, "user_id"))) <= rankOf(role(state, family, text(user, "user_id")))) {
            throw new TxApiException(CODE_NO_RIGHT, "没有权限");
        }
    }

    private static void decide(TxState state, JsonObject family, JsonObject apply, boolean agree) throws TxApiException {
        JsonObject applicant = state.user(text(apply, "user_id"));
        if (agree) {
            String refusal = applicant == null ? CODE_NOT_MEMBER + ":用户不存在" : canApply(state, family, applicant);
            if (refusal != null) {
                apply.addProperty("family_examine_status", "E");
                throw new TxApiException(Integer.parseInt(refusal.substring(0, 5)), refusal.substring(6));
            }
            join(state, applicant, text(family, "family_id"));
            addNotice(family, applicant, text(applicant, "user_nickname") + "加入了家族");
        }
        apply.addProperty("family_examine_status", agree ? "Y" : "R");
    }

    private static List<JsonObject> inactive(TxState state, JsonObject family, JsonObject user, int day) {
        long before = System.currentTimeMillis() - day * DAY_MS;
        List<JsonObject> out = new ArrayList<>();
        int mine = rankOf(role(state, family, text(user, "user_id")));
        for (JsonObject m : members(state, text(family, "family_id"))) {
            long at = m.has("_family_active_at") ? m.get("_family_active_at").getAsLong() : 0;
            if (at < before && rankOf(role(state, family, text(m, "user_id"))) > mine) out.add(m);
        }
        return out;
    }

    // ---- state helpers ----

    private static void join(TxState state, JsonObject user, String familyId) {
        user.addProperty("family_id", familyId);
        touch(user);
        state.joinGroup(familyId, text(user, "user_id"));
    }

    private static void leave(TxState state, JsonObject family, JsonObject user) {
        String userId = text(user, "user_id");
        user.addProperty("family_id", "0");
        object(family, "_roles").remove(userId);
        state.leaveGroup(text(family, "family_id"), userId);
    }

    private static void kick(TxState state, JsonObject family, JsonObject target) {
        leave(state, family, target);
        ImRoutes.sendSystemCustom(state, text(target, "user_id"), familyEvent("family_kick_out", family));
    }

    private static String familyEvent(String type, JsonObject family) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("family_id", text(family, "family_id"));
        data.addProperty("family_name", text(family, "family_name"));
        JsonObject msg = new JsonObject();
        msg.addProperty("type", "family");
        msg.add("data", data);
        return msg.toString();
    }

    private static void touch(JsonObject user) {
        user.addProperty("_family_active_at", System.currentTimeMillis());
    }

    private static void contribute(JsonObject family, String userId, long amount, String kind) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", userId);
        c.addProperty("kind", kind);
        c.addProperty("amount", amount);
        c.addProperty("day", today());
        array(family, "_contributions").add(c);
    }

    /** Contributions of the period ("day", "week", anything else = total); userId null for the whole family. */
    private static long contributed(JsonObject family, String userId, String period) {
        LocalDate today = LocalDate.now();
        long sum = 0;
        for (JsonElement e : array(family, "_contributions")) {
            JsonObject c = e.getAsJsonObject();
            if (userId != null && !userId.equals(text(c, "user_id"))) continue;
            LocalDate day = LocalDate.parse(text(c, "day"));
            if ("day".equals(period) && !day.equals(today)) continue;
            if ("week".equals(period) && day.isBefore(today.minusDays(today.getDayOfWeek().getValue() - 1))) continue;
            sum += c.get("amount").getAsLong();
        }
        return sum;
    }

    private static long prestige(JsonObject family, String period) {
        return contributed(family, null, period);
    }

    private static long contribution(JsonObject family, String userId, String period) {
        return contributed(family, userId, period);
    }

    /** The family's place by prestige of the period among families with any; 0 without prestige. */
    private static int rank(TxState state, JsonObject family, String period) {
        long mine = prestige(family, period);
        if (mine == 0) return 0;
        int place = 1;
        for (JsonObject f : state.families()) if (prestige(f, period) > mine) place++;
        return place;
    }

    private static void addNotice(JsonObject family, JsonObject author, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("user_id", text(author, "user_id"));
        n.addProperty("content", content);
        n.addProperty("time", now());
        array(family, "_notices").add(n);
    }

    private static JsonObject findApply(JsonObject family, String id) {
        for (JsonElement e : array(family, "_applies")) {
            if (id.equals(text(e.getAsJsonObject(), "family_examine_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static List<JsonObject> members(TxState state, String familyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : state.users()) if (familyId.equals(text(u, "family_id"))) out.add(u);
        return out;
    }

    /** The patriarch's user_id; a seeded family without one gets its first member. */
    static String patriarchId(TxState state, JsonObject family) {
        String id = text(family, "family_patriarch_user_id");
        if (id.isEmpty()) {
            List<JsonObject> members = members(state, text(family, "family_id"));
            if (members.isEmpty()) return "";
            id = text(members.get(0), "user_id");
            family.addProperty("family_patriarch_user_id", id);
        }
        return id;
    }

    /** patriarch, deputy, elder or member. */
    static String role(TxState state, JsonObject family, String userId) {
        if (userId.equals(patriarchId(state, family))) return "patriarch";
        JsonObject roles = object(family, "_roles");
        return roles.has(userId) ? roles.get(userId).getAsString() : "member";
    }

    private static int rankOf(String role) {
        switch (role) {
            case "patriarch": return 0;
            case "deputy": return 1;
            case "elder": return 2;
            default: return 3;
        }
    }

    private static String roleName(String role) {
        return "deputy".equals(role) ? "副族长" : "长老";
    }

    private static void requireRole(TxState state, JsonObject family, JsonObject user, String... roles) throws TxApiException {
        String mine = role(state, family, text(user, "user_id"));
        for (String r : roles) if (r.equals(mine)) return;
        throw new TxApiException(CODE_NO_RIGHT, "没有权限");
    }

    private static JsonObject requireFamily(TxRequest req) throws TxApiException {
        JsonObject family = req.state().family(req.require("family_id", CODE_BAD_INPUT, "请选择家族"));
        if (family == null) throw new TxApiException(CODE_NO_FAMILY, "家族不存在或已解散");
        return family;
    }

    private static JsonObject requireMember(TxRequest req, JsonObject user) throws TxApiException {
        JsonObject family = requireFamily(req);
        if (!text(family, "family_id").equals(text(user, "family_id"))) throw new TxApiException(CODE_NOT_MEMBER, "你不是该家族成员");
        return family;
    }

    private static JsonObject requireTarget(TxRequest req, TxState state, JsonObject family) throws TxApiException {
        JsonObject target = state.user(req.require("user_id", CODE_BAD_INPUT, "请选择成员"));
        if (target == null || !text(family, "family_id").equals(text(target, "family_id"))) {
            throw new TxApiException(CODE_NOT_MEMBER, "该用户不是家族成员");
        }
        return target;
    }

    private static Object familySetting(TxRequest req, String key, String value) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            String familyId = req.param("family_id", text(user, "family_id"));
            JsonObject family = state.family(familyId);
            if (family == null || !familyId.equals(text(user, "family_id"))) throw new TxApiException(CODE_NOT_MEMBER, "你不是该家族成员");
            requireRole(state, family, user, "patriarch", "deputy");
            family.addProperty(key, value);
            req.setMessage("设置成功");
            return null;
        }
    }

    private static void checkName(TxState state, String name, JsonObject self) throws TxApiException {
        if (name.length() < 2 || name.length() > 10) throw new TxApiException(CODE_BAD_INPUT, "家族名称需2-10个字");
        for (JsonObject f : state.families()) {
            if (f != self && name.equals(text(f, "family_name"))) throw new TxApiException(CODE_NAME_TAKEN, "家族名称已被使用");
        }
    }

    private static Object page(TxRequest req, TxState state, List<JsonObject> families, String period) {
        int page = Math.max(1, req.paramInt("page", 1));
        int size = Math.max(1, req.paramInt("pagesize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(families.size(), page * size); i++) {
            JsonObject f = families.get(i);
            JsonObject row = new JsonObject();
            for (String k : new String[]{"family_id", "family_number", "family_name", "family_avatar", "family_remark"}) {
                row.addProperty(k, text(f, k));
            }
            row.addProperty("family_grade", String.valueOf(prestige(f, null) / LEVEL_EXP + 1));
            row.addProperty("family_prestige", String.valueOf(prestige(f, period)));
            row.addProperty("family_people_number", String.valueOf(members(state, text(f, "family_id")).size()));
            row.addProperty("family_max_people_number", String.valueOf(maxPeople(f)));
            list.add(row);
        }
        return Collections.singletonMap("list", list);
    }

    private static JsonArray memberCards(TxState state, JsonObject family, int max) {
        List<JsonObject> members = members(state, text(family, "family_id"));
        members.sort(Comparator.comparingInt((JsonObject m) -> rankOf(role(state, family, text(m, "user_id")))));
        JsonArray out = new JsonArray();
        for (JsonObject m : members.subList(0, Math.min(max, members.size()))) {
            JsonObject card = new JsonObject();
            card.addProperty("family_user_id", text(m, "user_id"));
            card.addProperty("family_user_user_avatar", text(m, "user_avatar"));
            card.addProperty("family_user_user_nickname", text(m, "user_nickname"));
            card.addProperty("family_user_role", role(state, family, text(m, "user_id")));
            out.add(card);
        }
        return out;
    }

    private static JsonObject memberRow(JsonObject u) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"user_id", "user_nickname", "user_avatar", "user_gender", "user_birth", "user_charm_level",
                "user_rich_level", "user_member_flg", "user_real_certification_flg", "user_realname_certification_flg", "user_login_forbid_flg"}) {
            row.addProperty(k, text(u, k));
        }
        return row;
    }

    private static int maxPeople(JsonObject family) {
        long n = number(text(family, "family_max_people_number"));
        return n > 0 ? (int) n : 50;
    }

    private static long userLevel(JsonObject user) {
        return Math.max(number(text(user, "user_rich_level")), number(text(user, "user_charm_level")));
    }

    private static String setting(JsonObject family, String key, String def) {
        String v = text(family, key);
        return v.isEmpty() ? def : v;
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject object(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    private static String now() {
        return java.time.LocalDateTime.now().format(TIME);
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
