/*
 * The gift picked for a doodle (graffiti) gift; giftImage is the picture stamped along the drawn
 * path and the key of its cached bitmap.
 */
package com.seldarel.event;

public class TxGiftEvent {

    private String giftImage;

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }
}
