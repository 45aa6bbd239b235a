// A BroadcastReceiver by kind; kind 3 is RadioService's: unplugged headphones pause a playing stream.
package f;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.lorlaro.futbolhoy.player.RadioService;

/**
 * One receiver class serves several kinds, and only kind 3 acts, so a kind-0 instance such as the
 * one n4.i2_2 registers ignores every intent.
 */
public final class i0_2 extends BroadcastReceiver
{
    public final int a;
    public final Object b;

    public i0_2(int a, Object b)
    {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Pauses only when the status string is exactly "PlaybackStatus_PLAYING", and goes through
        // the session callback so that audio focus is abandoned as well.
        if (a == 3 && AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())
                && "PlaybackStatus_PLAYING".equals(((RadioService) b).playbackStatus))
        {
            ((RadioService) b).mediaSessionCallback.onPause();
        }
    }
}
