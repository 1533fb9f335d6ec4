// Stand-in for the shrunk telemetry SDK's preference store.
package c.m.a.v.l;

import android.content.Context;
import android.content.SharedPreferences;

import common.app.utils.JUtils;

public final class c_2 {

    public static final SharedPreferences b =
            JUtils.getAppContext().getSharedPreferences("AppCenter", Context.MODE_PRIVATE);

    private c_2() {
    }
}
