// Stand-in for the media player's handler wrapper.
package d6;

import android.os.Handler;

public final class c0_2
{
    public final Handler a;

    public c0_2(Handler a)
    {
        this.a = a;
    }

    public final void c(Runnable runnable)
    {
        a.post(runnable);
    }
}
