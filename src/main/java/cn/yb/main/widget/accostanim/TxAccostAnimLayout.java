/*
 * Overlay that plays the accost (搭讪) animation above a screen. Hosts only register an
 * OnAnimationListener to learn when an animation starts and ends, so lists can hold back new
 * accost taps meanwhile.
 */
package cn.yb.main.widget.accostanim;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TxAccostAnimLayout extends FrameLayout {

    private OnAnimationListener mOnAnimationListener;

    public TxAccostAnimLayout(Context context) {
        this(context, null);
    }

    public TxAccostAnimLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxAccostAnimLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The overlay never takes touches from the screen below.
        setClickable(false);
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.mOnAnimationListener = listener;
    }

    public interface OnAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
