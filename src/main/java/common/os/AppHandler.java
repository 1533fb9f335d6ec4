package common.os;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public final class AppHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AppHandler() {
    }
}
