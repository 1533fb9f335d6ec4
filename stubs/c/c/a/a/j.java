// Stand-in for the shrunk regex helper of blankj utilcode (RegexUtils.getMatches).
package c.c.a.a;

import com.blankj.utilcode.util.RegexUtils;

import java.util.List;

public final class j {

    private j() {
    }

    /** Every match of {@code regex} in {@code input}. */
    public static List<String> a(String regex, CharSequence input) {
        return RegexUtils.getMatches(regex, input);
    }
}
