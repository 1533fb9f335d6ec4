package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jason.poetry.App;

/**
 * 应用版本信息
 */
public class VersionInfo {

    /** The app's version name as the package manager reports it; empty if the package is not found. */
    public static String getVersionName() {
        Context context = App.appContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
