/*
 * Keeps the app-wide current theme in a LiveData and sets the given default only while no theme
 * has been chosen yet.
 */
package app.theme

import androidx.lifecycle.MutableLiveData
import com.dolatkia.animatedThemeManager.AppTheme
import com.dolatkia.animatedThemeManager.ThemeActivity

object ThemeManager {
    var currentTheme = MutableLiveData<AppTheme>()


    fun applyDefaultTheme(activity: ThemeActivity, defaultTheme: AppTheme) {
        if (currentTheme.value == null) {
            currentTheme.value = defaultTheme
        }
    }
}
