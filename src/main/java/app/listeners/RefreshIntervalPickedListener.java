package app.listeners;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import com.jason.poetry.PoetryAppWidget;
import com.jason.poetry.ui.WidgetActivity;
import com.tencent.mmkv.MMKV;

/**
 * Stores the picked refresh interval, in minutes, shows it on the widget settings screen and
 * updates the widget, which schedules its next refresh at the new interval.
 */
public final class RefreshIntervalPickedListener implements c.g.a.b.c.f_2 {
  public final WidgetActivity activity;

  public RefreshIntervalPickedListener(WidgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(int position, Number minutes) {
    // The key RefreshIntervalClickListener presets from and PoetryAppWidget schedules by.
    MMKV.f().g("mkv_widget_refresh_interval", minutes.intValue());
    activity.getBinding().btnRefreshInterval.setText(MinuteFormatter.FORMATTER.a(minutes));
    Intent intent = new Intent(activity, PoetryAppWidget.class);
    intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    intent.putExtra("from", "setting_widget_refresh_interval");
    activity.sendBroadcast(intent);
  }
}
