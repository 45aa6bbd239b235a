// Stand-in for the media session's implementation: active state, metadata and callback.
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

public final class v_2
{
    public boolean active;
    public MediaMetadataCompat metadata;
    public r_2 callback;

    public final void f()
    {
        active = true;
    }

    public final void i(MediaMetadataCompat metadata)
    {
        this.metadata = metadata;
    }
}
