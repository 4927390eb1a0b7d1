/*
 * Receives taps on the app's own notifications (action chatMessageAction). The extra
 * chatMessageActionType tells which: "send_chat" opens the chat with the partner in
 * chatMessageBean (TxChatFriendMsgBean); "callingVideo" / "callingVoice" bring the running call
 * screen back to the front. When the app has no screen left, the launcher screen starts instead
 * and routes as on a normal start.
 */
package cn.yb.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hn.library.TxARouterUtil;
import com.hn.library.manager.TxAppManager;
import com.seldarel.bean.TxChatFriendMsgBean;

import cn.yb.main.activity.TxSplashActivity;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.control.TxCallZegoController;

public class NotificationMessageClickReceiver extends BroadcastReceiver {

    public static final String ACTION = "chatMessageAction";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra("chatMessageActionType");
        if (TxAppManager.getInstance().currentActivity() == null) {
            context.startActivity(new Intent(context, TxSplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        if ("send_chat".equals(type)) {
            TxChatFriendMsgBean bean = intent.getParcelableExtra("chatMessageBean");
            if (bean != null) {
                TxARouterUtil.getInstance().startActivityChat(bean);
            }
        } else if ("callingVideo".equals(type) || "callingVoice".equals(type)) {
            // Only a call still going on is brought back; an ended one has nothing to show.
            if (!TxCallZegoController.getInstance().haveInCall()) {
                return;
            }
            Class<?> screen = "callingVideo".equals(type) ? TxCallVideoActivity.class : TxCallVoiceActivity.class;
            context.startActivity(new Intent(context, screen)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
