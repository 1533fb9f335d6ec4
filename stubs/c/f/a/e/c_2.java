// Stand-in for the colour picker library's dialog builder: an AlertDialog around a ColorPickerView.
package c.f.a.e;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class c_2 {
  public final AlertDialog.Builder a;
  /** Initial colours; the first is selected when the dialog opens. */
  public final Integer[] m = new Integer[1];
  public final ColorPickerView c_4;

  public c_2(Context context) {
    a = new AlertDialog.Builder(context);
    c_4 = new ColorPickerView(context);
  }

  public AlertDialog a() {
    if (m[0] != null) c_4.setSelectedColor(m[0]);
    a.setView(c_4);
    return a.create();
  }
}
