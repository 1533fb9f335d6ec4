/*
 * Checks LibraryActivity's three tabs and their pages. The page helper looks up each page's
 * LibraryFragment by the tag "f" plus its position. It waits until that fragment's grid adapter
 * has items, then returns the collection names in adapter order. The test walks tab titles, tab
 * colours, page contents, toasts and an item tap. It ends by checking that the tab mediator
 * detaches when the activity is destroyed.
 */
package com.jason.poetry.ui;

import static com.jason.poetry.ui.SearchActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;

import androidx.core.graphics.ColorUtils;

import com.jason.poetry.data.Collection;
import com.jason.poetry.ui.fragment.LibraryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    /** Waits for the page's grid to be filled and returns its item names. */
    static List<String> page(LibraryActivity activity, int position) throws Exception {
        await(() -> {
            // A page fragment may not exist until the pager creates it, so a null fragment counts
            // as not ready.
            LibraryFragment f = (LibraryFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.recyclerView.getAdapter().getItemCount() > 0;
        });
        LibraryFragment f = (LibraryFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        List<String> names = new ArrayList<>();
        for (Collection c : ((LibraryFragment.CollectionAdapter) f.recyclerView.getAdapter()).collections) {
            names.add(c.getName());
        }
        return names;
    }

    @Test
    public void tabsOverPagesOfCollectionsAndTopics() throws Exception {
        ActivityController<LibraryActivity> controller = Robolectric.buildActivity(LibraryActivity.class).setup();
        LibraryActivity activity = controller.get();

        assertEquals(3, activity.tabLayout.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(activity.tabTitles[i], activity.tabLayout.getTabAt(i).getText().toString());
        }
        ColorStateList tabText = activity.tabLayout.getTabTextColors();
        // The selected tab colour must reach a contrast ratio of at least 4.5 against white and
        // must differ from the unselected colour.
        int selected = tabText.getColorForState(new int[] {android.R.attr.state_selected}, 0);
        assertTrue(ColorUtils.calculateContrast(selected, Color.WHITE) >= 4.5);
        assertNotEquals(tabText.getDefaultColor(), selected);
        assertEquals(List.of("唐诗三百首", "宋词三百首"), page(activity, 0));
        // Showing the first page toasts its tab name, and selecting the second page toasts that
        // page's name.
        assertTrue(ShadowToast.showedToast("作品集"));

        activity.tabLayout.getTabAt(1).select();
        assertEquals(List.of("咏月", "元宵"), page(activity, 1));
        assertTrue(ShadowToast.showedToast("主题"));

        // The short idle lets the second page settle before the holder at adapter position 1 is
        // looked up. Tapping that holder's container toasts its collection's name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LibraryFragment f = (LibraryFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        ((LibraryFragment.CollectionAdapter.CollectionViewHolder) f.recyclerView.findViewHolderForAdapterPosition(1))
                .container.performClick();
        assertEquals("元宵", ShadowToast.getTextOfLatestToast());

        // The mediator linking tabs and pager must be attached while the activity lives and
        // detached once it is destroyed.
        assertTrue(activity.tabLayoutMediator.isAttached());
        controller.pause().stop().destroy();
        assertFalse(activity.tabLayoutMediator.isAttached());
    }
}
