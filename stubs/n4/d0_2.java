// Stand-in for the media player engine: no decoding or network; state in memory, position from SystemClock.
package n4;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import d6.c0_2;
import d6.g_2;

import o5.h0_2;

public final class d0_2
{
    public final d_2 x = new d_2();
    public s1_2 W = new s1_2();
    public AudioTrack K;
    public final Part w = new Part(), z = new Part(), A = new Part(), k = new Part(), h = new Part();
    public final i2_2 y;
    public final u.e_2 l = new u.e_2();
    public final c0_2 i = new c0_2(new Handler(Looper.getMainLooper()));
    public final c6.e_2 s = new c6.s();
    public final o4.a_2 q = new o4.r_2(i);
    public Surface M;
    public h0_2 source;
    public boolean playWhenReady;
    public float volume = 1f;
    public long since;

    public d0_2(r_2 builder)
    {
        y = new i2_2(builder.a);
        ((c6.s) s).b.add(q);
    }

    public final void a(long positionMs)
    {
        W.r = positionMs;
        since = SystemClock.elapsedRealtime();
    }

    public final void w(h0_2 mediaSource)
    {
        source = mediaSource;
        a(0);
    }

    public final void t()
    {
        update(3, playWhenReady);
    }

    public final void x(boolean play)
    {
        update(W.state, play);
    }

    public final long j()
    {
        // Position advances with elapsed clock time whenever state is 3 and playing; a real
        // player's position follows the media it renders, so it stalls while buffering.
        return W.state == 3 && playWhenReady ? W.r + SystemClock.elapsedRealtime() - since : W.r;
    }

    public final boolean n()
    {
        return playWhenReady;
    }

    public final void z(float volume)
    {
        this.volume = volume;
    }

    public final void A(Object error)
    {
        update(1, playWhenReady);
    }

    public final void E()
    {
        l.m();
    }

    private void update(int state, boolean play)
    {
        a(j());
        boolean changed = state != W.state || play != playWhenReady;
        W.e(state);
        playWhenReady = play;
        if (changed)
        {
            l.l(4, new t2.d_2(4));
            l.k();
        }
    }

    public interface Listener
    {
        void a(g_2 events);
    }

    public static final class Part
    {
        public final void j(boolean on)
        {
        }

        public final void h(boolean on)
        {
        }

        public final boolean z()
        {
            return true;
        }

        public final void a()
        {
        }
    }
}
