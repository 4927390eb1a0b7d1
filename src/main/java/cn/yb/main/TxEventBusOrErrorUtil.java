/*
 * Two shared jobs. (1) Forwards the system IM messages TxImListenerService parsed to the screens
 * that listen: most go on EventBus as TxEventBusBean(0, type, data) or as the parsed object
 * itself, the grab-chat pool on LiveEventBus "Match_User". (2) Turns the business error codes of
 * a failed user action into the matching prompt: 10013 real-person check, 10014 voice intro,
 * 10015 intimacy too low, 10009 not enough coins (recharge), 10007 bind a phone, anything else the
 * server's message. It also opens the page a tapped banner points at.
 */
package cn.yb.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.eldevan.library.dialog.TxRealPeopleCertifyDialog;
import com.eldevan.library.entity.bean.TxFamilyImOtherBean;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.manager.TxAppManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanbefen.dialog.TxRechargeDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.luckyturn.entity.TxTurnNoticeModel;
import com.seldarel.bean.TxCallImMatchBean;
import com.seldarel.bean.TxPublicChatTopMsgBean;
import com.seldarel.event.TxCallViolationEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.event.TxGiftIllumeEvent;
import com.seldarel.event.TxIntimacyUpgradleEvent;
import com.seldarel.event.TxMatchUserEvent;
import com.seldarel.event.TxMessagePayChangeEvent;
import com.seldarel.event.TxOverImAllEvent;
import com.seldarel.model.message.TxFamilyHomingBroadcastModel;
import com.seldarel.model.message.TxPublicChatTopMessageModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;

import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.activity.user.TxMineMemberActivity;
import cn.yb.main.activity.user.TxUserTaskActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.event.TxHomeUpTvImNewEvent;

public class TxEventBusOrErrorUtil {

    private static final TxEventBusOrErrorUtil INSTANCE = new TxEventBusOrErrorUtil();

    public static TxEventBusOrErrorUtil getInstance() {
        return INSTANCE;
    }

    private TxEventBusOrErrorUtil() {
    }

    // ---- IM system messages ----

    /** Customer service, recommendations, invitations, family and member notices: by type. */
    public void sendOverAllImMessage(TxOverImAllEvent.DataBean data, String type) {
        EventBus.getDefault().post(new TxEventBusBean(0, type, data));
    }

    /** The other side answered away or declined a match/call (the call screens filter by id). */
    public void sendCallImMatchCancelAndRefuseBean(TxCallImMatchBean bean) {
        if (bean != null) EventBus.getDefault().post(bean);
    }

    /** New holder of the public chat's top message; an empty holder clears it. */
    public void sendPublicChatTopMsgBean(TxPublicChatTopMsgBean bean) {
        TxPublicChatTopMessageModel.DBean.TopMsgBean data = bean == null ? null : bean.getData();
        EventBus.getDefault().post(data != null ? data : new TxPublicChatTopMessageModel.DBean.TopMsgBean());
    }

    public void sendMessagePayChangeEvent(TxMessagePayChangeEvent event) {
        if (event != null) EventBus.getDefault().post(event);
    }

    /** A family recruiting broadcast, type hiring_station. */
    public void sendHomingBroadcastBean(TxFamilyHomingBroadcastModel.DBean.HomingBroadcast data) {
        if (data != null) EventBus.getDefault().post(new TxEventBusBean(0, "hiring_station", data));
    }

    /** The home page's top banner. */
    public void sendNewHomeUpTvImBean(TxHomeUpTvImNewEvent.DataBean data) {
        if (data != null) EventBus.getDefault().post(data);
    }

    public void sendIntimacyUpGradleMessage(TxIntimacyUpgradleEvent event) {
        if (event != null) EventBus.getDefault().post(event);
    }

    /**
     * Real-person ("real_person") or real-name ("user_certification") result: the profile's
     * certification flags are fetched again before the screens hear of it.
     */
    public void sendRealUserCertifi(TxOverImAllEvent.DataBean data, String type) {
        TxUserControl.getInstance().getProfile(null);
        EventBus.getDefault().post(new TxEventBusBean(0, type, data));
    }

    /** Call violation; the event carries its own type. */
    public void sendCallViolation(TxCallViolationEvent event, String type) {
        if (event != null) EventBus.getDefault().post(event);
    }

