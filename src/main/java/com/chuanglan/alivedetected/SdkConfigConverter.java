/*
 * Copies timeout, threshold, sample count, quality and hint from an SdkConfiguration into a new
 * DetectConfig.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.alivedetected.entity.SdkConfiguration;

/**
 * <p>
 * 类名称：SdkConfigConverter<br>
 * 类描述：将SdkConfiguration转换为DetectConfig  <br>
 */
public class SdkConfigConverter implements ConfigConverter<SdkConfiguration, DetectConfig> {

    @Override
    public DetectConfig convert(SdkConfiguration source) {
        DetectConfig config = new DetectConfig();
        // A null source is not an error: the result keeps only DetectConfig's defaults, a
        // 30-second timeout with zero or null in every other field.
        if (source != null) {
            config.setTimeoutSeconds(source.getTimeoutSeconds());
            config.setThreshold(source.getThreshold());
            config.setSampleCount(source.getSampleCount());
            config.setQuality(source.getQuality());
            config.setHint(source.getHint());
        }
        return config;
    }
}
