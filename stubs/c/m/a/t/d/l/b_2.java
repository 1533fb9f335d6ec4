// Stand-in for the shrunk telemetry SDK's dateTime property.
package c.m.a.t.d.l;

public class b_2 extends f_2 {
    public java.util.Date b;

    @Override
    public String d() {
        return "dateTime";
    }
}
