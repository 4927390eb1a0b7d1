package com.chuanglan.alivedetected;

/**
 * Holds liveness detection settings that SdkConfigConverter fills. Every field has a setter, but
 * threshold and timeoutSeconds have no getter here.
 */
public class DetectConfig {
    /**
     * 超时时间，默认：30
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

    public int getSampleCount() {
        return sampleCount;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getHint() {
        return hint;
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

    /**
     * The value is stored as given with no range check, so a zero or negative timeout replaces the
     * default of 30 unchanged.
     */
    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

}
