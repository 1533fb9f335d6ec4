/*
 * Exercises the settings sheet opened from the main screen's bottom bar: the rows it lists, the
 * values they show, what each row does, and what the sheet posts on EventBus. A Posts subscriber
 * is registered before each test and records TextModel and EmptyModel events. After each test the
 * subscriber is unregistered and the host destroyed, so no screen stays subscribed to the shared
 * bus. open, row and choose let each test find a row by its visible title and act on that row's
 * dialog.
 */
package com.jason.poetry.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jason.poetry.R;
import com.jason.poetry.ui.LikeActivity;
import com.jason.poetry.ui.MainActivity;
import com.jason.poetry.ui.WidgetActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.loader.RandomWorkLoader;
import app.model.EmptyModel;
import app.model.TextModel;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    /** Records what the sheet posts on the app's one bus. */
    public static class Posts {
        /**
         * Events are kept in arrival order, so a test reads the newest one from the end of the
         * list.
         */
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onText(TextModel model) {
            events.add(model);
        }

        @Subscribe
        public void onEmpty(EmptyModel model) {
            events.add(model);
        }
    }

    private final Posts posts = new Posts();
    private ActivityController<MainActivity> host;
    private MainActivity activity;
    private SettingFragment sheet;

    @Before
    public void register() {
        EventBus.getDefault().register(posts);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(posts);
        if (host != null) host.destroy(); // the bus outlives the test: the sheet must unregister
    }

    private SharedPreferences settings() {
        Context context = RuntimeEnvironment.getApplication();
        // The file name comes from the easysettings string resource, so these are the preferences
        // the sheet reads and writes.
        return context.getSharedPreferences(context.getString(com.hotmail.or_dvir.easysettings.R.string.sharedPreferencesSettingsName), Context.MODE_PRIVATE);
    }

    private ViewGroup open() {
        MMKV.f().i("mkv_app_open_first", false); // no guide overlay
        host = Robolectric.buildActivity(MainActivity.class).setup();
        activity = host.get();
        ViewGroup bar = activity.binding.bottomAppBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick(); // navigation icon
        }
        // Idling lets the sheet's transaction run. The sheet is then found by the tag "tag", and
        // its lv_container holds the rows.
        shadowOf(Looper.getMainLooper()).idle();
        sheet = (SettingFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        return sheet.getView().findViewById(R.id.lv_container);
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // A missing or invisible TextView gives null. Hidden titles therefore never match, and
        // rows with no visible text are skipped in the order check.
        return view == null || view.getVisibility() != View.VISIBLE ? null : view.getText().toString();
    }

    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row whose visible title matches is returned; if no row matches, an
            // AssertionError naming the title is thrown.
            if (title.equals(text(list.getChildAt(i), R.id.settings_title))) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /** Opens the list row's dialog, picks the option and presses the button. */
    private void choose(ViewGroup list, String title, int option, int button) {
        row(list, title).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        // The option is clicked by position so the dialog's list selects it before the button is
        // pressed; idling then runs the button's handler.
        options.performItemClick(null, option, option);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sheetListsItemsInOrderWithStoredValuesAndWritesMissingDefaults() {
        // commit writes synchronously, so the stored rule and switch are in place before the sheet
        // reads them.
        settings().edit().putString("setting_recommended_rules", "宋词三百首")
                .putBoolean("setting_analysis_switch", false).commit();
        ViewGroup list = open();

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String title = text(row, R.id.settings_title);
            // Children with neither title nor summary are left out, and a child with only a
            // summary is recorded as "info".
            if (title != null || text(row, R.id.settings_summary) != null) rows.add(title == null ? "info" : title);
        }
        assertEquals(List.of("我的收藏", "通用", "诗词推荐设置", "字体设置", "小组件设置", "跳过开屏", "隐私", "info",
                "分析统计", "关于", "App 版本", "反馈"), rows);
        assertEquals("收藏的诗篇都在此处查看哦！", text(row(list, "我的收藏"), R.id.settings_summary));
        assertEquals("宋词三百首", text(row(list, "诗词推荐设置"), R.id.settings_summary));
        assertEquals("霞鹜文楷", text(row(list, "字体设置"), R.id.settings_summary));
        assertEquals("1.0", text(row(list, "App 版本"), R.id.settings_summary));
        // Child 14 counts every child of the container, not only the recorded rows, and is
        // expected to be the privacy summary.
        assertTrue(text(list.getChildAt(2 * 7), R.id.settings_summary).startsWith("诗词不会上传您的任何隐私数据"));
        assertFalse(((android.widget.CompoundButton) row(list, "分析统计").findViewById(R.id.settings_switch)).isChecked());

        SharedPreferences prefs = settings();
        assertEquals("宋词三百首", prefs.getString("setting_recommended_rules", null));
        assertFalse(prefs.getBoolean("setting_analysis_switch", true));
        // The font and splash-skip keys were not set before opening, yet they are expected to be
        // stored with their defaults afterwards. setting_collection stays absent.
        assertEquals("霞鹜文楷", prefs.getString("setting_font_mode_list", null));
        assertFalse(prefs.getBoolean("setting_splash_skip", true));
        assertFalse(prefs.contains("setting_collection"));
    }

    @Test
    public void actionsOpenLikesWidgetSettingsAndFeedbackMail() {
        ViewGroup list = open();
        row(list, "我的收藏").performClick();
        assertEquals(LikeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(list, "小组件设置").performClick();
        assertEquals(WidgetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row(list, "反馈").performClick();
        assertEquals("反馈意见或建议", ShadowToast.getTextOfLatestToast());
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(mail.getData().getSchemeSpecificPart(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void recommendedRuleIsSavedLoadedAndPostedOnlyOnSave() throws Exception {
        ViewGroup list = open();
        // Cancelling after picking option 1 leaves the stored rule at 全部 and posts no event.
        choose(list, "诗词推荐设置", 1, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("全部", settings().getString("setting_recommended_rules", null));
        assertTrue(posts.events.isEmpty());

        // Clearing worksList lets the poll below see the reload that saving triggers, which
        // refills it with 唐诗三百首 works.
        RandomWorkLoader.getInstance().worksList = null;
        choose(list, "诗词推荐设置", 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("唐诗三百首", settings().getString("setting_recommended_rules", null));
        assertEquals("唐诗三百首", text(row(list, "诗词推荐设置"), R.id.settings_summary));
        assertEquals("唐诗三百首", ((TextModel) posts.events.get(0)).text);
        // Polls up to 100 times at 50 ms, five seconds in all, without idling the looper, so
        // worksList has to be filled off the main thread.
        for (int i = 0; i < 100 && RandomWorkLoader.getInstance().worksList == null; i++) Thread.sleep(50);
        assertFalse(RandomWorkLoader.getInstance().worksList.isEmpty());
        assertEquals("唐诗三百首", RandomWorkLoader.getInstance().worksList.get(0).getCollection());
    }

    @Test
    public void fontChangeIsStoredAndRestartsTheAppAfterOneSecondOnlyWhenItChanged() {
        ViewGroup list = open();
        // Choosing the font that is already shown must produce no toast and no restart.
        choose(list, "字体设置", 0, DialogInterface.BUTTON_POSITIVE); // 霞鹜文楷, the font already shown
        assertNull(ShadowToast.getLatestToast());
        choose(list, "字体设置", 1, DialogInterface.BUTTON_POSITIVE); // 跟随系统
        assertEquals(2, MMKV.f().c("key_font_mode"));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("设置成功，一秒后重启应用！", toast.getText().toString());
        // The restart is delayed, so nothing has started before the looper advances by one second.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent(),
                restart.getComponent());
        // The restart must use the launcher component with FLAG_ACTIVITY_CLEAR_TASK, and the
        // process must have been killed.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        ShadowToast.reset();
        // Choosing the now-stored font again is no change, so after a full second neither a toast
        // nor a restart may appear.
        choose(list, "字体设置", 1, DialogInterface.BUTTON_POSITIVE); // unchanged
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fontRestartStillHappensWhenTheSheetIsClosedWithinTheSecond() {
        choose(open(), "字体设置", 1, DialogInterface.BUTTON_POSITIVE);
        // Dismissing the sheet within the second must not cancel the pending restart.
        sheet.getView().findViewById(R.id.dismiss_tv).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue((shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void switchesStoreSplashSkipAndAnalysis() {
        ViewGroup list = open();
        row(list, "跳过开屏").performClick();
        // Each switch row toggles when clicked: splash skip is expected on, and analysis off.
        assertTrue(MMKV.f().a("mkv_splash_skip"));
        row(list, "分析统计").performClick();
        assertFalse(settings().getBoolean("setting_analysis_switch", true));
    }

    @Test
    public void closeDismissesTheSheetAndPostsEmptyModelSoTheHomeWavesRestart() {
        open();
        NewHomeFragment home = (NewHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The home screen's waves are paused while the sheet is open. Closing the sheet must post
        // EmptyModel as the last event and resume them.
        assertTrue(home.wavesPaused);
        sheet.getView().findViewById(R.id.dismiss_tv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // idle() never ends once the waves move
        assertFalse(sheet.isAdded());
        assertTrue(posts.events.get(posts.events.size() - 1) instanceof EmptyModel);
        assertFalse(home.wavesPaused);
    }

    @Test
    public void invalidStoredChoiceShowsTheDefault() {
        // Stored values that match no option, 元曲 and 楷体, are expected to fall back to the labels
        // 全部 and 跟随系统. key_font_mode is set to 2, the value the font test expects after choosing
        // 跟随系统.
        settings().edit().putString("setting_recommended_rules", "元曲").putString("setting_font_mode_list", "楷体").commit();
        MMKV.f().g("key_font_mode", 2);
        ViewGroup list = open();
        assertEquals("全部", text(row(list, "诗词推荐设置"), R.id.settings_summary));
        assertEquals("跟随系统", text(row(list, "字体设置"), R.id.settings_summary));
    }
}
