/*
 * Stand-in for com.tencent.trtc.TRTCCloud (Tencent TRTC call engine, native-only, replaced).
 * Our own stand-in written for this project from its callers. There is no camera, microphone,
 * media server or renderer here: the engine records what it is asked to do (room entered, local
 * preview and audio on or off, remote views) and answers the room events callers wait for on the
 * main thread, as the SDK does: enterRoom -> onEnterRoom(elapsed ms, > 0), exitRoom ->
 * onExitRoom(0). No frames, volumes or remote users are ever reported, since none exist.
 * Encoder, render, audio-route and beauty settings are accepted and change nothing.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {

    private static TRTCCloud sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager mBeautyManager = new TXBeautyManager();
    private final TXDeviceManager mDeviceManager = new TXDeviceManager();
    private TRTCCloudListener mListener;

    // Recorded engine state.
    private String mRoomId;
    private boolean mLocalPreviewOn;
    private TXCloudVideoView mLocalView;
    private boolean mLocalAudioOn;
    private boolean mLocalAudioMuted;
    private boolean mAllRemoteAudioMuted;
    private String mPublishingStreamId;
    private final Map<String, TXCloudVideoView> mRemoteViews = new HashMap<>();

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    // Drops the engine and any event not yet delivered.
    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.mMainHandler.removeCallbacksAndMessages(null);
            sInstance.mListener = null;
            sInstance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    public TXDeviceManager getDeviceManager() {
        return mDeviceManager;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        mRoomId = params.strRoomId;
        final long start = SystemClock.elapsedRealtime();
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    // Only a room that was entered is left, so onExitRoom comes once per enterRoom.
    public void exitRoom() {
        if (mRoomId == null) {
            return;
        }
        mRoomId = null;
        mRemoteViews.clear();
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onExitRoom(0);
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        mLocalPreviewOn = true;
        mLocalView = view;
    }

    public void stopLocalPreview() {
        mLocalPreviewOn = false;
        mLocalView = null;
    }

    public void startLocalAudio(int quality) {
        mLocalAudioOn = true;
    }

    public void stopLocalAudio() {
        mLocalAudioOn = false;
    }

    public void muteLocalAudio(boolean mute) {
        mLocalAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        mAllRemoteAudioMuted = mute;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        mRemoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId, int streamType) {
        mRemoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        mRemoteViews.clear();
    }

    public void startPublishing(String streamId, int streamType) {
        mPublishingStreamId = streamId;
    }

    public void stopPublishing() {
        mPublishingStreamId = null;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    public void setLocalViewMirror(int mirrorType) {
    }

    public void setLocalViewFillMode(int fillMode) {
    }

    public void setLocalViewRotation(int rotation) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setGSensorMode(int mode) {
    }

    public void setVideoEncoderRotation(int rotation) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setAudioRoute(int route) {
    }

    // There is no microphone, so no volume is ever reported.
    public void enableAudioVolumeEvaluation(int intervalMs) {
    }
}
