// Stand-in for the media player's media source factory.
package o5;

import c6.t_2;

import n4.a1_2;

public final class g0_2
{
    public g0_2(t_2 factory)
    {
    }

    public final h0_2 a(a1_2 item)
    {
        return new h0_2(item);
    }
}
