/*
 * Base for highlight shapes: holds a white, anti-aliased Paint, a Path that each subclass rebuilds
 * in updatePath, and the last bounds passed in.
 */
package app.guide.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class Shape {

    public Paint paint;
    public Path path;
    public RectF bounds;

    public Shape(float blurRadius) {
        path = new Path();
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        // A radius of zero or less means no blur. SOLID draws the shape opaque inside its border
        // and blurs only outside it.
        if (blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
    }

    public abstract void updatePath(RectF rectF);
}
