/*
 * Flips the hide-background setting, applies it through AppUtils.setExcludeFromRecents and stores
 * it in MMKV under mkv_switch_hide_background.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;

import com.jason.poetry.ui.WidgetActivity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Ref;

public final class HideBackgroundClickListener implements View.OnClickListener {
  /**
   * Shared by reference, so the flip is seen by whoever created the BooleanRef.
   */
  public final Ref.BooleanRef switchHide;
  public final WidgetActivity activity;

  public HideBackgroundClickListener(Ref.BooleanRef switchHide, WidgetActivity activity) {
    this.switchHide = switchHide;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    if (switchHide.element) {
      AppUtils.setExcludeFromRecents(activity, false);
      switchHide.element = false;
    } else {
      AppUtils.setExcludeFromRecents(activity, true);
      switchHide.element = true;
    }
    // Runs after the flip, so the new value is the one stored.
    MMKV.f().i("mkv_switch_hide_background", switchHide.element);
  }
}
