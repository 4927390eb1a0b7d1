/*
 * Records a voice clip from the microphone into an AAC (.m4a) file in the app's cache. While it
 * records, onUpdate reports the loudness in dB and the elapsed time in milliseconds every 100 ms;
 * stopRecord ends it and onStop hands over the length in milliseconds and the file; cancelRecord
 * ends it and deletes the file. A recorder that cannot start reports onError.
 */
package com.calnotix.chatui.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.hn.library.utils.TxLogUtils;

import java.io.File;

public class AudioRecoderUtils {

    private static final int UPDATE_INTERVAL = 100;

    private MediaRecorder mMediaRecorder;
    private String mFilePath;
    private long mStartTime;
    private OnAudioStatusUpdateListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateTask = new Runnable() {
        @Override
        public void run() {
            if (mMediaRecorder == null) {
                return;
            }
            if (mListener != null) {
                double db = 0;
                int amplitude = mMediaRecorder.getMaxAmplitude();
                if (amplitude > 1) {
                    db = 20 * Math.log10(amplitude);
                }
                mListener.onUpdate(db, System.currentTimeMillis() - mStartTime);
            }
            mHandler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.mListener = listener;
    }

    public boolean isRecording() {
        return mMediaRecorder != null;
    }

    public void startRecord(Context context) {
        if (mMediaRecorder != null) {
            return;
        }
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "voice");
        if (!dir.exists() && !dir.mkdirs()) {
            if (mListener != null) mListener.onError();
            return;
        }
        mFilePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(16000);
            recorder.setAudioEncodingBitRate(32000);
            recorder.setOutputFile(mFilePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            TxLogUtils.e("AudioRecoderUtils", "cannot record: " + e);
            recorder.release();
            new File(mFilePath).delete();
            mFilePath = null;
            if (mListener != null) mListener.onError();
            return;
        }
        mMediaRecorder = recorder;
        mStartTime = System.currentTimeMillis();
        mHandler.postDelayed(mUpdateTask, UPDATE_INTERVAL);
    }

    /** Ends the clip and reports it through onStop; returns its length in milliseconds (0 when idle). */
    public long stopRecord() {
        if (mMediaRecorder == null) {
            return 0;
        }
        long time = System.currentTimeMillis() - mStartTime;
        boolean ok = finish();
        String path = mFilePath;
        mFilePath = null;
        if (!ok) {
            if (path != null) new File(path).delete();
            if (mListener != null) mListener.onError();
            return 0;
        }
        if (mListener != null) {
            mListener.onStop(time, path);
        }
        return time;
    }

    /** Ends the clip without reporting it and deletes its file. */
    public void cancelRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        finish();
        if (mFilePath != null) {
            new File(mFilePath).delete();
            mFilePath = null;
        }
    }

    /** Stops and frees the recorder; false when the clip could not be finished (e.g. too short). */
    private boolean finish() {
        mHandler.removeCallbacks(mUpdateTask);
        boolean ok = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        mMediaRecorder.release();
        mMediaRecorder = null;
        return ok;
    }

    public interface OnAudioStatusUpdateListener {
        /** db: loudness; time: milliseconds since the start. */
        void onUpdate(double db, long time);

        /** time: length in milliseconds; filePath: the recorded file. */
        void onStop(long time, String filePath);

        void onError();
    }
}
