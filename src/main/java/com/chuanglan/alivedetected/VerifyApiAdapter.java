/*
 * Binds VerifyDelegate to the shared IdCardVerifyApiModel singleton.
 */
package com.chuanglan.alivedetected;

public class VerifyApiAdapter extends VerifyDelegate{

    @Override
    protected IdCardVerifyApi apiModel() {
        return IdCardVerifyApiModel.getInstance();
    }
}
