/*
 * Lists the user's saved likes. onCreate builds the toolbar and an adapterless vertical list and
 * records an analytics event. Each onResume reads every Like through AppDatabase's likeDao on the
 * cached thread pool. On success it either shows the list with a new LikeAdapter or hides the list
 * and shows the empty view. Because loading happens in onResume, the list is rebuilt each time the
 * screen comes back to the front. Analytics resume and pause are paired in onResume and onPause.
 */
package com.jason.poetry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.LikeCloseListener;
import app.listeners.WorkClickListener;

import com.blankj.utilcode.util.ThreadUtils;

import com.jason.poetry.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Like;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.List;

public class LikeActivity extends BaseActivity {

    public RecyclerView likeList;
    public TextView emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like);
        
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("收藏");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new LikeCloseListener(LikeActivity.this));

        emptyView = findViewById(R.id.view_empty);
        likeList = findViewById(R.id.list_like);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // No adapter is set here; one is attached only after a load finds at least one like.
        likeList.setLayoutManager(linearLayoutManager);

        // Sent once per activity creation, not on each return to the screen.
        Analytics.trackEvent("open_like_activity");
    }

    @Override
    public void onResume() {
        super.onResume();

        Analytics.resume();

        ThreadUtils.SimpleTask loadTask = new ThreadUtils.SimpleTask() {
            @Override
            public Object doInBackground() {
                // The database lookup is given the application rather than the activity.
                return AppDatabase.getDatabase(getApplication()).likeDao().getAll();
            }

            @Override
            public void onSuccess(Object o) {
                // An unchecked cast that relies on getAll returning a List of Like; a null result
                // would throw at size().
                List<Like> likes = (List<Like>) o;
                // Example: two likes make the list visible with two rows, while zero hide the list
                // and show the empty view. In the empty case any earlier adapter stays set on the
                // hidden list.
                if(likes.size()>0){
                    likeList.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    likeList.setAdapter(new LikeAdapter(likes));
                } else {
                    likeList.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        };
        ThreadUtils.executeByCached(loadTask);
    }

    @Override
    public void onPause() {
        super.onPause();

        Analytics.pause();
    }

    /**
     * Keeps the likes list it is given by reference and shows one row per Like, with work title
     * and author name.
     */
    public class LikeAdapter extends RecyclerView.Adapter {

        public List<Like> likes;
        public final LikeActivity activity = LikeActivity.this;

        public class LikeViewHolder extends RecyclerView.ViewHolder {

            public LinearLayout container;
            public TextView workTitleText;
            public TextView authorNameText;

            public LikeViewHolder(@NonNull View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.container_like);
                workTitleText = itemView.findViewById(R.id.text_work_title);
                authorNameText = itemView.findViewById(R.id.text_author_name);
            }
        }

        public LikeAdapter(List<Like> likes) {
            this.likes = likes;
        }

        @Override
        public int getItemCount() {
            return likes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateViewHolder only ever creates LikeViewHolder.
            LikeViewHolder likeViewHolder = (LikeViewHolder) holder;

            String workTitle = likes.get(position).getWorkTitle();
            likeViewHolder.workTitleText.setText(workTitle);

            String authorName = likes.get(position).getAuthorName();
            likeViewHolder.authorNameText.setText(authorName);

            // The listener receives the adapter and the row's position at bind time, not the Like
            // itself.
            likeViewHolder.container.setOnClickListener(new WorkClickListener(this, position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflating against parent without attaching gives the row the parent's layout
            // parameters, and RecyclerView attaches the row itself.
            View view = layoutInflater.inflate(R.layout.item_like, parent, false);

            return new LikeViewHolder(view);
        }
    }
}
