/*
 * AppTheme that also supplies primary and accent colors for a given Context.
 */
package app.theme2;

import android.content.Context;

import com.dolatkia.animatedThemeManager.AppTheme;

public interface ThemeColors extends AppTheme {
    int getPrimaryColor(Context context);
    int getAccentColor(Context context);
}
