/*
 * Binds OcrDelegate to the shared IdCardOcrApiModel singleton.
 */
package com.chuanglan.alivedetected;

public class OcrApiAdapter extends OcrDelegate{
    @Override
    protected IdCardOcrApi apiModel() {
        return IdCardOcrApiModel.getInstance();
    }
}
