// Stand-in for the listener set's delivery: it hands a listener its queued events.
package d6;

import n4.d0_2;

public final class l_2
{
    public final void d(Object listener, g_2 flags)
    {
        ((d0_2.Listener) listener).a(flags);
    }
}
