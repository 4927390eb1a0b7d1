/*
 * Right button of the "bind a phone number first" prompt (server code 10007): opens the app's
 * bind-phone screen (cn.yb.main.activity.bindphone.TxBindPhoneActivity, which this module cannot
 * import) through its luncher(context, true, null), as the app's own 10007 handlers do. The left
 * button only closes the prompt.
 */
package com.ralvero;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hn.library.TxBaseApplication;
import com.hn.library.dialog.CommDialog;
import com.hn.library.manager.TxAppManager;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class BindPhoneListener implements CommDialog.TwoSelDialog {

    private static final String BIND_PHONE = "cn.yb.main.activity.bindphone.TxBindPhoneActivity";

    @Override
    public void leftClick() {
    }

    @Override
    public void rightClick() {
        Activity activity = TxAppManager.getInstance().currentActivity();
        Context context = activity != null ? activity : TxBaseApplication.getContext();
        if (context == null) {
            return;
        }
        try {
            for (Method method : Class.forName(BIND_PHONE).getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if ("luncher".equals(method.getName()) && Modifier.isStatic(method.getModifiers())
                        && types.length == 3 && types[0].isInstance(context)
                        && types[1] == boolean.class && types[2] == String.class) {
                    method.invoke(null, context, true, null);
                    return;
                }
            }
        } catch (Exception e) {
            Log.w("BindPhoneListener", "bind phone luncher failed", e);
        }
        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), BIND_PHONE));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w("BindPhoneListener", "cannot open bind phone", e);
        }
    }
}
