/*
 * Keeps a home-screen widget showing a random verse and refreshes it on a timer. The static
 * WidgetHandler runs a two-message loop: message 10000 loads a random poem from the database on a
 * background thread and posts it back as message 10086, which renders the verse into a bitmap,
 * pushes it to every widget of this provider and schedules the next 10000 after the user's
 * interval. An update broadcast clears the queue and restarts the loop at once, and removing the
 * last widget clears the queue so the loop stops.
 */
package com.jason.poetry;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import common.app.utils.JUtils;

import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.data.Works;
import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 诗词 widget 的 {@link AppWidgetProvider} 主体。
 */
public class PoetryAppWidget extends AppWidgetProvider {
    /**
     * A single static handler, so the pending refresh messages outlive each provider instance,
     * which is created per broadcast.
     */
    public static WidgetHandler handler = new WidgetHandler();

    public static List<CollectionWorks> collections = new ArrayList<>();

    /**
     * Verse from the latest render; overwritten on each refresh and passed to the tap intents.
     */
    public static String verseText;

    /**
     * 正则 匹配空白字符的 {@link Pattern}
     */
    public static Pattern whitespacePattern = Pattern.compile("\\s*|\\t|\\r|\\n");

    /**
     * 第一个 widget 添加时调用
     *
     * @param context Context
     */
    @Override
    public void onEnabled(Context context) {
        // Set true when the first widget is placed; onDisabled sets it back to false.
        MMKV.f().i("mkv_widget_showed", true);
    }

    /**
     * 最后一个 widget 删除时调用
     *
     * @param context Context
     */
    @Override
    public void onDisabled(Context context) {
        if (handler != null){
            handler.removeMessages(10000);
            handler.removeMessages(10086);
            // Drops every queued message and callback, so no further refresh is scheduled once the
            // last widget is gone.
            handler.removeCallbacksAndMessages(null);
        }
        MMKV.f().i("mkv_widget_showed", false);
    }

