/*
 * Shows a grid of collections for the tab named in the "extra_library_tab" argument. After
 * inflating, it shows that tab name in a toast and sets up a four-column vertical grid with an
 * empty adapter. It then queries the Room DAO on a cached background thread and hands the result
 * to the adapter, which redraws the whole grid. The nested adapter binds each collection's name
 * and short description into a card and gives each card a click listener built from the adapter
 * and the position.
 */
package com.jason.poetry.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.fragment.ToastClickListener;
import com.blankj.utilcode.util.ThreadUtils;

import com.jason.poetry.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Collection;
import com.jason.poetry.data.dao.CollectionDao;

import java.util.List;

/**
 * 书库 Fragment，显示收藏集列表
 */
public class LibraryFragment extends Fragment {

	public RecyclerView recyclerView;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_library, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Both reads throw if the fragment has no arguments. A missing key gives null, which the
		// toast shows as the text "null" through StringBuilder.append, and which makes tab.equals
		// throw on the background thread.
		final String tab = getArguments().getString("extra_library_tab");
		StringBuilder sb = new StringBuilder("");
		sb.append(getArguments().getString("extra_library_tab"));
		Toast.makeText(getActivity(), sb.toString(), Toast.LENGTH_SHORT).show();
		recyclerView = view.findViewById(R.id.fragment_library_recycler_view_recommended_works);
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);

		// Starts with a null list, which getItemCount treats as zero items, so the grid stays
		// empty until the query returns.
		final CollectionAdapter collectionAdapter = new CollectionAdapter(null);
		recyclerView.setAdapter(collectionAdapter);
		final CollectionDao dao = AppDatabase.getDatabase(getContext()).collectionDao();
		ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<Collection>>() {
			@Override
			public List<Collection> doInBackground() {
				// Only this exact literal selects getCollections(); any other tab value loads
				// getTopics().
				if (tab.equals("\u4f5c\u54c1\u96c6"))
				{
					return dao.getCollections();
				}
				else
				{
					return dao.getTopics();
				}
			}

			@Override
			public void onSuccess(List<Collection> result) {
				// The adapter's list is swapped and every row is rebound; a null result shows an
				// empty grid again.
				collectionAdapter.collections = result;
				collectionAdapter.notifyDataSetChanged();
			}
		});
	}

	public class CollectionAdapter extends RecyclerView.Adapter
	{
		public List<Collection> collections = null;
		public LibraryFragment fragment = LibraryFragment.this;

		public CollectionAdapter(List<Collection> collections)
		{
			this.collections = collections;
		}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
		{
			return new CollectionViewHolder(LayoutInflater.from(getContext()).inflate(
					R.layout.view_item_collection,
					parent,
					false
			));
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
		{
			CollectionViewHolder collectionViewHolder = (CollectionViewHolder) holder;
			String name = collections.get(position).getName();
			collectionViewHolder.nameView.setText(name);
			String desc = collections.get(position).getShortDesc();
			collectionViewHolder.descView.setText(desc);
			// A new listener is created on every bind and keeps the position as it was at bind
			// time.
			collectionViewHolder.container.setOnClickListener(new ToastClickListener(CollectionAdapter.this, position));
		}

		@Override
		public int getItemCount()
		{
			return collections == null ? 0 : collections.size();
		}

		public class CollectionViewHolder extends RecyclerView.ViewHolder
		{

			public TextView nameView;
			public TextView descView;
			public LinearLayout container;

			public CollectionViewHolder(@NonNull View itemView)
			{
				super(itemView);
				container = itemView.findViewById(R.id.view_item_collection_container);
				nameView = itemView.findViewById(R.id.view_item_collection_name_view);
				// Passing null to setTypeface makes the text render in the default typeface,
				// replacing any typeface set by the layout.
				nameView.setTypeface(null);
				descView = itemView.findViewById(R.id.view_item_collection_desc_view);
				descView.setTypeface(null);
			}

		}

	}

}
