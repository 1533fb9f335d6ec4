/*
 * Closes the author screen when the bound view is clicked, by finishing the AuthorActivity given
 * at construction.
 */
package app.listeners;

import android.view.View;

import com.jason.poetry.ui.AuthorActivity;

public final class AuthorCloseListener implements View.OnClickListener {
  public final AuthorActivity activity;

  public AuthorCloseListener(AuthorActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
