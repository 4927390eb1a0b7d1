/*
 * EventBus event posted by the WeChat pay callback screen (WXPayEntryActivity) when a WeChat
 * payment ends; result is true only when it was paid.
 */
package com.lanbefen.model;

public class TxWeiXinPayEvent {
    public boolean result;

    public TxWeiXinPayEvent(boolean result) {
        this.result = result;
    }
}
