// Stand-in for the media player's audio focus part; RadioService handles audio focus itself.
package n4;

public final class d_2
{
    public Object c;

    public final void a()
    {
    }

    public final void e(int playbackState, boolean playWhenReady)
    {
    }
}
