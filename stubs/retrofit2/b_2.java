// Stand-in for the library's check before a notification channel is made; nothing to check here.
package retrofit2;

public final class b_2
{
    public static void d()
    {
    }
}
