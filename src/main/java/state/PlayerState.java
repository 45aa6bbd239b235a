// The app's shared playback state: whether a stream is playing.
package state;

public final class PlayerState
{
    public static final PlayerState instance = new PlayerState();
    /**
     * Not set here; the test sees it true while streaming and false after stop.
     */
    public boolean playing;
}
