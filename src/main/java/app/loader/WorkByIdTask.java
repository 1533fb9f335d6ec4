/*
 * Fetches one work by its id off the main thread and reports it to a ResultCallback.
 */
package app.loader;

import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;

import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Works;

/**
 * 根据诗词id获取诗词
 */
public class WorkByIdTask extends ThreadUtils.SimpleTask<Works> {
  public final Context context;
  public final int workId;
  public final ResultCallback<Works> callback;

  public WorkByIdTask(RandomWorkLoader loader, Context context, int workId, ResultCallback<Works> callback) {
    this.context = context;
    this.workId = workId;
    this.callback = callback;
  }

  @Override
  public Works doInBackground() {
    return AppDatabase.getDatabase(context).worksDao().getWorkById(workId);
  }

  @Override
  public void onSuccess(Works works) {
    // A missing row comes back as null and becomes onError with "没有找到该作品".
    if (works != null) {
      callback.onSuccess(works);
    } else {
      callback.onError("没有找到该作品");
    }
  }
}
