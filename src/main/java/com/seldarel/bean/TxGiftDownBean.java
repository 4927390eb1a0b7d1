/*
 * A gift animation to download: the gift id and the url of its .zip source.
 */
package com.seldarel.bean;

public class TxGiftDownBean {

    private String gift_id;
    private String gift_source;

    public TxGiftDownBean(String gift_id, String gift_source) {
        this.gift_id = gift_id;
        this.gift_source = gift_source;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_source() {
        return gift_source;
    }
}
