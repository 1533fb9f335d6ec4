/*
 * Covers app start, the splash screen and the home fragment inside MainActivity. Before each test
 * the first-open guide flag is switched off. After each test every MainActivity built through
 * openHome is torn down so its bus subscriptions end. The recommendation rule is written to the
 * settings preferences before a screen or the random loader reads it. A home counts as loaded once
 * its author title is non-empty.
 */
package com.jason.poetry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.jason.poetry.ui.SearchActivityTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import app.color.ColorPool;
import app.guide.GuideController;
import app.loader.RandomWorkLoader;
import app.loader.ResultCallback;
import app.ui.handlers.fragment.PoetryLoadCallback;

import com.jason.poetry.App;
import com.jason.poetry.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.ui.fragment.NewHomeFragment;
import com.jason.poetry.ui.fragment.SettingFragment;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Start, splash and home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The Robolectric application, used for preferences, the database and intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Controllers built by openHome, in order. closeScreens walks them after each test, and the
     * recreate test takes the first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void skipGuide() {
        // With the first-open flag cleared, the guide does not cover home. The guide test sets it
        // back to true itself.
        MMKV.f().i("mkv_app_open_first", false);
    }

    /** The bus outlives the test: the screens go, and with them their subscriptions. */
    @After
    public void closeScreens() {
        // Only controllers recorded by openHome are closed here; splash screens built directly in
        // tests are not in the list.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    private void setRule(String rule) {
        // commit() writes synchronously, so the loader that runs next already sees the new rule.
        app.getSharedPreferences(app.getString(R.string.sharedPreferencesSettingsName), Context.MODE_PRIVATE)
                .edit().putString("setting_recommended_rules", rule).commit();
    }

    private NewHomeFragment openHome(Intent intent) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        NewHomeFragment home = (NewHomeFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The fragment is looked up in the container after setup. A non-empty title shows that a
        // first work has been delivered.
        await(() -> home.binding.titleText.getText().length() > 0);
        return home;
    }

    private List<CollectionWorks> worksOf(String collection) throws Exception {
        // Runs the DAO query on a one-off executor and blocks for the works stored under that
        // collection name.
        return Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDatabase(app).collectionWorksDao().findCollectionWorksByName(collection)).get();
    }

    @Test
    public void appStartFillsColorPoolsAppliesNightModeAndStartsTelemetryOnlyWhenAllowed() {
        // These asserts check what the application's start left behind: both colour pools filled
        // with colours suited to their theme, and AppCenter-tagged log lines present.
        assertFalse(ColorPool.lightColors.isEmpty());
        assertTrue(ColorPool.lightColors.stream().allMatch(c -> c.isLightSuitable()));
        assertTrue(ColorPool.darkColors.stream().allMatch(c -> c.isDarkSuitable()));
        assertFalse(ShadowLog.getLogsForTag("AppCenter").isEmpty());

        // Turns the analysis switch off and picks the night-mode entry, then reruns onCreate. The
        // rerun must log nothing under the AppCenter tag and set the default night mode to
        // MODE_NIGHT_YES.
        app.getSharedPreferences(app.getString(R.string.sharedPreferencesSettingsName), Context.MODE_PRIVATE).edit()
                .putBoolean("setting_analysis_switch", false).putString("setting_night_mode_list", "夜间模式").commit();
        // Resetting the log means only lines from the second onCreate are examined.
        ShadowLog.reset();
        app.onCreate();
        assertTrue(ShadowLog.getLogsForTag("AppCenter").isEmpty());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void splashShowsItsTextThenOpensMainAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(app.getString(R.string.app_name), splash.binding.splashText.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing has started right after setup. Advancing the clock by exactly one second starts
        // MainActivity and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSkipFlagOpensMainAtOnce() {
        // With the skip flag set, MainActivity is already started when setup returns, with no
        // delay.
        MMKV.f().i("mkv_splash_skip", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsAWorkOfTheRuleWithItsFirstSentenceOnLines() throws Exception {
        setRule("宋词三百首");
        NewHomeFragment home = openHome(null);
        List<String> titles = new ArrayList<>();
        for (CollectionWorks w : worksOf("宋词三百首")) titles.add("《" + w.getWorkTitle() + "》");
        // The label must be one of the collection's titles wrapped in 《》.
        assertTrue(titles.contains(home.binding.labelText.getText().toString()));
        String verse = home.binding.valueText.getText().toString();
        // Counts full stops with a split that keeps trailing empties. For example, "A，B。" splits
        // into ["A，B", ""], which is length 2 and so one stop. The next line then requires that
        // stop to end the text.
        assertEquals(1, verse.split("。", -1).length - 1);
        assertTrue(verse.endsWith("。"));
        // A non-zero wave colour shows a colour was assigned to the card.
        assertNotEquals(0, home.waveColor1);
    }

    @Test
    public void firstSentenceIsSplitAtCommasAndCutAfterTheFirstFullStop() throws Exception {
        NewHomeFragment home = openHome(null);
        CollectionWorks work = new CollectionWorks();
        work.setWorkContent(" 白日依山尽，黄河入海流。欲穷千里目，更上一层楼。 ");
        // Calling the load callback directly bypasses the loader. The content is trimmed, cut
        // after its first full stop, and broken after each comma, so the four-clause text becomes
        // two lines. The second sample has no comma, so it stays on one line.
        new PoetryLoadCallback(home).onSuccess(work);
        assertEquals("白日依山尽，\n黄河入海流。", home.binding.valueText.getText().toString());

        work.setWorkContent("明月几时有？把酒问青天。");
        new PoetryLoadCallback(home).onSuccess(work);
        assertEquals("明月几时有？把酒问青天。", home.binding.valueText.getText().toString());
    }

    @Test
    public void eachRuleQueriesItsOwnWorks() throws Exception {
        // Each pair gives a rule and the value the random work must carry as either its kind or
        // its collection. The last rule has no expected value and only has to load something.
        String[][] rules = {{"全诗", "shi"}, {"全词", "ci"}, {"唐诗三百首", "唐诗三百首"}, {"全部", null}};
        for (String[] rule : rules) {
            setRule(rule[0]);
            CollectionWorks[] result = new CollectionWorks[1];
            RandomWorkLoader.getInstance().loadRandomWork(app, new ResultCallback<CollectionWorks>() {
                @Override public void onSuccess(CollectionWorks data) { result[0] = data; }
                @Override public void onError(String error) { }
            });
            // result is a one-slot array so the anonymous callback can write into it. onError does
            // nothing, so a failing rule ends in the await timeout.
            await(() -> result[0] != null);
            if (rule[1] == null) continue;
            assertTrue(rule[0], rule[1].equals(result[0].getWorkKind()) || rule[1].equals(result[0].getCollection()));
        }
    }

    @Test
    public void refreshLoadsAnotherWorkAndToastsWhenTheLoadFails() throws Exception {
        NewHomeFragment home = openHome(null);
        // This is an identity comparison: a refresh must deliver a different CollectionWorks
        // object, and the button tint must change as well.
        CollectionWorks before = home.currentWork;
        int tint = home.refreshButton.getBackgroundTintList().getDefaultColor();
        home.refreshButton.performClick();
        await(() -> home.currentWork != before);
        assertNotEquals(tint, home.refreshButton.getBackgroundTintList().getDefaultColor());

        setRule("唐诗三百首");
        // Moving every row out of that collection leaves the rule nothing to load, so the refresh
        // must toast its failure.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getDatabase(app).getOpenHelper()
                .getWritableDatabase().execSQL("UPDATE collection_works SET collection = 'x' WHERE collection = ?",
                        new Object[]{"唐诗三百首"})).get();
        try {
            home.refreshButton.performClick();
            // ToastUtils shows its text in a view of its own.
            await(() -> ShadowToast.getLatestToast() != null);
            TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals("刷新失败", text.getText().toString());
        } finally {
            // The rows are moved back in finally, so the collection is restored even when an
            // assertion fails.
            Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getDatabase(app).getOpenHelper()
                    .getWritableDatabase().execSQL("UPDATE collection_works SET collection = ? WHERE collection = 'x'",
                            new Object[]{"唐诗三百首"})).get();
        }
    }

    @Test
    public void homeOpensDetailsSearchAndSettingsAndTogglesTheBottomBar() throws Exception {
        NewHomeFragment home = openHome(null);
        MainActivity main = home.activity;
        // Tapping the verse opens details with the current work's id, and for this loaded work the
        // verse extra has no line break.
        home.binding.valueText.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(home.currentWork.getWorkId(), details.getIntExtra("works_id", -1));
        assertFalse(details.getStringExtra("work_verse").contains("\n"));

        main.binding.bottomAppBar.getMenu().performIdentifierAction(R.id.mbSearch, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The settings button is reached by tapping every ImageButton child of the bottom bar.
        // Idling lets the fragment transaction commit under the tag "tag".
        for (int i = 0; i < main.binding.bottomAppBar.getChildCount(); i++) {
            View child = main.binding.bottomAppBar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag") instanceof SettingFragment);

        // A tap on the top container hides the bottom bar and a tap on the footer shows it again.
        home.binding.topContainer.performClick();
        assertFalse(home.bottomBarShown);
        home.binding.footerContainer.performClick();
        assertTrue(home.bottomBarShown);
    }

    @Test
    public void widgetExtrasShowThatWorkAndAnUnknownIdKeepsTheDefault() throws Exception {
        // A known id with a verse extra shows that work's author, title and the passed verse.
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("works_id", 10021).putExtra("work_verse", "床前明月光，疑是地上霜。");
        NewHomeFragment home = openHome(intent);
        assertEquals("李白", home.binding.titleText.getText().toString());
        assertEquals("《静夜思》", home.binding.labelText.getText().toString());
        assertEquals("床前明月光，疑是地上霜。", home.binding.valueText.getText().toString());

        // An id with no work keeps the default work 10020. Its details intent then carries that
        // work's stored two-line verse, line break included.
        home = openHome(new Intent(app, MainActivity.class).putExtra("works_id", 99999).putExtra("work_verse", "x"));
        assertEquals("白居易", home.binding.titleText.getText().toString());
        assertEquals("《问刘十九》", home.binding.labelText.getText().toString());
        home.binding.valueText.performClick();
        Intent details = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(10020, details.getIntExtra("works_id", -1));
        assertEquals("绿蚁新醅酒，红泥小火炉。\n晚来天欲雪，能饮一杯无？", details.getStringExtra("work_verse"));

        // With no current work, a tap on the verse must start nothing.
        home.currentWork = null; // a tap before any load has finished
        home.binding.valueText.performClick();
        assertNull(shadowOf(home.activity).getNextStartedActivity());
    }

    @Test
    public void recreatedMainKeepsItsOneHomeShown() throws Exception {
        openHome(null);
        // recreate() rebuilds the activity from saved state. The rebuilt manager must hold exactly
        // one visible NewHomeFragment, so a second home is not stacked on the restored one.
        MainActivity main = (MainActivity) opened.get(0).recreate().get();
        List<Fragment> homes = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        homes.removeIf(fragment -> !(fragment instanceof NewHomeFragment));
        assertEquals(1, homes.size());
        assertFalse(homes.get(0).isHidden());
    }

    @Test
    public void guideShowsThreeStepsAndGoesAfterTheLast() throws Exception {
        // With the flag set, the guide overlay is attached to the activity's content view. It
        // steps through three anchors in order: the verse, the top container and the floating
        // button.
        MMKV.f().i("mkv_app_open_first", true);
        NewHomeFragment home = openHome(null);
        GuideController guide = home.guide.controller;
        ViewGroup content = home.activity.findViewById(android.R.id.content);
        assertSame(content, guide.overlay.getParent());
        View[] anchors = {home.binding.valueText, home.binding.topContainer, home.activity.binding.floatingButton};
        for (View anchor : anchors) {
            // Each step's first target is checked after idling. A down and an up touch at (1,1)
            // then move the guide to the next step.
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(anchor, guide.overlay.targets.get(0).anchor);
            assertSame(guide.overlay, guide.overlay.targets.get(0).view.getParent());
            long now = SystemClock.uptimeMillis();
            guide.overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            guide.overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        // After the third step the overlay is detached, and a home opened afterwards has no guide
        // at all.
        assertNull(guide.overlay.getParent());
        assertNull(openHome(null).guide);
    }
}
