// Stand-in for App Center Analytics (a telemetry service): events are only logged; nothing is sent.
package com.microsoft.appcenter.analytics;

import android.util.Log;

public final class Analytics {

    private Analytics() {
    }

    public static void trackEvent(String name) {
        Log.d("Analytics", name);
    }

    public static void pause() {
        Log.d("Analytics", "pause");
    }

    public static void resume() {
        Log.d("Analytics", "resume");
    }
}
