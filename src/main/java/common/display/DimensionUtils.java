package common.display;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
