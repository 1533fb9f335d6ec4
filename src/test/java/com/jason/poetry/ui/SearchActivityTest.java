package com.jason.poetry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jason.poetry.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Works;
import com.jason.poetry.ui.adapter.SearchListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Runs the main looper until the app's background work has delivered its result. */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /** Types the keyword, triggers the search through the given view and waits for its result. */
    static void search(SearchActivity activity, String keyword, int viaId) throws Exception {
        activity.binding.searchInput.setText(keyword);
        if (viaId == 0) {
            activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            activity.findViewById(viaId).performClick();
        }
        await(() -> activity.binding.progressIndicator.getVisibility() == View.GONE);
    }

    static List<String> titles(SearchActivity activity) {
        List<String> titles = new ArrayList<>();
        for (Works w : activity.adapter.works) titles.add(w.getTitle());
        return titles;
    }

    @Test
    public void keywordListsMatchingTitlesAndATapOpensDetails() throws Exception {
        SearchActivity activity = open();
        assertTrue(activity.binding.searchInput.hasFocus());

        search(activity, "春", 0);

        assertEquals(List.of("春望", "春晓"), titles(activity));
        assertEquals(View.VISIBLE, activity.binding.resultList.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SearchListAdapter.ResultViewHolder holder =
                (SearchListAdapter.ResultViewHolder) activity.binding.resultList.findViewHolderForAdapterPosition(0);
        assertEquals("春望", holder.titleView.getText().toString());
        holder.itemLayout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(10022, intent.getIntExtra("works_id", 0));
    }

    @Test
    public void searchTypePicksTitleAuthorOrContent() throws Exception {
        SearchActivity activity = open();
        search(activity, "明月", R.id.searchIcon);
        assertEquals(List.of("水调歌头·明月几时有"), titles(activity));

        search(activity, "明月", R.id.content_type_radio_btn);
        assertEquals(List.of("静夜思", "水调歌头·明月几时有"), titles(activity));

        search(activity, "苏轼", R.id.author_type_radio_btn);
        assertEquals(List.of("题西林壁", "水调歌头·明月几时有"), titles(activity));
    }

    @Test
    public void noMatchShowsNotFoundAndBlankKeywordDoesNothing() throws Exception {
        SearchActivity activity = open();
        search(activity, "  不存在  ", R.id.searchIcon);
        assertEquals(View.GONE, activity.binding.resultList.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.emptyText.getVisibility());
        assertEquals("未找到与 '不存在' 相关信息", activity.binding.emptyText.getText().toString());

        activity.binding.searchInput.setText("   ");
        activity.binding.searchIcon.performClick();
        assertEquals(View.GONE, activity.binding.progressIndicator.getVisibility());
    }

    @Test
    public void pullingUpAppendsTheNextFifteenUntilNoneAreLeft() throws Exception {
        SupportSQLiteDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase();
        for (int i = 1; i <= 18; i++) {
            db.execSQL("INSERT OR REPLACE INTO works (id, title, show_order, posts_count, author_works_count, quotes_count,"
                    + " collections_count, author_id, highlighted_at) VALUES (?, ?, 0, ?, 0, 0, 0, 0, 0)",
                    new Object[]{90000 + i, "试篇" + i, 1000 - i});
        }
        SearchActivity activity = open();
        TextView footer = activity.findViewById(R.id.srl_classics_title);
        for (int round = 0; round < 2; round++) {
            search(activity, "试篇", R.id.searchIcon);
            assertEquals(15, activity.adapter.works.size());

            activity.binding.refreshLayout.autoLoadMore();
            await(() -> activity.adapter.works.size() == 18);
            assertEquals("试篇16", activity.adapter.works.get(15).getTitle());

            activity.binding.refreshLayout.autoLoadMore();
            await(() -> footer.getText().toString()
                    .equals(activity.getString(R.string.srl_footer_nothing)));
            assertEquals(18, activity.adapter.works.size());
        }
    }
}
