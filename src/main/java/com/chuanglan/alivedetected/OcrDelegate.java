/*
 * Template base that forwards single-side and double-side ID card recognition to the IdCardOcrApi
 * that a subclass returns from apiModel().
 */
package com.chuanglan.alivedetected;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;

public abstract class OcrDelegate {

    /**
     * Looked up again on every call rather than cached, so the subclass decides whether each call
     * gets a shared instance or a new one.
     */
    protected abstract IdCardOcrApi apiModel();

    /**
     * 获取单个图像的身份信息
     *
     * @param token    识别AuthToken的标识
     * @param imageSide 正反面， front：正面，back：反面
     * @param img      图像数据
     */
    public void ocrSingleSide(String token, String imageSide, byte[] img, IDetectedListener listener) {
        apiModel().recognizeSingleSide(token, imageSide, img, listener);
    }

    /**
     * 获取两个图像的身份信息
     *
     * @param token 识别AuthToken的标识
     * @param img1  正面图像数据
     * @param img2  反面图像数据
     */
    public void ocrDoubleSide(String token, byte[] img1, byte[] img2, IDetectedListener listener) {
        apiModel().recognizeDoubleSide(token, img1, img2, listener);
    }
}
