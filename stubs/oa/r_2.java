// Stand-in for a push message: j() is its notification (D title, E body), null for a data-only message.
package oa;

import android.os.Bundle;

public final class r_2
{
    public final Notification notification;

    public r_2(Bundle notification)
    {
        this.notification = notification == null ? null
                : new Notification(notification.getString("title"), notification.getString("body"));
    }

    public final Notification j()
    {
        return notification;
    }

    public static final class Notification
    {
        public final String D, E;

        public Notification(String D, String E)
        {
            this.D = D;
            this.E = E;
        }
    }
}
