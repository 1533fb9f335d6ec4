// Stand-in for the colour picker library's renderer factory: the renderer for a wheel type.
package c.a.a;

import android.graphics.Color;

import com.flask.colorpicker.ColorPickerView;

public final class d_2 {
  /** FLOWER: a row of greys from white to black, then the hues at full, pale and dark tones. */
  public static c.f.a.f.c_2 E(ColorPickerView.WHEEL_TYPE type) {
    return density -> {
      int[] colors = new int[density * 4];
      for (int i = 0; i < density; i++) {
        int grey = Math.round(255f * (density - 1 - i) / Math.max(1, density - 1));
        colors[i] = Color.rgb(grey, grey, grey);
        float hue = 360f * i / density;
        colors[density + i] = Color.HSVToColor(new float[] {hue, 1f, 1f});
        colors[2 * density + i] = Color.HSVToColor(new float[] {hue, 0.4f, 1f});
        colors[3 * density + i] = Color.HSVToColor(new float[] {hue, 1f, 0.5f});
      }
      return colors;
    };
  }
}
