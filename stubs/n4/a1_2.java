// Stand-in for the media player's media item: a Uri.
package n4;

import android.net.Uri;

public final class a1_2
{
    public final Uri uri;

    public a1_2(Uri uri)
    {
        this.uri = uri;
    }
}
