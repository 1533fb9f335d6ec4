// Stand-in for the shrunk crash-report SDK constants: the folder its files are kept under.
package c.m.a;

public final class n {

    /** Root folder of the crash-report files; set by whoever stores them. */
    public static String a;

    private n() {
    }
}
