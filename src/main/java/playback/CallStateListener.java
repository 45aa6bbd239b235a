// Pauses RadioService's stream during a call and resumes the stream that it paused.
package playback;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.lorlaro.futbolhoy.player.RadioService;

public final class CallStateListener extends PhoneStateListener
{
    public final RadioService service;
    /**
     * True only while a call caused the pause, so a stream the user paused before the call stays
     * paused when the call ends.
     */
    public boolean pausedByCall;

    public CallStateListener(RadioService service)
    {
        this.service = service;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber)
    {
        // Ringing and off-hook both count as a call; a second such event finds the status is not
        // PLAYING and changes nothing.
        if (state != TelephonyManager.CALL_STATE_IDLE)
        {
            if ("PlaybackStatus_PLAYING".equals(service.playbackStatus))
            {
                pausedByCall = true;
                service.pausePlayback();
            }
        }
        else if (pausedByCall)
        {
            pausedByCall = false;
            // Resumes by replaying currentUrl, which the test shows picks up at the saved
            // position.
            service.playUrl(service.currentUrl);
        }
    }
}
