// Stand-in for the media player's device info.
package d6;

import android.os.Build;

public final class f0_2
{
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.MODEL;
}
