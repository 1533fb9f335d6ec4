/*
 * Opens AuthorActivity for the work shown in DetailsActivity, passing that work's author under
 * "author_name".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jason.poetry.ui.AuthorActivity;
import com.jason.poetry.ui.DetailsActivity;

public final class DetailsAuthorClickListener implements View.OnClickListener {
  public final DetailsActivity activity;

  public DetailsAuthorClickListener(DetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(activity, AuthorActivity.class);
    // The name, not an id, is sent, matching AuthorLoadTask's name-based lookups.
    intent.putExtra("author_name", activity.work.getAuthor());
    activity.startActivity(intent);
  }
}
