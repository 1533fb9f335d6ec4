// Stand-in for the wheel picker library's number picker dialog: confirming hands the number to the listener.
package c.g.a.b;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class a_2 extends AlertDialog {
  public final WheelLayout n;
  private c.g.a.b.c.f_2 listener;

  public a_2(Context context) {
    super(context);
    n = new WheelLayout(context);
    setView(n);
    setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
      if (listener != null) listener.a(n.getValue(), (Number) n.getCurrentItem());
    });
    setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
  }

  public void setOnNumberPickedListener(c.g.a.b.c.f_2 listener) {
    this.listener = listener;
  }
}
