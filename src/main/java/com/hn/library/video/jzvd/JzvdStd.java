/*
 * The standard player view (jz_layout_std): poster picture, start button, loading spinner,
 * bottom bar with times, seek bar and full-screen button, a thin progress line while the bar is
 * hidden, and a retry button after an error. A tap on the video shows or hides the controls.
 * posterImageView is public so callers load the cover picture into it.
 */
package com.hn.library.video.jzvd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import com.hn.library.databinding.JzLayoutStdBinding;
import com.hn.library.fresco.FrescoImageView;

import java.util.Locale;

/**
 * Subclass of Jzvd that maps the base class's state callbacks onto this layout's views; init
 * points the base fields startButton and textureViewContainer at views of the inflated binding.
 */
public class JzvdStd extends Jzvd {

    public FrescoImageView posterImageView;
    private JzLayoutStdBinding mBinding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Whether the bottom bar (and, in full screen, the top bar) is showing; a tap on the surface
     * flips it, and onScreenChanged reads it to decide on the top bar.
     */
    private boolean mControlsShown = true;
    /**
     * Set by setFullscreenButtonShow and kept so onStateNormal can restore the full-screen
     * button's visibility each time the player resets.
     */
    private boolean mFullscreenButton;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            // && binds tighter than ||, so the task stops without reposting unless the state is
            // playing or paused and a media interface exists; it keeps running while paused.
            if (state != STATE_PLAYING && state != STATE_PAUSE || mediaInterface == null) {
                return;
            }
            long position = mediaInterface.getCurrentPosition();
            long duration = mediaInterface.getDuration();
            // Progress as a percentage of the bars' max of 100, e.g. position 45000 and duration
            // 180000 give 25; a zero or negative duration gives 0 instead of dividing by zero.
            int percent = duration > 0 ? (int) (position * 100 / duration) : 0;
            mBinding.current.setText(formatTime(position));
            mBinding.total.setText(formatTime(duration));
            mBinding.bottomSeekProgress.setProgress(percent);
            mBinding.bottomProgress.setProgress(percent);
            // Reschedules itself every 300 ms; the chain ends only through the check at the top or
            // through removeCallbacks in the state methods.
            mHandler.postDelayed(this, 300);
        }
    };

    public JzvdStd(Context context) {
        super(context);
        init();
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated with attachToRoot true, so the layout's views become children of this player.
        mBinding = JzLayoutStdBinding.inflate(LayoutInflater.from(getContext()), this, true);
        posterImageView = mBinding.poster;
        startButton = mBinding.start;
        textureViewContainer = mBinding.surfaceContainer;
        // Both bars count in percent, matching the values the progress task computes and the seek
        // listener turns back into milliseconds.
        mBinding.bottomSeekProgress.setMax(100);
        mBinding.bottomProgress.setMax(100);
        setVisible(mBinding.batteryTimeLayout, false);
        setVisible(mBinding.clarity, false);
        setVisible(mBinding.backTiny, false);
        setVisible(mBinding.videoCurrentTime, false);

        startButton.setOnClickListener(v -> clickStart());
        mBinding.retryBtn.setOnClickListener(v -> startVideo());
        mBinding.surfaceContainer.setOnClickListener(v -> {
            // Taps are ignored before playback starts and after it ends, when the start button is
            // the main control.
            if (state == STATE_PLAYING || state == STATE_PAUSE) {
                showControls(!mControlsShown);
            }
        });
        mBinding.fullscreen.setOnClickListener(v -> {
            if (isFullscreen()) {
                gotoNormal();
            } else {
                gotoFullscreen();
            }
        });
        mBinding.back.setOnClickListener(v -> backPress());
        mBinding.bottomSeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the progress task's own setProgress calls arrive with
                // fromUser false, so they do not loop back into seekTo. E.g. progress 25 of a
                // 180000 ms video seeks to 45000.
                if (fromUser && mediaInterface != null) {
                    mediaInterface.seekTo(mediaInterface.getDuration() * progress / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Runs after the binding exists, so this first state setup gets past the null guard in
        // onStateNormal.
        onStateNormal();
    }

    /**
     * Lets the user switch this player to full screen.
     */
    public void setFullscreenButtonShow() {
        mFullscreenButton = true;
        setVisible(mBinding.fullscreen, true);
    }

    @Override
    public void setUp(String url, String title, int screen, Class<?> mediaInterfaceClass) {
        super.setUp(url, title, screen, mediaInterfaceClass);
        mBinding.title.setText(title);
    }

    private void showControls(boolean shown) {
        mControlsShown = shown;
        setVisible(mBinding.layoutBottom, shown);
        setVisible(mBinding.layoutTop, shown && isFullscreen());
        // The start button stays visible whenever playback is not running, even with the bars
        // hidden.
        setVisible(mBinding.startLayout, shown || state != STATE_PLAYING);
        // The thin progress line takes the bottom bar's place only while playing with the controls
        // hidden.
        setVisible(mBinding.bottomProgress, !shown && state == STATE_PLAYING);
    }

    @Override
    protected void onStateNormal() {
        // Returns while the layout is not yet inflated, since the binding is created only in init.
        if (mBinding == null) {
            return;
        }
        mHandler.removeCallbacks(mProgressTask);
        setVisible(mBinding.poster, true);
        setVisible(mBinding.loading, false);
        setVisible(mBinding.retryLayout, false);
        setVisible(mBinding.fullscreen, mFullscreenButton);
        startButton.setSelected(false);
        mBinding.bottomSeekProgress.setProgress(0);
        mBinding.bottomProgress.setProgress(0);
        // showControls hides the bars; the start layout is then shown explicitly so it appears
        // whatever value state holds at this point.
        showControls(false);
        setVisible(mBinding.startLayout, true);
    }

    @Override
    protected void onStatePreparing() {
        setVisible(mBinding.loading, true);
        setVisible(mBinding.retryLayout, false);
        setVisible(mBinding.startLayout, false);
    }

    @Override
    protected void onStatePlaying() {
        setVisible(mBinding.loading, false);
        setVisible(mBinding.poster, false);
        startButton.setSelected(true);
        showControls(false);
        // Removing first keeps a single chain of the task; posting without it would start a second
        // chain that also reposts every 300 ms.
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    @Override
    protected void onStatePause() {
        startButton.setSelected(false);
        // The controls stay up while paused, and the progress task keeps running because the
        // paused state passes its check.
        showControls(true);
    }

    @Override
    protected void onStateAutoComplete() {
        mHandler.removeCallbacks(mProgressTask);
        startButton.setSelected(false);
        setVisible(mBinding.poster, true);
        showControls(false);
        setVisible(mBinding.startLayout, true);
    }

    @Override
    protected void onStateError() {
        mHandler.removeCallbacks(mProgressTask);
        setVisible(mBinding.loading, false);
        setVisible(mBinding.startLayout, false);
        // The retry button restarts playback through startVideo.
        setVisible(mBinding.retryLayout, true);
    }

    @Override
    protected void onScreenChanged() {
        setVisible(mBinding.layoutTop, mControlsShown && isFullscreen());
        // The selected state lets the full-screen button show a different icon while in full
        // screen.
        mBinding.fullscreen.setSelected(isFullscreen());
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        // Minutes are not wrapped into hours: 125000 ms gives 02:05 and 3725000 ms gives 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