    public void sendFamilyImOtherMessage(TxFamilyImOtherBean bean) {
        if (bean != null) EventBus.getDefault().post(bean);
    }

    /** Lucky-turntable reward announcement, type turntable_reward. */
    public void sendTurnNoticeMessage(TxTurnNoticeModel data) {
        if (data != null) EventBus.getDefault().post(new TxEventBusBean(0, "turntable_reward", data));
    }

    /** A user joined or left the grab-chat pool. */
    public void sendMatchUser(TxMatchUserEvent event) {
        if (event != null && event.getData() != null) {
            LiveEventBus.get("Match_User").post(event.getData());
        }
    }

    /** A gift lit on the gift wall (queued by the call screens). */
    public void sendGiftIllumImMessage(TxGiftIllumeEvent.DataBean data, String type) {
        EventBus.getDefault().post(new TxEventBusBean(0, type, data));
    }

    // ---- error prompts ----

    /** A message action (type 2): the prompts use the message wording. */
    public void showErrorDialog(Context context, int code, String msg) {
        showErrorDialog(context, code, msg, 2);
    }

    /**
     * @param type 0 video call, 1 voice call, anything else sending a message (the wording)
     */
    public void showErrorDialog(Context context, int code, String msg, int type) {
        final Activity activity = context instanceof Activity ? (Activity) context : TxAppManager.getInstance().currentActivity();
        if (activity == null || activity.isFinishing()) {
            TxToastUtils.showCenterToast(msg);
            return;
        }
        if (10013 == code && activity instanceof FragmentActivity) {
            TxRealPeopleCertifyDialog.newInstance()
                    .setPeopleCertifyListener(() -> activity.startActivity(new Intent(activity, TxImmortalFirstActivity.class)))
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), "");
        } else if (10014 == code) {
            CommDialog.newInstance(activity).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void rightClick() {
                    activity.startActivity(new Intent(activity, TxUserMessageActivity.class));
                }

                @Override
                public void leftClick() {
                }
            }).setContent(type == 0 ? R.string.video_call_need_record_sound
                    : (type == 1 ? R.string.voice_call_need_record_sound : R.string.initiative_send_msg_need_record_sound))
                    .setRightText(R.string.to_record_sound)
                    .showDialog();
        } else if (10015 == code) {
            // The server's text names the intimacy needed.
            CommDialog.newInstance(activity).setClickListen(new CommDialog.OneSelDialog() {
                @Override
                public void sureClick() {
                }
            }).setContent(msg).showDialog();
        } else if (10009 == code) {
            TxRechargeHintDialog.newInstance(activity).setOnRechargeListener(() -> {
                if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                    TxRechargeDialog.newInstance().show(((FragmentActivity) activity).getSupportFragmentManager(), "");
                } else {
                    TxRechargeActivity.luncher(activity);
                }
            }).showDialog();
        } else if (10007 == code) {
            CommDialog.newInstance(activity).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void rightClick() {
                    TxBindPhoneActivity.luncher(activity, true, null);
                }

                @Override
                public void leftClick() {
                }
            }).setContent(R.string.bind_phone_please).showDialog();
        } else {
            TxToastUtils.showCenterToast(msg);
        }
    }

    // ---- banners ----

    /**
     * Opens a banner's target: a web page ("url"/"h5", or any http address), recharge, member
     * centre, tasks or a user's home page (info = user id).
     */
    public void bannerClickLaunchActivity(Activity activity, String type, String info, String bannerId, String shareFlg) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "recharge":
                TxRechargeActivity.luncher(activity);
                break;
            case "member":
            case "vip":
                activity.startActivity(new Intent(activity, TxMineMemberActivity.class));
                break;
            case "task":
                TxUserTaskActivity.luncher(activity);
                break;
            case "user":
            case "user_home":
                if (!TextUtils.isEmpty(info)) TxUserHomeActivity.luncher(activity, info);
                break;
            default:
                // "url", "h5" and unknown types with an address open the web page.
                if (!TextUtils.isEmpty(info) && info.startsWith("http")) {
                    TxWebActivity.luncher(activity, TxUiUtils.getString(R.string.app_name), info, "Banner",
                            TextUtils.isEmpty(bannerId) ? "0" : bannerId, TextUtils.isEmpty(shareFlg) ? "N" : shareFlg);
                }
                break;
        }
    }
}
