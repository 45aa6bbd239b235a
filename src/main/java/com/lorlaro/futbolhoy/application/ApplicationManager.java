/*
 * Application subclass that publishes itself in a static field at process start, then initialises
 * Firebase Analytics and Firebase Messaging.
 */
package com.lorlaro.futbolhoy.application;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import g9.g_2;

public class ApplicationManager extends Application
{
    /**
     * Assigned in onCreate and used as a Context, as RadioService does for shared preferences; it
     * is null until then.
     */
    public static ApplicationManager instance;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        instance = this;

        FirebaseAnalytics.getInstance(this);
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class)
        {
            messaging = FirebaseMessaging.getInstance(g_2.b());
        }
        messaging.e();
    }
}
