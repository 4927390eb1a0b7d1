/*
 * Tap on a chat row's avatar (or a profile card's photo); position is the row's adapter position.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnAvatarClickListener {
    void onAvatarClickListener(int position);
}
