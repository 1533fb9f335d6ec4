// Stand-in for the colour picker library's confirm button: hands the selected colour to the listener.
package c.f.a.e;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
  private final c_2 builder;
  private final a_2 listener;

  public b_2(c_2 builder, a_2 listener) {
    this.builder = builder;
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    listener.a(dialog, builder.c_4.getSelectedColor(), builder.m);
  }
}
