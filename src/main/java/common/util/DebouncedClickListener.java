/*
 * Drops any click that comes within the given number of seconds of the last click it forwarded to
 * onDebouncedClick.
 */
package common.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防抖点击：间隔内的重复点击被忽略
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private final long intervalMillis;
    private long lastClickTime = -1;

    /**
     * @param second 间隔秒数
     */
    public DebouncedClickListener(int second) {
        this.intervalMillis = second * 1000L;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // The value -1 means no click yet, so the first click always passes. With an interval of 2
        // s, clicks at 0, 1.5 and 2.1 s forward only 0 and 2.1.
        if (lastClickTime >= 0 && now - lastClickTime < intervalMillis) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
