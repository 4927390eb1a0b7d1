/*
 * Template base that passes a detection request, with its SdkConfiguration and listener, unchanged
 * to the DetectorApi chosen by the subclass.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.interfaces.IAliveDetectedListener;

public abstract class DetectStarter {

    protected abstract DetectorApi detectorApi();

    public void startDetect(SdkConfiguration sdkConfiguration, IAliveDetectedListener listener){
        detectorApi().startDetect(sdkConfiguration,listener);
    }
}
