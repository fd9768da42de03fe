/*
 * Builds and posts one notification per call through a single shared instance. Each call takes a
 * fresh id, so earlier notifications stay up instead of being replaced.
 */
package com.telnodex.sny.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Shows a status-bar notification that opens the given screen when tapped.
 */
public class PushNotifier {
    private static final String CHANNEL_ID = "invite";
    private static PushNotifier instance;
    private int nextId = 1;

    /**
     * Created on first use and reused afterwards, so nextId counts up across the whole process.
     */
    public static PushNotifier getInstance() {
        if (instance == null) {
            instance = new PushNotifier();
        }
        return instance;
    }

    public void showNotification(Context context, String title, String content, Intent intent, boolean autoCancel) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 and later need a channel to show a notification; creating an existing
            // channel id again adds no second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = nextId++;
        // The notification id is also the request code, so each PendingIntent stays distinct and
        // FLAG_UPDATE_CURRENT cannot overwrite the intent of an earlier notification.
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pending)
                .setAutoCancel(autoCancel);
        manager.notify(id, builder.build());
    }
}
