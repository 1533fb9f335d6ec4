/*
 * Drives the details screen through the shared open helper, which builds the intent from an
 * optional works id, a verse and a source. open waits for the work to load, then runs the main
 * looper one more second. The tests cover the rendered work and its bold verse, the missing-id
 * toast, the sticky widget event and the scroll-driven bar and toolbar. They also cover the
 * favourite stored in the database, the bottom-sheet menu items, the author link, and sharing a
 * JPEG card with and without storage permission. The static await and offMain helpers are reused
 * by the other screen tests.
 */
package com.jason.poetry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.listeners.IndexedLabel;

import com.jason.poetry.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.ui.fragment.BottomContentFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * A line that the tests expect to find in work 10020's content, and not in work 10021's. It is
     * twelve characters long, punctuation included.
     */
    static final String VERSE = "晚来天欲雪，能饮一杯无？";

    /** Runs the main looper until the app's background work has delivered its result. */
    static void await(Callable<Boolean> done) throws Exception {
        // Polls for up to ten seconds. The condition is checked before any idling, so a condition
        // that is already true returns at once. Otherwise it sleeps 20 ms and idles the main
        // looper so posted callbacks run. A condition still false after the deadline fails with
        // "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Runs the query on a new single-thread executor and blocks on get(). The work therefore
     * happens off the test thread, and any exception it throws surfaces wrapped in an
     * ExecutionException.
     */
    static <T> T offMain(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /**
     * A null worksId leaves the extra out entirely, which is how the not-found case is reached.
     * With no id there is no work to wait for, so only the one-second idle runs.
     */
    static DetailsActivity open(Integer worksId, String verse, String from) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        if (worksId != null) intent.putExtra("works_id", worksId);
        intent.putExtra("work_verse", verse);
        intent.putExtra("from", from);
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        DetailsActivity activity = controller.get();
        if (worksId != null) await(() -> activity.work != null);
        // Runs main-looper tasks delayed by up to a second during setup, so the caller asserts on
        // a settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Collects every StyleSpan across the whole content text, and an empty array means nothing was
     * bolded. The cast requires the content to be a Spanned.
     */
    static StyleSpan[] bold(DetailsActivity activity) {
        Spanned text = (Spanned) activity.binding.contentText.getText();
        return text.getSpans(0, text.length(), StyleSpan.class);
    }

    @Test
    public void showsTheWorkWithItsVerseInBold() throws Exception {
        DetailsActivity activity = open(10020, VERSE, null);
        assertEquals("问刘十九", activity.binding.footerText.getText().toString());
        assertEquals("[唐] 白居易", activity.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.contentContainer.getVisibility());
        assertEquals(activity.work.getIntro(), activity.binding.subtitleText.getText().toString());
        Spanned content = (Spanned) activity.binding.contentText.getText();
        assertEquals(activity.work.getContent(), content.toString());
        // Only the first span is checked. It must start where the verse first occurs in the
        // content and cover exactly its length. For example, a verse found at index i gives a span
        // from i to i + 12.
        StyleSpan span = bold(activity)[0];
        assertEquals(Typeface.BOLD, span.getStyle());
        assertEquals(activity.work.getContent().indexOf(VERSE), content.getSpanStart(span));
        assertEquals(content.getSpanStart(span) + VERSE.length(), content.getSpanEnd(span));
    }

    @Test
    public void verseMissingOrNotInTheWorkLeavesNoBoldAndNoIntroHidesItsBox() throws Exception {
        // Opening 10020 with a null verse gives no bold. Opening 10021 with a verse its text lacks
        // also gives none, and since that work has no intro its content container is gone.
        assertEquals(0, bold(open(10020, null, null)).length);
        DetailsActivity activity = open(10021, VERSE, null);
        assertEquals(0, bold(activity).length);
        assertEquals("床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", activity.binding.contentText.getText().toString());
        assertEquals(View.GONE, activity.binding.contentContainer.getVisibility());
    }

    @Test
    public void withoutWorksIdToastsNotFound() throws Exception {
        open(null, null, null);
        // The toast is posted, so the looper is idled once more. Its text sits in a custom view
        // and is read through android.R.id.message.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("该作品不存在", message.getText().toString());
    }

    @Test
    public void fromWidgetPostsTheStickyLabel() throws Exception {
        // Sticky events stay on the default bus after a test ends, so they are cleared before and
        // after this check.
        EventBus.getDefault().removeAllStickyEvents();
        open(10020, VERSE, "widget");
        IndexedLabel label = EventBus.getDefault().getStickyEvent(IndexedLabel.class);
        // Opening with from set to "widget" must post an IndexedLabel whose index is the works id
        // and whose label is the verse.
        assertEquals(10020, label.index);
        assertEquals(VERSE, label.label);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The 240dp screen height makes the content taller than the viewport, so a scroll to the
     * bottom really moves.
     */
    @Test
    @Config(qualifiers = "h240dp")
    public void scrollingHidesAndShowsTheBarAndSwapsTheToolbarTitle() throws Exception {
        DetailsActivity activity = open(10030, null, null);
        View bar = activity.binding.bottomAppBar;
        // Scrolling by the child's full height reaches the end. The bar is then shifted down by
        // its own height, within half a pixel, and the toolbar shows the work's title.
        activity.binding.scrollView.scrollTo(0, activity.binding.scrollView.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.5f);
        assertEquals("水调歌头·明月几时有", activity.binding.toolbar.getTitle().toString());
        // Drawn above the scrolled text, which the bar's unclipped parent lets spill over it.
        assertTrue(activity.binding.toolbar.getZ() > activity.binding.scrollView.getZ());
        // When scrolled, the toolbar background must be a ColorDrawable with a fully opaque
        // colour.
        assertEquals(0xFF, Color.alpha(((ColorDrawable) activity.binding.toolbar.getBackground()).getColor()));
        // Back at the top, the bar returns to zero translation and the title reverts to the
        // details string resource.
        activity.binding.scrollView.scrollTo(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, bar.getTranslationY(), 0.5f);
        assertEquals(activity.getString(R.string.title_details), activity.binding.toolbar.getTitle().toString());
    }

    @Test
    public void collectTogglesTheFavouriteAndReopeningShowsIt() throws Exception {
        // Deleting any stored like for 10020 first makes the test start unfavourited whatever ran
        // before.
        AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        offMain(() -> { db.likeDao().delete(10020); return null; });
        DetailsActivity activity = open(10020, null, null);
        assertFalse(activity.collected);
        Menu menu = activity.binding.toolbar.getMenu();
        // performIdentifierAction fires the collect item as a tap would. The toggle completes
        // asynchronously, hence the await on the collected flag.
        menu.performIdentifierAction(R.id.menu_collect, 0);
        await(() -> activity.collected);
        assertEquals("添加收藏", ShadowToast.getTextOfLatestToast());
        // The icon is identified by the drawable resource it was created from, which must be the
        // filled favourite.
        assertEquals(R.drawable.ic_round_favorite_24,
                shadowOf(menu.findItem(R.id.menu_collect).getIcon()).getCreatedFromResId());
        assertNotNull(offMain(() -> db.likeDao().findLikeByWorkId(10020)));

        // A fresh screen has to read the like back from the database. This proves the toggle was
        // persisted and not only held in the first activity.
        DetailsActivity reopened = open(10020, null, null);
        assertTrue(reopened.collected);
        reopened.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_collect, 0);
        await(() -> !reopened.collected);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertNull(offMain(() -> db.likeDao().findLikeByWorkId(10020)));
        assertFalse(open(10020, null, null).collected);
    }

    @Test
    public void bottomBarItemsOpenTheirTextAndEmptyOnesAreHidden() throws Exception {
        // Work 10021 is expected to have annotation and translation texts but no appreciation, so
        // only that last item is hidden.
        DetailsActivity activity = open(10021, null, null);
        Menu menu = activity.binding.bottomAppBar.getMenu();
        assertTrue(menu.findItem(R.id.menu_annotation).isVisible());
        assertTrue(menu.findItem(R.id.menu_translate).isVisible());
        assertFalse(menu.findItem(R.id.menu_appreciate).isVisible());
        menu.performIdentifierAction(R.id.menu_translate, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by type among the activity's fragments, and the last match wins. Its
        // title is the menu item's title followed by a full-width colon.
        BottomContentFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomContentFragment) sheet = (BottomContentFragment) f;
        }
        assertEquals(menu.findItem(R.id.menu_translate).getTitle() + "：", sheet.titleView.getText().toString());
        assertEquals(activity.work.getTranslation(), sheet.contentView.getText().toString());

        // Work 10022 is expected to have none of the texts, so its bar starts hidden. The non-zero
        // height check keeps the translation assertion from passing trivially at 0.
        DetailsActivity bare = open(10022, null, null);
        View bar = bare.binding.bottomAppBar;
        assertFalse(bar.getHeight() == 0);
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.5f);
        assertFalse(bare.binding.bottomAppBar.getMenu().findItem(R.id.menu_annotation).isVisible());
        // Scrolling back up keeps the empty bar hidden.
        bare.binding.scrollView.scrollTo(0, 5);
        bare.binding.scrollView.scrollTo(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.5f);
    }

    @Test
    public void authorLineOpensTheAuthor() throws Exception {
        DetailsActivity activity = open(10020, null, null);
        // Tapping the author line must start AuthorActivity with the author name extra, the same
        // extra AuthorActivityTest supplies.
        activity.binding.titleText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("白居易", next.getStringExtra("author_name"));
    }

    @Test
    public void shareRendersTheCardAndOpensTheChooser() throws Exception {
        // With the write permission granted up front, the tap shares without any request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetailsActivity activity = open(10020, null, null);
        activity.binding.floatingButton.performClick();
        assertSharedCard(activity);
    }

    @Test
    public void shareWithoutPermissionAsksForItAndSharesOnceGranted() throws Exception {
        DetailsActivity activity = open(10020, null, null);
        // Without the permission, the tap starts the permission request intent, not the share
        // chooser.
        activity.binding.floatingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, names[0]);
        // Clears the request intent so that the chooser is the next started activity
        // assertSharedCard finds.
        shadowOf(activity).clearNextStartedActivities();
        // The system's answer reaches the fragment that asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // The request code recorded with the intent is passed back, so the result matches the
        // pending request.
        activity.getFragmentManager().findFragmentByTag(c.j.a.f_2.class.getName())
                .onRequestPermissionsResult(request.requestCode, names, new int[]{PackageManager.PERMISSION_GRANTED});
        assertSharedCard(activity);
    }

    /**
     * Used by both share tests. It waits for the chooser and checks that it wraps an image/jpeg
     * stream under the app's FileProvider authority. It then opens the card named after the work's
     * title in the external cache and checks that the first two bytes are the JPEG start marker
     * 0xFF 0xD8.
     */
    static void assertSharedCard(DetailsActivity activity) throws Exception {
        // FileProvider keeps its roots in a static cache, made with an earlier test's cache folder.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Peeking leaves the intent queued, so the getNextStartedActivity call that follows still
        // returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jason.poetry.utilcode.fileprovider", uri.getAuthority());
        File card = new File(activity.getExternalCacheDir(), "问刘十九.jpeg");
        try (FileInputStream in = new FileInputStream(card)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
