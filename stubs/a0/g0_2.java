// Stand-in for the library's cast helper for a session listener, which RadioService never has.
package a0;

public final class g0_2
{
    public static void x(Object listener)
    {
    }
}
