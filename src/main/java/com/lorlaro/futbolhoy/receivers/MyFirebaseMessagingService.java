/*
 * Shows an incoming Firebase message as a high-priority system notification with the default
 * notification sound. On Android 8 and newer it first makes sure a channel with id channel_id
 * exists. It then builds the notification with title and text taken from the message or from fixed
 * defaults. The notification is posted under one fixed id, so each new message replaces the one
 * still shown.
 */
package com.lorlaro.futbolhoy.receivers;

import a0.z_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import com.lorlaro.futbolhoy.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import oa.r_2;

import retrofit2.b_2;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    @Override
    public final void c(r_2 remoteMessage)
    {
        // Messages for which j() returns null are dropped without any notification.
        if (remoteMessage.j() != null)
        {
            // Null fields fall back to fixed strings; an empty string is kept as it is.
            String title = remoteMessage.j().D == null
                    ? "Notification"
                    : remoteMessage.j().D;

            String text = remoteMessage.j().E == null
                    ? "Notification Message"
                    : remoteMessage.j().E;

            //inicializar la notificación
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                b_2.d();
                NotificationChannel mChannel =
                        new NotificationChannel("channel_id", "Notifications", NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableVibration(true);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                // The channel is created only when none with that id exists, so an existing
                // channel keeps its settings.
                if (notificationManager.getNotificationChannel("channel_id") == null)
                {
                    notificationManager.createNotificationChannel(mChannel);
                }
            }

            // Creación de la notificación
            z_2 mBuilder =
                    new z_2(this, "channel_id");
            mBuilder.s.icon = R.mipmap.ic_launcher;
            mBuilder.e = z_2.b(title);
            mBuilder.f = z_2.b(text);
            mBuilder.s.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mBuilder.s.audioStreamType = Notification.STREAM_DEFAULT;
            mBuilder.s.audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // Priority applies below Android 8; from Android 8 on, the channel's high importance
            // takes its place.
            mBuilder.j = Notification.PRIORITY_HIGH;
            mBuilder.c(true);

            // Lanzamiento de las notificaciones
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(786, mBuilder.a());
        }
    }

    @Override
    public final void d()
    {
    }
}
