/*
 * Process-wide singleton that wraps the shared TRTCCloud engine for voice and video calls.
 * getZegoSDKEngine creates the engine lazily, so every SDK wrapper method recreates it if it was
 * released. setLoginRoom configures video encoding and rendering before it enters a room.
 * finishCallActivity closes the float windows, leaves the room, destroys the shared instance and
 * clears the reference. The class also runs a one-second ticker, holds a reusable video view and
 * tracks the current call window type, mirroring in-call and matching flags into Hawk storage.
 */
package cn.yb.main.callUser.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.ViewGroup;

import cn.yb.main.TxApplication;
import cn.yb.main.activity.setting.TxBeautySettingActivity;
import cn.yb.main.callUser.TxCallFloatWindow;
import cn.yb.main.callUser.activity.TxCallMatchOldActivity;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.activity.TxMatchClickActivity;
import cn.yb.main.callUser.activity.TxMatchPushActivity;
import cn.yb.main.callUser.util.TxCallWindowType;
import cn.yb.main.floatingview.FloatingView;

import com.hn.library.control.TxUserControl;
import com.hn.library.imtencent.TxImUserSign;
import com.hn.library.manager.TxAppManager;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxUiUtils;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class TxCallZegoController {

    /**
     * Created on the first getInstance call and reused afterwards, because nothing shown resets
     * it.
     */
    private static TxCallZegoController instance;
    /**
     * Null until initZegoApi runs. finishCallActivity sets it back to null, so the next
     * getZegoSDKEngine call fetches a new shared instance.
     */
    private TRTCCloud mTRTCCloud;
    public String Call_Login_RoomId = "call_login_room_id";

    private TXCloudVideoView mTextureView;
    /**
     * The current window state, read by haveInCall, haveInMatch and haveInCallOrMatch. Null means
     * neither a call nor a match.
     */
    private TxCallWindowType mCallType=null;

    public static TxCallZegoController getInstance() {
        if (instance == null) {
            synchronized (TxCallZegoController.class) {
                if (instance == null) {
                    instance = new TxCallZegoController();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so concurrent callers fetch the shared instance only once. Once the field is
     * set, later calls do nothing.
     */
    public synchronized void initZegoApi(){
        if (mTRTCCloud==null){
            mTRTCCloud =TRTCCloud.sharedInstance(TxApplication.getContext());
        }
    }

    /**
     * Applies the stored beauty settings from Hawk, each level defaulting to 5 when absent. A
     * filter is applied only when a positive filter resource id is stored, and its strength
     * defaults to 0.5.
     */
    public void setBeautify() {
        if (getZegoSDKEngine() == null) {
            return;
        }
        // 获取 TRTC 美颜接口
        TXBeautyManager zegoAudioEffectPlayer = mTRTCCloud.getBeautyManager();
        // 美颜风格
        zegoAudioEffectPlayer.setBeautyStyle(1);
        // 磨皮
        zegoAudioEffectPlayer.setBeautyLevel(Hawk.get("beauty_beauty_new",5f));
        // 美白
        zegoAudioEffectPlayer.setWhitenessLevel(Hawk.get("beauty_white_new",5f));
        //红润
        zegoAudioEffectPlayer.setRuddyLevel(Hawk.get("beauty_ruddy_new",5f));
        //滤镜
        if(Hawk.contains("beauty_filter_new")&&(Hawk.get("beauty_filter_new",0)>0)){
            // The drawable default is never reached, because the guard already requires the key to
            // exist with a positive value.
            zegoAudioEffectPlayer.setFilter(decodeResource(Hawk.get("beauty_filter_new", R.drawable.beauty_filter_white)));
            zegoAudioEffectPlayer.setFilterStrength(Hawk.get("beauty_filterLevel_new",0.5f));
        }
    }
    /**
     * Opens the raw resource only to read its density into TypedValue. Decoding with
     * inTargetDensity equal to that density keeps the bitmap at its source density instead of
     * scaling it to the screen.
     */
    public Bitmap decodeResource(int resourseID) {
        //设置原始图片编码
        TypedValue value = new TypedValue();
        InputStream rawStream = TxUiUtils.getResources().openRawResource(resourseID, value);
        try {
            rawStream.close();
        } catch (IOException ignored) {
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        //通过传入的Resources、图片ID与BitmapFactory.Options  获得一个Bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(TxUiUtils.getResources(), resourseID, opts);
        return bitmap;
    }

    /**
     * Every SDK wrapper below goes through here. After finishCallActivity clears the engine, any
     * later wrapper call obtains a fresh shared instance instead of failing.
     */
    public TRTCCloud getZegoSDKEngine() {
        initZegoApi();
        return mTRTCCloud;
    }

    //登录房间
    public void setLoginRoom( String roomID,String callId,boolean isVideo) {
        if (getZegoSDKEngine() == null) {
            return;
        }
        // For video calls only, the encoder, QoS, mirror, remote render and rotation settings are
        // applied before enterRoom. Audio calls skip straight to entering the room.
        if (isVideo){
            // 大画面的编码器参数设置
            // 设置视频编码参数，包括分辨率、帧率、码率等等
            TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();

            encParam.videoResolution = 108;
            encParam.videoFps = 15;
            encParam.videoBitrate = 1000;
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
            encParam.enableAdjustRes = true;
            getZegoSDKEngine().setVideoEncoderParam(encParam);

            // 视频质量偏好设置(流畅优先)
            TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
            qosParam.preference = TRTCCloudDef.TRTC_VIDEO_QOS_PREFERENCE_SMOOTH;
            getZegoSDKEngine().setNetworkQosParam(qosParam);

            // 本地预览镜像设置：默认前置摄像头镜像，后置摄像头不镜像
            getZegoSDKEngine().setLocalViewMirror(TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_AUTO);
            //远端镜像
            TRTCCloudDef.TRTCRenderParams renderParams=new TRTCCloudDef.TRTCRenderParams();
            renderParams.fillMode=TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
            renderParams.mirrorType=TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
            renderParams.rotation=TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
            // TRTC keys remote render settings by user, so callId must be the remote user's id for
            // fill mode and no mirroring to take effect.
            getZegoSDKEngine().setRemoteRenderParams(callId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,renderParams);
            // 关闭重力感应方向识别
            getZegoSDKEngine().setGSensorMode(TRTCCloudDef.TRTC_GSENSOR_MODE_DISABLE);

            // 设置视频编码输出的画面方向，这里设置为0度
            getZegoSDKEngine().setVideoEncoderRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);

        }
        // 以创建房间为例，首个参数为 SDKAppID
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(0,
                TxUserControl.getInstance().getUserId()
                , TxImUserSign.genUserSig(TxUserControl.getInstance().getUserId()),
                roomID, "", "");
        // role 参数在这里生效
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        // 设置TRTC使用外放还是听筒
        getZegoSDKEngine().setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);//扬声器
        // Always enters as anchor with audio on the speaker. The scene is the video-call or
        // audio-call scene depending on isVideo, and the entry result arrives through the listener
        // set in setCallSDKListener.
        getZegoSDKEngine().enterRoom(params, isVideo?TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL: TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
    }

    /**
     * Current ticker subscription. At most one exists, because startHeartBeatObservable disposes
     * the previous one first.
     */
    private Disposable mObservable;

    //关闭挂断倒计时
    public void closeHeartBeatObservable() {
        if (null != mObservable) {
            mObservable.dispose();
            mObservable = null;
        }
    }

    //开启挂断倒计时
    public void startHeartBeatObservable(OnHeartBeatObservableListener listener) {
        // Disposing first stops an older ticker from continuing to feed an earlier listener.
        closeHeartBeatObservable();
        // Emits 0 immediately and then 1, 2, 3 each second on the main thread. For example, three
        // seconds in, heartTime has received 0, 1, 2 and 3.
        mObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((cc) -> {
                    // With a null listener the ticker keeps running and ignores each tick.
                    if (listener != null) {
                        listener.heartTime(cc);
                    }
                });
    }

    public void setTextureView(TXCloudVideoView textureView) {
        mTextureView=textureView;
    }
    public TXCloudVideoView getTextureView() {
        // Requires setTextureView to have been called first. Removing the view from its current
        // parent lets a caller attach the same view to a new container, since an Android view can
        // have only one parent.
        if (mTextureView.getParent()!=null){
            //先清除父窗口的textureView
            ViewGroup viewParent=(ViewGroup) mTextureView.getParent();
            viewParent.removeView(mTextureView);
        }
        return mTextureView;
    }

    //清除浮窗
    public void clearFloatWindow(){
        TxCallFloatWindow.getInstance(TxUiUtils.getContext()).dismiss();
        FloatingView.clearFloatData();
        FloatingView.get() .remove();
    }

    //销毁通话引擎
    public void destroyZGEngine(String roomID){
        // Teardown order: stop remote views, then local preview and audio, then relayed
        // publishing, and finally leave the room.
        if (getZegoSDKEngine()==null){return;}
        //退出房间前先取消拉流和推流
        stopPlayAllVideo();
        getZegoSDKEngine().stopLocalPreview();
        getZegoSDKEngine().stopLocalAudio();
        stopPublishing();
        getZegoSDKEngine().exitRoom();
    }

    //Finish通话Activity
    public void finishCallActivity(){
        // The room is exited through getZegoSDKEngine before destroySharedInstance runs. The field
        // is nulled last, so later calls obtain a new instance rather than the destroyed one.
        clearFloatWindow();
        destroyZGEngine(TxCallFloatWindow.getInstance(TxUiUtils.getContext()).getmZegoRoomId());
        TRTCCloud.destroySharedInstance();
        TxAppManager.getInstance().finishActivity(TxCallVoiceActivity.class);
        TxAppManager.getInstance().finishActivity(TxCallVideoActivity.class);
        mTRTCCloud=null;
    }

    /**
     * Closes the matching and beauty-setting screens through the app manager without touching the
     * engine.
     */
    public void finishMatchAndBeautyActivity(){
        TxAppManager.getInstance().finishActivity(TxMatchPushActivity.class);
        TxAppManager.getInstance().finishActivity(TxCallMatchOldActivity.class);
        TxAppManager.getInstance().finishActivity(TxMatchClickActivity.class);
        TxAppManager.getInstance().finishActivity(TxBeautySettingActivity.class);
    }

    public interface OnHeartBeatObservableListener {

        void heartTime(long time);
    }

    /**
     * Also mirrors the type into Hawk. The in-call flag is set for the four call and wait states
     * and deleted otherwise, and the matching flag is handled the same way for the two match
     * states. Passing null deletes both flags.
     */
    public void setCallType(TxCallWindowType mCallType) {
        TxLogUtils.e("haveInCallsetCallType---"+mCallType);
        this.mCallType = mCallType;
        if (haveInCall()){
            Hawk.put("call_user_in_video_or_voice",true);
        }else {
            Hawk.delete("call_user_in_video_or_voice");
        }
        if (haveInMatch()){
            Hawk.put("call_user_in_matching",true);
        }else {
            Hawk.delete("call_user_in_matching");
        }
    }

    public TxCallWindowType getCallType() {
        return mCallType;
    }

    //是否有切换窗口的通话或者匹配
    public boolean haveInCallOrMatch(){
        TxLogUtils.e("haveInCallOrMatch---"+mCallType);
        // True for every call, wait and match state. Null or any other TxCallWindowType value
        // gives false.
        if (mCallType==null){return false;}
       switch (mCallType){
           case VIDEOCALL:
           case VIDEOWAIT:
           case VOICECALL:
           case VOICEWAIT:
           case VOICEMATCH:
           case VIDEOMATCH:
               return true;
           default:
               return false;
       }
    }


    //是否有正在进行的通话
    public boolean haveInCall(){
        TxLogUtils.e("haveInCall---"+mCallType);
        if (mCallType==null){return false;}
        switch (mCallType){
            case VIDEOCALL:
            case VIDEOWAIT:
            case VOICECALL:
            case VOICEWAIT:
                return true;
            default:
                return false;
        }
    }
    public boolean haveInMatch(){
        TxLogUtils.e("haveInCall---"+mCallType);
        if (mCallType==null){return false;}
        switch (mCallType){
            case VIDEOMATCH:
            case VOICEMATCH:
                return true;
            default:
                return false;
        }
    }
    /*===============================================TRTC sdk控制接口===========================================*/

    /**
     * 设置SDK回调监听
     * @param listener
     */
    public void setCallSDKListener(TRTCCloudListener listener) {
        // Replaces any previous listener. Engine events such as room entry arrive there.
        getZegoSDKEngine().setListener(listener);
    }


    /**
     * 开启摄像头
     * @param isFront
     */
    public void openCamera(boolean isFront,TXCloudVideoView mLocalTextureView) {
        // Encoder mirroring follows the camera side: a front camera stream is mirrored for the
        // remote side and a rear one is not. The local preview uses fill mode with no rotation.
        getZegoSDKEngine().setVideoEncoderMirror(isFront);
        getZegoSDKEngine().setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        getZegoSDKEngine().setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
        getZegoSDKEngine().startLocalPreview(isFront, mLocalTextureView);
    }

    /**
     * 关闭摄像头
     */
    public void closeCamera() {
        getZegoSDKEngine().stopLocalPreview();
    }

    /**
     * 前后摄像头切换
     * @param isFront
     */
    public void switchCamera(boolean isFront) {
        // Mirroring is updated together with the switch, so the encoded image matches the active
        // camera.
        getZegoSDKEngine().setVideoEncoderMirror(isFront);
        getZegoSDKEngine().getDeviceManager().switchCamera(isFront);
    }
    /**
     * 开启推流
     */
    public void startPushAudio() {
        // Starts microphone capture and upload at speech quality. stopPushAudio and
        // destroyZGEngine stop it.
        getZegoSDKEngine().startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
    }

    public void stopPushAudio() {
        getZegoSDKEngine().stopLocalAudio();
    }

    /**
     * Mutes the local audio without calling stopLocalAudio, so unmuting needs no restart.
     */
    public void setMicMute(boolean isMute) {
        getZegoSDKEngine().muteLocalAudio(isMute);
    }

    /**
     * True routes audio to the speaker and false to the earpiece. setLoginRoom starts on the
     * speaker.
     */
    public void setHandsFree(boolean isHandsets) {
        if (isHandsets) {
            getZegoSDKEngine().setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);//扬声器
        } else {
            getZegoSDKEngine().setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);//听筒
        }
    }

    /**
     * 静音或恢复全部远端音频
     */
    public void setMuteAllAudio(boolean play) {
        // The flag is passed straight through as the mute flag, so true silences all remote audio
        // and false restores it.
        getZegoSDKEngine().muteAllRemoteAudio(play);
    }

    /**
     * 开始推流
     * @param streamID
     */
    public void startPublishing(String streamID) {
        // Relays the local big stream under the given id. stopPublishing ends it and is also
        // called during teardown.
        getZegoSDKEngine().startPublishing(streamID, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }

    /**
     * 停止推流
     */
    public void stopPublishing() {
        getZegoSDKEngine().stopPublishing();
    }

    /**
     * 停止播放所有远端视频
     */
    public void stopPlayAllVideo() {
        getZegoSDKEngine().stopAllRemoteView();
    }
    /**
     * 播放远端视频流
     * @param streamID
     */
    public void startPlayUserStream(String streamID, TXCloudVideoView textureView) {
        // TRTC identifies remote views by user, so streamID is the remote user's id.
        // stopPlayUserStream must use the same id.
        getZegoSDKEngine().startRemoteView(streamID, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, textureView);
    }

    /**
     * 停止播放一条远端视频流,和开始播放相对应
     * @param streamID
     */
    public void stopPlayUserStream(String streamID) {
        getZegoSDKEngine().stopRemoteView(streamID, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }
    /**
     * 开启或关闭音量提示回调
     * @param isOpen
     */
    public void enableAudioSoundLevelMonitor(boolean isOpen) {
        // When open, volume callbacks arrive every 400 ms. An interval of 0 turns them off.
        getZegoSDKEngine().enableAudioVolumeEvaluation(isOpen ? 400: 0);
    }
}
