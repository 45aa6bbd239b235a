// Stand-in for the library's checks.
package com.bumptech.glide;

public final class e_2
{
    public static void t(boolean expression)
    {
        if (!expression)
        {
            throw new IllegalStateException();
        }
    }

    public static Object u(Object reference)
    {
        if (reference == null)
        {
            throw new IllegalStateException();
        }
        return reference;
    }
}
