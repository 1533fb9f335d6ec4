/*
 * Configures the library screen's tabs for a TabLayoutMediator.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jason.poetry.ui.LibraryActivity;

/**
 * Names each tab after the library activity's title at its position.
 */
public final class LibraryChoiceListener implements TabLayoutMediator.TabConfigurationStrategy {
  public final LibraryActivity activity;

  public LibraryChoiceListener(LibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    // position indexes tabTitles directly, so the array needs an entry for every tab the mediator
    // configures; three tabs need a length of at least three, or an ArrayIndexOutOfBoundsException
    // follows.
    tab.setText(activity.tabTitles[position]);
  }
}
