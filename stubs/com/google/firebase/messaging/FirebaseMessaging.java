// Stand-in for the push service's client; FirebaseMessagingService delivers the messages.
package com.google.firebase.messaging;

import g9.g_2;

public final class FirebaseMessaging
{
    public static FirebaseMessaging getInstance(g_2 app)
    {
        return new FirebaseMessaging();
    }

    public final void e()
    {
    }
}
