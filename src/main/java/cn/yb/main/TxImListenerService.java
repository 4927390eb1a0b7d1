/*
 * Keeps the app's IM session logged in while the process runs, and turns each incoming custom IM
 * message into app events, sounds or local actions. Startup runs through onCreate: it posts a
 * foreground notification, registers with EventBus, schedules a one-shot gift list fetch and calls
 * initTcIm. initTcIm logs in if needed and installs the message listener, whose onReceiveMsg reads
 * the JSON "type" and hands the message to matchImOrSocketMsg for dispatch. The login guard and
 * failure counter are shared between initTcIm and its async callbacks, and the single MediaPlayer
 * is shared between EventBus callbacks and the dispatcher. Bound clients can use LocalBinder to
 * re-run the IM setup.
 */
package cn.yb.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.yb.main.callUser.activity.TxCallMatchOldActivity;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.event.TxChatFaceCheckPunishEvent;
import cn.yb.main.event.TxHomeUpTvImNewEvent;
import cn.yb.main.event.TxHomingBroadcastEvent;
import cn.yb.main.event.TxRecentVisitEvent;
import cn.yb.main.event.TxTaskRewardEvent;
import cn.yb.main.event.TxVideoOnDemandEvent;
import cn.yb.main.floatingview.FloatingView;
import cn.yb.main.model.TxOnlineUserModel;

import com.eldevan.library.TxFamilyConstants;
import com.eldevan.library.entity.bean.TxFamilyImOtherBean;
import com.google.gson.Gson;
import com.hn.library.TxARouterUtil;
import com.hn.library.TxBaseApplication;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxGiftDownControl;
import com.hn.library.control.TxUploadListImageControl;
import com.hn.library.control.TxUserControl;
import com.hn.library.imtencent.TxImChatMonitor;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.checkEmulator.TxEmulatorCheckUtil;
import com.hn.library.writelog.TxWriteLogSDCard;
import com.luckyturn.entity.TxTurnNoticeEvent;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.MessageIMEvent;
import com.calnotix.chatui.bean.enity.MessageInputEnity;
import com.seldarel.bean.TxCallImMatchBean;
import com.seldarel.bean.TxGiftDownBean;
import com.seldarel.bean.TxOverAllImMsgBean;
import com.seldarel.bean.TxPublicChatTopMsgBean;
import com.seldarel.event.TxAccostAwardEvent;
import com.seldarel.event.TxCallViolationEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.event.TxEventBusStartActivityBean;
import com.seldarel.event.TxGiftIllumeEvent;
import com.seldarel.event.TxIntimacyUpgradleEvent;
import com.seldarel.event.TxMatchUserEvent;
import com.seldarel.event.TxMessagePayChangeEvent;
import com.seldarel.event.TxOverImAllEvent;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxGiftListModel;
import com.sjkj.kl.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.therouter.TheRouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Lives as a started foreground service. Teardown always goes through removeImListener, so no
 * message listener from this service stays installed after a stop.
 */
public class TxImListenerService extends Service {
    /**
     * Singleton monitor fetched lazily in initTcIm. Each init swaps this service's listener in,
     * and stop or destroy removes it.
     */
    private TxImChatMonitor mTxImChatMonitor;
    private TxImChatMonitor.TCChatRoomListener mImListener;
    private Notification mNotification;
    private Vibrator mVibrator;
    /**
     * Counts consecutive IM login failures. It is reset to 0 when a fresh login starts and when a
     * login succeeds. The fourth counted failure sends the user to the login screen.
     */
    private int mImLoginFailNum = 0;
    /**
     * Set to true before an async login begins, so another initTcIm call made while it is pending
     * takes the else branch instead of logging in twice. Failure, stop and destroy clear it.
     */
    private boolean isLoginIm = false;
    /**
     * Created on the first dispatched message and reused for every later parse.
     */
    private Gson gson;
    /**
     * Holds at most one player. Null means no sound is loaded. It is only touched from the
     * synchronized playMusic and stopMusic.
     */
    private MediaPlayer mMediaPlayer;
    private LocalBinder mBinder = new LocalBinder();

