/*
 * Covers the widget settings screen. It checks that the screen shows stored values and that each
 * dialog stores its pick and sends a widget update broadcast. It also checks the three switches:
 * one stores a flag, one starts or stops the foreground service, and one asks for the
 * battery-optimisation exemption. Dialogs are taken as the latest one shown and pressed through
 * press, which idles the main looper after the click. assertWidgetUpdateFrom reads only the last
 * broadcast the app sent, so it must follow directly after the action under test.
 */
package com.jason.poetry.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.flask.colorpicker.ColorPickerView;
import com.jason.poetry.PoetryAppWidget;
import com.jason.poetry.alive.AliveForegroundService;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private WidgetActivity open() {
    return Robolectric.buildActivity(WidgetActivity.class).setup().get();
  }

  private static AlertDialog latestDialog() {
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Dialog buttons deliver their clicks through the main looper. */
  private static void press(AlertDialog dialog, int button) {
    // Idling after the click runs the button's handler before the caller checks the stored values.
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void assertWidgetUpdateFrom(String from) {
    List<Intent> sent = shadowOf(app).getBroadcastIntents();
    // Only the last broadcast is checked, and get throws if the app has sent none.
    Intent intent = sent.get(sent.size() - 1);
    assertEquals("android.appwidget.action.APPWIDGET_UPDATE", intent.getAction());
    assertEquals(PoetryAppWidget.class.getName(), intent.getComponent().getClassName());
    assertEquals(from, intent.getStringExtra("from"));
  }

  @Test
  public void showsStoredSettingsAndToolbarBackLeaves() {
    // Right after setup, the screen is expected to show the values given to these four keys: red,
    // 15 分钟, 黑色 and the hide switch on.
    MMKV.f().g("mkv_widget_text_color", Color.RED);
    MMKV.f().g("mkv_widget_refresh_interval", 15);
    MMKV.f().h("mkv_widget_background_color", "黑色");
    MMKV.f().i("mkv_switch_hide_background", true);
    WidgetActivity activity = open();

    assertEquals(Color.RED, activity.getBinding().cardTextColor.getCardBackgroundColor().getDefaultColor());
    assertEquals("15 分钟", activity.getBinding().btnRefreshInterval.getText().toString());
    assertEquals("黑色", activity.getBinding().btnBackground.getText().toString());
    assertTrue(activity.getBinding().switchHide.isChecked());
    assertFalse(activity.getBinding().switchNotice.isChecked());
    assertFalse(activity.getBinding().switchBattery.isChecked());
    // Each button must keep a text-to-tint contrast of at least 4.5 and a tint-to-white contrast
    // of at least 3. The tint is read for the button's current drawable state, falling back to 0.
    for (Button button : new Button[] {activity.getBinding().btnRefreshInterval, activity.getBinding().btnBackground}) {
      int background = button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0);
      assertTrue(ColorUtils.calculateContrast(button.getCurrentTextColor(), background) >= 4.5);
      assertTrue(ColorUtils.calculateContrast(background, Color.WHITE) >= 3);
    }

    // The navigation icon is found by scanning the toolbar for ImageButton children and clicking
    // each one; the activity must then be finishing.
    for (int i = 0; i < activity.getBinding().toolbar.getChildCount(); i++) {
      if (activity.getBinding().toolbar.getChildAt(i) instanceof ImageButton) {
        activity.getBinding().toolbar.getChildAt(i).performClick();
      }
    }
    assertTrue(activity.isFinishing());
  }

  @Test
  public void textColorConfirmStoresAndUpdatesWidgetCancelStoresNothing() {
    WidgetActivity activity = open();
    activity.getBinding().cardTextColor.performClick();
    AlertDialog dialog = latestDialog();
    // The picker is reached as the parent of the view tagged Color.WHITE, so the dialog must
    // contain such a swatch. White is also the expected starting selection.
    ColorPickerView picker = (ColorPickerView) dialog.getWindow().getDecorView().findViewWithTag(Color.WHITE).getParent();
    assertEquals(Color.WHITE, picker.getSelectedColor());
    picker.findViewWithTag(Color.BLACK).performClick();
    press(dialog, DialogInterface.BUTTON_POSITIVE);

    assertEquals(Color.BLACK, MMKV.f().d("mkv_widget_text_color", 0));
    assertEquals(Color.BLACK, activity.getBinding().cardTextColor.getCardBackgroundColor().getDefaultColor());
    assertWidgetUpdateFrom("setting_widget_text_color");

    activity.getBinding().cardTextColor.performClick();
    dialog = latestDialog();
    picker = (ColorPickerView) dialog.getWindow().getDecorView().findViewWithTag(Color.WHITE).getParent();
    // Reopening shows the black stored by the first confirm. Picking white and pressing the
    // negative button must leave that black stored.
    assertEquals(Color.BLACK, picker.getSelectedColor());
    picker.findViewWithTag(Color.WHITE).performClick();
    press(dialog, DialogInterface.BUTTON_NEGATIVE);
    assertEquals(Color.BLACK, MMKV.f().d("mkv_widget_text_color", 0));
  }

  @Test
  public void refreshIntervalOffersFiveToSixtyAndStoresPick() {
    MMKV.f().g("mkv_widget_refresh_interval", 15);
    WidgetActivity activity = open();
    activity.getBinding().btnRefreshInterval.performClick();
    c.g.a.b.a_2 dialog = (c.g.a.b.a_2) latestDialog();
    String[] shown = dialog.n.getDisplayedValues();
    // Twelve labels run from 5 分钟 at index 0 to 60 分钟 at index 11. The picker's value indexes
    // these labels, so the stored 15 must select the 15 分钟 label.
    assertEquals(12, shown.length);
    assertEquals("5 分钟", shown[0]);
    assertEquals("60 分钟", shown[11]);
    assertEquals("15 分钟", shown[dialog.n.getValue()]);

    // Index 11 is the last label, so the stored interval is expected to become 60.
    dialog.n.setValue(11);
    press(dialog, DialogInterface.BUTTON_POSITIVE);
    assertEquals(60, MMKV.f().d("mkv_widget_refresh_interval", 0));
    assertEquals("60 分钟", activity.getBinding().btnRefreshInterval.getText().toString());
    assertWidgetUpdateFrom("setting_widget_refresh_interval");
  }

  @Test
  public void backgroundPickStoresPositionAndNameAndUpdatesWidget() {
    MMKV.f().g("widget_background_item", 1);
    WidgetActivity activity = open();
    activity.getBinding().btnBackground.performClick();
    c.g.a.b.b_2 dialog = (c.g.a.b.b_2) latestDialog();
    assertEquals("设置小组件背景", dialog.i.getText().toString());
    assertArrayEquals(new String[] {"透明", "半透明", "黑色", "白色"}, dialog.n.getDisplayedValues());
    // The picker starts at the position stored under widget_background_item, 1 here. Picking 3
    // stores both the position 3 and its label 白色.
    assertEquals(1, dialog.n.getValue());

    dialog.n.setValue(3);
    press(dialog, DialogInterface.BUTTON_POSITIVE);
    assertEquals(3, MMKV.f().c("widget_background_item"));
    assertEquals("白色", MMKV.f().e("mkv_widget_background_color", null));
    assertEquals("白色", activity.getBinding().btnBackground.getText().toString());
    assertWidgetUpdateFrom("setting_widget_background");
  }

  @Test
  public void switchesHideFromRecentsRunNotificationServiceAndAskBatteryExemption() {
    WidgetActivity activity = open();
    // Two clicks toggle the hide flag on and then off, with the stored value checked after each.
    activity.getBinding().switchHide.performClick();
    assertTrue(MMKV.f().a("mkv_switch_hide_background"));
    activity.getBinding().switchHide.performClick();
    assertFalse(MMKV.f().a("mkv_switch_hide_background"));

    activity.getBinding().switchNotice.performClick();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(AliveForegroundService.class.getName(), started.getComponent().getClassName());
    // Robolectric records the start request without running the service, so the service is built
    // from that intent and given one start command, after which its foreground notification is
    // read.
    ServiceController<AliveForegroundService> service =
        Robolectric.buildService(AliveForegroundService.class, started).create().startCommand(0, 1);
    Notification notification = shadowOf(service.get()).getLastForegroundNotification();
    assertEquals("常驻前台通知", notification.extras.getString(Notification.EXTRA_TEXT));
    // Turning the switch off must request that the service stop and leave the switch unchecked.
    activity.getBinding().switchNotice.performClick();
    assertEquals(AliveForegroundService.class.getName(),
        shadowOf(app).getNextStoppedService().getComponent().getClassName());
    assertFalse(activity.getBinding().switchNotice.isChecked());

    activity.getBinding().switchBattery.performClick();
    Intent request = shadowOf(activity).getNextStartedActivity();
    assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", request.getAction());
    // The exemption request names this app's own package through a package: URI.
    assertEquals("package:com.jason.poetry", request.getDataString());
  }
}
