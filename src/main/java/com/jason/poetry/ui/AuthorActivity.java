/*
 * Shows one author's page: a toolbar with back navigation, then name, dynasty, an expandable
 * biography, a works count and a vertical list of works separated by black dividers. onCreate
 * reads the "author_name" extra and hands it, with the activity, to AuthorLoadTask on the cached
 * thread pool. That happens only after every view field is assigned. WorksAdapter renders a list
 * of Works as title rows, and each row's click goes to a WorksClickListener built from the adapter
 * and that row's item.
 */
package com.jason.poetry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AuthorCloseListener;
import app.listeners.AuthorLoadTask;
import app.listeners.WorksClickListener;

import com.blankj.utilcode.util.ThreadUtils;

import com.jason.poetry.R;
import com.jason.poetry.data.Works;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.List;

public class AuthorActivity extends BaseActivity {

    public static final int defaultIndex = 0;

    public Toolbar toolbar;
    public TextView nameText;
    public TextView dynastyText;
    public ExpandableTextView bioText;
    public TextView worksCountText;
    public RecyclerView worksList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_author);

        toolbar = findViewById(R.id.toolbar);
        nameText = findViewById(R.id.text_name);
        dynastyText = findViewById(R.id.text_dynasty);
        worksCountText = findViewById(R.id.text_count_works);
        worksList = findViewById(R.id.list_works);
        bioText = findViewById(R.id.text_bio);

        toolbar.setTitle("文人详情");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new AuthorCloseListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        worksList.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_black));
        worksList.addItemDecoration(itemDecoration);

        // No default is applied, so a missing extra passes null as the author name to the task.
        String authorName = getIntent().getStringExtra("author_name");
        ThreadUtils.executeByCached(new AuthorLoadTask(AuthorActivity.this, authorName));

    }

    /**
     * An inner class, so it can use the activity's layout inflater. It keeps the list it is given
     * by reference, and getItemCount throws if that list is null.
     */
    public class WorksAdapter extends RecyclerView.Adapter {

        public List<Works> works;
        public final AuthorActivity activity = AuthorActivity.this;

        public class WorkViewHolder extends RecyclerView.ViewHolder{

            public TextView titleText;
            public ViewGroup container;

            public WorkViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.text_title);
                container = itemView.findViewById(R.id.container_item);

            }
        }

        public WorksAdapter(List<Works> works) {
            this.works = works;
        }

        @Override
        public int getItemCount() {
            return works.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates WorkViewHolder.
            final WorkViewHolder workHolder = (WorkViewHolder) holder;
            final Works item = works.get(position);
            workHolder.titleText.setText(item.getTitle());
            // A new listener is set on every bind, so a recycled row never keeps the listener of
            // the item it showed before.
            workHolder.container.setOnClickListener(new WorksClickListener(this, item));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflating against parent without attaching gives the row the parent's layout
            // parameters, and RecyclerView attaches the row itself.
            View view = layoutInflater.inflate(R.layout.item_author_work, parent, false);

            return new WorkViewHolder(view);
        }
    }
}
