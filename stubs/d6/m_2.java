// Stand-in for an entry of the listener set: the listener, its queued event flags, queued and released.
package d6;

public final class m_2
{
    public final Object a;
    public final g_2 b = new g_2();
    public boolean c, d;

    public m_2(Object a)
    {
        this.a = a;
    }
}
