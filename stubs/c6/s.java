// Stand-in for the media player's default bandwidth meter: b holds its listeners.
package c6;

import java.util.concurrent.CopyOnWriteArrayList;

public final class s implements e_2
{
    public final Listeners b = new Listeners();

    public static final class Listeners extends CopyOnWriteArrayList<Object>
    {
        public final void w(o4.a_2 listener)
        {
            remove(listener);
        }
    }
}
