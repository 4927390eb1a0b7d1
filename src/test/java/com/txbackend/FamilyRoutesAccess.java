/*
 * Lets tests outside the package read a member's rank as the backend replacement rules it, and
 * a record's field.
 */
package com.txbackend;

public final class FamilyRoutesAccess {
    private FamilyRoutesAccess() {
    }

    public static String text(com.google.gson.JsonObject o, String key) {
        return FamilyRoutes.text(o, key);
    }

    public static String role(TxBackend backend, String familyId, String userId) {
        synchronized (backend.state()) {
            return FamilyRoutes.role(backend.state(), backend.state().family(familyId), userId);
        }
    }
}
