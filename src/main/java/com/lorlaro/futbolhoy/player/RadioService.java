/*
 * Runs the background audio stream: onCreate builds the player, media session, notification, Wi-Fi
 * lock and receivers, and onDestroy releases them again. Play, pause and stop arrive as intents in
 * onStartCommand, which first requests audio focus and then hands the action to the session's
 * transport controls, while focus changes call playUrl, pausePlayback or stopPlayback directly.
 * playbackStatus holds a status string that is also posted on the EventBus, and
 * PlayerState.instance.playing is a shared flag that playUrl sets, stopPlayback clears and
 * onDestroy reads. The stream position survives restarts in the default SharedPreferences under
 * resume_stream_position, written on pause and stop and read back only when an mp3 URL is played.
 */
package com.lorlaro.futbolhoy.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.o_2;
import android.support.v4.media.session.g_2;
import android.support.v4.media.session.k_2;
import android.support.v4.media.session.q_2;
import android.support.v4.media.session.r_2;
import android.support.v4.media.session.v_2;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;

import androidx.activity.b_2;

import c6.s;
import c6.t_2;

import com.lorlaro.futbolhoy.R;
import com.lorlaro.futbolhoy.application.ApplicationManager;

import d6.c0_2;
import d6.f0_2;
import d6.l_2;
import d6.m_2;
import d6.n_2;

import f.i0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import n4.a1_2;
import n4.d0_2;
import n4.i2_2;
import n4.k0_2;
import n4.s1_2;

import o5.g0_2;
import o5.h0_2;

import org.greenrobot.eventbus.EventBus;

import playback.CallStateListener;
import playback.LocalBinder;
import playback.MediaNotificationManager;
import playback.PlayerEventListener;

public class RadioService extends Service implements AudioManager.OnAudioFocusChangeListener
{
    /**
     * Handed out by onBind; it is built with a reference to this service.
     */
    public final LocalBinder binder = new LocalBinder(this);
    public boolean active = false;

    /**
     * Set to PlaybackStatus_IDLE in onCreate and must stay non-null, because onUnbind and
     * onAudioFocusChange call equals on it.
     */
    public String playbackStatus;

    /**
     * Last URL given to playUrl; stopPlayback does not clear it, and a focus gain plays it again.
     */
    public String currentUrl;

    public WifiManager.WifiLock wifiLock;

    /**
     * Created in onCreate; the other methods use it without a null check, so they rely on onCreate
     * having run first.
     */
    public d0_2 player;

    public AudioManager audioManager;
    public final CallStateListener phoneStateListener = new CallStateListener(this);
    public TelephonyManager telephonyManager;

    public final PlayerEventListener eventListener = new PlayerEventListener(this);
    /**
     * Registered for ACTION_AUDIO_BECOMING_NOISY in onCreate and unregistered at the end of
     * onDestroy.
     */
    public final i0_2 noisyReceiver = new i0_2(3, this);

    public MediaNotificationManager notificationHelper;
    public q_2 mediaSession;
    public k_2 transportControls;

    public final void playUrl(String url)
    {
        try
        {
            this.currentUrl = url;
            // Acquired only when not already held, so repeated plays or focus gains take the lock
            // once, and the single release in pause or stop frees it.
            if (wifiLock != null && !wifiLock.isHeld())
            {
                wifiLock.acquire();
            }

            // The resume check below looks only at the text after the last dot: a path ending in
            // show.mp3 gives mp3 and resumes, a URL whose last dot is in the host name followed by
            // /live gives a part without mp3 and starts fresh, and a URL with no dot is tested
            // whole.
            String[] urlParts = currentUrl.split("\\.");

            t_2 dataSourceFactory = new t_2(this);
            r7.c_2 mediaItemBuilder = new r7.c_2();
            mediaItemBuilder.b = Uri.parse(url);
            a1_2 mediaItem = mediaItemBuilder.a();
            h0_2 mediaSource = new g0_2(dataSourceFactory).a(mediaItem);

            // A new source starts at 0, so the seek follows it.
            player.w(mediaSource);
            if (urlParts[urlParts.length - 1].contains("mp3"))
            {
                // Reads the position pausePlayback saved, or 0 after stopPlayback or when nothing
                // was saved yet.
                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
                int streamPosition = mPrefs.getInt("resume_stream_position", 0);
                player.a(streamPosition);
            }
            player.t();

            player.x(true);
            // Shared flag read by onDestroy; stopPlayback clears it, but pausePlayback leaves it
            // true.
            state.PlayerState.instance.playing = true;
        }
        catch (Exception e)
        {
            // Failures are only printed, so callers get no signal, and currentUrl and any Wi-Fi
            // lock acquired above stay as they were set.
            e.printStackTrace();
        }
    }

