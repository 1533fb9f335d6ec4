/*
 * Opens a picker dialog for the widget background, filled with the activity's background items and
 * preset to the saved position; the activity itself receives the picked option.
 */
package app.listeners;

import android.view.View;

import com.jason.poetry.ui.WidgetActivity;
import com.tencent.mmkv.MMKV;

import java.util.List;

public final class BackgroundPickerClickListener implements View.OnClickListener {
  public final WidgetActivity activity;

  public BackgroundPickerClickListener(WidgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    c.g.a.b.b_2 dialog = new c.g.a.b.b_2(activity);
    List list = dialog.q = activity.backgroundItems;
    if (dialog.p) {
      dialog.n.setData(list);
    }
    dialog.i.setText("设置小组件背景");
    dialog.setOnOptionPickedListener(activity);
    // The start position is read from MMKV under the key widget_background_item.
    int position = dialog.r = MMKV.f().c("widget_background_item");
    if (dialog.p) {
      dialog.n.setDefaultPosition(position);
    }
    dialog.setCancelable(false);
    dialog.show();
  }
}
