/*
 * Toggles the app's battery-optimization exemption from the widget settings switch by sending the
 * user to the matching system screen.
 */
package app.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

import com.jason.poetry.ui.WidgetActivity;

public final class BatteryOptimizationClickListener implements View.OnClickListener {
  public final WidgetActivity activity;

  public BatteryOptimizationClickListener(WidgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (AppUtils.isIgnoringBatteryOptimizations(activity)) {
      activity.getBinding().switchBattery.setChecked(AppUtils.isIgnoringBatteryOptimizations(activity));
      // Already exempt: the general exemption list is opened, since the request dialog only asks
      // to grant an exemption.
      activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    } else {
      Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
      intent.setData(Uri.parse("package:" + activity.getPackageName()));
      // Request code 1 tags the answer when it comes back; the switch below is set before the user
      // replies.
      activity.startActivityForResult(intent, 1);
      activity.getBinding().switchBattery.setChecked(AppUtils.isIgnoringBatteryOptimizations(activity));
    }
  }
}
