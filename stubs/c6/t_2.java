// Stand-in for the media player's data source factory.
package c6;

import android.content.Context;

public final class t_2
{
    public t_2(Context context)
    {
    }
}
