/*
 * Auto-play for video lists: when scrolling stops, the first fully visible player in the visible
 * rows starts; while scrolling, the playing video is released once less than the given share of
 * it is still on screen.
 */
package com.hn.library.video.jzvd;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class JZAutoPlayUtils {

    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int firstVisiblePosition, int lastVisiblePosition) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            View item = lm.findViewByPosition(i);
            Jzvd player = item == null ? null : item.findViewById(jzvdId);
            if (player == null) {
                continue;
            }
            Rect rect = new Rect();
            if (player.getLocalVisibleRect(rect) && rect.height() == player.getHeight()) {
                if (Jzvd.CURRENT_JZVD != player || player.getState() != Jzvd.STATE_PLAYING) {
                    player.clickStart();
                }
                return;
            }
        }
    }

    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.getHeight() == 0) {
            return;
        }
        Rect rect = new Rect();
        float shown = current.getLocalVisibleRect(rect) ? rect.height() / (float) current.getHeight() : 0f;
        if (shown < percent) {
            Jzvd.releaseAllVideos();
        }
    }
}
