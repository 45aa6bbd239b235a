// Stand-in for the media player's bandwidth meter.
package c6;

public interface e_2
{
}
