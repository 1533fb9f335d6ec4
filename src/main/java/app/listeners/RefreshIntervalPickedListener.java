package app.listeners;

import com.jason.poetry.ui.WidgetActivity;

/**
 * Holds only the widget settings activity and declares no members itself.
 */
public final class RefreshIntervalPickedListener implements c.g.a.b.c.f_2 {
  public final WidgetActivity activity;

  public RefreshIntervalPickedListener(WidgetActivity activity) {
    this.activity = activity;
  }
}
