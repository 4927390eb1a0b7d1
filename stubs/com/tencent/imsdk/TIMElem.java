/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): one element of a message.
 */
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
