// Stand-in for the library's Runnable by kind, here with nothing to run.
package androidx.activity;

public final class b_2 implements Runnable
{
    public final int a;
    public final Object b;

    public b_2(int a, Object b)
    {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run()
    {
    }
}
