// Stand-in for the shrunk logger of blankj utilcode (LogUtils): hands each call on to LogUtils.
package c.c.a.a;

import com.blankj.utilcode.util.LogUtils;

public final class h {

    /** The logger's settings; {@code b} is its switch. */
    public static final Config d = new Config();

    public static final class Config {
        public boolean b = true;
    }

    private h() {
    }

    /** Debug. */
    public static void a(Object... contents) {
        if (d.b) LogUtils.d(contents);
    }

    /** Info. */
    public static void b(Object... contents) {
        if (d.b) LogUtils.i(contents);
    }

    /** Error. */
    public static void c(Object... contents) {
        if (d.b) LogUtils.e(contents);
    }
}