    public final void pausePlayback()
    {
        player.x(false);

        if (wifiLock != null && wifiLock.isHeld())
        {
            wifiLock.release();
        }

        // The long position is narrowed to int to fit the int preference that playUrl reads back
        // for mp3 sources.
        int streamPosition = (int) player.j();
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putInt("resume_stream_position", streamPosition);
        mEditor.apply();

        this.playbackStatus = "PlaybackStatus_PAUSED";
        // The status string itself is the EventBus event, so it reaches subscribers of String
        // events.
        EventBus.getDefault().post(playbackStatus);
    }

    public final void stopPlayback()
    {
        player.E();
        player.x.e(1, player.n());
        player.A(null);
        EventBus.getDefault().post("PlaybackStatus_IDLE");

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        // Zero makes the next mp3 play start from the beginning; onDestroy does not overwrite it
        // because playing is cleared below.
        mEditor.putInt("resume_stream_position", 0);
        mEditor.apply();

        // With focus given up, no later gain can restart the stream through onAudioFocusChange.
        audioManager.abandonAudioFocus(this);

        if (wifiLock != null && wifiLock.isHeld())
        {
            wifiLock.release();
        }

        state.PlayerState.instance.playing = false;
    }

    @Override
    public final void onAudioFocusChange(int focusState)
    {
        // if there is a change of focus on the device (eg. phone call)
        switch (focusState)
        {
            case AudioManager.AUDIOFOCUS_GAIN:
                // 0.8 is the level a gain restores after the 0.1 set in the duck case.
                player.z(0.8f);
                // resume playback
                if (currentUrl != null)
                {
                    // Rebuilds the source from the stored URL, so an mp3 seeks to its saved
                    // position and other streams start afresh.
                    playUrl(currentUrl);
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss stops, resets the saved position and gives up focus.
                stopPlayback();
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // loss is temporary, pause playback
                if (playbackStatus.equals("PlaybackStatus_PLAYING"))
                {
                    // Only pauses when the status is PLAYING. The focus is kept, so the next gain
                    // arrives and resumes from the position saved here.
                    pausePlayback();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // loss is temporary but we can continue at low volume
                if (playbackStatus.equals("PlaybackStatus_PLAYING"))
                {
                    // Only a stream whose status is PLAYING is ducked; in any other state the
                    // level is left as it was.
                    player.z(0.1f);
                }
                break;
        }
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        String appName = getResources().getString(R.string.app_name);
        String streamName = getResources().getString(R.string.live_broadcast);

        active = false;

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        notificationHelper = new MediaNotificationManager(this);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // High-performance mode is requested for streaming; the lock is only created here and is
        // taken in playUrl.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "mcScPAmpLock");

        // The session tag is this class's simple name.
        mediaSession = new q_2(this, getClass().getSimpleName());
        transportControls = ((g_2) ((q_2) mediaSession.F).E).e();
        // Update the session implementation, then its registered listeners (none are registered here)
        ((v_2) mediaSession.E).f();
        Iterator iterator = ((ArrayList) mediaSession.G).iterator();
        if (iterator.hasNext())
        {
            a0.g0_2.x(iterator.next());
            throw null;
        }

        // Fixed metadata: the artist is an ellipsis, the album the app name and the title the live
        // broadcast string; this class does not update it when the URL changes.
        o_2 metadataBuilder = new o_2();
        metadataBuilder.n("android.media.metadata.ARTIST", "...");
        metadataBuilder.n("android.media.metadata.ALBUM", appName);
        metadataBuilder.n("android.media.metadata.TITLE", streamName);
        MediaMetadataCompat metadata = new MediaMetadataCompat(metadataBuilder.a);
        ((v_2) mediaSession.E).i(metadata);

        // Attach a new Callback to receive MediaSession updates
        mediaSession.M(mediaSessionCallback, null);

        //Check if its not android 12 or newer
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
        {
            // Managing an incoming call
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Registered only below Android 12; on newer versions telephonyManager stays null, and
            // onDestroy tests for that before unregistering.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // Build the player; the builder may only be used once
        n4.r_2 playerBuilder = new n4.r_2(getApplicationContext());
        com.bumptech.glide.e_2.t(!playerBuilder.r);
        playerBuilder.r = true;
        player = new d0_2(playerBuilder);
        // onDestroy finds this same listener object by equality and removes it.
        player.l.a(eventListener);
        // Attach broadcast listener to detect when headphones are unplugged
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Paired with unregisterReceiver at the end of onDestroy; unregistering a receiver that
        // was never registered throws IllegalArgumentException.
        registerReceiver(noisyReceiver, intentFilter);
        playbackStatus = "PlaybackStatus_IDLE";
        // The notification is first shown in the idle state, before any stream is played.
        notificationHelper.updateNotification(playbackStatus);
    }

    @Override
    public final void onDestroy()
    {
        // Runs first so the current position is saved while the player still exists. A stopped
        // stream keeps the 0 that stopPlayback saved.
        if (state.PlayerState.instance.playing)
        {
            // pausePlayback also posts PAUSED on the EventBus during teardown.
            pausePlayback();
        }
        // Given up here as well, because a pause keeps focus.
        audioManager.abandonAudioFocus(this);

        // Release the player
        StringBuilder releaseMessage = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
                .append(" [ExoPlayerLib/2.18.7] [").append(f0_2.e).append("] [");
        // The release log line combines the player's identity hash with the registered module
        // names, which are read under the k0_2 class lock.
        String registeredModulesString;
        synchronized (k0_2.class)
        {
            registeredModulesString = k0_2.b;
        }
        n_2.e("ExoPlayerImpl", releaseMessage.append(registeredModulesString).append("]").toString());
        // From here to the surface release, the player's resources are freed one by one; the
        // player field itself is not set to null.
        player.E();
        // Runs only when f0_2.a is below 21 (Lollipop), where the player may hold a separate audio
        // track.
        if (f0_2.a < Build.VERSION_CODES.LOLLIPOP)
        {
            AudioTrack sessionAudioTrack = player.K;
            if (sessionAudioTrack != null)
            {
                sessionAudioTrack.release();
                player.K = null;
            }
        }
        player.w.j(false);
        i2_2 streamVolumeManager = player.y;
        i0_2 volumeReceiver = streamVolumeManager.h;
        // The stream volume receiver may be absent; an unregister failure is logged instead of
        // thrown, and the field is cleared either way so a second pass skips it.
        if (volumeReceiver != null)
        {
            try
            {
                streamVolumeManager.a.unregisterReceiver(volumeReceiver);
            }
            catch (RuntimeException e)
            {
                n_2.g("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            streamVolumeManager.h = null;
        }
        player.z.h(false);
        player.A.h(false);
        n4.d_2 audioFocusManager = player.x;
        audioFocusManager.c = null;
        audioFocusManager.a();
        if (!player.k.z())
        {
            player.l.l(10, new t2.d_2(18));
        }
        player.l.k();
        // Passing null removes every pending callback and message on that handler.
        player.i.a.removeCallbacksAndMessages(null);
        c6.e_2 bandwidthMeter = player.s;
        o4.a_2 analyticsCollector = player.q;
        ((s) bandwidthMeter).b.w(analyticsCollector);
        s1_2 playbackInfo = player.W.e(1);
        player.W = playbackInfo;
        s1_2 resetPlaybackInfo = playbackInfo.a(playbackInfo.b);
        player.W = resetPlaybackInfo;
        resetPlaybackInfo.p = resetPlaybackInfo.r;
        player.W.q = 0L;
        o4.r_2 defaultAnalyticsCollector = (o4.r_2) player.q;
        c0_2 analyticsHandler = defaultAnalyticsCollector.K;
        com.bumptech.glide.e_2.u(analyticsHandler);
        analyticsHandler.c(new b_2(6, defaultAnalyticsCollector));
        player.h.a();
        // A surface held by the player is released and cleared so it is not released twice.
        Surface ownedSurface = player.M;
        if (ownedSurface != null)
        {
            ownedSurface.release();
            player.M = null;
        }

        // Remove the event listener from the player
        player.E();
        u.e_2 listeners = player.l;
        listeners.m();
        CopyOnWriteArraySet<m_2> listenerEntries = listeners.f;
        // CopyOnWriteArraySet iterates over a snapshot, so removing the matched entry inside the
        // loop throws no ConcurrentModificationException, and each entry equal to eventListener is
        // removed.
        for (m_2 entry : listenerEntries)
        {
            if (entry.a.equals(eventListener))
            {
                l_2 releasedEvent = listeners.e;
                entry.d = true;
                // Before removal, an entry with c set has it cleared and passes entry.a and
                // entry.b's result to the listener set's e once; d is set on every matched entry.
                if (entry.c)
                {
                    entry.c = false;
                    d6.g_2 eventFlags = entry.b.b();
                    releasedEvent.d(entry.a, eventFlags);
                }
                listenerEntries.remove(entry);
            }
        }

        // Null on Android 12 and newer, where onCreate did not register the phone listener.
        if (telephonyManager != null)
        {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        // Passing true also removes the ongoing notification.
        notificationHelper.service.stopForeground(true);
        mediaSession.J();
        unregisterReceiver(noisyReceiver);
        // Called last, after the receivers and the session are released.
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        // The same binder object is returned for each bind.
        return binder;
    }

    @Override
    public final void onRebind(Intent intent)
    {
    }

    @Override
    public final boolean onUnbind(Intent intent)
    {
        // Only an idle service stops itself once all clients have unbound; a paused or playing
        // stream keeps running.
        if (playbackStatus.equals("PlaybackStatus_IDLE"))
        {
            stopSelf();
        }
        return super.onUnbind(intent);
    }

    /*
     * Receives the MediaSession callbacks
     */
    public final r_2 mediaSessionCallback = new r_2(1, this);

    /*
     * Handles the play, pause and stop actions sent to the service
     */
    @Override
    public final int onStartCommand(final Intent intent, int flags, int startId)
    {
        try
        {
            // A null intent, as passed when the system restarts this sticky service, throws here
            // and goes to the catch, which still returns START_STICKY.
            String action = intent.getAction();
            if (TextUtils.isEmpty(action))
            {
                // An empty or missing action returns before audio focus is requested, and the
                // service is not restarted for it.
                return START_NOT_STICKY;
            }

            // Focus is requested for every action, pause and stop included, before the action
            // runs.
            int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
            {
                // could not get audio focus
                stopPlayback();
                // Denied focus stops playback and asks the system not to restart the service.
                return START_NOT_STICKY;
            }

            // Actions match ignoring case; an unknown action still leaves focus requested and
            // returns START_STICKY.
            if (action.equalsIgnoreCase("com.lorlaro.futbolhoy.player.ACTION_PLAY"))
            {
                transportControls.b();
            }
            else if (action.equalsIgnoreCase("com.lorlaro.futbolhoy.player.ACTION_PAUSE"))
            {
                transportControls.a();
            }
            else if (action.equalsIgnoreCase("com.lorlaro.futbolhoy.player.ACTION_STOP"))
            {
                transportControls.c();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return START_STICKY;
    }
}
