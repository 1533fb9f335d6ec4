// Stand-in for the shrunk telemetry SDK's model factory: a new model, and a list for that many.
package c.m.a.t.d.j;

import java.util.List;

public interface f_2<M> {
    M a();

    List<M> b(int capacity);
}
