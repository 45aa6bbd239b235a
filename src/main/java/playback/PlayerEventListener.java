// Turns each state change of RadioService's player into its playbackStatus, posted and shown.
package playback;

import com.lorlaro.futbolhoy.player.RadioService;

import d6.g_2;

import n4.d0_2;

import org.greenrobot.eventbus.EventBus;

public final class PlayerEventListener implements d0_2.Listener
{
    public final RadioService service;

    public PlayerEventListener(RadioService service)
    {
        this.service = service;
    }

    /**
     * Ignores which events arrived and reads the player instead: state 3 with playWhenReady gives
     * PLAYING, state 3 without it gives PAUSED, and any other state gives IDLE.
     */
    @Override
    public final void a(g_2 events)
    {
        d0_2 player = service.player;
        if (player.W.state == 3)
        {
            service.playbackStatus = player.n() ? "PlaybackStatus_PLAYING" : "PlaybackStatus_PAUSED";
        }
        else
        {
            service.playbackStatus = "PlaybackStatus_IDLE";
        }
        // The field is set before posting, so a subscriber that reads playbackStatus sees the
        // posted value; the notification is refreshed afterwards.
        EventBus.getDefault().post(service.playbackStatus);
        service.notificationHelper.updateNotification(service.playbackStatus);
    }
}
