// Stand-in for the media player's library info: its registered modules.
package n4;

import java.util.HashSet;

public final class k0_2
{
    public static final HashSet<String> a = new HashSet<>();
    public static String b = "";
}
