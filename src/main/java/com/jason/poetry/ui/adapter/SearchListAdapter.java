/*
 * RecyclerView adapter for search results, showing each Works item's title and content in an
 * item_search_result row. Rows are inflated with the Context given to the constructor. A
 * SearchItemClickListener holding this adapter and the work is attached to each row's layout every
 * time it is bound. The works list is replaced or appended to from outside, and the owner must
 * call notifyDataSetChanged afterwards.
 */
package com.jason.poetry.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.adapter.SearchItemClickListener;

import com.jason.poetry.R;
import com.jason.poetry.data.Works;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter
{

    /**
     * Assigned by SearchActivity after a non-empty result and replaced by each new search;
     * SearchTask appends load-more pages to it.
     */
    public List<Works> works;

    public Context context;

    public SearchListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every result shares one row layout.
        return createViewHolder(parent);
    }

    @NonNull
    public ResultViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflation uses the stored context rather than the parent's, with attachToRoot false so
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is the size of whichever list was last assigned to works.
        return works.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        Works w = works.get(position);
        viewHolder.titleView.setText(w.getTitle());
        viewHolder.contentView.setText(w.getContent());
        // The listener is set on item_layout rather than itemView, and it is replaced on each bind
        // so a recycled row refers to its current work.
        viewHolder.itemLayout.setOnClickListener(new SearchItemClickListener(this, w));
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout itemLayout;
        public TextView titleView;
        public TextView contentView;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            titleView = itemView.findViewById(R.id.title);
            contentView = itemView.findViewById(R.id.content);
        }
    }
}
