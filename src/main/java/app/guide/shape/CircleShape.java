/*
 * Shape that traces its bounds as an oval, with a fixed blur radius of 15.
 */
package app.guide.shape;

import android.graphics.Path;
import android.graphics.RectF;

public class CircleShape extends Shape {

    public CircleShape() {
        super(15);
    }

    @Override
    public void updatePath(RectF rectF) {
        bounds = rectF;
        // Empty bounds still replace the field but keep the previous path.
        if (!bounds.isEmpty()) {
            path.reset();
            path.addOval(bounds, Path.Direction.CW);
        }
    }
}
