/*
 * Receives the outcome of an OCR or ID verification call through ResultCallbackHolder.
 */
package com.chuanglan.alivedetected.interfaces;

public interface IDetectedListener {

    /**
     * 服务端返回结果（JSON，业务是否通过看其中的 code）
     */
    void onSuccess(String result);

    /**
     * 本地校验得出的结果（JSON）
     *
     * @param status 是否通过
     */
    void onResult(String result, boolean status);

    /**
     * 无法完成：环境检查失败、网络错误或解析失败
     */
    void onError(int code, String msg);
}
