// Stand-in for the media player's media item builder.
package r7;

import android.net.Uri;

import n4.a1_2;

public final class c_2
{
    public Uri b;

    public final a1_2 a()
    {
        return new a1_2(b);
    }
}
