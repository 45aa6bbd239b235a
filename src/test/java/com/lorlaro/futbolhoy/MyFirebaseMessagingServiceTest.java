/*
 * Robolectric tests checking that a push message with a notification part is shown as notification
 * 786, and that a data-only message shows nothing. deliver starts the service once per message and
 * relies on the stub FirebaseMessagingService to turn the intent's "notification" Bundle into the
 * message. The second half of messagesBecomeNotifications also checks the fallback title and body
 * and that an existing channel keeps its name.
 */
package com.lorlaro.futbolhoy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaro.futbolhoy.receivers.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest
{
    final NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    /**
     * Every call builds a fresh service. Notification 786 is replaced by the latest message, and
     * null comes back when none was posted.
     */
    Notification deliver(Bundle notification)
    {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("notification", notification);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        return shadowOf(manager).getNotification(786);
    }

    @Test
    public void messagesBecomeNotifications()
    {
        Bundle payload = new Bundle();
        payload.putString("title", "Goal");
        payload.putString("body", "1-0");
        Notification shown = deliver(payload);
        assertEquals("Goal", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1-0", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channel_id", shown.getChannelId());

        manager.getNotificationChannel("channel_id").setName("Mine");
        // An empty Bundle is a notification with no title or body, so the service's fallback texts
        // are shown.
        shown = deliver(new Bundle());
        assertEquals("Notification", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Notification Message", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Mine", manager.getNotificationChannel("channel_id").getName());
    }

    @Test
    public void dataOnlyMessagesShowNothing()
    {
        // A null Bundle makes the stub message's j() return null.
        assertNull(deliver(null));
    }
}
