// Stand-in for the shrunk telemetry SDK's boolean property.
package c.m.a.t.d.l;

public class a_2 extends f_2 {
    public Boolean b;

    @Override
    public String d() {
        return "boolean";
    }
}
