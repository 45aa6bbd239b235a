// Stand-in for the push service's client; FirebaseMessagingService delivers the messages.
package com.google.firebase.messaging;

import g9.g_2;

import s8.f_2;

public final class FirebaseMessaging
{
    public static f_2 j;

    public static FirebaseMessaging getInstance(g_2 app)
    {
        return new FirebaseMessaging();
    }

    public final void e()
    {
    }
}
