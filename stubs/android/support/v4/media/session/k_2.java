// Stand-in for the transport controls: each reaches the session's callback.
package android.support.v4.media.session;

public final class k_2
{
    public final v_2 session;

    public k_2(v_2 session)
    {
        this.session = session;
    }

    public final void a()
    {
        session.callback.onPause();
    }

    public final void b()
    {
        session.callback.onPlay();
    }

    public final void c()
    {
        session.callback.onStop();
    }
}
