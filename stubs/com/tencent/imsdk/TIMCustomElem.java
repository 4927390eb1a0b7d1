/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): a custom element; its bytes (the app puts JSON in them) travel unchanged.
 */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }
}
