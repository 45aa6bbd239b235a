// Stand-in for the media player's library info: its registered modules, as text.
package n4;

public final class k0_2
{
    public static String b = "";
}
