// Stand-in for the media player's cue group.
package q5;

import c9.u0_2;

public final class c_2
{
    public static final int E = 0;

    public c_2(u0_2 cues)
    {
    }
}
