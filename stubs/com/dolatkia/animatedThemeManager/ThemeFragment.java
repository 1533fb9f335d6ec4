// Stand-in for the animated theme manager library's fragment: hands the current theme to syncTheme
// once its view exists.
package com.dolatkia.animatedThemeManager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.theme.ThemeManager;

public abstract class ThemeFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppTheme theme = ThemeManager.INSTANCE.getCurrentTheme().getValue();
        if (theme != null) {
            syncTheme(theme);
        }
    }

    public abstract void syncTheme(@NonNull AppTheme appTheme);
}
