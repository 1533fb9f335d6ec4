// Stand-in for the wheel picker library's option picker dialog: confirming hands the option to the listener.
package c.g.a.b;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public class b_2 extends AlertDialog {
  public final WheelLayout n;
  public final TextView i;
  /** The wheel exists, so data and position apply at once. */
  public final boolean p = true;
  public List q;
  public int r;
  private c.g.a.b.c.g_2 listener;

  public b_2(Context context) {
    super(context);
    n = new WheelLayout(context);
    i = new TextView(context);
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    i.setPadding(padding, padding, padding, 0);
    i.setTextSize(18);
    setCustomTitle(i);
    setView(n);
    setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
      if (listener != null) listener.a(n.getValue(), n.getCurrentItem());
    });
    setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
  }

  public void setOnOptionPickedListener(c.g.a.b.c.g_2 listener) {
    this.listener = listener;
  }
}
