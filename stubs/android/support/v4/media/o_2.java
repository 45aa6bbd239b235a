// Stand-in for the media metadata builder.
package android.support.v4.media;

import android.os.Bundle;

public final class o_2
{
    public final Bundle a = new Bundle();

    public final void n(String key, String value)
    {
        a.putString(key, value);
    }
}
