package app.listeners;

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
    WidgetActivity activity = this.activity;
    c.f.a.e.c_2 builder = new c.f.a.e.c_2(activity);
    builder.a.setTitle("选择字体颜色");
    // -1 is the ARGB int 0xFFFFFFFF, opaque white.
    int color = MMKV.f().d("mkv_widget_text_color", -1);
    builder.m[0] = color;
    c.f.a.f.c_2 renderer = c.a.a.d_2.E(ColorPickerView.WHEEL_TYPE.FLOWER);
    builder.c_4.setRenderer(renderer);
    builder.c_4.setDensity(12);
    TextColorPickedListener pickedListener = new TextColorPickedListener(activity);
    // Confirming goes to TextColorPickedListener, which writes the same "mkv_widget_text_color"
    // key read above.
    builder.a.setPositiveButton("确定", new c.f.a.e.b_2(builder, pickedListener));
    // Cancel never reaches TextColorPickedListener, so no color is written.
    CancelListener negativeListener = new CancelListener();
    builder.a.setNegativeButton("取消", negativeListener);
    builder.a().show();
  }
}
