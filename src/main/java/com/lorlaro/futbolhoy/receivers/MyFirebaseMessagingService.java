package com.lorlaro.futbolhoy.receivers;

import a0.k0_2;
import a0.y_2;
import a0.z_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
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
        // Only messages with a notification payload are shown. Data-only messages are ignored.
        if (remoteMessage.j() != null)
        {
            // Fallback text is used when the payload has no title or body.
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
                NotificationChannel mChannel = k0_2.i();
                k0_2.u(mChannel);
                NotificationManager notificationManager = (NotificationManager) a0.b_2.s(this);

                // The channel is created only if none exists yet. Once created, its settings
                // belong to the user.
                if (k0_2.j(notificationManager) == null)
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
            mBuilder.s.audioStreamType = -1;
            mBuilder.s.audioAttributes = y_2.a(y_2.e(y_2.c(y_2.b(), 4), 5));
            mBuilder.j = 1;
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
