/*
 * Picks one random collection work according to the recommendation rule saved in settings and
 * delivers it through a ResultCallback. getInstance returns the instance held by the
 * InstanceHolder enum, created when the enum is first used. loadRandomWork reads the rule, runs
 * the matching random query on a cached thread pool and turns a null row or a failure into
 * onError.
 */
package app.loader;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ThreadUtils;

import com.hotmail.or_dvir.easysettings.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.CollectionWorks;

import java.util.List;

/**
 * 加载随机诗词
 * （单例模式）
 */
public class RandomWorkLoader {
  /**
   * Filled by StoreWorksTask with the rule's full list; not read in this class.
   */
  public List<CollectionWorks> worksList;

  public enum InstanceHolder {
    INSTANCE;

    private final RandomWorkLoader instance = new RandomWorkLoader();
  }

  public RandomWorkLoader() {
  }

  public static RandomWorkLoader getInstance() {
    return InstanceHolder.INSTANCE.instance;
  }

  public void loadRandomWork(Context context, ResultCallback<CollectionWorks> callback) {
    SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.sharedPreferencesSettingsName), Context.MODE_PRIVATE);
    // Read on each call, so a changed setting applies to the next load; the default "全部" falls
    // through to randomAll.
    String rule = sp.getString("setting_recommended_rules", "全部");

    ThreadUtils.SimpleTask<CollectionWorks> task = new ThreadUtils.SimpleTask<CollectionWorks>() {
      @Override
      public CollectionWorks doInBackground() {
        AppDatabase db = AppDatabase.getDatabase(context);
        switch (rule) {
          case "全诗":
            return db.collectionWorksDao().randomPoetryByKind("shi");
          case "全词":
            return db.collectionWorksDao().randomPoetryByKind("ci");
          case "唐诗三百首":
          case "宋词三百首":
            return db.collectionWorksDao().randomPoetryByName(rule);
          default:
            return db.collectionWorksDao().randomAll();
        }
      }

      @Override
      public void onSuccess(CollectionWorks collectionWorks) {
        if (collectionWorks != null) {
          callback.onSuccess(collectionWorks);
        } else {
          callback.onError("未查询到诗词");
        }
      }

      @Override
      public void onFail(Throwable thr) {
        callback.onError(thr.toString());
      }
    };

    ThreadUtils.executeByCached(task);
  }
}