    /**
     * 接收到广播时调用
     *
     * @param context Context
     * @param intent  Intent，广播类型：
     *                <pre>
     *                {@link AppWidgetManager#ACTION_APPWIDGET_DISABLED}
     *                {@link AppWidgetManager#ACTION_APPWIDGET_UPDATE}
     *                {@link AppWidgetManager#ACTION_APPWIDGET_ENABLED}
     *                {@link AppWidgetManager#ACTION_APPWIDGET_DELETED}
     *                </pre>
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super.onReceive has already dispatched the action to onUpdate, onEnabled and the other
        // callbacks; only update broadcasts start the refresh loop.
        if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            // 立即激活刷新动作
            handler.removeMessages(10000);
            handler.removeMessages(10086);
            // Clearing first means a pending delayed refresh is replaced by this immediate one
            // instead of running alongside it.
            handler.removeCallbacksAndMessages(null);
            LogUtils.i("任务来自： " + intent.getStringExtra("from"));
            handler.sendEmptyMessage(10000);
        }
    }

    /**
     * widget 更新时调用
     *
     * @param context          上下文对象
     * @param appWidgetManager manager 对象
     * @param appWidgetIds     widget id array
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Nothing is rendered here; the view is built by the handler loop that the update
        // broadcast starts in onReceive.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * 删除 widget 时调用。
     *
     * @param context          上下文对象
     * @param appWidgetIds     widget id 数组
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * 静态内部类，用于处理接收到的消息
     */
    public static class WidgetHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 10086) {
                // 刷新 widget
                Works works = (Works) msg.obj;
                // Interval in minutes, 30 when unset; used for the delay scheduled at the end of
                // this branch.
                int interval = MMKV.f().d("mkv_widget_refresh_interval", 30);
                LogUtils.i(
                        "刷新数据",
                        "检查刷新数据：" + collections.size(),
                        "当前刷新间隔：" + interval + " 分钟"
                );

                // 构建 widget 的视图
                AppWidgetManager manager = AppWidgetManager.getInstance(JUtils.getAppContext());
                RemoteViews views = new RemoteViews(
                        JUtils.getAppContext().getPackageName(),
                        R.layout.widget_poetry_layout);

                // Inflated with no parent, only to be turned into the bitmap set on the widget
                // below.
                View view = LayoutInflater.from(JUtils.getAppContext()).inflate(R.layout.item_tag_view_layout, null, false);
                TextView tvVerse = view.findViewById(R.id.work_verse_view);
                TextView tvAuthor = view.findViewById(R.id.author_view);

                // 获取用户设定的字体颜色
                int textColor = MMKV.f().d("mkv_widget_text_color", Color.WHITE);
                tvVerse.setTextColor(textColor);
                tvAuthor.setTextColor(textColor);

                // The assignment stores the whole content in verseText, which is what is shown
                // when it holds zero or one "。".
                List<String> fullStops = RegexUtils.getMatches("。", verseText = works.getContent());
                if (fullStops.size() > 1) {
                    // The lookbehind splits after each 。；？！ and keeps the mark, e.g.
                    // "床前明月光，疑是地上霜。举头望明月，低头思故乡。" becomes its two sentences, each ending in "。".
                    String[] sentences = verseText.split("(?<=[\\u3002\\uff1b\\uff1f\\uff01])");
                    int index = new Random().nextInt(sentences.length);
                    // 随机展示一句
                    verseText = sentences[index].trim();
                    // Strips all whitespace inside the chosen sentence, including line breaks and
                    // spaces.
                    verseText = whitespacePattern.matcher(verseText).replaceAll("");
                    verseText = verseText.replace("\n", "");
                    verseText = verseText.replaceAll(" ", "");
                }

                LogUtils.d("workContent:" + verseText);
                tvVerse.setText(verseText);
                tvAuthor.setText(works.getAuthor());

                TextView title_view = view.findViewById(R.id.title_view);
                title_view.setTextColor(textColor);
                title_view.setText(String.format("《%s》", works.getTitle()));

                // 将文字视图转为图片，并设置到控件中
                views.setImageViewBitmap(R.id.widget_layout_iv, JUtils.toBitmap(view));

                // 根据用户的设置决定是否展示文字区域的背景颜色，默认不显示
                switch (MMKV.f().e("mkv_widget_background_color", "透明")) {
                    case "半透明":
                        views.setInt(R.id.widget_root_layout, "setBackgroundResource", R.drawable.semi_transparent_bg);
                        break;
                    case "黑色":
                        views.setInt(R.id.widget_root_layout, "setBackgroundResource", R.drawable.black_bg);
                        break;
                    case "白色":
                        views.setInt(R.id.widget_root_layout, "setBackgroundResource", R.drawable.white_bg);
                        break;
                    // The stored value is a label; "透明" and any unknown label both get the
                    // transparent background.
                    case "透明":
                    default:
                        views.setInt(R.id.widget_root_layout, "setBackgroundResource", R.drawable.transparent_bg);
                        break;
                }

                // 设置 PendingIntent，点击 widget，跳转到软件详情界面
                Intent detailsIntent = new Intent(JUtils.getAppContext(), DetailsActivity.class);
                LogUtils.d("widgetIds: " + works.getId());
                // Extras carry the poem id and the exact verse shown, so the opened screens match
                // this render.
                detailsIntent.putExtra("works_id", works.getId());
                detailsIntent.putExtra("work_verse", verseText);
                detailsIntent.putExtra("from", "widget");

                // MainActivity comes first in getActivities, so DetailsActivity opens on top with
                // the main screen behind it in the back stack.
                Intent mainIntent = new Intent(JUtils.getAppContext(), MainActivity.class);
                mainIntent.putExtra("works_id", works.getId());
                // From Android 12 a mutability flag must be given, hence FLAG_MUTABLE there;
                // FLAG_CANCEL_CURRENT and FLAG_UPDATE_CURRENT both make the fixed request code
                // 10086 carry this render's extras rather than older ones.
                mainIntent.putExtra("work_verse", verseText);

                // 点击 widget 时（非空白时），跳转到 app 中
                views.setOnClickPendingIntent(R.id.widget_root_layout, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.getActivities(
                                JUtils.getAppContext(),
                                10086,
                                new Intent[]{mainIntent, detailsIntent},
                                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE
                        ) :
                        PendingIntent.getActivities(
                                JUtils.getAppContext(),
                                10086,
                                new Intent[]{mainIntent, detailsIntent},
                                PendingIntent.FLAG_UPDATE_CURRENT
                        ));

                // Updating by ComponentName applies the same views to every placed instance of
                // this provider.
                ComponentName provider = new ComponentName(JUtils.getAppContext(), PoetryAppWidget.class);
                // 推送任务到 widgetManager
                manager.updateAppWidget(provider, views);

                // 按用户设定的间隔再次执行更新; a load still in flight from an earlier refresh
                // replaces the queued one here rather than starting a second chain.
                handler.removeMessages(10000);
                // With the default 30 minutes the delay is 30 × 1000 × 60 = 1,800,000 ms; the long
                // literals keep the product in long arithmetic.
                handler.sendEmptyMessageDelayed(
                        10000,
                        interval * 1000L * 60L
                );
            } else if (msg.what == 10000) {
                // 在后台线程中随机取一首诗
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask() {

                    @Override
                    public Object doInBackground() {
                        // Runs on a cached background thread so the database query stays off the
                        // handler's thread.
                        return AppDatabase.getDatabase(JUtils.getAppContext()).worksDao().randomPoem();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        Works works = (Works) o;
                        // The poem is handed back as message 10086 with the Works in obj, so
                        // rendering happens on the handler's thread.
                        handler.sendMessage(handler.obtainMessage(10086, works));
                    }
                });
            }
        }
    }
}
