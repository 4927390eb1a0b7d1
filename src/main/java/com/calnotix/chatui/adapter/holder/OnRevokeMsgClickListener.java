/*
 * Tap on a link inside a notice row (for example "re-edit" after a revoke); id is the link's type.
 */
package com.calnotix.chatui.adapter.holder;

import com.calnotix.chatui.bean.enity.IMMessageImpl;

public interface OnRevokeMsgClickListener {
    void onRevokeMsgClickListener(String id, int position, IMMessageImpl.ExtraBean bean);
}
