// The media session callback by kind; kind 1 is RadioService's play, pause and stop.
package android.support.v4.media.session;

import android.media.AudioManager;

import com.lorlaro.futbolhoy.player.RadioService;

/**
 * Every method casts b to RadioService without looking at a, so b must be a RadioService before
 * any of them is called.
 */
public final class r_2
{
    public final int a;
    public final Object b;

    public r_2(int a, Object b)
    {
        this.a = a;
        this.b = b;
    }

    /**
     * Plays by handing the service a focus gain, the same path that resumes playback after a
     * transient focus loss.
     */
    public final void onPlay()
    {
        ((RadioService) b).onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Pauses first, then abandons audio focus with the service itself as the focus listener.
     */
    public final void onPause()
    {
        ((RadioService) b).pausePlayback();
        ((RadioService) b).audioManager.abandonAudioFocus((RadioService) b);
    }

    public final void onStop()
    {
        ((RadioService) b).stopPlayback();
    }
}
