// Stand-in for the shrunk runtime-permission library's settings: the interceptor and the debug flag.
package c.j.a;

public final class j {
    public static c_2 a;
    public static Boolean b;

    private j() {
    }
}
