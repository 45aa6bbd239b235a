// Stand-in for the media player's log, on android.util.Log.
package d6;

import android.util.Log;

public final class n_2
{
    public static void e(String tag, String message)
    {
        Log.i(tag, message);
    }

    public static void g(String tag, String message, Throwable error)
    {
        Log.e(tag, message, error);
    }
}
