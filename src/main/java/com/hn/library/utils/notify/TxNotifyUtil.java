/*
 * Posts and clears the app's notifications under one id: a plain multi-line one (ongoing calls)
 * and a custom one with the sender's avatar (new chat messages, layout notify_custom_private_chat).
 * Everything goes to the "message" channel.
 */
package com.hn.library.utils.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.R;
import com.hn.library.config.TxNetConstant;

public class TxNotifyUtil {
    /**
     * The channel is created once, with high importance. On 8.0 and later the user owns a
     * channel's settings after that, so changing the importance here won't affect a channel that
     * already exists.
     */
    private static final String CHANNEL_ID = "message";

    private final Context mContext;
    private final int mNotifyId;
    private final NotificationManager mManager;

    /**
     * Every post from one instance uses this single id, so a new notification replaces the
     * previous one instead of stacking.
     */
    public TxNotifyUtil(Context context, int notifyId) {
        mContext = context.getApplicationContext();
        mNotifyId = notifyId;
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only when it is missing, with the app name as the label the user
        // sees.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mManager != null
                && mManager.getNotificationChannel(CHANNEL_ID) == null) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /** A notification with ticker, title and a multi-line content, with optional sound, vibration and lights. */
    public void notify_normail_moreline(PendingIntent pendingIntent, int smallIcon, String ticker, String title,
                                        String content, boolean sound, boolean vibrate, boolean lights) {
        NotificationCompat.Builder builder = builder(pendingIntent, smallIcon, ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        // The defaults form a bitmask. For example, sound and vibrate give DEFAULT_SOUND |
        // DEFAULT_VIBRATE, and all three false give 0, a silent notification. On 8.0 and later the
        // channel decides sound and vibration.
        int defaults = 0;
        if (sound) defaults |= NotificationCompat.DEFAULT_SOUND;
        if (vibrate) defaults |= NotificationCompat.DEFAULT_VIBRATE;
        if (lights) defaults |= NotificationCompat.DEFAULT_LIGHTS;
        builder.setDefaults(defaults);
        post(builder);
    }

    /**
     * A chat message: name and content beside the sender's avatar. The notification is posted at
     * once with the app icon and again with the avatar once it has loaded.
     */
    public void sendCustomViewNotification(Context context, PendingIntent pendingIntent, int smallIcon, String ticker,
                                           String name, String content, String avatarUrl) {
        // The same RemoteViews and builder are captured by the Glide callback below and posted
        // again once the avatar is ready.
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.notify_custom_private_chat);
        views.setTextViewText(R.id.mTvName, name);
        views.setTextViewText(R.id.mTvContent, content);
        // The small icon stands in for the avatar until the avatar has loaded.
        views.setImageViewResource(R.id.mIvImg, smallIcon);
        final NotificationCompat.Builder builder = builder(pendingIntent, smallIcon, ticker)
                .setContentTitle(name)
                .setContentText(content)
                .setCustomContentView(views)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        post(builder);
        // With no avatar URL, the first post is the only one.
        if (TextUtils.isEmpty(avatarUrl)) return;
        // The avatar is 48dp in pixels, for example 144 px at density 3.
        int size = (int) (48 * mContext.getResources().getDisplayMetrics().density);
        Glide.with(mContext).asBitmap().load(TxNetConstant.setImageUri(avatarUrl)).circleCrop()
                .into(new CustomTarget<Bitmap>(size, size) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        views.setImageViewBitmap(R.id.mIvImg, resource);
                        // The second post keeps the same id and only swaps in the avatar. Defaults
                        // 0 and alert-once keep it from sounding or vibrating a second time.
                        builder.setDefaults(0).setOnlyAlertOnce(true);
                        post(builder);
                    }

                    // The bitmap is used only in onResourceReady, so there is nothing to let go of
                    // here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Any id can be cancelled here, not only the one this instance posts under.
     */
    public void clear(int notifyId) {
        if (mManager != null) mManager.cancel(notifyId);
    }

    /**
     * Auto-cancel removes the notification when it is tapped. High priority gives heads-up display
     * before 8.0, where no channel is used.
     */
    private NotificationCompat.Builder builder(PendingIntent pendingIntent, int smallIcon, String ticker) {
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis());
    }

    private void post(NotificationCompat.Builder builder) {
        // With no NotificationManager, posting silently does nothing.
        if (mManager != null) mManager.notify(mNotifyId, builder.build());
    }
}
