// Stand-in for the shrunk crash-report SDK's exception model: type, message, frames and inner exceptions.
package c.m.a.r.i.a;

import java.util.List;

public class c_2 {
    public String a;
    public String b;
    public List<f_2> d;
    public List<c_2> e;
}
