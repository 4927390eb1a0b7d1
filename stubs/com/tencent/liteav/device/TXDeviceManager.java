/*
 * Stand-in for com.tencent.liteav.device.TXDeviceManager (Tencent LiteAV SDK, native-only,
 * replaced). Our own stand-in written for this project from its callers: camera control of the
 * call engine, which has no camera here.
 */
package com.tencent.liteav.device;

public class TXDeviceManager {

    // Returns 0 (success), as the SDK does.
    public int switchCamera(boolean frontCamera) {
        return 0;
    }
}
