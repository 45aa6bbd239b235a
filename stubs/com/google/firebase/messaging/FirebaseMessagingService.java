// Stand-in for the push service: the intent that starts it delivers a message, whose notification is the extra Bundle "notification" ("title", "body").
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import oa.r_2;

public abstract class FirebaseMessagingService extends Service
{
    public abstract void c(r_2 message);

    public abstract void d();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        c(new r_2(intent.getBundleExtra("notification")));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
