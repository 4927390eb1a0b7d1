/*
 * Plays big gifts full screen, one after another. A gift whose source is an .svga file is decoded
 * with SVGAParser and shown in the SVGAImageView for PLAY_TIME; a gift that cannot be decoded or
 * has no SVGA source is skipped. The channel is hidden while nothing plays.
 */
package cn.yb.main.gift.biganim;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.yb.main.gift.bean.TxGiftAnimBean;

import com.hn.library.config.TxNetConstant;
import com.hn.library.databinding.LiveLayoutBigGiftBinding;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.LinkedList;

/**
 * Gifts wait in a FIFO queue. mPlaying marks the channel as busy from the moment a gift is taken
 * until the queue runs dry. This includes the time spent decoding and the deferred skip of a gift
 * with no SVGA source. Each play ends through endPlay, which takes the next gift, so one gift
 * leads to the next. A generation counter, raised by clear, lets late decode callbacks tell that
 * the gift they belong to was dropped.
 */
public class BigGiftChannel extends RelativeLayout {

    private static final long PLAY_TIME = 4000;

    private final LiveLayoutBigGiftBinding mBinding;
    private final LinkedList<TxGiftAnimBean> mQueue = new LinkedList<>();
    /**
     * Is true while a gift is decoding, playing or being skipped; addGift starts playback only
     * when this is false.
     */
    private boolean mPlaying = false;
    /**
     * Each decode captures this value. The decode is acted on only if clear has not bumped the
     * value in the meantime.
     */
    private int mGeneration = 0;
    private final Runnable mEndRunnable = this::endPlay;

    public BigGiftChannel(Context context) {
        this(context, null);
    }

    public BigGiftChannel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigGiftChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LiveLayoutBigGiftBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    public void addGift(TxGiftAnimBean bean) {
        if (bean == null) return;
        mQueue.add(bean);
        // While busy, the new gift simply waits; endPlay or the skip path reaches it.
        if (!mPlaying) playNext();
    }

    private void playNext() {
        TxGiftAnimBean bean = mQueue.poll();
        // An empty queue is the only way back to idle, which also hides the channel.
        if (bean == null) {
            mPlaying = false;
            setVisibility(GONE);
            return;
        }
        mPlaying = true;
        String source = bean.getGiftSource();
        if (TextUtils.isEmpty(source) || !source.toLowerCase().endsWith(".svga")) {
            // nothing here can render other formats
            post(this::playNext);
            // The skip is posted rather than run in place, so a run of skipped gifts does not nest
            // calls.
            return;
        }
        // The channel stays hidden until decoding succeeds, so a failed gift never shows.
        final int generation = mGeneration;
        try {
            URL url = new URL(TxNetConstant.setImageUri(source).toString());
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.init(getContext());
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Drops the result when clear ran after this decode began, e.g. the decode
                    // started at generation 2 and clear raised it to 3.
                    if (!mPlaying || generation != mGeneration) return;
                    setVisibility(VISIBLE);
                    mBinding.mSVGAImage.setVideoItem(videoItem);
                    mBinding.mSVGAImage.startAnimation();
                    removeCallbacks(mEndRunnable);
                    // Every gift is shown for PLAY_TIME, whatever the length of its animation;
                    // then endPlay stops it and moves on.
                    postDelayed(mEndRunnable, PLAY_TIME);
                }

                @Override
                public void onError() {
                    // A failed decode moves straight to the next gift, unless clear has since run.
                    if (mPlaying && generation == mGeneration) playNext();
                }
            });
        } catch (Exception e) {
            // A bad URL or a parser failure skips the gift the same way as a non-SVGA source.
            post(this::playNext);
        }
    }

    private void endPlay() {
        mBinding.mSVGAImage.stopAnimation(true);
        playNext();
    }

    /**
     * Drops the queue and stops what plays.
     */
    public void clear() {
        mQueue.clear();
        mPlaying = false;
        // Invalidates any decode still in flight.
        mGeneration++;
        removeCallbacks(mEndRunnable);
        mBinding.mSVGAImage.stopAnimation(true);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        clear();
        super.onDetachedFromWindow();
    }
}
