/*
 * Opens the details screen for the liked work at a fixed list position, passing that work's id as
 * the works_id extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.ui.LikeActivity;

public class WorkClickListener implements View.OnClickListener{
    public final LikeActivity.LikeAdapter adapter;
    public final int position;
    public WorkClickListener(LikeActivity.LikeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, DetailsActivity.class);
        // The position is captured when the listener is built, so the like list must still hold
        // that index at click time, or get throws.
        intent.putExtra("works_id", adapter.likes.get(position).getWorkId());
        adapter.activity.startActivity(intent);
    }
}
