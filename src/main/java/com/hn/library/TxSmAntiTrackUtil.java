/*
 * Click trail for anti-fraud review: setClickTrack records which control was tapped for an
 * event (e.g. "Home_Recommend_Accost" with the view id) in the debug log, which is uploaded
 * with feedback. Repeats of the same event and view within 500 ms are dropped.
 */
package com.hn.library;

import com.hn.library.writelog.TxWriteLogSDCard;

public class TxSmAntiTrackUtil {

    private static final TxSmAntiTrackUtil INSTANCE = new TxSmAntiTrackUtil();
    private String mLastKey;
    private long mLastTime;

    public static TxSmAntiTrackUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void setClickTrack(String event, String viewId) {
        String key = event + "#" + viewId;
        long now = System.currentTimeMillis();
        if (key.equals(mLastKey) && now - mLastTime < 500) {
            return;
        }
        mLastKey = key;
        mLastTime = now;
        TxWriteLogSDCard.writeLog("SmClickTrack", "event=" + event + ",view=" + viewId + ",time=" + now);
    }
}
