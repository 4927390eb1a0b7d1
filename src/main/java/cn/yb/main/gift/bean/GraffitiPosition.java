/*
 * One stamp of a doodle gift drawn in GraffitiDrawView: where it sits, which gift picture it uses
 * and the number of the stroke it belongs to (undo removes a whole stroke).
 */
package cn.yb.main.gift.bean;

import com.seldarel.event.TxGiftEvent;

public class GraffitiPosition {
    private final float x;
    private final float y;
    private final TxGiftEvent gift;
    private final int count;

    public GraffitiPosition(float x, float y, TxGiftEvent gift, int count) {
        this.x = x;
        this.y = y;
        this.gift = gift;
        this.count = count;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public TxGiftEvent getGift() {
        return gift;
    }

    public int getCount() {
        return count;
    }
}
