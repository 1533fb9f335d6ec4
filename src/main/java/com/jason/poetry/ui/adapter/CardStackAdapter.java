/*
 * RecyclerView adapter that shows CollectionWorks as cards, each inflated from content_card and
 * filled with the work's author and content text. The list comes from MainActivity through the
 * constructor and is kept by reference, so item count and binding always read the caller's current
 * list. A new CardClickListener, given this adapter and the work, is attached on every bind.
 */
package com.jason.poetry.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.adapter.CardClickListener;

import cc.sayaki.widget.PlumbTextView;

import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.ui.MainActivity;

import java.util.List;

public class CardStackAdapter extends RecyclerView.Adapter {

    public List<CollectionWorks> works;

    public MainActivity activity;

    public CardStackAdapter(MainActivity activity, List<CollectionWorks> works) {
        this.activity = activity;
        this.works = works;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every item uses the same card layout.
        return createViewHolder(parent);
    }

    @NonNull
    public CardViewHolder createViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(com.jason.poetry.R.layout.content_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the list held by reference.
        return works.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder = (CardViewHolder) holder;
        CollectionWorks work = works.get(position);
        viewHolder.author.setText(work.getWorkAuthor());
        viewHolder.content.setText(work.getWorkContent());
        // A fresh listener on each bind keeps a recycled card pointing at the work now bound to
        // it.
        viewHolder.itemView.setOnClickListener(new CardClickListener(this, work));
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        public PlumbTextView content;
        public TextView author;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            // The content id is resolved through the androidx.constraintlayout R class imported
            // above, while authorTV comes from the app's own R.
            content = itemView.findViewById(R.id.content);
            // setTypeface(null) sets the default typeface on both text views.
            content.setTypeface(null);
            author = itemView.findViewById(com.jason.poetry.R.id.authorTV);
            author.setTypeface(null);
        }
    }
}
