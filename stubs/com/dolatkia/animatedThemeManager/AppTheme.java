// Stand-in for the animated theme manager library's theme type: a marker every app theme implements.
package com.dolatkia.animatedThemeManager;

public interface AppTheme {
}
