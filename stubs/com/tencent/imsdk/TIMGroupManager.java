/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): group membership, kept by the backend; a member receives what is sent to
 * the group.
 */
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Joins the logged-in user to the group (the reason is not used: groups here need no approval). */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        TIMManager.getInstance().call("/im/group/join", new String[]{"group_id", groupId}, callback);
    }
}
