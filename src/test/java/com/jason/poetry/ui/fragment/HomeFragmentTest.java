/*
 * Tests the card stack on the home screen: the first twenty cards, taps that open details, the
 * bottom bar's menu and navigation icon, a reload when a rule is posted on EventBus, and more
 * cards added as the user swipes. setUp fills the shared RandomWorkLoader and waits for it before
 * hosting the fragment in MainActivity. tearDown destroys the host so that screens subscribed to
 * the bus get no events from later tests.
 */
package com.jason.poetry.ui.fragment;

import static com.jason.poetry.ui.SearchActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;


import app.loader.RandomWorkLoader;
import app.loader.StoreWorksTask;
import app.model.TextModel;
import com.blankj.utilcode.util.ThreadUtils;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.jason.poetry.R;
import com.jason.poetry.data.CollectionWorks;
import com.jason.poetry.ui.DetailsActivity;
import com.jason.poetry.ui.LibraryActivity;
import com.jason.poetry.ui.MainActivity;
import com.jason.poetry.ui.SearchActivity;
import com.jason.poetry.ui.adapter.CardStackAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    ActivityController<MainActivity> host;
    MainActivity activity;
    HomeFragment home;

    /** The bus outlives the test: the host goes, and with it the screens it subscribed. */
    @After
    public void tearDown() {
        host.destroy();
    }

    /** Fills the loader as the recommendation rule 全部 does, then hosts HomeFragment. */
    @Before
    public void setUp() throws Exception {
        RandomWorkLoader loader = RandomWorkLoader.getInstance();
        // Clearing worksList first lets the wait below detect when StoreWorksTask has finished,
        // because it waits for the field to become non-null again.
        loader.worksList = null;
        ThreadUtils.executeByCached(new StoreWorksTask(loader, RuntimeEnvironment.getApplication(), "全部"));
        await(() -> loader.worksList != null);

        host = Robolectric.buildActivity(MainActivity.class).setup();
        activity = host.get();
        home = new HomeFragment();
        // commitNow attaches the fragment at once, and the 100 ms idle that follows lets the card
        // stack lay out before the tests read it.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, home).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    CardStackAdapter.CardViewHolder top() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The holder is looked up at the position held in home.layoutManager.d.f, after 100 ms of
        // idling so the stack has settled.
        return (CardStackAdapter.CardViewHolder) home.cardStackView.findViewHolderForAdapterPosition(home.layoutManager.d.f);
    }

    /** Drags the top card to the left past the swipe threshold and lets go. */
    void swipe() {
        View v = home.cardStackView;
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        // The finger moves from 90% to 10% of the width in three 10 ms steps at mid-height and
        // lifts at 1000 ms. That is a leftward drag of 80% of the width, meant to pass the swipe
        // threshold.
        float[] xs = {v.getWidth() * 0.9f, v.getWidth() * 0.6f, v.getWidth() * 0.3f, v.getWidth() * 0.1f};
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, xs[3], y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void showsTwentyCardsThatOpenDetailsAndMenusThatOpenScreens() {
        // Twenty cards are expected from the loader that setUp filled with the 全部 rule.
        assertEquals(20, home.adapter.getItemCount());
        CollectionWorks first = home.adapter.works.get(0);
        CardStackAdapter.CardViewHolder card = top();
        assertEquals(first.getWorkAuthor(), card.author.getText().toString());
        assertEquals(first.getWorkContent(), card.content.getText().toString());

        card.itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(first.getWorkId(), details.getIntExtra("works_id", -1));

        BottomAppBar bar = activity.binding.bottomAppBar;
        bar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bar.getMenu().performIdentifierAction(R.id.action_library, 0);
        assertEquals(LibraryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clicking the bar's ImageButton children, the navigation icon among them, should add a
        // SettingFragment under the tag "tag" once the looper idles.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tag") instanceof SettingFragment);
    }

    @Test
    public void changedRuleReloadsTheCards() throws Exception {
        // Posting a TextModel with a rule name should make the fragment reload. The 宋词三百首 rule is
        // expected to give 5 cards, all from that collection.
        EventBus.getDefault().post(new TextModel("宋词三百首"));
        await(() -> home.adapter.getItemCount() == 5);
        for (CollectionWorks w : home.adapter.works) assertEquals("宋词三百首", w.getCollection());
        assertEquals(home.adapter.works.get(0).getWorkAuthor(), top().author.getText().toString());
    }

    @Test
    public void movingOnToTheFifthLastCardAddsMore() {
        // Fourteen swipes bring the top to index 14 with six cards left, and the count stays 20.
        // The fifteenth swipe lands on index 15, the fifth card from the end, and the list is then
        // expected to grow to 40.
        for (int i = 1; i < 15; i++) {
            swipe();
            assertEquals(i, home.layoutManager.d.f);
            assertEquals(home.adapter.works.get(i).getWorkContent(), top().content.getText().toString());
        }
        // A full second of idling gives any load time to finish, so the unchanged count of 20 is
        // meaningful.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(20, home.adapter.getItemCount());

        swipe();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(40, home.adapter.getItemCount());
    }
}
