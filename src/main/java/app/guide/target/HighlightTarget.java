/*
 * Plain data holder for one highlighted view: its anchor, shape, bounds, padding and position.
 */
package app.guide.target;

import android.graphics.RectF;
import android.view.View;

import app.guide.shape.Shape;

public class HighlightTarget {
	public View anchor;
	public View view;
	public int position;
	public Shape shape;
	public RectF bounds;
	public Padding padding;
}
