// Stand-in for the media session library's session; as F, its controller, whose E is the controller part.
package android.support.v4.media.session;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public final class q_2
{
    public final Object E, F, G;

    public q_2(Context context, String tag)
    {
        E = new v_2();
        F = new q_2(new g_2((v_2) E));
        G = new ArrayList<Object>();
    }

    public q_2(g_2 controller)
    {
        E = controller;
        F = null;
        G = null;
    }

    public final void M(r_2 callback, Handler handler)
    {
        ((v_2) E).callback = callback;
    }

    public final void J()
    {
        ((v_2) E).active = false;
        ((v_2) E).callback = null;
    }
}
