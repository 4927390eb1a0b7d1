/*
 * Listener of a liveness check started with DetectStarter.startDetect; it is stored in
 * ResultCallbackHolder like the OCR listener and hears the same three callbacks.
 */
package com.chuanglan.alivedetected.interfaces;

public interface IAliveDetectedListener extends IDetectedListener {
}
