// Stand-in for the notification library's NotificationManager lookup.
package a0;

import android.content.Context;

public final class b_2
{
    public static Object s(Context context)
    {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
