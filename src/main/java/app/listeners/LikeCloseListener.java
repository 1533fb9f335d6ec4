/*
 * Closes the like screen on click by finishing the LikeActivity supplied at construction, removing
 * it from the back stack.
 */
package app.listeners;

import android.view.View;

import com.jason.poetry.ui.LikeActivity;

public final class LikeCloseListener implements View.OnClickListener {
  public final LikeActivity activity;

  public LikeCloseListener(LikeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
