/*
 * Playback engine of a Jzvd: android.media.MediaPlayer driven on the main thread. Events go
 * back to the Jzvd (prepared, completed, error, video size). Any failure of the platform player
 * (e.g. a source it cannot open) is reported as an error instead of thrown.
 */
package com.hn.library.video.jzvd;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Each prepare call builds a new MediaPlayer. mPrepared gates every call that the platform player
 * rejects before preparation.
 */
public class JZMediaSystem {

    private final Jzvd mJzvd;
    private MediaPlayer mPlayer;
    /**
     * The surface is remembered so that a player built after the surface arrived still gets it in
     * prepare().
     */
    private Surface mSurface;
    /**
     * MediaPlayer throws IllegalStateException for start, seek and position calls before it is
     * prepared; this flag guards those calls.
     */
    private boolean mPrepared;

    public JZMediaSystem(Jzvd jzvd) {
        mJzvd = jzvd;
    }

    public void prepare(String url) {
        // release() drops any earlier player and resets mPrepared, so a new URL never runs on the
        // old player.
        release();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            mPlayer.setOnPreparedListener(mp -> {
                // The flag is set before the callback because Jzvd.onPrepared calls start(), which
                // checks it.
                mPrepared = true;
                mJzvd.onPrepared();
            });
            mPlayer.setOnCompletionListener(mp -> mJzvd.onCompletion());
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                mJzvd.onError();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mJzvd.onVideoSizeChanged(width, height));
            if (mSurface != null) {
                mPlayer.setSurface(mSurface);
            }
            // setDataSource and prepareAsync can throw, for example on a URL the player can't
            // open. The catch below turns that into onError.
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            // The half-built player is released before Jzvd hears of the error.
            release();
            mJzvd.onError();
        }
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) {
            try {
                // The surface can also come before any player exists; it is stored above and
                // handed over in prepare().
                mPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                // Released meanwhile.
            }
        }
    }

    public void start() {
        if (mPlayer != null && mPrepared) {
            mPlayer.start();
        }
    }

    public void pause() {
        // The player is only paused while it is playing, so a completed or stopped player is left
        // as it is.
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    public void seekTo(long positionMs) {
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo((int) positionMs);
        }
    }

    public long getCurrentPosition() {
        return mPlayer != null && mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mPlayer != null && mPrepared ? mPlayer.getDuration() : 0;
    }

    public void release() {
        mPrepared = false;
        if (mPlayer != null) {
            MediaPlayer player = mPlayer;
            // The field is cleared before release(), so a failing release still leaves no
            // reference to the dead player.
            mPlayer = null;
            try {
                player.release();
            } catch (RuntimeException e) {
                // Already gone.
            }
        }
    }
}
