// Stand-in for the app's event bus: hands each event on to greenrobot's default EventBus.
package tc;

import org.greenrobot.eventbus.EventBus;

public final class d_2
{
    public static final d_2 bus = new d_2();

    public static d_2 b()
    {
        return bus;
    }

    public final void e(Object event)
    {
        EventBus.getDefault().post(event);
    }
}
