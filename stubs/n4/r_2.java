// Stand-in for the media player's builder, usable once.
package n4;

import android.content.Context;

public final class r_2
{
    public final Context a;
    public boolean r;

    public r_2(Context a)
    {
        this.a = a;
    }
}
