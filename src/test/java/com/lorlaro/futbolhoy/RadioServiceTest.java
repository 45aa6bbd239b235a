/*
 * Robolectric tests of RadioService running against the stub player, which takes its position from
 * SystemClock, so ShadowSystemClock.advanceBy sets the positions that are checked. Each test gets
 * a fresh service from the field initializers, reaches it through its LocalBinder and collects
 * every status string posted on EventBus. The tests cover positions across play, pause and resume,
 * session commands, audio focus, unplugged headphones, calls, unbinding, destruction and
 * notification actions.
 */
package com.lorlaro.futbolhoy;

import static android.media.AudioManager.*;
import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.lorlaro.futbolhoy.application.ApplicationManager;
import com.lorlaro.futbolhoy.player.RadioService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import playback.LocalBinder;
import state.PlayerState;

@RunWith(RobolectricTestRunner.class)
public class RadioServiceTest
{
    /**
     * ACTION plus PLAY, PAUSE or STOP gives the same action strings that MediaNotificationManager
     * puts in its intents.
     */
    static final String MP3 = "http://radio.test/match.mp3", ACTION = "com.lorlaro.futbolhoy.player.ACTION_";
    /**
     * Every String posted on the default EventBus while this instance is registered, in order, so
     * the last entry is the latest status.
     */
    final List<String> statuses = new ArrayList<>();
    /**
     * JUnit makes a new test object for each test, so each test gets its own service that has
     * already run onCreate.
     */
    ServiceController<RadioService> controller = Robolectric.buildService(RadioService.class).create();
    RadioService service = ((LocalBinder) controller.get().onBind(new Intent())).service;

    @Subscribe
    public void onStatus(String status)
    {
        statuses.add(status);
    }

    @Before
    public void register()
    {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister()
    {
        EventBus.getDefault().unregister(this);
    }

    int storedPosition()
    {
        // -1 means the position was never written.
        return PreferenceManager.getDefaultSharedPreferences(service).getInt("resume_stream_position", -1);
    }

    /**
     * Checks that the field and the last posted status agree; throws if nothing has been posted
     * yet.
     */
    void assertStatus(String status)
    {
        assertEquals("PlaybackStatus_" + status, service.playbackStatus);
        assertEquals(service.playbackStatus, statuses.get(statuses.size() - 1));
    }

    void playFiveSeconds()
    {
        // From a fresh start, the stub position after this is 0 plus 5000 ms.
        service.playUrl(MP3);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    }

    /**
     * Only the first titles.length actions are checked; any further actions are returned
     * unchecked.
     */
    Notification.Action[] actions(String... titles)
    {
        Notification.Action[] actions = shadowOf(service).getLastForegroundNotification().actions;
        for (int i = 0; i < titles.length; i++)
        {
            assertEquals(titles[i], actions[i].title);
        }
        return actions;
    }

    @Test
    public void appStartsAndBindsTheService()
    {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationManager);
        assertSame(RuntimeEnvironment.getApplication(), ApplicationManager.instance);
        assertSame(controller.get(), service);
        assertEquals("PlaybackStatus_IDLE", service.playbackStatus);
    }

    @Test
    public void playsPausesResumesAndStops()
    {
        playFiveSeconds();
        assertStatus("PLAYING");
        assertEquals(Uri.parse(MP3), service.player.source.item.uri);
        assertTrue(PlayerState.instance.playing);
        assertTrue(service.wifiLock.isHeld());

        service.pausePlayback();
        // Time passing while paused leaves the position at 5000, the value that pause stored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertStatus("PAUSED");
        assertEquals(5000, storedPosition());
        assertFalse(service.wifiLock.isHeld());

        // Replaying the same URL seeks to the stored 5000 before any time passes; stopping then
        // writes 0.
        service.playUrl(MP3);
        assertEquals(5000, service.player.j());
        service.stopPlayback();
        assertStatus("IDLE");
        assertEquals(0, storedPosition());
        assertFalse(PlayerState.instance.playing);
        assertFalse(service.wifiLock.isHeld());
    }

    @Test
    public void otherStreamsStartAtZero()
    {
        playFiveSeconds();
        service.pausePlayback();
        // A different URL starts at 0 even though 5000 is stored from the MP3.
        service.playUrl("http://radio.test/live.aac");
        assertEquals(0, service.player.j());
    }

