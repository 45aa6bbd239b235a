// Stand-in for the library's immutable list; H is the empty one.
package c9;

import java.util.ArrayList;

public final class u0_2 extends ArrayList<Object>
{
    public static final u0_2 H = new u0_2();
}
