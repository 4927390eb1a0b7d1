/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the family paths
 * (/live/family/...). A user belongs to the family named by the family_id of the user's record
 * (seeded, and sent with sign-in, so the app's TxUserControl knows it too). /live/family/signIn
 * records a member's sign-in for the day; a second one the same day, or one by a user outside the
 * family, is refused.
 */
package com.txbackend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Collections;

final class FamilyRoutes {
    /** The user is not a member of the family (the app then offers to apply). */
    static final int CODE_NOT_MEMBER = 10033;
    static final int CODE_SIGNED_TODAY = 10034;

    private FamilyRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/live/family/signIn", FamilyRoutes::signIn);
    }

    private static Object signIn(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String familyId = req.require("family_id", 10004, "请选择家族");
        if (req.state().family(familyId) == null) throw new TxApiException(10004, "家族不存在");
        if (!familyId.equals(text(user, "family_id"))) throw new TxApiException(CODE_NOT_MEMBER, "请先加入该家族");
        int rank = req.state().signInFamily(familyId, text(user, "user_id"), LocalDate.now().toString());
        if (rank == 0) throw new TxApiException(CODE_SIGNED_TODAY, "今天已经签到过了，明天再来吧");
        req.setMessage("签到成功");
        return Collections.singletonMap("sign_success_hint", "签到成功，你是今天第" + rank + "位签到的家族成员");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
