/*
 * Loads an author and that author's works from AppDatabase off the main thread, then fills
 * AuthorActivity's header and works list with them. doInBackground bundles both results into a
 * map, and onSuccess, which ThreadUtils runs back on the main thread, unpacks it and writes to the
 * activity's views, so this class touches views only there.
 */
package app.listeners;

import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Author;
import com.jason.poetry.data.Works;
import com.jason.poetry.ui.AuthorActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

public class AuthorLoadTask extends ThreadUtils.SimpleTask {
    public final AuthorActivity activity;
    public final String authorName;

    public AuthorLoadTask(AuthorActivity activity, String authorName) {
        this.activity = activity;
        this.authorName = authorName;
    }

    @Override
    public Object doInBackground() {
        // 获取作者作品
        AppDatabase db = AppDatabase.getDatabase(activity.getApplicationContext());
        // Both lookups use the same authorName: the author row by name and the works list by that
        // name too.
        Author author = db.authorDao()
                .findByName(authorName);
        List<Works> worksList = db.worksDao().findWorksByName(authorName);
        // The keys "author" and "works_list" must match the lookups in onSuccess().
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("author", author);
        arguments.put("works_list", worksList);
        return arguments;
    }

    @Override
    public void onSuccess(Object obj) {
        Map<String, Object> arguments = (Map<String, Object>) obj;
        Author author = (Author) arguments.get("author");
        List<Works> worksList = (List<Works>) arguments.get("works_list");
        // 加载数据
        LogUtils.e(author);
        activity.nameText.setText(author.getName());
        activity.dynastyText.setText(String.format("[%s] %s ~ %s", author.getDynasty(), author.getBirthYear(), author.getDeathYear()));
        // A leading tab indents the intro text.
        activity.bioText.setText("\t" + author.getIntro());
        // The count comes from the list size, e.g. 12 works give "作品集/12".
        activity.worksCountText.setText(String.format("作品集/%d", worksList.size()));
        // WorksAdapter is an inner class of AuthorActivity, so it is created through the activity
        // instance.
        activity.worksList.setAdapter(activity.new WorksAdapter(worksList));
    }

    @Override
    public void onFail(Throwable throwable) {

    }

}
