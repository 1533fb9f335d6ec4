// Stand-in for the colour picker library's view: a grid of colour swatches; a tap selects one.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * A grid of square swatches, one per renderer colour, replaces the library's circular wheel drawn
 * on a canvas.
 */
public class ColorPickerView extends GridLayout {
  public enum WHEEL_TYPE { FLOWER }

  private c.f.a.f.c_2 renderer;
  private int density = 10;
  private int selectedColor = Color.WHITE;

  public ColorPickerView(Context context) {
    super(context);
  }

  public void setRenderer(c.f.a.f.c_2 renderer) {
    this.renderer = renderer;
    build();
  }

  public void setDensity(int density) {
    this.density = density;
    build();
  }

  public int getSelectedColor() {
    return selectedColor;
  }

  public void setSelectedColor(int color) {
    selectedColor = color;
    for (int i = 0; i < getChildCount(); i++) {
      TextView swatch = (TextView) getChildAt(i);
      int swatchColor = (Integer) swatch.getTag();
      swatch.setText(swatchColor == color ? "✓" : "");
      swatch.setTextColor(Color.luminance(swatchColor) > 0.5f ? Color.BLACK : Color.WHITE);
    }
  }

  private void build() {
    removeAllViews();
    if (renderer == null) return;
    setColumnCount(density);
    int size = (int) (24 * getResources().getDisplayMetrics().density);
    for (int color : renderer.a(density)) {
      TextView swatch = new TextView(getContext());
      swatch.setTag(color);
      swatch.setBackgroundColor(color);
      swatch.setGravity(Gravity.CENTER);
      swatch.setOnClickListener(v -> setSelectedColor(color));
      addView(swatch, new LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
    }
    setSelectedColor(selectedColor);
  }
}
