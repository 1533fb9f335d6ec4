/*
 * Opens the details screen for one search result, using the adapter's context both to build the
 * intent and to start it.
 */
package app.ui.handlers.adapter;

import android.content.Intent;
import android.view.View;

import com.jason.poetry.data.Works;
import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.ui.adapter.SearchListAdapter;

public final class SearchItemClickListener implements View.OnClickListener{
    public final SearchListAdapter adapter;
    public final Works works;
    public SearchItemClickListener(SearchListAdapter adapter, Works works) {
        this.adapter = adapter;
        this.works = works;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // Search results are Works rows, so the extra carries getId. The card and like listeners
        // send getWorkId under the same works_id key.
        intent.putExtra("works_id", works.getId());
        adapter.context.startActivity(intent);
    }
}
