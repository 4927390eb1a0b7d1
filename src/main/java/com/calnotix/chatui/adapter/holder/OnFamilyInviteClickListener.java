/*
 * Taps on the links of a family invitation: open the family's page or join it.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnFamilyInviteClickListener {
    void familyDetail(String familyID, int position);

    void familyJoin(String familyID, int position);
}
