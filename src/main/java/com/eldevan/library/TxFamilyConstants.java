/*
 * Family-wide state changes shared by the family screens and the IM listener.
 */
package com.eldevan.library;

import com.eldevan.library.activity.TxFamilyApplyActivity;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.eldevan.library.activity.TxFamilyEditMessageActivity;
import com.eldevan.library.activity.TxFamilyNoticeActivity;
import com.eldevan.library.activity.TxFamilySettingActivity;
import com.eldevan.library.activity.TxFamilyUserActivity;
import com.eldevan.library.activity.TxHasRedPacketActivity;
import com.hn.library.control.TxUserControl;
import com.hn.library.manager.TxAppManager;

public class TxFamilyConstants {

    /**
     * The user has left the family: kicked out, exited or the family was dissolved. Forgets the
     * user's family and closes the open screens of it; the plaza stays and shows the create
     * prompt on its next resume.
     */
    public static void kickOrLogoutOrDissolveFamily() {
        TxUserControl.getInstance().setMineFamilyId("");
        TxAppManager manager = TxAppManager.getInstance();
        manager.finishActivity(TxFamilyDetailActivity.class);
        manager.finishActivity(TxFamilySettingActivity.class);
        manager.finishActivity(TxFamilyEditMessageActivity.class);
        manager.finishActivity(TxFamilyUserActivity.class);
        manager.finishActivity(TxFamilyNoticeActivity.class);
        manager.finishActivity(TxFamilyApplyActivity.class);
        manager.finishActivity(TxHasRedPacketActivity.class);
    }
}
