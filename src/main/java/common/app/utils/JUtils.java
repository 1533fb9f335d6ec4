/*
 * Static helpers: the application context held by App, a list filter, and drawing a view into a
 * bitmap; the private constructor blocks instances.
 */
package common.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jason.poetry.App;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * 通用工具
 */
public final class JUtils {

    private JUtils() {
    }

    /**
     * @return 应用上下文
     */
    public static Context getAppContext() {
        return App.appContext;
    }

    /**
     * @return 满足条件的元素
     */
    public static <T> List<T> filter(List<T> list, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 把视图画成图片；宽或高为 0 的视图先按屏幕宽度和内容高度测量、布局
     */
    public static Bitmap toBitmap(View view) {
        // A view that was never laid out has size 0 and would draw nothing, so it is measured at
        // screen width with unbounded height; on a 1080 px wide screen the bitmap is 1080 px wide
        // and as tall as the content.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int width = view.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Math.max keeps both sizes at 1 or more, because createBitmap rejects a width or height
        // of 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
