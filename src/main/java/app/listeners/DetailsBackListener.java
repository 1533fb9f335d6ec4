/*
 * Handles a click on the details screen by calling DetailsActivity.onBackPressed, the same path
 * the system back key takes.
 */
package app.listeners;

import android.view.View;

import com.jason.poetry.ui.DetailsActivity;

public final class DetailsBackListener implements View.OnClickListener {
  public final DetailsActivity activity;

  public DetailsBackListener(DetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
