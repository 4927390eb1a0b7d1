/*
 * Settings the caller gives a liveness check; SdkConfigConverter copies them into a DetectConfig.
 */
package com.chuanglan.alivedetected.entity;

/**
 * No field has a range check here, and only timeoutSeconds has a default (30); the other ints
 * start at 0 and hint at null. DetectorApi logs sampleCount and quality after conversion, so unset
 * values show up there as 0.
 */
public class SdkConfiguration {
    /**
     * 超时时间（秒），默认：30
     */
    private int timeoutSeconds = 30;
    /**
     * 活体阀值
     */
    private int threshold;
    /**
     * 采集图像帧数
     */
    private int sampleCount;
    /**
     * 图像品质
     */
    private int quality;
    /**
     * 活体检测提示语
     */
    private String hint;

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    /**
     * Taken as seconds; nothing here rejects zero or negative values, and the value is stored as
     * given.
     */
    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
