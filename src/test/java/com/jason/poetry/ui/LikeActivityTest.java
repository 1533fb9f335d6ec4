/*
 * Checks that the favourites screen switches between its empty view and a list of liked works, and
 * that tapping a row opens the details screen for that work's id. The test first clears every like
 * from the shared database off the main thread and opens the activity. It then adds one like and
 * cycles the activity through pause and resume before expecting the list, and it removes that like
 * again at the end.
 */
package com.jason.poetry.ui;

import static com.jason.poetry.ui.DetailsActivityTest.await;
import static com.jason.poetry.ui.DetailsActivityTest.offMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jason.poetry.R;
import com.jason.poetry.data.AppDatabase;
import com.jason.poetry.data.Like;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LikeActivityTest {

    @Test
    public void listsTheFavouritesOrShowsTheEmptyView() throws Exception {
        AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        offMain(() -> {
            // Every existing like is deleted so the screen starts in the empty case, whatever
            // earlier tests left in the shared database.
            for (Like like : db.likeDao().getAll()) db.likeDao().delete(like.getWorkId());
            return null;
        });
        ActivityController<LikeActivity> controller = Robolectric.buildActivity(LikeActivity.class).setup();
        LikeActivity activity = controller.get();
        await(() -> activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.likeList.getVisibility());

        offMain(() -> { db.likeDao().add(new Like(10021, "静夜思", "李白")); return null; });
        // The like is added while the activity is already running, so the activity is paused and
        // resumed before the list is expected to hold exactly one row.
        controller.pause().resume();
        await(() -> activity.likeList.getVisibility() == View.VISIBLE && activity.likeList.getChildCount() == 1);
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        View row = activity.likeList.getChildAt(0);
        assertEquals("静夜思", ((TextView) row.findViewById(R.id.text_work_title)).getText().toString());
        assertEquals("李白", ((TextView) row.findViewById(R.id.text_author_name)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10021, next.getIntExtra("works_id", -1));
        // Deleting 10021 again leaves the database without likes for later tests.
        offMain(() -> { db.likeDao().delete(10021); return null; });
    }
}
