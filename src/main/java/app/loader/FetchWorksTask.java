/*
 * Loads every collection work matching a recommendation rule on a background thread and reports
 * the list to a ResultCallback. The rule string picks the DAO query in doInBackground; onSuccess
 * and onFail log the rule and forward either the list or the error text.
 */
package app.loader;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.CollectionWorks;

import java.util.List;

/**
 * 采集符合条件的诗词
 */
public class FetchWorksTask extends ThreadUtils.SimpleTask<List<CollectionWorks>> {
  public final String rule;
  public final ResultCallback<List<CollectionWorks>> callback;
  public final Context context;

  public FetchWorksTask(RandomWorkLoader loader, Context context, String rule, ResultCallback<List<CollectionWorks>> callback) {
    this.context = context;
    this.rule = rule;
    this.callback = callback;
  }

  @Override
  public List<CollectionWorks> doInBackground() {
    AppDatabase db = AppDatabase.getDatabase(context);
    List<CollectionWorks> worksList;
    // rule must be non-null, as a switch on a null String throws NullPointerException. "全诗" and
    // "全词" select kinds "shi" and "ci", the two anthology names are passed as the name, and
    // anything else, such as "全部", loads everything.
    switch (rule) {
      case "全诗":
        worksList = db.collectionWorksDao().findCollectionWorksByKind("shi");
        break;
      case "全词":
        worksList = db.collectionWorksDao().findCollectionWorksByKind("ci");
        break;
      case "唐诗三百首":
      case "宋词三百首":
        worksList = db.collectionWorksDao().findCollectionWorksByName(rule);
        break;
      default:
        worksList = db.collectionWorksDao().getAll();
    }
    return worksList;
  }

  @Override
  public void onSuccess(List<CollectionWorks> worksList) {
    LogUtils.i("采集参数成功：" + rule);
    // 通过接口响应诗词数据
    callback.onSuccess(worksList);
  }

  @Override
  public void onFail(Throwable throwable) {
    LogUtils.e("采集参数失败：" + rule, throwable);
    // 通过接口响应异常
    callback.onError(throwable.toString());
  }
}
