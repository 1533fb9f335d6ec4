/*
 * Loads one work, its author and its like record by work id off the main thread, then hands the
 * work and like to DetailsActivity.bindWork on the main thread. The three results travel from
 * doInBackground to onSuccess in a map.
 */
package app.listeners;

import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Author;
import com.jason.poetry.data.Like;
import com.jason.poetry.data.Works;
import com.jason.poetry.ui.DetailsActivity;

import java.util.HashMap;
import java.util.Map;

import com.blankj.utilcode.util.ThreadUtils;

public class DetailsLoadTask extends ThreadUtils.SimpleTask {
    public final DetailsActivity activity;
    public final int workId;

    public DetailsLoadTask(DetailsActivity activity, int workId) {
        this.activity = activity;
        this.workId = workId;
    }

    @Override
    public Object doInBackground() {
        // 加载数据
        AppDatabase db = AppDatabase.getDatabase(activity.getApplicationContext());
        Works works = db.worksDao().getWorkById(workId);
        // The author query needs the work first, since it uses the work's author id rather than
        // workId.
        Author author = db.authorDao().findById(works.getAuthorId());
        // The like lookup is keyed by work id, like the work query.
        Like like = db.likeDao().findLikeByWorkId(workId);
        // The keys "works", "author" and "like" must match the lookups in onSuccess().
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("works", works);
        hashMap.put("author", author);
        hashMap.put("like", like);
        return hashMap;
    }

    @Override
    public void onSuccess(Object obj) {
        // 加载UI
        Map<String, Object> map = (Map<String, Object>) obj;
        Works works = (Works) map.get("works");
        Like like = (Like) map.get("like");
        activity.bindWork(works, like);
    }

    @Override
    public void onFail(Throwable throwable) {

    }
}
