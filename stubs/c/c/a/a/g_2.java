// Stand-in for the shrunk Gson holder of blankj utilcode (GsonUtils' map of named Gson instances).
package c.c.a.a;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class g_2 {

    public static final Map<String, Gson> a = new ConcurrentHashMap<>();

    private g_2() {
    }
}
