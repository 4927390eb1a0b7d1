/*
 * Name and ID number verification; results go to the listener.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;

public interface IdCardVerifyApi {

    void verifyIdCard(String authToken, String name, String idNum, IDetectedListener listener);
}
