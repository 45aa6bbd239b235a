// Stand-in for the notification library's builder: s is the template, a() builds the android.app.Notification.
package a0;

import android.app.Notification;
import android.content.Context;

public final class z_2
{
    public final Context context;
    public final String channelId;
    public final Notification s = new Notification();
    public CharSequence e, f;
    public int j;

    public z_2(Context context, String channelId)
    {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text)
    {
        return text;
    }

    public final void c(boolean autoCancel)
    {
        s.flags = autoCancel ? s.flags | Notification.FLAG_AUTO_CANCEL : s.flags & ~Notification.FLAG_AUTO_CANCEL;
    }

    /**
     * Only icon, title, text, priority, sound, stream type, audio attributes and flags reach the
     * result, whereas the library's builder carries every field that was set.
     */
    public final Notification a()
    {
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setPriority(j)
                .build();
        notification.sound = s.sound;
        notification.audioStreamType = s.audioStreamType;
        notification.audioAttributes = s.audioAttributes;
        notification.flags |= s.flags;
        return notification;
    }
}
