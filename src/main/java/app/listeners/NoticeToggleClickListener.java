/*
 * Toggles the keep-alive foreground notice from WidgetActivity: a click stops
 * AliveForegroundService or starts it through AppUtils, then syncs the switch and the shared flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.jason.poetry.alive.AliveForegroundService;
import com.jason.poetry.ui.WidgetActivity;

import kotlin.jvm.internal.Ref;

public final class NoticeToggleClickListener implements View.OnClickListener {
  /**
   * Held by reference with its creator, so both see the flipped state; unlike the hide setting it
   * is not saved here.
   */
  public final Ref.BooleanRef notice;
  public final WidgetActivity activity;

  public NoticeToggleClickListener(Ref.BooleanRef notice, WidgetActivity activity) {
    this.notice = notice;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (notice.element) {
      activity.stopService(new Intent(activity, AliveForegroundService.class));
      activity.getBinding().switchNotice.setChecked(false);
      notice.element = false;
    } else {
      AppUtils.startAliveService(activity);
      activity.getBinding().switchNotice.setChecked(true);
      notice.element = true;
    }
  }
}
