/*
 * Callback contract for call-screen actions: hang up, coin change, recharge, minimize, cancel a
 * dial, hide other frames, accept or refuse an incoming call, and toggle the speaker, microphone
 * and camera.
 */
package cn.yb.main.callUser.control;

public interface TxCallUserController {

    void onCallChatHangup();

    void onCallChangeCoin();

    void onCallToRecharge();

    void onCallMinActivity();

    //用户通话

    void onCallDialUserCancel();

    void onCallHideOtherFrame(boolean isHide);

    //用户用户拒绝接听视频电话
    void onCallReceiveUserRefuse();

    //用户用户接听视频电话
    void onCallReceiveUserAnswer(String callId,boolean isVideo);

    void onCallOpenSpeak(boolean isOpen);

    void onCallOpenMic(boolean isOpen);

    void onCallOpenCamera(boolean isOpen);

    void onSwitchOpenCamera(boolean isOpen);
}
