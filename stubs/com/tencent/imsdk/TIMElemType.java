/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): the kind of a message element. The app only sends custom elements.
 */
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid,
    Custom
}
