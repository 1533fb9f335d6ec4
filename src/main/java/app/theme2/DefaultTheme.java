/*
 * Default theme whose primary and accent colors come from the R.color.primary and R.color.accent
 * resources, resolved through the given context on each call.
 */
package app.theme2;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jason.poetry.R;

public class DefaultTheme implements ThemeColors {

    @Override
    public int getPrimaryColor(Context context) {
        return ContextCompat.getColor(context, R.color.primary);
    }

    @Override
    public int getAccentColor(Context context) {
        return ContextCompat.getColor(context, R.color.accent);
    }
}