    @Test
    public void commandsReachTheSession()
    {
        service.playUrl(MP3);
        service.onStartCommand(new Intent(ACTION + "PAUSE"), 0, 1);
        assertStatus("PAUSED");
        service.onStartCommand(new Intent(ACTION + "PLAY"), 0, 1);
        assertStatus("PLAYING");
        service.onStartCommand(new Intent(ACTION + "STOP"), 0, 1);
        assertStatus("IDLE");
        assertEquals(RadioService.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 1));

        service.playUrl(MP3);
        // With the next focus request refused, a PLAY command ends in IDLE rather than leaving
        // playback as it was.
        shadowOf(service.audioManager).setNextFocusRequestResponse(AUDIOFOCUS_REQUEST_FAILED);
        service.onStartCommand(new Intent(ACTION + "PLAY"), 0, 1);
        assertStatus("IDLE");
    }

    @Test
    public void audioFocusChanges()
    {
        service.playUrl(MP3);
        // Ducking sets the volume to 0.1; regaining focus sets it to 0.8, not the stub's starting
        // value of 1.
        service.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.1f, service.player.volume, 0f);
        service.onAudioFocusChange(AUDIOFOCUS_LOSS_TRANSIENT);
        assertStatus("PAUSED");
        // A transient loss pauses without abandoning focus, so the later gain can resume playback.
        assertNull(shadowOf(service.audioManager).getLastAbandonedAudioFocusListener());
        service.onAudioFocusChange(AUDIOFOCUS_GAIN);
        assertEquals(0.8f, service.player.volume, 0f);
        assertStatus("PLAYING");
        service.onAudioFocusChange(AUDIOFOCUS_LOSS);
        assertStatus("IDLE");
    }

    @Test
    public void unpluggedHeadphonesPause()
    {
        service.playUrl(MP3);
        service.sendBroadcast(new Intent(ACTION_AUDIO_BECOMING_NOISY));
        // The broadcast reaches the receiver only once the main looper runs.
        shadowOf(service.getMainLooper()).idle();
        assertStatus("PAUSED");
    }

    @Test
    public void callsPauseAndResumeWhatTheyPaused()
    {
        service.playUrl(MP3);
        service.phoneStateListener.onCallStateChanged(CALL_STATE_RINGING, "");
        assertStatus("PAUSED");
        service.phoneStateListener.onCallStateChanged(CALL_STATE_IDLE, "");
        assertStatus("PLAYING");

        // The user pauses first, so the call never sets pausedByCall and the stream stays paused
        // afterwards.
        service.pausePlayback();
        service.phoneStateListener.onCallStateChanged(CALL_STATE_OFFHOOK, "");
        service.phoneStateListener.onCallStateChanged(CALL_STATE_IDLE, "");
        assertStatus("PAUSED");
    }

    @Test
    public void unbindStopsOnlyWhenIdle()
    {
        service.playUrl(MP3);
        // While playing, unbinding leaves the service running; once playback is stopped, unbinding
        // stops the service.
        service.onUnbind(new Intent());
        assertFalse(shadowOf(service).isStoppedBySelf());
        service.stopPlayback();
        service.onUnbind(new Intent());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void destroyReleasesEverything()
    {
        playFiveSeconds();
        // Destroying after 5 s must store 5000, empty the player's listener set, unregister every
        // receiver (the stub volume receiver included), leave the foreground and clear the session
        // callback.
        controller.destroy();
        assertEquals(5000, storedPosition());
        assertTrue(service.player.l.f.isEmpty());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(((android.support.v4.media.session.v_2) service.mediaSession.E).callback);
    }

    @Test
    public void notificationOffersTheActions()
    {
        service.playUrl(MP3);
        // The Pause PendingIntent captured while playing still pauses after the notification has
        // been rebuilt twice.
        Intent pause = shadowOf(actions("Pause", "Stop")[0].actionIntent).getSavedIntent();
        service.pausePlayback();
        actions("Play", "Stop");
        service.playUrl(MP3);
        service.onStartCommand(pause, 0, 1);
        assertStatus("PAUSED");
    }
}
