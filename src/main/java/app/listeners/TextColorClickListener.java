/*
 * Opens a flower-style color wheel dialog for the widget text color, starting from the stored
 * color; confirming hands the choice to TextColorPickedListener.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.jason.poetry.ui.WidgetActivity;
import com.tencent.mmkv.MMKV;

public final class TextColorClickListener implements View.OnClickListener {
  public final WidgetActivity activity;

  public TextColorClickListener(WidgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    c.f.a.e.c_2 builder = new c.f.a.e.c_2(activity);
    builder.a.setTitle("选择字体颜色");
    // Read from mkv_widget_text_color, the key TextColorPickedListener writes, with Color.WHITE as
    // the second argument.
    builder.m[0] = MMKV.f().d("mkv_widget_text_color", Color.WHITE);
    builder.c_4.setRenderer(c.a.a.d_2.E(ColorPickerView.WHEEL_TYPE.FLOWER));
    builder.c_4.setDensity(12);
    builder.a.setPositiveButton("确定", new c.f.a.e.b_2(builder, new TextColorPickedListener(activity)));
    builder.a.setNegativeButton("取消", new CancelListener());
    builder.a().show();
  }
}
