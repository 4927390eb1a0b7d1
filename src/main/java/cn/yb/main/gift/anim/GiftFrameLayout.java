/*
 * One lane of the small gift banner: the sender's avatar and name, "送出 <gift>", the gift picture
 * and "x<num>". show slides the banner in from the left, holds it, fades it out and then reports
 * the end; addNum raises the count of the gift on show and holds it longer (a combo). The lanes
 * are fed by TxGiftAnimControl.
 */
package cn.yb.main.gift.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.yb.main.gift.bean.TxGiftAnimBean;

import com.hn.library.databinding.LiveLayoutGiftFrameBinding;
import com.hn.library.fresco.FrescoConfig;

public class GiftFrameLayout extends FrameLayout {

    private static final long IN_TIME = 300;
    private static final long HOLD_TIME = 2500;
    private static final long OUT_TIME = 300;

    private final LiveLayoutGiftFrameBinding mBinding;
    private TxGiftAnimBean mBean;
    private int mNum;
    private Runnable mOnEnd;
    private final Runnable mHideRunnable = this::hideBanner;

    public GiftFrameLayout(Context context) {
        this(context, null);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LiveLayoutGiftFrameBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(INVISIBLE);
    }

    /**
     * True from show until the banner has faded out.
     */
    public boolean isShowing() {
        return mBean != null;
    }

    /**
     * Key of the gift on show (sender and gift), or null when idle.
     */
    public String getCurrentKey() {
        return mBean == null ? null : mBean.getKey();
    }

    public void show(TxGiftAnimBean bean, Runnable onEnd) {
        mBean = bean;
        mNum = bean.getGiftNum();
        mOnEnd = onEnd;
        FrescoConfig.getHeadController(mBinding.mIvHead, bean.getUserAvatar());
        FrescoConfig.getController(mBinding.animationGift, bean.getGiftLogo());
        mBinding.giftUsernicknameTv.setText(bean.getUserName());
        mBinding.giftUsersignTv.setText("送出 " + (bean.getGiftName() == null ? "" : bean.getGiftName()));
        mBinding.animationNum.setText("x" + mNum);

        animate().cancel();
        setAlpha(1f);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        setTranslationX(-width);
        setVisibility(VISIBLE);
        animate().translationX(0).setDuration(IN_TIME).start();
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, IN_TIME + HOLD_TIME);
    }

    /**
     * Adds num to the count on show and restarts the hold time.
     */
    public void addNum(int num) {
        if (mBean == null) return;
        mNum += num;
        mBinding.animationNum.setText("x" + mNum);
        mBinding.animationNum.setScaleX(1.4f);
        mBinding.animationNum.setScaleY(1.4f);
        mBinding.animationNum.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        removeCallbacks(mHideRunnable);
        animate().cancel();
        animate().alpha(1f).translationX(0).setDuration(IN_TIME).start();
        postDelayed(mHideRunnable, HOLD_TIME);
    }

    private void hideBanner() {
        animate().alpha(0f).setDuration(OUT_TIME).withEndAction(this::finishShow).start();
    }

    private void finishShow() {
        setVisibility(INVISIBLE);
        setAlpha(1f);
        mBean = null;
        Runnable onEnd = mOnEnd;
        mOnEnd = null;
        if (onEnd != null) onEnd.run();
    }

    /**
     * Stops at once without reporting the end.
     */
    public void clear() {
        removeCallbacks(mHideRunnable);
        animate().cancel();
        mBean = null;
        mOnEnd = null;
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        clear();
        super.onDetachedFromWindow();
    }
}
