/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the family vault (金库) of
 * the family chat's head. A day's vault fills with VAULT_PER_SIGN_IN coins for each member who
 * signed in to the family for it (its one task, the sign-in of FamilyRoutes.vaultTask; a sign-in
 * after OPEN_TIME fills the next day's); it opens at OPEN_TIME (by TxState.vaultClock, seen at the
 * next sign-in, vault answer or IM poll of a member) and is shared among the members who did the
 * task. The family's _vaults keeps {day: [user ids]}, _vault_opened the last day opened.
 * familyTodayVault answers a member with the vault, the member's own task and the rules; every
 * sign-in sends the family's IM group {"type": "family_vault", "data": {"type": "family_vault",
 * "family_id", "family_vault_coin"}}, an opening the same as "family_vault_open", or
 * "family_vault_zero" when nobody did the task.
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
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
            open(state, family);
            LocalDateTime now = LocalDateTime.now(state.vaultClock);
            List<JsonObject> members = FamilyRoutes.members(state, familyId);
            int signed = signers(family, now.toLocalDate().toString()).size();
            boolean mine = FamilyRoutes.today().equals(state.familySignInDay(familyId, FamilyRoutes.text(user, "user_id")));
            JsonObject d = new JsonObject();
            d.addProperty("family_vault_coin", String.valueOf(signed * VAULT_PER_SIGN_IN));
            d.addProperty("family_vault_open_time", OPEN_TIME);
            d.addProperty("family_vault_status", beforeOpening(now) ? "N" : "Y");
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

    /** After a member's sign-in: it fills the vault that opens next, and the family's group learns the new vault. */
    static void changed(TxState state, JsonObject family, String userId) {
        open(state, family);
        LocalDateTime now = LocalDateTime.now(state.vaultClock);
        JsonArray users = signers(family, (beforeOpening(now) ? now : now.plusDays(1)).toLocalDate().toString());
        if (!users.contains(new JsonPrimitive(userId))) users.add(userId);
        send(state, family, "family_vault", signers(family, now.toLocalDate().toString()).size());
    }

    /** Before a member's IM poll: a vault due to open opens, so its group hears it at OPEN_TIME. */
    static void poll(TxState state, String userId) {
        synchronized (state) {
            JsonObject family = state.family(FamilyRoutes.text(state.user(userId), "family_id"));
            if (family != null) open(state, family);
        }
    }

    /** Opens the vaults whose OPEN_TIME passed since the last opening, shared among the members who filled each. */
    private static void open(TxState state, JsonObject family) {
        LocalDateTime now = LocalDateTime.now(state.vaultClock);
        String due = (beforeOpening(now) ? now.minusDays(1) : now).toLocalDate().toString();
        if (!family.has("_vault_opened")) family.addProperty("_vault_opened", due); // no vault filled before
        String opened = FamilyRoutes.text(family, "_vault_opened");
        if (opened.compareTo(due) >= 0) return;
        family.addProperty("_vault_opened", due);
        int signed = signers(family, due).size();
        JsonObject vaults = family.getAsJsonObject("_vaults");
        for (String day : new ArrayList<>(vaults.keySet())) {
            if (day.compareTo(opened) > 0 && day.compareTo(due) <= 0) {
                // VAULT_PER_SIGN_IN for each member who filled it, shared equally: VAULT_PER_SIGN_IN each.
                for (JsonElement id : vaults.getAsJsonArray(day)) {
                    JsonObject u = state.user(id.getAsString());
                    if (u != null) RechargeRoutes.addLog(u, "_coin_log", "家族金库", FamilyRoutes.text(family, "family_name"), VAULT_PER_SIGN_IN, null);
                }
            }
            if (day.compareTo(due) < 0) vaults.remove(day);
        }
        send(state, family, signed == 0 ? "family_vault_zero" : "family_vault_open", signed);
    }

    /** The day's vault has not opened yet at now (it opens at OPEN_TIME). */
    private static boolean beforeOpening(LocalDateTime now) {
        return now.toLocalTime().isBefore(LocalTime.parse(OPEN_TIME));
    }

    /** The members who filled the day's vault (kept on the family). */
    private static JsonArray signers(JsonObject family, String day) {
        if (!family.has("_vaults")) family.add("_vaults", new JsonObject());
        JsonObject vaults = family.getAsJsonObject("_vaults");
        if (!vaults.has(day)) vaults.add(day, new JsonArray());
        return vaults.getAsJsonArray(day);
    }

    private static void send(TxState state, JsonObject family, String type, int signed) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("family_id", FamilyRoutes.text(family, "family_id"));
        data.addProperty("family_vault_coin", String.valueOf(signed * VAULT_PER_SIGN_IN));
        JsonObject msg = new JsonObject();
        msg.addProperty("type", type);
        msg.add("data", data);
        ImRoutes.sendGroupSystemCustom(state, FamilyRoutes.text(family, "family_id"), msg.toString());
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
