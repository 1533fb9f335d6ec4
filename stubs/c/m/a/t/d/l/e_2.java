// Stand-in for the shrunk telemetry SDK's string property.
package c.m.a.t.d.l;

public class e_2 extends f_2 {
    public String b;

    @Override
    public String d() {
        return "string";
    }
}
