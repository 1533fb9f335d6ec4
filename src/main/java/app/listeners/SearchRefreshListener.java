package app.listeners;

import androidx.annotation.NonNull;

import c.a.a.d_2;
import c.c.a.a.m;
import c.n.a.b.b.a.f_2;

import com.jason.poetry.ui.SearchActivity;

import java.util.concurrent.TimeUnit;

public class SearchRefreshListener implements c.n.a.b.b.c.e_2 {
    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull f_2 refreshLayout) {
        SearchActivity activity = this.activity;
        String key = activity.binding.searchInput.getText().toString().trim();
        if(d_2.M(key))
            return;
        activity.resultCount += 15;
        m.c(new SearchTask(activity, key, refreshLayout), 600L, TimeUnit.MILLISECONDS);
    }
}
