/*
 * Opens a number picker for the widget refresh interval, labelled in minutes by MinuteFormatter;
 * the pick goes to RefreshIntervalPickedListener.
 */
package app.listeners;

import android.view.View;

import com.jason.poetry.ui.WidgetActivity;
import com.tencent.mmkv.MMKV;

public final class RefreshIntervalClickListener implements View.OnClickListener {
  public final WidgetActivity activity;

  public RefreshIntervalClickListener(WidgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    c.g.a.b.a_2 picker = new c.g.a.b.a_2(activity);
    picker.setOnNumberPickedListener(new RefreshIntervalPickedListener(activity));
    picker.n.getWheelView().setFormatter(MinuteFormatter.FORMATTER);
    picker.n.k(5, 60, 5);
    // Preset from mkv_widget_refresh_interval, the key RefreshIntervalPickedListener writes, with
    // the activity's refreshInterval also passed.
    picker.n.setDefaultValue(MMKV.f().d("mkv_widget_refresh_interval", activity.refreshInterval));
    picker.setTitle("刷新间隔（分钟）");
    picker.show();
  }
}
