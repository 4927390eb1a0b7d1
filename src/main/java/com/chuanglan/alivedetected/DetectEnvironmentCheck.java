/*
 * A check run before detection; returns false (after reporting why) when detection can't run.
 */
package com.chuanglan.alivedetected;

public interface DetectEnvironmentCheck {

    boolean checkEnvironment();
}
