// Stand-in for MMKV (its native library cannot load here): the same calls, kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {

    private static Context context;
    private static MMKV defaultInstance;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Initialises the store; returns its folder. */
    public static String j(Context ctx) {
        context = ctx.getApplicationContext();
        defaultInstance = null;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** The default instance. */
    public static synchronized MMKV f() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            // Values live in this SharedPreferences file, not in MMKV's memory-mapped files, so
            // data MMKV itself stored is not read here.
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean a(String key) {
        return b(key, false);
    }

    public boolean b(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int c(String key) {
        return d(key, 0);
    }

    public int d(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String e(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean g(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean h(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean i(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }
}
