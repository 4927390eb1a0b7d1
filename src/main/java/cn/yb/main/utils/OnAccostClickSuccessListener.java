/*
 * Told by the list adapters (home, search, community, public-chat people) after an accost
 * succeeds; the argument is the text the server returned (the avatar or id the host animates).
 */
package cn.yb.main.utils;

public interface OnAccostClickSuccessListener {
    void onAccostSuccess(String data);
}
