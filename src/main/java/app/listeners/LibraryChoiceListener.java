package app.listeners;

import com.jason.poetry.ui.LibraryActivity;

/**
 * Holds only the library activity and declares no members of its own.
 */
public final class LibraryChoiceListener implements c.h.a.c.z.d_2.b_2 {
  public final LibraryActivity activity;

  public LibraryChoiceListener(LibraryActivity activity) {
    this.activity = activity;
  }
}
