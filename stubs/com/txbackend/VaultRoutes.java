/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the family vault (金库) of
 * the family chat's head. Today's vault fills with VAULT_PER_SIGN_IN coins for each member who
 * signed in to the family today (its one task, the sign-in of FamilyRoutes.vaultTask); it opens
 * at OPEN_TIME and is shared among the members who did the task. familyTodayVault answers a
 * member with the vault, the member's own task and the rules; every sign-in sends the family's
 * IM group {"type": "family_vault", "data": {"type": "family_vault", "family_id", "family_vault_coin"}}.
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.List;

final class VaultRoutes {
    static final int VAULT_PER_SIGN_IN = 20;
    static final String OPEN_TIME = "22:00";

    private VaultRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/live/family/familyTodayVault", VaultRoutes::today);
    }

    private static Object today(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject family = state.family(req.require("family_id", FamilyRoutes.CODE_BAD_INPUT, "请选择家族"));
            if (family == null || !FamilyRoutes.text(family, "family_id").equals(FamilyRoutes.text(user, "family_id"))) {
                throw new TxApiException(FamilyRoutes.CODE_NOT_MEMBER, "你不是该家族成员");
            }
            String familyId = FamilyRoutes.text(family, "family_id");
            List<JsonObject> members = FamilyRoutes.members(state, familyId);
            int signed = signedToday(state, familyId);
            boolean mine = FamilyRoutes.today().equals(state.familySignInDay(familyId, FamilyRoutes.text(user, "user_id")));
            JsonObject d = new JsonObject();
            d.addProperty("family_vault_coin", String.valueOf(signed * VAULT_PER_SIGN_IN));
            d.addProperty("family_vault_open_time", OPEN_TIME);
            d.addProperty("family_vault_status", LocalTime.now().isBefore(LocalTime.parse(OPEN_TIME)) ? "N" : "Y");
            d.addProperty("family_vault_task_user", String.valueOf(signed));
            d.addProperty("divided", String.valueOf(members.isEmpty() ? 0 : signed * 100 / members.size()));
            JsonObject task = new JsonObject();
            task.addProperty("family_vault_task_flg", "sign_in");
            task.addProperty("family_vault_task_name", "家族签到");
            task.addProperty("family_vault_task_remark", "每日签到，金库+" + VAULT_PER_SIGN_IN + "金币");
            task.addProperty("family_vault_task_icon", "");
            task.addProperty("reward_flg", mine ? "Y" : "N");
            d.add("task", task);
            JsonArray rules = new JsonArray();
            rules.add(rule("金库来源", "家族成员每日签到，金库+" + VAULT_PER_SIGN_IN + "金币"));
            rules.add(rule("开启时间", "每日" + OPEN_TIME + "开启今日金库"));
            rules.add(rule("瓜分规则", "今日完成金库任务的成员平分今日金库"));
            d.add("vault_rule", rules);
            return d;
        }
    }

    /** After a member's sign-in: the family's group learns the new vault. */
    static void changed(TxState state, String familyId) {
        JsonObject data = new JsonObject();
        data.addProperty("type", "family_vault");
        data.addProperty("family_id", familyId);
        data.addProperty("family_vault_coin", String.valueOf(signedToday(state, familyId) * VAULT_PER_SIGN_IN));
        JsonObject msg = new JsonObject();
        msg.addProperty("type", "family_vault");
        msg.add("data", data);
        ImRoutes.sendGroupSystemCustom(state, familyId, msg.toString());
    }

    private static int signedToday(TxState state, String familyId) {
        int signed = 0;
        for (JsonObject m : FamilyRoutes.members(state, familyId)) {
            if (FamilyRoutes.today().equals(state.familySignInDay(familyId, FamilyRoutes.text(m, "user_id")))) signed++;
        }
        return signed;
    }

    private static JsonObject rule(String title, String line) {
        JsonObject rule = new JsonObject();
        rule.addProperty("title", title);
        JsonArray content = new JsonArray();
        content.add(line);
        rule.add("content", content);
        return rule;
    }
}
