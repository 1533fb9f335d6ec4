// Stand-in for the colour picker library's listener: told the colour chosen when the dialog is confirmed.
package c.f.a.e;

import android.content.DialogInterface;

public interface a_2 {
  void a(DialogInterface dialog, int color, Integer[] colors);
}
