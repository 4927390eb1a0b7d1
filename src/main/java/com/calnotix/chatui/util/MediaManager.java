/*
 * Plays one voice clip at a time (chat voice bubbles, voice intros, greeting previews) from a local
 * path or an address. playSound stops whatever plays and starts the new clip once it is prepared;
 * the completion listener also runs when the clip fails, so a caller's "playing" state always
 * ends. pause / resume hold and continue the clip; release frees the player.
 */
package com.calnotix.chatui.util;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.hn.library.utils.TxLogUtils;

public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        isPause = false;
        final MediaPlayer player = mMediaPlayer;
        player.setOnCompletionListener(onCompletionListener);
        // Returning false makes MediaPlayer call the completion listener after an error.
        player.setOnErrorListener((mp, what, extra) -> {
            TxLogUtils.e("MediaManager", "play error " + what + "/" + extra);
            return false;
        });
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            if (TextUtils.isEmpty(filePath)) {
                throw new IllegalArgumentException("empty path");
            }
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(filePath);
            player.prepareAsync();
        } catch (Exception e) {
            TxLogUtils.e("MediaManager", "cannot play " + filePath + ": " + e);
            player.reset();
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(player);
            }
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
