/*
 * Handles the load-more gesture on the search list. It reads the trimmed query, advances the
 * activity's shared result offset by 15, and schedules a SearchTask on a cached thread pool after
 * 600 ms.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.StringUtils;

import com.jason.poetry.ui.SearchActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.concurrent.TimeUnit;

public class SearchRefreshListener implements OnLoadMoreListener {
    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        String key = activity.binding.searchInput.getText().toString().trim();
        // A blank query stops the loading indicator at once and leaves the offset unchanged.
        if(StringUtils.isSpace(key)) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The offset is bumped before the task is queued, so SearchTask reads the new value, e.g.
        // 0 becomes 15 on the first load-more.
        activity.offset += 15;
        ThreadUtils.executeByCachedWithDelay(new SearchTask(activity, key, refreshLayout), 600L, TimeUnit.MILLISECONDS);
    }
}