    /**
     * On API 26 and up, startForegroundService obliges the service to call startForeground soon
     * after creation, and setForegroundService in onCreate does that. Any exception from that
     * start call is swallowed, so the caller carries on without the service running. Below 26 a
     * plain start is used, with the intent limited to the app's own package.
     */
    public static void startService(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                context.startForegroundService(new Intent(context, TxImListenerService.class));
            } catch (Exception e) {

            }
        } else {
            context.startService(new Intent(context, TxImListenerService.class).setPackage(TxUiUtils.getContext().getPackageName()));
        }
    }

    /**
     * Order matters here. The foreground notification comes first to meet the foreground-start
     * requirement. The isRegistered check is needed because EventBus throws when one subscriber is
     * registered twice. isLoginIm is reset before initTcIm so its login branch can run.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        setForegroundService();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.isLoginIm = false;
        downGift();
        initTcIm();
    }

    /**
     * Repeat start requests only reach this no-op, so they never repeat the login and listener
     * setup done in onCreate.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * Builds an ongoing notification that cannot be swiped away, on channel "imservice". On
     * Android O and up it also creates that channel with minimum importance. The notification is
     * posted and then passed to startForeground under the same id, so one notification represents
     * the service's foreground state.
     */
    public void setForegroundService() {

        String NOTIFICATION_CHANEL_ID = "imservice";
        //适配 Android 8.0 Service
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANEL_ID);
        builder.setSmallIcon(R.drawable.logo)
                .setContentTitle(TxUiUtils.getString(R.string.app_name))
                .setContentText(TxUiUtils.getString(R.string.app_name) + "聊天服务")
                .setAutoCancel(false)
                .setOngoing(true);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. On older versions the builder's channel id is left
        // unused and no channel is created.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANEL_ID);
            //Android8.0添加
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANEL_ID, TxUiUtils.getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN);
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableVibration(true);
            mNotificationManager.createNotificationChannel(channel);
        }
        Notification notification = builder.build();
        // The same id is given to notify and startForeground, so both calls refer to one
        // notification instead of two.
        int NOTIFY_ID = -1003;
        mNotificationManager.notify(NOTIFY_ID, notification);
        startForeground(NOTIFY_ID, notification);
    }


    /**
     * Returns the in-process binder. Clients in this process can cast it to reach initTenIm.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Handles two app-wide event types and ignores all others. "stop_websocket_service" shuts the
     * service down. For Match_Music_Open, pos 0 starts the looping matching sound and any other
     * pos stops it. Under the default EventBus thread mode this runs on the poster's thread. It is
     * synchronized on the service, like playMusic and stopMusic.
     */
    @Subscribe
    public synchronized void onEvntbusCallback(TxEventBusBean eb) {
        if (eb == null)
            return;
        if ("stop_websocket_service".equals(eb.getType())) {
            stopService();
        } else if (TxConstants.EventBus.Match_Music_Open.equals(eb.getType())) {
            if (eb.getPos() == 0) {
                playMusic(R.raw.music_matching);
            } else {
                stopMusic();
            }
        }
    }


    /**
     * One-shot RxJava timer: 6000 ms after onCreate it calls getGiftIndex on the main thread. It
     * is never repeated and never cancelled.
     */
    private void downGift() {
        Observable.timer(6000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            getGiftIndex();
        });
    }

    /**
     * Returns at once when the emulator check reports a simulator. Otherwise it posts to the video
     * gift list endpoint and collects only gifts whose source ends in ".zip", ignoring case. For
     * example "x/a.ZIP" is kept, while "x/a.svga" and an empty source are dropped. The filtered
     * list, possibly empty, goes to checkNeedDown. A null items list skips that call, exceptions
     * such as a null body are swallowed, and a failed request is not retried.
     */
    public void getGiftIndex() {
        boolean isSimulator = TxEmulatorCheckUtil.getSingleInstance().readSysProperty(this);
        if (isSimulator) {
            return;
        }
        OkGo.<TxGiftListModel>post(TxNetConstant.setHttpUrl("/user/user/videoGiftList")).execute(new JsonCallback<TxGiftListModel>() {
            @Override
            public void onRequestSuccess(TxGiftListModel response, String msg) {
                try {
                    if (response.getD().getItems() != null) {
                        List<TxGiftDownBean> listDown = new ArrayList<>();
                        for (TxGiftListModel.DBean.ItemsBean item : response.getD().getItems()) {
                            if (!TextUtils.isEmpty(item.getGift_source()) && item.getGift_source().toLowerCase().endsWith(".zip")) {
                                listDown.add(new TxGiftDownBean(item.getGift_id(), item.getGift_source()));
                            }
                        }
                        TxGiftDownControl.getInstance().checkNeedDown(listDown);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onRequestFailure(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Runs in two parts. First it logs in, or falls back to a cached login. Then it always
     * installs the message listener, even if the login part threw, because the catch only covers
     * the first part.
     */
    private synchronized void initTcIm() {
        try {
            // 保证只有一个imlisten登录，避免重复登录被踢
            if (!isLoginIm && TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                mImLoginFailNum = 0;
                // Set before the async call returns, so the guard holds while the callback is
                // still pending.
                isLoginIm = true;
                TxImLoginMonitor.getInstance().setTCLoginCallback(new TxImLoginMonitor.TCLoginCallback() {
                    @Override
                    public void onSuccess() {
                        isLoginIm = true;
                        TxWriteLogSDCard.writeLog("聊天服务登录成功", "uid=" + TxUserControl.getInstance().getUserId(), null);
                        mImLoginFailNum = 0;
                        TxImLoginMonitor.getInstance().removeTCLoginCallback();
                        TxAppConfigUtil.getInstance().toServerIMSuccess();
                        /*imlib登录成功之后就加入自己的电台,有电台Id*/
                        if (TxUserControl.getInstance().getUserInfo() != null && !TextUtils.isEmpty(TxUserControl.getInstance().getUserInfo().getUser_radio_group())) {
                            // Joins with an empty request message. The radio group and the
                            // rob-chat group are joined independently of each other.
                            TIMGroupManager.getInstance().applyJoinGroup(TxUserControl.getInstance().getUserInfo().getUser_radio_group(), "", new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    TxLogUtils.e("");
                                }

                                @Override
                                public void onSuccess() {
                                    TxLogUtils.e("");
                                }
                            });
                        }
                        /*imlib登录成功之后就加入自己抢聊房间群组*/
                        if (TxUserControl.getInstance().getUserInfo() != null && !TextUtils.isEmpty(TxUserControl.getInstance().getUserInfo().getRob_chat_group_id())) {
                            TIMGroupManager.getInstance().applyJoinGroup(TxUserControl.getInstance().getUserInfo().getRob_chat_group_id(), "", new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    TxLogUtils.e("");
                                }

                                @Override
                                public void onSuccess() {
                                    TxLogUtils.e("");
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, final String msg) {
                        TxWriteLogSDCard.writeLog("聊天服务登录失败", "code=" + code + ",msg=" + msg, null);
                        if (7501 == code) {
                            return;
                        }
                        mImLoginFailNum++;
                        isLoginIm = false;
                        // 连续失败超过3次后跳转登录页，否则重试
                        if (mImLoginFailNum > 3) {
                            TxImLoginMonitor.getInstance().removeTCLoginCallback();
                            Bundle mBundle = new Bundle();
                            TheRouter.build("/main/TxLoginActivity").withString("msg", TxUiUtils.getString(R.string.im_login_error_again)).withBoolean("isMulLogin", true).navigation();
                        } else {
                            // The retry reuses the same callback, since it is still registered,
                            // and the same stored userSig.
                            TxImLoginMonitor.getInstance().imLogin(TxPrefUtils.getString("userSig", ""));
                        }
                    }
                });
                // userSig comes from preferences, defaulting to "". The result arrives through the
                // callback registered just above.
                TxImLoginMonitor.getInstance().imLogin(TxPrefUtils.getString("userSig", ""));
            } else {
                // Reached when a login is already in progress or a user is logged in. Only the
                // case "guard set but SDK has no user" triggers checkCacheAndLogin.
                if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                    TxImLoginMonitor.getInstance().checkCacheAndLogin();
                }
            }

        } catch (Exception e) {
        }
        if (mTxImChatMonitor == null) {
            mTxImChatMonitor = TxImChatMonitor.getInstance();
        }
        // Removing its own before setting leaves exactly one listener from this service, even when
        // initTcIm runs several times through LocalBinder, and leaves a call screen's in place.
        mTxImChatMonitor.removeMsgListener(mImListener);
        mTxImChatMonitor.setMessageListener(mImListener = new TxImChatMonitor.TCChatRoomListener() {
            @Override
            public void onReceiveMsg(int groupId, String msg, TIMMessage timMessage) {
                try {
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(msg);
                    String type = jsonObject.getString("type");
                    matchImOrSocketMsg(type, msg, timMessage);
                } catch (Exception e) {
                    TxLogUtils.e("");
                }
            }

            @Override
            public void onReceivePrivateMsg(int groupId, String msg, String targetUserId) {

            }

            @Override
            public void onSendMsgCallback(boolean success, String groupId, int groupCode, String groupMsg) {

            }

            @Override
            public void onJoinGroupCallback(int groupCode, String message) {

            }

            @Override
            public void onGroupDelete(String groupId) {

            }
        });
    }


    /**
     * Every message is logged with its type and raw payload, then dispatched by exact type string.
     * A branch does one of three things: posts an EventBus event, forwards through
     * TxEventBusOrErrorUtil, or acts locally. Types with empty branches, and types not listed,
     * produce only the log line. Parse errors and null data fields throw out to onReceiveMsg.
     */
    private void matchImOrSocketMsg(String type, String msg, TIMMessage timMessage) throws Exception {
        TxWriteLogSDCard.writeLog("消息分配", "TYPE=" + type + ",  data=" + msg);
        if (gson == null) {
            gson = new Gson();
        }
        // The payload is not parsed. An empty DataBean is forwarded with the type.
        if (TxConstants.EventBus.Send_Customer_Service.equals(type)) {
            TxOverImAllEvent.DataBean dataBean = new TxOverImAllEvent.DataBean();
            TxEventBusOrErrorUtil.getInstance().sendOverAllImMessage(dataBean, type);
        } else if ("system_notify_signal".equals(type)) {
            // Acted on only when the data's user_id is the current user. A "recharge" sub-type
            // also posts a "recharge" event and vibrates for 1000 ms. The full parsed event is
            // then posted under the outer type, whatever the sub-type.
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            if (TxUserControl.getInstance().getUserId().equals(overAllImMsg.getData().getUser_id())) {
                if ("recharge".equals(overAllImMsg.getData().getType())) {
                    EventBus.getDefault().post(new TxEventBusBean(0, "recharge", ""));
                    try {
                        mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                        mVibrator.vibrate(1000);
                    } catch (Exception e) {
                    }
                }
                EventBus.getDefault().post(new TxEventBusBean(0, type, overAllImMsg));
            }
        } else if ("user_member_opening".equals(type)) {
            // The local VIP flag is updated before the event is posted, so subscribers already
            // read the new state.
            TxUserControl.getInstance().setVipState("Y");
            //通知开通会员了
            EventBus.getDefault().post(new TxEventBusBean(0, "user_member_opening", ""));
            //首充
        } else if ("user_first_charge".equals(type)) {
            TxUserControl.getInstance().setFirstRecharge();
            EventBus.getDefault().post(new TxEventBusBean(0, "user_first_charge", ""));
        } else if ("send_chat".equals(type)) {
            // Visibility filters apply before posting. For an accost gift, category "send" is
            // shown only to its sender and "receive" only to others. For example, another user's
            // "send" gift is dropped. A sender whose send_show_flg is "N", or a receiver whose
            // receive_show_flg is "N", also sees nothing. A message where the current user is
            // neither party passes these flag checks.
            MessageIMEvent messageIMEvent = gson.fromJson(msg, MessageIMEvent.class);
            if ("accost_gift".equals(messageIMEvent.getData().getMsgType())) {
                if ("send".equals(messageIMEvent.getData().getGift().getGift_category()) && !TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                    return;
                }
                if ("receive".equals(messageIMEvent.getData().getGift().getGift_category()) && TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {
                    return;
                }
            }
            if (TxUserControl.getInstance().isMe(messageIMEvent.getData().getFromUser().getUser_id())) {//我是发送者
                if ("N".equals(messageIMEvent.getData().getUser_chat_send_show_flg())) {
                    return;
                }
            } else if (TxUserControl.getInstance().isMe(messageIMEvent.getData().getToUser().getUser_id())) {//我是接收者
                if ("N".equals(messageIMEvent.getData().getUser_chat_receive_show_flg())) {
                    return;
                }
            }
            // The SDK sequence number and a "private" session type are stamped onto the event
            // before it is posted.
            messageIMEvent.getData().setMsgSeq(timMessage.getSeq());
            messageIMEvent.getData().setSessionType("private");
            EventBus.getDefault().post(messageIMEvent);
        } else if ("message_chat_input".equals(type) || "message_withdraw".equals(type) || "message_chat_have_read".equals(type)) {
            // Typing, withdraw and read-receipt messages share one entity class and are posted
            // unchanged.
            MessageInputEnity messageInputEnity = gson.fromJson(msg, MessageInputEnity.class);
            EventBus.getDefault().post(messageInputEnity);
        } else if ("network_not_good".equals(type)) {
            // The peer's bad-network toast is shown only during a call. Outside a call the message
            // is ignored.
            if (TxCallZegoController.getInstance().haveInCall()) {
                TxToastUtils.showCenterToast(R.string.now_other_network_bad);
            }
            //已存在会话手机中
        } else if ("user_kill_online".equals(type)) {
            TxOverAllImMsgBean txOverAllImMsgBean = gson.fromJson(msg, TxOverAllImMsgBean.class);
            // Acts only when the message names this device's unique id. The service stops and
            // removes its listener before the logout screen opens with the server's message.
            if (txOverAllImMsgBean != null && txOverAllImMsgBean.getData() != null && TxUtils.getUniqueid().equals(txOverAllImMsgBean.getData().getDevice_id())) {
                stopService();
                TxARouterUtil.getInstance().startActivityLogout(txOverAllImMsgBean.getMsg());
            }
            //抢聊匹配视频或语音
        } else if ("user_video_matching".equals(type) || "video_sender".equals(type) || "voice_sender".equals(type) || "user_voice_matching".equals(type)) {
            // Ignored while a call is active. Otherwise the matching sound stops and Match_Stop is
            // posted before the start-activity event. The "*_sender" types are marked as not a
            // match user, and the "*_matching" types as a match user.
            if (TxCallZegoController.getInstance().haveInCall()) {
                return;
            }
            stopMusic();
            EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Match_Stop, null));
            TxCallImMatchBean txCallImMatchBean = gson.fromJson(msg, TxCallImMatchBean.class);
            if ("video_sender".equals(type) || "voice_sender".equals(type)) {
                txCallImMatchBean.getData().setMatchUser(false);
            } else {
                txCallImMatchBean.getData().setMatchUser(true);
            }
            EventBus.getDefault().post(new TxEventBusStartActivityBean(0, type, txCallImMatchBean));
            //排版推送  排播匹配
        } else if ("video_distribution".equals(type) || "voice_distribution".equals(type)) {
            //取消匹配，系统主动结束匹配
        } else if ("monitor_matching".equals(type)) {
            // Undoes all local matching state: it stops the sound, clears the call type, deletes
            // the stored "match_music_open" value, finishes the old match activity and removes the
            // floating view.
            stopMusic();
            TxCallZegoController.getInstance().setCallType(null);
            Hawk.delete("match_music_open");
            TxAppManager.getInstance().finishActivity(TxCallMatchOldActivity.class);
            FloatingView.clearFloatData();
            FloatingView.get().remove();
            //匹配被接听或拒绝
        } else if ("matching_answer".equals(type) || "matching_decline".equals(type)) {
            TxCallImMatchBean txCallImMatchBean = gson.fromJson(msg, TxCallImMatchBean.class);
            TxEventBusOrErrorUtil.getInstance().sendCallImMatchCancelAndRefuseBean(txCallImMatchBean);
            //公聊顶部消息  排版推送
        } else if ("top_msg_notify_Signal".equals(type)) {
            TxPublicChatTopMsgBean txPublicChatTopMsgBean = gson.fromJson(msg, TxPublicChatTopMsgBean.class);
            TxEventBusOrErrorUtil.getInstance().sendPublicChatTopMsgBean(txPublicChatTopMsgBean);
        } else if ("deduction_section".equals(type)) {
            TxMessagePayChangeEvent txMessagePayChangeEvent = gson.fromJson(msg, TxMessagePayChangeEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendMessagePayChangeEvent(txMessagePayChangeEvent);
        } else if ("tv_msg_notify_Signal".equals(type)) {//老消息通知
        } else if ("hiring_station".equals(type)) {//发布招聘老消息通知
            // Skipped entirely when information-market mode is on.
            if (TxAppConfigUtil.getInstance().isInformationMarket()) {
                return;
            }
            TxHomingBroadcastEvent txHomingBroadcastEvent = gson.fromJson(msg, TxHomingBroadcastEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendHomingBroadcastBean(txHomingBroadcastEvent.getData());
        } else if ("tv_new_msg_notify_Signal".equals(type)) {//主页顶通消息
            TxHomeUpTvImNewEvent txHomeUpTvImNewEvent = gson.fromJson(msg, TxHomeUpTvImNewEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendNewHomeUpTvImBean(txHomeUpTvImNewEvent.getData());
            //银钻会员奖励通知
        } else if ("say_hi_packer".equals(type)) {
            // Dropped during a call, so the reward popup never opens over a call.
            if (TxCallZegoController.getInstance().haveInCall()) {
                return;
            }
            TxAccostAwardEvent txAccostAwardEvent = gson.fromJson(msg, TxAccostAwardEvent.class);
            EventBus.getDefault().post(new TxEventBusStartActivityBean(0, type, txAccostAwardEvent));
            //等级晋升
        } else if ("rich_grade_upgrade".equals(type) || "charm_grade_upgrade".equals(type)) {
            //亲密度升级提示
        } else if ("intimacy_upgrade".equals(type)) {
            TxIntimacyUpgradleEvent intimacyUpgradleEvent = gson.fromJson(msg, TxIntimacyUpgradleEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendIntimacyUpGradleMessage(intimacyUpgradleEvent);
        } else if ("real_person".equals(type)) {
            // "real_person" and "user_certification" share one handler, with the type passed along
            // to tell them apart.
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendRealUserCertifi(overAllImMsg.getData(), type);
            //同上
        } else if ("user_certification".equals(type)) {
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendRealUserCertifi(overAllImMsg.getData(), type);
            //温馨话术发送 默认打招呼
        } else if ("accost_recommend".equals(type)) {
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendOverAllImMessage(overAllImMsg.getData(), type);
            //匹配约会被接受
        } else if ("invite_call_accept".equals(type)) {
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendOverAllImMessage(overAllImMsg.getData(), type);
            //违规自动挂断通话画面
        } else if ("user_violation".equals(type) || "user_violation_close".equals(type) || "user_violation_frozen".equals(type)) {
            TxCallViolationEvent callViolationEvent = gson.fromJson(msg, TxCallViolationEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendCallViolation(callViolationEvent, type);
            //被踢、主动退出、解散家族
        } else if ("family_grade_upgrade".equals(type) || "family".equals(type)) {
            TxFamilyImOtherBean txFamilyImOtherBean = gson.fromJson(msg, TxFamilyImOtherBean.class);
            // Every family message is forwarded first. Only the kick-out and dissolution sub-types
            // then show a toast and clear local family state through kickOrLogoutOrDissolveFamily.
            TxEventBusOrErrorUtil.getInstance().sendFamilyImOtherMessage(txFamilyImOtherBean);
            if ("family_kick_out".equals(txFamilyImOtherBean.getData().getType())) {
                TxToastUtils.showCenterToast("您已被踢出家族");
                TxFamilyConstants.kickOrLogoutOrDissolveFamily();
            } else if ("family_dissolution".equals(txFamilyImOtherBean.getData().getType())) {
                TxToastUtils.showCenterToast("家族已解散");
                TxFamilyConstants.kickOrLogoutOrDissolveFamily();
            }
            //暂停使用及加入家族禁言
        } else if ("family_vault".equals(type) || "family_vault_zero".equals(type) || "family_vault_open".equals(type)) {
            TxFamilyImOtherBean txFamilyImOtherBean = gson.fromJson(msg, TxFamilyImOtherBean.class);
            TxEventBusOrErrorUtil.getInstance().sendFamilyImOtherMessage(txFamilyImOtherBean);
            //修改家族
        } else if ("family_chat_alter".equals(type)) {
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendOverAllImMessage(overAllImMsg.getData(), type);
            //家族聊天
        } else if ("family_chat".equals(type) || "family_chat_red_packet".equals(type) || "family_chat_air_drop".equals(type)) {
            // Group chat is dropped in information-market mode. Otherwise it is stamped with the
            // SDK sequence and a "group" session type, mirroring the private chat path.
            if (TxAppConfigUtil.getInstance().isInformationMarket()) {
                return;
            }
            MessageIMEvent familyMessageEvent = gson.fromJson(msg, MessageIMEvent.class);
            familyMessageEvent.getData().setMsgSeq(timMessage.getSeq());
            familyMessageEvent.getData().setSessionType("group");
            EventBus.getDefault().post(familyMessageEvent);
            //转盘活动奖励公告
        } else if ("turntable_reward".equals(type)) {
            TxTurnNoticeEvent autoGetAwardTaskPopupEvent = gson.fromJson(msg, TxTurnNoticeEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendTurnNoticeMessage(autoGetAwardTaskPopupEvent.getData());
        } else if ("local_log_upload".equals(type)) {
            //本地留存log上传触发
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            // The number of days of logs to upload comes from data.local_log_num, and defaults to
            // 1 when data is missing.
            if (overAllImMsg.getData() == null) {
                getDaysBeforeFiles(1);
            } else {
                getDaysBeforeFiles(overAllImMsg.getData().getLocal_log_num());
            }
            //抢聊活动
        } else if ("rob_chat".equals(type)) {
            // Handled only when the user has opened rob-chat matching. The event is forwarded in
            // every such case, but sound changes happen only outside a call: a join starts the
            // fast-match sound and anything else stops sound.
            if (TxUserControl.getInstance().haveOpenRabMatch()) {
                TxMatchUserEvent matchUserEvent = gson.fromJson(msg, TxMatchUserEvent.class);
                TxEventBusOrErrorUtil.getInstance().sendMatchUser(matchUserEvent);
                if (!TxCallZegoController.getInstance().haveInCall()) {
                    if (matchUserEvent.getData().isJoinMatch()) {
                        playMusic(R.raw.music_fast_match);
                    } else {
                        stopMusic();
                    }
                }
            }
            //抢聊匹配
        } else if ("rob_chat_matching".equals(type)) {
            if (TxCallZegoController.getInstance().haveInCall()) {
                return;
            }
            // Follows the same steps as the matching branch above, but always marks a match user
            // and additionally flags it as a fast rob-chat match.
            stopMusic();
            EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Match_Stop, null));
            TxCallImMatchBean txCallImMatchBean = gson.fromJson(msg, TxCallImMatchBean.class);
            txCallImMatchBean.getData().setMatchUser(true);
            txCallImMatchBean.getData().setFastMatchRab(true);
            EventBus.getDefault().post(new TxEventBusStartActivityBean(0, type, txCallImMatchBean));
            //打赏成功/点赞点亮礼物墙
        } else if ("gift_presents_wall".equals(type)) {
            TxGiftIllumeEvent giftIllumeEvent = gson.fromJson(msg, TxGiftIllumeEvent.class);
            // Dropped when the gift id or name is empty, so the gift wall never gets an unnamed
            // entry.
            if (TextUtils.isEmpty(giftIllumeEvent.getData().getGift_id()) || TextUtils.isEmpty(giftIllumeEvent.getData().getGift_name())) {
                return;
            }
            TxEventBusOrErrorUtil.getInstance().sendGiftIllumImMessage(giftIllumeEvent.getData(), type);
        } else if ("video_invitation".equals(type)) {
            // Opens the invitation only when the user is in neither a call nor a match. Otherwise
            // it is silently dropped.
            if (!TxCallZegoController.getInstance().haveInCallOrMatch()) {
                TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
                EventBus.getDefault().post(new TxEventBusStartActivityBean(0, type, overAllImMsg));
            }
            //免打扰时间
        } else if ("online_time_zero".equals(type) || "online_time_open".equals(type)) {
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendOverAllImMessage(overAllImMsg.getData(), type);
            //守护开通
        } else if ("guardian_angel".equals(type)) {
            TxOverImAllEvent overAllImMsg = gson.fromJson(msg, TxOverImAllEvent.class);
            TxEventBusOrErrorUtil.getInstance().sendOverAllImMessage(overAllImMsg.getData(), type);
            //切换了身份通知刷新用户信息
        } else if ("user_real_certification".equals(type)) {
            EventBus.getDefault().post(new TxEventBusBean(0, "user_real_certification", null));
        } else if ("intimacy_close_friends".equals(type)) {
            MessageIMEvent familyMessageEvent = gson.fromJson(msg, MessageIMEvent.class);
            // When the current user is user_id, the two ids are swapped so the current user
            // becomes toUser. Otherwise user_id becomes fromUser. The msgType is then overwritten
            // to "message_close_friends" and the message posted as a private session.
            if (TxUserControl.getInstance().isMe(familyMessageEvent.getData().getUser_id())) {
                familyMessageEvent.getData().setFromUser(new IMMessageImpl.UserBean(familyMessageEvent.getData().getTo_user_id()));
                familyMessageEvent.getData().setToUser(new IMMessageImpl.UserBean(familyMessageEvent.getData().getUser_id()));
            } else {
                familyMessageEvent.getData().setFromUser(new IMMessageImpl.UserBean(familyMessageEvent.getData().getUser_id()));
                familyMessageEvent.getData().setToUser(new IMMessageImpl.UserBean(familyMessageEvent.getData().getTo_user_id()));
            }
            familyMessageEvent.getData().setMsgType("message_close_friends");
            familyMessageEvent.getData().setSessionType("private");
            EventBus.getDefault().post(familyMessageEvent);
            //相见有缘刷新
        } else if ("user_look_me".equals(type)) {
            TxRecentVisitEvent txRecentVisitEvent = gson.fromJson(msg, TxRecentVisitEvent.class);
            EventBus.getDefault().post(txRecentVisitEvent);
        } else if ("user_online_signal".equals(type)) {
            // Online notices are processed only when online-notice is enabled in app config.
            if (TxAppConfigUtil.getInstance().isOnlineNotice()) {
                handleOnlineUserData(msg);
            }
        } else if ("user_video_check".equals(type)) {
            TxChatFaceCheckPunishEvent faceCheckEvent = gson.fromJson(msg, TxChatFaceCheckPunishEvent.class);
            EventBus.getDefault().post(new TxEventBusStartActivityBean(0, type, faceCheckEvent));
        } else if ("video_popup".equals(type)) {
            TxVideoOnDemandEvent videoOnDemandEvent = gson.fromJson(msg, TxVideoOnDemandEvent.class);
            EventBus.getDefault().post(new TxEventBusStartActivityBean(0, type, videoOnDemandEvent));
            //自动领取任务奖励通知
        } else if ("auto_get_award_task_popup".equals(type)) {
            TxTaskRewardEvent awardEvent = gson.fromJson(msg, TxTaskRewardEvent.class);
            EventBus.getDefault().post(new TxEventBusBean(0, type, awardEvent));
        }
    }

    /**
     * Reads data.relation keyed by the current user id as a comma-separated uid string, with
     * nicknames looked up in data.nickname. For example, relation {"me":"12,34"} gives two users,
     * and any uid without a nickname gets "". A non-empty list posts a refresh event and prepends
     * a snapshot stamped with the current time to the stored "USER_ONLINE_DATA" list. Missing data
     * or relation objects throw, and the exception is printed without storing anything.
     */
    private void handleOnlineUserData(String msg) {
        try {
            JSONObject dataSocketOnline = new JSONObject(msg).optJSONObject("data");
            JSONObject jsonRelation = dataSocketOnline.optJSONObject("relation");
            JSONObject jsonNick = dataSocketOnline.optJSONObject("nickname");
            String uids = jsonRelation.optString(TxUserControl.getInstance().getUserId());
            List<String> uidList = new ArrayList<>();
            if (!TextUtils.isEmpty(uids)) {
                uidList.clear();
                uidList.addAll(Arrays.asList(uids.split(",")));
            }
            if (!uidList.isEmpty()) {
                List<TxOnlineUserModel.User> listOnline = new ArrayList<>();
                for (String uid : uidList) {
                    listOnline.add(new TxOnlineUserModel.User(jsonNick.optString(uid), uid));
                }
                if (!listOnline.isEmpty()) {
                    EventBus.getDefault().post(new TxEventBusBean(0, "user_online_signal", ""));
                    // 最新的上线记录放在最前面
                    TxOnlineUserModel userDataBean = new TxOnlineUserModel(System.currentTimeMillis(), listOnline);
                    List<TxOnlineUserModel> hawkList = Hawk.get("USER_ONLINE_DATA", new ArrayList<TxOnlineUserModel>());
                    // Inserting at index 0 keeps the stored list newest-first.
                    hawkList.add(0, userDataBean);
                    Hawk.put("USER_ONLINE_DATA", hawkList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始运行本地log上传
     */
    private void getDaysBeforeFiles(int time) {
        // Without a working connection nothing is collected or uploaded.
        if (TxUtils.checkConnectionOk(TxBaseApplication.getContext()) != true) {
            return;
        }
        //收集最近几天存在的日志文件
        long timesMillis = System.currentTimeMillis();
        String parentPath = TxUiUtils.getContext().getExternalFilesDir(null) + "/yuanLogs";
        List<String> filePaths = new ArrayList<>();
        // Walks back one day at a time from now, for time days. For example, time=3 checks now,
        // now-1d and now-2d; now-3d is not greater than the bound, so it stops. The 24L keeps the
        // multiplication in long. With time 0 or less the loop never runs, and an empty list is
        // still handed to the upload.
        for (long i = timesMillis; i > timesMillis - time * 24L * 3600 * 1000; i = i - (24 * 3600 * 1000)) {
            // Each day's file name is derived from that day's date string, and only files that
            // exist are added.
            String filePath = parentPath + "/" + TxWriteLogSDCard.getLogFileName(TxWriteLogSDCard.getDateStr(i));
            try {
                File filePath2 = new File(filePath);
                if (filePath2 != null && filePath2.exists()) {
                    filePaths.add(filePath);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Uploads the files under "feedback" with argument 3. On success the returned locations
        // are joined with commas and posted as a multipart "location" field. An empty result skips
        // that post, and upload or report failures are ignored.
        TxUploadListImageControl.putImgs(filePaths, 3, "feedback", new TxUploadListImageControl.UploadCallback() {
            @Override
            public void onSuccess(List<String> results) {
                if (null != results && results.size() >= 1) {
                    OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/app/basic/journalReport")).params("location", TextUtils.join(",", results)).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
                        @Override
                        public void onRequestSuccess(BaseResponseModel response, String msg) {

                        }

                        @Override
                        public void onRequestFailure(int errCode, String errMsg) {

                        }
                    });
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * A player is created only when none exists, so resId matters only on that first call. A later
     * call with another id restarts the sound already loaded. A failed create leaves the player
     * null, and the resulting exception is swallowed, as is any Error.
     */
    private synchronized void playMusic(int resId) {
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = MediaPlayer.create(this, resId);
                //设置监听
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        // Only the matching sound loops. Its completion calls playMusic again,
                        // which finds the existing, stopped player and starts it from the
                        // beginning until stopMusic runs. Other sounds play once and keep the
                        // player allocated.
                        if (resId == R.raw.music_matching) {//循环播放
                            playMusic(R.raw.music_matching);
                        }
                    }
                });
            }
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    /**
     * Stops, resets and releases the player, then nulls it so the next playMusic creates a new
     * one.
     */
    private synchronized void stopMusic() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the login guard, stops any sound, cancels vibration, unregisters from EventBus and
     * removes the IM listener. The IM session itself is left as is, because no logout call is made
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isLoginIm = false;
        stopMusic();
        if (mVibrator != null) {
            mVibrator.cancel();
        }
        EventBus.getDefault().unregister(this);
        removeImListener();
    }

    /**
     * Used for the stop event and for a kick from this device. It clears the guard and the
     * listener before stopSelf, and onDestroy then runs and repeats these removals.
     */
    private void stopService() {
        isLoginIm = false;
        removeImListener();
        stopSelf();
    }

    private void removeImListener() {
        if (mTxImChatMonitor != null) {
            mTxImChatMonitor.removeMsgListener(mImListener);
        }
    }

    /**
     * Re-runs initTcIm only when the monitor was never set up or the SDK has no logged-in user,
     * and does nothing otherwise. initTcIm's own guard then chooses between a full login and
     * checkCacheAndLogin.
     */
    public class LocalBinder extends Binder implements TxImListenerInterface {
        @Override
        public void initTenIm() {
            if (mTxImChatMonitor == null || TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                initTcIm();
            }
        }
    }

}
