// Stand-in for the animated theme manager library's activity: it sets the start theme through
// app.theme.ThemeManager and hands the current theme to syncTheme once the subclass's views exist.
package com.dolatkia.animatedThemeManager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.theme.ThemeManager;

public abstract class ThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeManager.INSTANCE.applyDefaultTheme(this, getStartTheme());
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        syncTheme(ThemeManager.INSTANCE.getCurrentTheme().getValue());
    }

    @NonNull
    public abstract AppTheme getStartTheme();

    public abstract void syncTheme(@NonNull AppTheme appTheme);
}
