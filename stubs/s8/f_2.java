// Stand-in for the push service's message store.
package s8;

public final class f_2
{
}
