/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): receives the messages that arrive for the logged-in user, on the main
 * thread, oldest first.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** The return value is ignored (in the SDK it stopped later listeners). */
    boolean onNewMessages(List<TIMMessage> msgs);
}
