// Stand-in for the App Center SDK (a telemetry service): start only logs which services it would start; nothing is sent.
package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;

import java.util.Arrays;

public final class AppCenter {

    private AppCenter() {
    }

    public static void start(Application application, String appSecret, Class<?>... services) {
        Log.i("AppCenter", "start " + Arrays.toString(services));
    }
}
