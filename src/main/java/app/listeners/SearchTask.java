/*
 * Runs one paged search query off the main thread and appends its results to the search activity's
 * adapter. doInBackground picks a DAO query by the ordinal of the activity's searchType and passes
 * the keyword and current offset. onSuccess then adds the rows and ends the load-more state, or it
 * marks that no more data exists when the page is null or empty.
 */
package app.listeners;

import com.blankj.utilcode.util.ThreadUtils;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Works;
import com.jason.poetry.ui.SearchActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class SearchTask extends ThreadUtils.SimpleTask {
    public final SearchActivity activity;
    public final String keyword;
    public final RefreshLayout refreshLayout;

    public SearchTask(SearchActivity activity, String keyword, RefreshLayout refreshLayout) {
        this.activity = activity;
        this.keyword = keyword;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public Object doInBackground() {
        AppDatabase db = AppDatabase.getDatabase(activity);
        // ordinal 1 searches by author, 2 by content, any other by title
        switch (activity.searchType.ordinal()){
            case 1:
                return db.worksDao().findWorksByAuthorName(keyword, activity.offset);
            case 2:
                return db.worksDao().findWorksByContent(keyword, activity.offset);
            default:
                return db.worksDao().findWorksByTitle(keyword, activity.offset);
        }
    }

    @Override
    public void onSuccess(Object o) {
        List<Works> list = (List<Works>)o;
        // A null or empty page means the offset has run past the last match, so further load-more
        // is disabled.
        if(list != null && list.size()>0){
            // Appends rather than replaces, so earlier pages stay in the list;
            // notifyDataSetChanged redraws the whole list.
            activity.adapter.works.addAll(list);
            activity.adapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore();
        }
        else
            refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onFail(Throwable t) {
        // Any exception from the query also disables load-more, so the gesture does not retry a
        // failed search.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
