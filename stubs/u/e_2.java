// Stand-in for the media player's listener set: l() queues an event for each listener, k() delivers them.
package u;

import android.os.Looper;

import d6.l_2;
import d6.m_2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class e_2
{
    public final CopyOnWriteArraySet<m_2> f = new CopyOnWriteArraySet<>();
    public final l_2 e = new l_2();
    public final Looper looper = Looper.myLooper();

    public final void a(Object listener)
    {
        f.add(new m_2(listener));
    }

    /**
     * Ignores the event, queuing only its flag bit; the real set also runs the event on listeners.
     */
    public final void l(int flag, t2.d_2 event)
    {
        for (m_2 entry : f)
        {
            entry.b.a |= 1 << flag;
            entry.c = true;
        }
    }

    public final void k()
    {
        for (m_2 entry : f)
        {
            if (entry.c)
            {
                entry.c = false;
                e.d(entry.a, entry.b.b());
                entry.b.a = 0;
            }
        }
    }

    public final void m()
    {
        if (Looper.myLooper() != looper)
        {
            throw new IllegalStateException("Wrong thread");
        }
    }
}
