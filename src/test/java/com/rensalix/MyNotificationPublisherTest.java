/*
 * Checks that the notification receiver posts the notification carried in its intent extras under
 * the id from the id extra. Afterwards a channel whose id is the package name must exist with the
 * name Lines. The notification is built for that same channel id, so posting it matches the
 * channel the receiver leaves behind.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationPublisherTest {

    @Test
    public void postsUnderItsIdOnTheAppChannel() {
        Context context = RuntimeEnvironment.getApplication();
        Notification notification = new Notification.Builder(context, context.getPackageName())
                .setContentTitle("Your board waits").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        Intent intent = new Intent(context, MyNotificationPublisher.class)
                .putExtra(MyNotificationPublisher.NOTIFICATION_ID_EXTRA, 7)
                .putExtra(MyNotificationPublisher.NOTIFICATION_EXTRA, notification);

        // onReceive is called directly on a new receiver instance, without any broadcast.
        new MyNotificationPublisher().onReceive(context, intent);

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertSame(notification, shadowOf(manager).getNotification(7));
        assertEquals("Lines", manager.getNotificationChannel("com.rensalix.linesru").getName().toString());
    }
}
