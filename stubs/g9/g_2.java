// Stand-in for the push service's default app.
package g9;

public final class g_2
{
    public static g_2 b()
    {
        return new g_2();
    }
}
