/*
 * Launch screen that starts the app's services, sends a widget update tagged "splash", and then
 * moves on to MainActivity. It opens MainActivity at once when the skip flag is set; otherwise it
 * posts SplashToMainTask to the main handler after one second. As a ThemeActivity it gets its
 * first theme from getStartTheme, and syncTheme paints the root background and splash text from
 * that theme's colors. Analytics is paused and resumed along with the activity.
 */
package com.jason.poetry.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import app.util.AppUtils;
import app.theme2.ThemeColors;
import app.theme2.DefaultTheme;
import app.listeners.SplashToMainTask;

import com.dolatkia.animatedThemeManager.AppTheme;
import com.dolatkia.animatedThemeManager.ThemeActivity;
import com.jason.poetry.databinding.ActivitySplashBinding;
import com.microsoft.appcenter.analytics.Analytics;
import com.tencent.mmkv.MMKV;

public class SplashActivity extends ThemeActivity
{

    public ActivitySplashBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppUtils.startAppServices(SplashActivity.this);
        AppUtils.sendWidgetUpdate(SplashActivity.this, "splash");
        // The skip decision is the boolean returned by MMKV.f().a for the key "mkv_splash_skip".
        boolean isSkip = MMKV.f().a("mkv_splash_skip");
        if(isSkip) {
            LogUtils.i("主动跳过开屏");
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return to it.
            finish();
            return;
        }
        // With no skip, the switch is left to SplashToMainTask, run on the main thread 1000 ms
        // after onCreate.
        ThreadUtils.getMainHandler().postDelayed(new SplashToMainTask(this), 1000L);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Analytics.resume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Analytics.pause();
    }

    /**
     * 设置主题
     * @param appTheme 主题对象
     */
    @Override
    public void syncTheme(@NonNull AppTheme appTheme)
    {
        // Assumes every theme passed in is a ThemeColors; any other AppTheme throws ClassCastException.
        ThemeColors theme = (ThemeColors) appTheme;
        // The theme's primary color fills the background and its accent color is used for the
        // splash text.
        binding.rootView.setBackgroundColor(theme.getPrimaryColor(this));
        binding.splashText.setTextColor(theme.getAccentColor(this));
    }

    /**
     * 初始主题
     * @return 主题对象
     */
    @NonNull
    @Override
    public AppTheme getStartTheme()
    {
        return new DefaultTheme();
    }
}
