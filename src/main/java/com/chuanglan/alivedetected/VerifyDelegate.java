/*
 * Template base that passes name and ID-number verification straight to the IdCardVerifyApi
 * returned by the subclass's apiModel(), with no checks of its own.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;

public abstract class VerifyDelegate {

    protected abstract IdCardVerifyApi apiModel();

    /**
     * 通过参数进行身份认证
     *
     * @param token     识别AuthToken的标识
     * @param name      姓名
     * @param idNumber 身份证号码
     */
    public void verifyIdCard(String token, String name, String idNumber, IDetectedListener listener) {
        apiModel().verifyIdCard(token, name, idNumber, listener);
    }
}
