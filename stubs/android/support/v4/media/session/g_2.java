// Stand-in for the media controller's part that gives the session's transport controls.
package android.support.v4.media.session;

public final class g_2
{
    public final v_2 session;

    public g_2(v_2 session)
    {
        this.session = session;
    }

    public final k_2 e()
    {
        return new k_2(session);
    }
}
