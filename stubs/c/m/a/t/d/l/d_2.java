// Stand-in for the shrunk telemetry SDK's long property.
package c.m.a.t.d.l;

public class d_2 extends f_2 {
    public Long b;

    @Override
    public String d() {
        return "long";
    }
}
