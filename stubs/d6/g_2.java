// Stand-in for a set of event flags; b() copies it.
package d6;

public final class g_2
{
    public int a;

    public final g_2 b()
    {
        g_2 flags = new g_2();
        flags.a = a;
        return flags;
    }
}
