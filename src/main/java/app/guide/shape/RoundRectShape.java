/*
 * Shape whose path is a rounded rectangle with corner radii rx and ry and a blur radius chosen by
 * the caller.
 */
package app.guide.shape;

import android.graphics.Path;
import android.graphics.RectF;

public class RoundRectShape extends Shape {

    public float rx;
    public float ry;

    public RoundRectShape(float rx, float ry, float blurRadius) {
        super(blurRadius);
        this.rx = rx;
        this.ry = ry;
    }

    @Override
    public void updatePath(RectF rectF) {
        bounds = rectF;
        // With empty bounds the field is replaced but the old path stays as it was.
        if (!bounds.isEmpty()) {
            path.reset();
            path.addRoundRect(bounds, rx, ry, Path.Direction.CW);
        }
    }

}
