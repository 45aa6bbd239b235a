// Stand-in for the media player's media source: its item.
package o5;

import n4.a1_2;

public final class h0_2
{
    public final a1_2 item;

    public h0_2(a1_2 item)
    {
        this.item = item;
    }
}
