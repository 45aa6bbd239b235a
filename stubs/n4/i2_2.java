// Stand-in for the media player's stream volume part, which registers a volume receiver.
package n4;

import android.content.Context;
import android.content.IntentFilter;

import f.i0_2;

public final class i2_2
{
    public final Context a;
    public i0_2 h;

    public i2_2(Context a)
    {
        this.a = a;
        h = new i0_2(0, this);
        a.registerReceiver(h, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }
}
