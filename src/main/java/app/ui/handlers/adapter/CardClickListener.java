/*
 * Opens the details screen for the collection work bound to a card. It sends that work's id as the
 * works_id extra and starts the activity from the adapter's activity.
 */
package app.ui.handlers.adapter;

import android.content.Intent;
import android.view.View;

import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.ui.adapter.CardStackAdapter;

public class CardClickListener implements View.OnClickListener{
    public final CardStackAdapter adapter;
    /**
     * Holds the work object rather than a position, so a click stays tied to this card's work even
     * if the adapter's list changes order.
     */
    public final CollectionWorks works;
    public CardClickListener(CardStackAdapter adapter, CollectionWorks works) {
        this.adapter = adapter;
        this.works = works;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, DetailsActivity.class);
        intent.putExtra("works_id", this.works.getWorkId());
        adapter.activity.startActivity(intent);
    }
}
