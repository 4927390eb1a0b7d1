/*
 * Liveness detection entry. The camera-based detector is a device feature not present in this
 * build: after the environment check (context, AppId, camera permission, reported to the
 * listener on failure) it reports DETECTOR_UNAVAILABLE, so the caller takes its failure branch.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;
import com.chuanglan.sdk.tools.LogTool;

public class DetectorApi {

    public void startDetect(SdkConfiguration sdkConfiguration, IAliveDetectedListener listener) {
        ResultCallbackHolder holder = ResultCallbackHolder.getInstance();
        holder.setListener(listener);
        if (!new EnvironmentChecker().checkEnvironment()) {
            return;
        }
        DetectConfig config = new SdkConfigConverter().convert(sdkConfiguration);
        LogTool.d("DetectorApi", "startDetect sampleCount=" + config.getSampleCount()
                + ", quality=" + config.getQuality());
        ErrorCode err = ErrorCode.DETECTOR_UNAVAILABLE;
        holder.onError(err.getCode(), err.getMessage());
    }
}
