// The push notification channel "channel_id": made, set up and looked up.
package a0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class k0_2
{
    public static NotificationChannel i()
    {
        return new NotificationChannel("channel_id", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void u(NotificationChannel channel)
    {
        channel.enableVibration(true);
    }

    public static NotificationChannel j(NotificationManager manager)
    {
        return manager.getNotificationChannel("channel_id");
    }
}
