// Stand-in for the card-stack library's swipe direction.
package c.p.a.a;

import java.util.Arrays;
import java.util.List;

public enum b_2 {
    Left, Right, Top, Bottom;

    public static final List<b_2> HORIZONTAL = Arrays.asList(Left, Right);
}
