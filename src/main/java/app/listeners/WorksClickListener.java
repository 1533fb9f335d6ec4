/*
 * Opens DetailsActivity for one work listed by AuthorActivity's WorksAdapter, passing the work id
 * under "works_id".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jason.poetry.data.Works;
import com.jason.poetry.ui.AuthorActivity;
import com.jason.poetry.ui.DetailsActivity;

public class WorksClickListener implements View.OnClickListener {
    public final AuthorActivity.WorksAdapter adapter;
    public final Works works;

    public WorksClickListener(AuthorActivity.WorksAdapter adapter, Works works) {
        this.adapter = adapter;
        this.works = works;
    }

    @Override
    public void onClick(View v) {
        // The adapter supplies the activity used both as the Intent context and to start the
        // screen; each listener holds exactly one Works.
        Intent intent = new Intent(adapter.activity, DetailsActivity.class);
        intent.putExtra("works_id", works.getId());
        adapter.activity.startActivity(intent);
    }
}
