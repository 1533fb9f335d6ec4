/*
 * Saves a picked text color in MMKV, shows it on the settings card and asks the widget to redraw.
 */
package app.listeners;

import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;

import com.jason.poetry.PoetryAppWidget;
import com.jason.poetry.ui.WidgetActivity;
import com.tencent.mmkv.MMKV;

public final class TextColorPickedListener implements c.f.a.e.a_2 {
  public final WidgetActivity activity;

  public TextColorPickedListener(WidgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(DialogInterface dialog, int color, Integer[] colors) {
    MMKV.f().g("mkv_widget_text_color", color);
    activity.getBinding().cardTextColor.setCardBackgroundColor(color);
    // An explicit update broadcast reaches only PoetryAppWidget; the "from" extra tags it as a
    // text-color change.
    Intent intent = new Intent(activity, PoetryAppWidget.class);
    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    intent.putExtra("from", "setting_widget_text_color");
    activity.sendBroadcast(intent);
  }
}
