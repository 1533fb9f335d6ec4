// Stand-in for the shrunk telemetry SDK's double property.
package c.m.a.t.d.l;

public class c_2 extends f_2 {
    public Double b;

    @Override
    public String d() {
        return "double";
    }
}
