// Stand-in for the shrunk telemetry SDK's typed property: a key and its type name.
package c.m.a.t.d.l;

public abstract class f_2 {
    public String a;

    public abstract String d();
}
