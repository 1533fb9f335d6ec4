package app.listeners;

import c.n.a.b.b.a.f_2;

import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Works;
import com.jason.poetry.ui.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class SearchTask extends c.c.a.a.m.e_2 {
    public final SearchActivity activity;
    public final String keyword;
    public final f_2 refreshLayout;

    public SearchTask(SearchActivity activity, String keyword, f_2 refreshLayout) {
        this.activity = activity;
        this.keyword = keyword;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public Object a() {
        AppDatabase db = AppDatabase.getDatabase(activity);
        // ordinal 1 searches by author, 2 by content, any other by title
        switch (activity.searchType.ordinal()){
            case 1:
                return db.worksDao().findWorksByAuthorName(keyword, activity.resultCount);
            case 2:
                return db.worksDao().findWorksByContent(keyword, activity.resultCount);
            default:
                return db.worksDao().findWorksByTitle(keyword, activity.resultCount);
        }
    }

    @Override
    public void e(Object o) {
        List<Works> list = (List<Works>)o;
        if(list != null && list.size()>0){
            activity.adapter.works.addAll(list);
            activity.adapter.notifyDataSetChanged();
            SmartRefreshLayout layout = (SmartRefreshLayout) refreshLayout;
            layout.h(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - layout.C0)), 300) << 16, true, false);
        }
        else
            ((SmartRefreshLayout)refreshLayout).i();
    }

    @Override
    public void d(Throwable t) {
        ((SmartRefreshLayout)refreshLayout).i();
    }
}
