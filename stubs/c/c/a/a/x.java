// Stand-in for the shrunk string helper of blankj utilcode (StringUtils.isSpace).
package c.c.a.a;

import com.blankj.utilcode.util.StringUtils;

public final class x {

    private x() {
    }

    /** Whether {@code s} is null or only white space. */
    public static boolean e(CharSequence s) {
        return s == null || StringUtils.isSpace(s.toString());
    }
}
