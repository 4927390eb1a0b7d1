/*
 * Stand-in for com.tencent.liteav.beauty.TXBeautyManager (Tencent LiteAV SDK, native-only,
 * replaced). Our own stand-in written for this project from its callers: the beauty filter
 * settings of the call engine. No video is captured here, so the settings change nothing.
 */
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

public class TXBeautyManager {

    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(float level) {
    }

    public void setWhitenessLevel(float level) {
    }

    public void setRuddyLevel(float level) {
    }

    public void setFilter(Bitmap image) {
    }

    public void setFilterStrength(float strength) {
    }
}
