/*
 * ID card recognition, one side or both; results go to the listener.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;

public interface IdCardOcrApi {

    void recognizeSingleSide(String token, String imageSide, byte[] img, IDetectedListener listener);

    void recognizeDoubleSide(String token, byte[] img1, byte[] img2, IDetectedListener listener);
}
