// Stand-in for the media player's default analytics collector and its handler.
package o4;

import d6.c0_2;

public final class r_2 implements a_2
{
    public final c0_2 K;

    public r_2(c0_2 K)
    {
        this.K = K;
    }
}
