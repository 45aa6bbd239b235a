// Stand-in for the media player's playback info: state (1 idle, 3 ready) and position r in ms.
package n4;

public final class s1_2
{
    public Object b;
    public long p, q, r;
    public int state = 1;

    public final s1_2 e(int state)
    {
        this.state = state;
        return this;
    }

    public final s1_2 a(Object b)
    {
        this.b = b;
        return this;
    }
}
