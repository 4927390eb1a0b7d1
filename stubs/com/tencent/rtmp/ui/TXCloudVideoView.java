/*
 * Stand-in for com.tencent.rtmp.ui.TXCloudVideoView (Tencent LiteAV SDK, native-only, replaced).
 * Our own stand-in written for this project: the view TRTCCloud renders video into, here a plain
 * FrameLayout that stays empty (there is no camera or decoder behind it).
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
