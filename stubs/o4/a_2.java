// Stand-in for the media player's analytics collector.
package o4;

public interface a_2
{
}
