/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): a one-to-one (C2C) or a group conversation.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
