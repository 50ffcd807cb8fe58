/*
 * Posts a notification handed over in a broadcast: onReceive pulls the Notification and an int id
 * out of the Intent extras, registers a low-importance channel on Android O and later, and passes
 * both to NotificationManager.notify.
 */
package com.rensalix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.rensalix.linesru.R;

public class MyNotificationPublisher extends BroadcastReceiver {

    /**
     * Key names for the id and notification extras; onReceive reads the same strings.
     */
    public static String NOTIFICATION_ID_EXTRA = "notification-id";
    public static String NOTIFICATION_EXTRA = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification notification = (Notification) intent.getParcelableExtra("notification");

            // Channels exist only from API 26; the channel id is the package name and its label
            // the app name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel =
                        new NotificationChannel(context.getPackageName(), context.getString(R.string.app_name),
                                                NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            int id = intent.getIntExtra("notification-id", 0);
            notificationManager.notify(id, notification);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
