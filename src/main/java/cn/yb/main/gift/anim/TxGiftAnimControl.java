/*
 * Queues received gifts over the small banner lanes (GiftFrameLayout). A gift whose sender and
 * gift match a banner on show adds to its count; any other waits for a free lane, first come first
 * shown.
 */
package cn.yb.main.gift.anim;

import cn.yb.main.gift.bean.TxGiftAnimBean;

import java.util.LinkedList;

public class TxGiftAnimControl {

    private final GiftFrameLayout[] mFrames;
    private final LinkedList<TxGiftAnimBean> mQueue = new LinkedList<>();

    public TxGiftAnimControl(GiftFrameLayout... frames) {
        mFrames = frames;
    }

    public void add(TxGiftAnimBean bean) {
        if (bean == null) return;
        for (GiftFrameLayout frame : mFrames) {
            if (frame != null && bean.getKey().equals(frame.getCurrentKey())) {
                frame.addNum(bean.getGiftNum());
                return;
            }
        }
        mQueue.add(bean);
        showNext();
    }

    private void showNext() {
        for (GiftFrameLayout frame : mFrames) {
            if (mQueue.isEmpty()) return;
            if (frame != null && !frame.isShowing()) {
                frame.show(mQueue.poll(), this::showNext);
            }
        }
    }

    public void clear() {
        mQueue.clear();
        for (GiftFrameLayout frame : mFrames) {
            if (frame != null) frame.clear();
        }
    }
}
