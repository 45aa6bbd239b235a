// Stand-in for the media session library's metadata.
package android.support.v4.media;

import android.os.Bundle;

public final class MediaMetadataCompat
{
    public final Bundle a;

    public MediaMetadataCompat(Bundle a)
    {
        this.a = a;
    }
}
