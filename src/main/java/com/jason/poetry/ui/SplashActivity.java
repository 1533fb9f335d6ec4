package com.jason.poetry.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.c.a.a.h;
import app.theme.b_2;
import app.util.a_2;
import c.m.a.v.d_2;
import app.theme2.ThemeColors;
import app.theme2.DefaultTheme;
import app.listeners.SplashToMainTask;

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
        a_2.A(SplashActivity.this);
        a_2.z(SplashActivity.this, "splash");
        // When the stored skip flag is set, MainActivity opens at once. finish() drops the splash
        // from the back stack, and the return keeps the delayed task from being posted.
        boolean isSkip = MMKV.f().a("mkv_splash_skip");
        if(isSkip) {
            h.b("主动跳过开屏");
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        // Otherwise SplashToMainTask runs after 1000 ms.
        d_2.a.postDelayed(new SplashToMainTask(this), 1000L);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Analytics.v();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Analytics.t();
    }

    /**
     * 设置主题
     * @param appTheme 主题对象
     */
    @Override
    public void d(@NonNull b_2 appTheme)
    {
        // Assumes every theme passed in is a ThemeColors; any other b_2 throws ClassCastException.
        ThemeColors theme = (ThemeColors) appTheme;
        binding.rootLayout.setBackgroundColor(theme.getPrimaryColor(this));
        binding.splashText.setTextColor(theme.getAccentColor(this));
    }

    /**
     * 初始主题
     * @return 主题对象
     */
    @NonNull
    @Override
    public b_2 b()
    {
        return new DefaultTheme();
    }
}
