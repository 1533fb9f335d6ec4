/*
 * Closes the library screen on click by finishing the LibraryActivity supplied at construction,
 * removing it from the back stack.
 */
package app.listeners;

import android.view.View;

import com.jason.poetry.ui.LibraryActivity;

public final class LibraryCloseListener implements View.OnClickListener {
  public final LibraryActivity activity;

  public LibraryCloseListener(LibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
