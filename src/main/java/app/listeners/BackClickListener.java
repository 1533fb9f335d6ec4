/*
 * Routes a click to WidgetActivity.onBackPressed, the same method the system back key reaches for
 * that activity.
 */
package app.listeners;

import android.view.View;


import com.jason.poetry.ui.WidgetActivity;

public final class BackClickListener implements View.OnClickListener {
  public final WidgetActivity activity;

  public BackClickListener(WidgetActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
