// Stand-in for an event of the media player, by kind.
package t2;

public final class d_2
{
    public final int a;

    public d_2(int a)
    {
        this.a = a;
    }
}
