/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.util.H5PayResultModel (see
 * com.alipay.sdk.app.PayTask): the result an H5PayCallback receives.
 */
package com.alipay.sdk.util;

public class H5PayResultModel {
    private String resultCode;
    private String returnUrl;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
