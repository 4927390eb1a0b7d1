/*
 * Notification listener service that PermissionRequestUtil re-enables (disable, then enable) so
 * the system binds it again. It keeps nothing and only logs what is posted.
 */
package com.hjq.interceptor;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

public class NotificationMonitorService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Log.i("XXPermissions", "收到通知：" + sbn.getPackageName());
    }
}
