/*
 * Sets up process-wide services at start-up and loads the colour palette. onCreate starts MMKV,
 * keeps the application context in a static field, starts App Center analytics and crash reporting
 * unless the settings switch is off, and applies night mode. It then reads assets/colors.json,
 * parses it into a list of Color, and stores the light-suitable and dark-suitable subsets in
 * ColorPool.
 */
package com.jason.poetry;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import common.app.utils.JUtils;
import app.color.ColorPool;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jason.poetry.data.Color;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 应用入口 {@link Application}
 */
public class App extends Application {

    /**
     * Holds the application context rather than an activity, so the static reference keeps no
     * screen alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.j(this);
        appContext = getApplicationContext();

        // 设置开关打开时，开启日志统计、崩溃统计服务
        if (getSharedPreferences(getString(com.hotmail.or_dvir.easysettings.R.string.sharedPreferencesSettingsName), Context.MODE_PRIVATE)
                .getBoolean("setting_analysis_switch", true)) {
            // The switch is read from the settings SharedPreferences file with a default of true,
            // so reporting starts unless the user has turned it off.
            AppCenter.start(
                    this,
                    "YOUR_APP_CENTER_APP_SECRET",
                    Analytics.class,
                    Crashes.class
            );
        }
        AppUtils.applyNightMode(this);

        // 从 json 文件中初始化颜色配置
        String json;
        try {
            InputStream stream = JUtils.getAppContext().getAssets().open("colors.json");
            byte[] bytes;
            if (stream == null) {
                bytes = null;
            } else {
                ByteArrayOutputStream output;
                try {
                    output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies the asset in 8192-byte chunks until read returns -1 at end of stream.
                    while ((read = stream.read(buffer, 0, 8192)) != -1) {
                        output.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    output = null;
                } finally {
                    try {
                        // Closed in finally so the asset stream is released whether reading
                        // succeeded or failed.
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                bytes = output.toByteArray();
            }
            if (bytes != null) {
                // 未指定字符集时使用默认编码
                if (StringUtils.isSpace(null)) {
                    json = new String(bytes);
                } else {
                    try {
                        json = new String(bytes, (String) null);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        json = "";
                    }
                }
            } else {
                json = "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            // When the asset can't be opened json stays empty; Gson returns null for empty input,
            // so ColorPool is then left untouched.
            json = "";
        }

        // A parameterised List<Color> type is needed so Gson builds Color objects instead of
        // generic maps.
        Type type = TypeToken.getParameterized(List.class, Color.class).getType();
        // Looks up "delegateGson", then "defaultGson"; only if both are absent is a new instance
        // built, with null serialisation and no HTML escaping, and registered as "defaultGson" for
        // later lookups.
        Gson gson = GsonUtils.getGson("delegateGson");
        if (gson == null) {
            gson = GsonUtils.getGson("defaultGson");
            if (gson == null) {
                gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
                GsonUtils.setGson("defaultGson", gson);
            }
        }
        List<Color> colors = gson.fromJson(json, type);
        if (colors != null) {
            // lightColors receives the light-mode colours and darkColors the dark-mode ones;
            // one colour may appear in both.
            ColorPool.lightColors = JUtils.filter(colors, Color::isLightSuitable);
            LogUtils.d("适合浅色模式使用的颜色："
                    + ColorPool.lightColors.size() + " , "
                    + ColorPool.lightColors.get(0).isLightSuitable()
            );

            ColorPool.darkColors = JUtils.filter(colors, Color::isDarkSuitable);
            LogUtils.d("适合暗色模式使用的颜色："
                    + ColorPool.darkColors.size() + " , "
                    + ColorPool.darkColors.get(0).isDarkSuitable()
            );
        }
        LogUtils.getConfig().setLogSwitch(true);
    }
}
