// Stand-in for the shrunk crash-report SDK's stack frame model: class, method, line and file.
package c.m.a.r.i.a;

public class f_2 {
    public String a;
    public String b;
    public Integer c_4;
    public String d;
}
