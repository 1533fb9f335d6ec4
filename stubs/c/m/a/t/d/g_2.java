// Stand-in for the shrunk telemetry SDK's model: written to and read from JSON.
package c.m.a.t.d;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public interface g_2 {
    void b(JSONStringer writer) throws JSONException;

    void e(JSONObject object) throws JSONException;
}
