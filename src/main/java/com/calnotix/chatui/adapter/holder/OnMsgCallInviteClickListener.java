/*
 * Accept or refuse on a received call invitation; isRefuse is true for refuse, false for accept.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnMsgCallInviteClickListener {
    void OnMsgCallInviteClick(int position, boolean isRefuse);
}
