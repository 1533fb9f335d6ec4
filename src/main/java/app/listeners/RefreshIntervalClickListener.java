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
    WidgetActivity activity = this.activity;
    c.g.a.b.a_2 picker = new c.g.a.b.a_2(activity);
    // The picked value is handled by RefreshIntervalPickedListener for this activity.
    picker.setOnNumberPickedListener(new RefreshIntervalPickedListener(activity));
    // Every wheel item shows with its unit; for example, 15 displays as "15 分钟".
    MinuteFormatter formatter = MinuteFormatter.FORMATTER;
    picker.n.getWheelView().setFormatter(formatter);
    picker.n.k(5, 60, 5);
    Integer integer = MMKV.f().d("mkv_widget_refresh_interval", activity.refreshInterval);
    picker.n.setDefaultValue(integer);
    picker.setTitle("刷新间隔（分钟）");
    picker.show();
  }
}
