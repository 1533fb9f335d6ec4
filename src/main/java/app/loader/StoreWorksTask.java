/*
 * Loads the works for a rule, using the same rule-to-query mapping as FetchWorksTask, and stores
 * them in RandomWorkLoader.worksList instead of returning them. Completion is only logged, so
 * callers are not told when the list is ready.
 */
package app.loader;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.jason.poetry.data.AppDatabase;

/**
 * 存储诗词集合到内存
 */
public class StoreWorksTask extends ThreadUtils.SimpleTask<Object> {
  public final RandomWorkLoader loader;
  public final String rule;
  public final Context context;

  public StoreWorksTask(RandomWorkLoader loader, Context context, String rule) {
    this.loader = loader;
    this.context = context;
    this.rule = rule;
  }

  @Override
  public Object doInBackground() {
    AppDatabase db = AppDatabase.getDatabase(context);
    // The assignment happens on the background thread; until then worksList keeps its previous
    // value.
    switch (rule) {
      case "全诗":
        loader.worksList = db.collectionWorksDao().findCollectionWorksByKind("shi");
        break;
      case "全词":
        loader.worksList = db.collectionWorksDao().findCollectionWorksByKind("ci");
        break;
      case "唐诗三百首":
      case "宋词三百首":
        loader.worksList = db.collectionWorksDao().findCollectionWorksByName(rule);
        break;
      default:
        loader.worksList = db.collectionWorksDao().getAll();
    }
    // Returns null because the result is written to the loader, not passed to onSuccess.
    return null;
  }

  @Override
  public void onSuccess(Object obj) {
    LogUtils.i("采集参数成功：" + rule);
  }

  @Override
  public void onFail(Throwable thr) {
    LogUtils.e("采集参数失败：" + rule, thr);
  }
}
