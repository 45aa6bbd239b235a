// RadioService's playback notification, with play or pause and stop; it keeps the service in the foreground.
package playback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.lorlaro.futbolhoy.R;
import com.lorlaro.futbolhoy.player.RadioService;

public final class MediaNotificationManager
{
    public final RadioService service;

    public MediaNotificationManager(RadioService service)
    {
        this.service = service;
        // Creates the "playback" channel at low importance before any notification is posted on
        // it.
        service.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                "playback", service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
    }

    /**
     * Rebuilds the whole notification on each call. For "PlaybackStatus_PAUSED" the text is the
     * live-broadcast string plus ": PAUSED", and the first action is Play for every status except
     * PLAYING, IDLE included.
     */
    public final void updateNotification(String status)
    {
        Notification notification = new Notification.Builder(service, "playback")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.live_broadcast) + ": " + status.replace("PlaybackStatus_", ""))
                .addAction(status.equals("PlaybackStatus_PLAYING") ? action("Pause", "ACTION_PAUSE") : action("Play", "ACTION_PLAY"))
                .addAction(action("Stop", "ACTION_STOP"))
                .build();
        // Calling startForeground again with id 1 replaces the shown notification and keeps the
        // service in the foreground.
        service.startForeground(1, notification);
    }

    private Notification.Action action(String title, String action)
    {
        // Gives action strings such as "com.lorlaro.futbolhoy.player.ACTION_PAUSE", which
        // RadioService.onStartCommand handles, as the test shows.
        Intent intent = new Intent(service, RadioService.class).setAction("com.lorlaro.futbolhoy.player." + action);
        // Using action.hashCode() as the request code gives Play, Pause and Stop separate
        // PendingIntents; FLAG_IMMUTABLE keeps senders from altering the intent.
        return new Notification.Action(0, title,
                PendingIntent.getService(service, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE));
    }
}
