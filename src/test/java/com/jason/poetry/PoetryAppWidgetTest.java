/*
 * Robolectric tests of PoetryAppWidget. Each test starts from a widget placed by placeWidget.
 * Tests drive the widget either with an ACTION_APPWIDGET_UPDATE broadcast or by passing a Works
 * straight to its static handler as message 10086. They cover the image and tap targets after a
 * random poem loads, the one-sentence verse, the background drawable picked by name, the refresh
 * delay, AppUtils.sendWidgetUpdate, and the enable and disable broadcasts. verseText is static and
 * outlives a test, so tests that wait for a render set it to null first.
 */
package com.jason.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import app.util.AppUtils;

import com.jason.poetry.data.Works;
import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PoetryAppWidgetTest.ProviderUpdateShadow.class)
public class PoetryAppWidgetTest {
  /** Robolectric's widget manager applies updates by widget id; the widget updates by provider. */
  @Implements(AppWidgetManager.class)
  public static class ProviderUpdateShadow extends ShadowAppWidgetManager {
    /**
     * Sends a provider-wide update to every widget id of that provider, so the widget placed in
     * placeWidget receives it.
     */
    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
      updateAppWidget(getAppWidgetIds(provider), views);
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
  private int widgetId;

  @Before
  public void placeWidget() {
    widgetId = shadowOf(manager).createWidget(PoetryAppWidget.class, R.layout.widget_poetry_layout);
  }

  private View widget() {
    return shadowOf(manager).getViewFor(widgetId);
  }

  /** The poem loads off the main thread, then renders on it. */
  private static void awaitRender() throws InterruptedException {
    // Polls up to 200 times at 20 ms, about 4 s, idling the main looper each time so the render
    // posted there can run; it stops once verseText is set and returns quietly on timeout, leaving
    // the next assertion to fail.
    for (int i = 0; i < 200 && PoetryAppWidget.verseText == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private View render(String content) {
    Works works = new Works();
    works.setId(7);
    works.setTitle("静夜思");
    works.setAuthor("李白");
    works.setContent(content);
    // Calling handleMessage directly renders on this thread at once, with no background load.
    PoetryAppWidget.handler.handleMessage(PoetryAppWidget.handler.obtainMessage(10086, works));
    return widget();
  }

  @Test
  public void updateBroadcastDrawsRandomPoemAndTapOpensMainThenDetails() throws Exception {
    // Cleared because an earlier test's verse would end awaitRender before this render.
    PoetryAppWidget.verseText = null;
    app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, PoetryAppWidget.class));
    shadowOf(Looper.getMainLooper()).idle();
    awaitRender();
    assertNotNull(((ImageView) widget().findViewById(R.id.widget_layout_iv)).getDrawable());

    // getNextStartedActivity returns the most recent start first, so DetailsActivity is read
    // before MainActivity, which the tap started earlier.
    widget().findViewById(R.id.widget_root_layout).performClick();
    Intent details = shadowOf(app).getNextStartedActivity();
    assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
    assertTrue(details.getIntExtra("works_id", 0) > 0);
    // The tap carries the exact verse that the widget shows.
    assertEquals(PoetryAppWidget.verseText, details.getStringExtra("work_verse"));
    assertEquals("widget", details.getStringExtra("from"));
    assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void showsOneSentenceWithoutWhitespace() {
    render("床前明月光，\n疑是地上霜。 举头望明月，\r\n\t低头思故乡。");
    // Either sentence may be chosen; the newline, space, carriage return and tab between the parts
    // must all be removed.
    assertTrue(PoetryAppWidget.verseText, PoetryAppWidget.verseText.equals("床前明月光，疑是地上霜。")
        || PoetryAppWidget.verseText.equals("举头望明月，低头思故乡。"));
  }

  @Test
  public void backgroundFollowsStoredChoice() {
    MMKV.f().h("mkv_widget_background_color", "黑色");
    View root = render("白日依山尽。黄河入海流。").findViewById(R.id.widget_root_layout);
    // getCreatedFromResId shows which drawable resource the root background came from: 黑色 gives
    // black_bg and 透明 gives transparent_bg.
    assertEquals(R.drawable.black_bg, shadowOf(root.getBackground()).getCreatedFromResId());
    MMKV.f().h("mkv_widget_background_color", "透明");
    root = render("白日依山尽。黄河入海流。").findViewById(R.id.widget_root_layout);
    assertEquals(R.drawable.transparent_bg, shadowOf(root.getBackground()).getCreatedFromResId());
  }

  @Test
  public void nextRefreshWaitsForStoredInterval() throws Exception {
    MMKV.f().g("mkv_widget_refresh_interval", 5);
    render("白日依山尽。黄河入海流。");
    // Nulling verseText is what lets awaitRender detect the next render.
    PoetryAppWidget.verseText = null;
    // One second before 5 minutes, message 10000 is still queued; after the last second it has
    // run, and a new poem renders.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).minusSeconds(1));
    assertTrue(PoetryAppWidget.handler.hasMessages(10000));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    awaitRender();
    assertNotNull(PoetryAppWidget.verseText);
  }

  /** MainActivity.onResume's call; a resume in the same process sends nothing. */
  @Test
  public void resumeInNewProcessSendsWidgetUpdate() {
    MMKV.f().i("mkv_widget_showed", true);
    AppUtils.sendWidgetUpdate(app, "home");
    assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    // A value other than this pid (pid + 1) is what makes the second call count as a new process
    // and broadcast.
    MMKV.f().g("mkv_last_process_id", Process.myPid() + 1);
    AppUtils.sendWidgetUpdate(app, "home");
    Intent update = shadowOf(app).getBroadcastIntents().get(0);
    assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
    // The update is limited to this package and carries the caller's from tag.
    assertEquals(app.getPackageName(), update.getPackage());
    assertEquals("home", update.getStringExtra("from"));
  }

  @Test
  public void enablingAndDisablingMarkWidgetShown() {
    // onReceive is called directly, first with ENABLED and then with DISABLED, and
    // mkv_widget_showed follows them from true to false.
    new PoetryAppWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
    assertTrue(MMKV.f().a("mkv_widget_showed"));
    new PoetryAppWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    assertFalse(MMKV.f().a("mkv_widget_showed"));
  }
}
