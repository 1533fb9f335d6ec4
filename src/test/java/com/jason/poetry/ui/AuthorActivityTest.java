/*
 * Starts the author screen with an author name extra and waits until its works list has an
 * adapter. It then checks the name, works count, dynasty and bio texts. Last, it taps the second
 * work and expects DetailsActivity to start with that work's id.
 */
package com.jason.poetry.ui;

import static com.jason.poetry.ui.DetailsActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthorActivityTest {

    @Test
    public void showsTheAuthorAndOpensTheirWorks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorActivity.class)
                .putExtra("author_name", "苏轼");
        AuthorActivity activity = Robolectric.buildActivity(AuthorActivity.class, intent).setup().get();
        // The adapter is only checked for presence, so this wait treats its arrival as the sign
        // that the works have loaded. await keeps idling the main looper until then.
        await(() -> activity.worksList.getAdapter() != null);
        assertEquals("苏轼", activity.nameText.getText().toString());
        assertEquals("作品集/2", activity.worksCountText.getText().toString());
        assertEquals(2, activity.worksList.getAdapter().getItemCount());
        assertTrue(activity.dynastyText.getText().toString().matches("\\[宋] \\S+ ~ \\S+"));
        assertTrue(activity.bioText.getText().toString().startsWith("\t"));

        // A RecyclerView has no child views until it is measured and laid out, so getChildAt(1)
        // would be null without these two calls.
        activity.worksList.measure(0, 0);
        activity.worksList.layout(0, 0, 480, 800);
        activity.worksList.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        AuthorActivity.WorksAdapter adapter = (AuthorActivity.WorksAdapter) activity.worksList.getAdapter();
        assertEquals(adapter.works.get(1).getId(), next.getIntExtra("works_id", -1));
    }
}
