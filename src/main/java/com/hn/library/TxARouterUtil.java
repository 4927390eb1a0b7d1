/*
 * Navigator from library and feature modules into screens of the app module (cn.yb.main),
 * which this library cannot import: each target is started by class name with the extras that
 * screen reads. The current activity from TxAppManager starts it; without one, the application
 * context does so in a new task.
 */
package com.hn.library;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hn.library.manager.TxAppManager;
import com.seldarel.bean.TxChatFriendMsgBean;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class TxARouterUtil {

    private static final String TAG = "TxARouterUtil";
    private static final String USER_HOME = "cn.yb.main.activity.userhome.TxUserHomeActivity";
    private static final String CHAT = "cn.yb.main.activity.message.TxMessageChatActivity";
    private static final String RECHARGE = "cn.yb.main.activity.account.TxRechargeActivity";
    private static final String LOGIN = "cn.yb.main.activity.login.TxLoginActivity";
    private static final String REAL_NAME = "cn.yb.main.activity.setting.TxRealNameStateActivity";
    private static final String USER_TASK = "cn.yb.main.activity.user.TxUserTaskActivity";
    private static final String IMMORTAL = "cn.yb.main.activity.setting.TxImmortalFirstActivity";

    private static final TxARouterUtil INSTANCE = new TxARouterUtil();

    public static TxARouterUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Another user's profile; empty, "0" and "-1" ids open nothing.
     */
    public void startActivityUserHome(String userId) {
        if (TextUtils.isEmpty(userId) || "0".equals(userId) || "-1".equals(userId)) {
            return;
        }
        start(intent(USER_HOME).putExtra("userId", userId));
    }

    /**
     * One-to-one or group chat, through the chat screen's own luncher(context, bean) when it
     * has one, else with the bean as the "bean" extra.
     */
    public void startActivityChat(TxChatFriendMsgBean bean) {
        Context context = context();
        if (context == null || bean == null) {
            return;
        }
        try {
            for (Method method : Class.forName(CHAT).getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if ("luncher".equals(method.getName()) && Modifier.isStatic(method.getModifiers())
                        && types.length == 2 && types[0].isInstance(context)
                        && types[1].isAssignableFrom(TxChatFriendMsgBean.class)) {
                    method.invoke(null, context, bean);
                    return;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "chat luncher failed", e);
        }
        start(intent(CHAT).putExtra("bean", bean));
    }

    public void startActivityRecharge() {
        start(intent(RECHARGE));
    }

    /**
     * Forced logout: opens the login screen in a fresh task, which clears the cached login and
     * shows msg (TxLoginActivity reads isMulLogin and msg).
     */
    public void startActivityLogout(String msg) {
        Intent intent = intent(LOGIN)
                .putExtra("isMulLogin", true)
                .putExtra("msg", msg)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        start(intent);
    }

    /**
     * Real-name (ID) certification state screen.
     */
    public void startActivityRealName() {
        start(intent(REAL_NAME));
    }

    public void startActivityUserTask() {
        start(intent(USER_TASK));
    }

    /**
     * Real-person (face) certification.
     */
    public void startActivityImmortal() {
        start(intent(IMMORTAL).putExtra("needRequest", true));
    }

    private Intent intent(String className) {
        Context context = context();
        String pkg = context == null ? "" : context.getPackageName();
        return new Intent().setComponent(new ComponentName(pkg, className));
    }

    private void start(Intent intent) {
        Context context = context();
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + intent.getComponent(), e);
        }
    }

    private Context context() {
        Activity current = TxAppManager.getInstance().currentActivity();
        return current != null ? current : TxBaseApplication.getContext();
    }
}
