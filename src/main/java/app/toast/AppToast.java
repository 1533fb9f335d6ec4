/*
 * Builds a Toast with Toast.makeText and wraps it, with the same context, in a SafeToast; the
 * private constructor blocks instances.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 构建 Toast 并包进 {@link SafeToast}
 */
public final class AppToast {

    private AppToast() {
    }

    public static SafeToast makeText(Context context, CharSequence text, int duration) {
        return new SafeToast(context, Toast.makeText(context, text, duration));
    }
}
